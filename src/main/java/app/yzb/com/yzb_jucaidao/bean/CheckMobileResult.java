package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Answer to a registered-mobile check; only its code and message are read.
 */
public class CheckMobileResult extends GsonBaseProtocol {
}
