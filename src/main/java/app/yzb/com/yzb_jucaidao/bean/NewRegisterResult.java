package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Registration answer; only its code and message are read.
 */
public class NewRegisterResult extends GsonBaseProtocol {
}
