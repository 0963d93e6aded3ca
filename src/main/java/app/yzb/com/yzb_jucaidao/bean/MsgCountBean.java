package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Unread message counts.
 */
public class MsgCountBean extends GsonBaseProtocol {
}
