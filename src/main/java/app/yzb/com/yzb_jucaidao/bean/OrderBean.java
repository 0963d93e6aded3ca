package app.yzb.com.yzb_jucaidao.bean;

/**
 * An order row (type of the Mine tab's unused order list).
 */
public class OrderBean {
}
