package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Monthly trading records.
 */
public class OrderRecordResult extends GsonBaseProtocol {
}
