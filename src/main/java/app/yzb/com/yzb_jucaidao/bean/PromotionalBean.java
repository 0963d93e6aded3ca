/*
 * Adds nothing to SupplyPageBean; it only gives that shape another type name.
 */
package app.yzb.com.yzb_jucaidao.bean;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyPageBean;

public class PromotionalBean extends SupplyPageBean {
}
