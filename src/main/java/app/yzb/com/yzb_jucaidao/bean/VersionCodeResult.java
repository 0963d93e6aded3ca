package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * App version check answer; only its code and message are read.
 */
public class VersionCodeResult extends GsonBaseProtocol {
}
