package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Operation centres answer; only its code and message are read.
 */
public class OperatorBean extends GsonBaseProtocol {
}
