package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Answer to an openId/mobile binding check; only its code and message are read.
 */
public class BindMobileBean extends GsonBaseProtocol {
}
