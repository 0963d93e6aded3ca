package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Start page answer; only its code and message are read.
 */
public class AppStartPageResult extends GsonBaseProtocol {
}
