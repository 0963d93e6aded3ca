package app.yzb.com.yzb_jucaidao.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Goods offered for credits.
 */
public class GoodsInteialsResult extends GsonBaseProtocol {
}
