package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Answer to an SMS code request; only its code and message are read.
 */
public class CodeResult extends GsonBaseProtocol {
}
