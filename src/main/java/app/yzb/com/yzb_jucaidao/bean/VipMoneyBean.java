package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Membership fee answer; only its code and message are read.
 */
public class VipMoneyBean extends GsonBaseProtocol {
}
