/*
 * Adds nothing to SupplyNamesBean; it is a separate type with identical members.
 */
package app.yzb.com.yzb_jucaidao.bean;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyNamesBean;

public class PromotionalCategoryBean extends SupplyNamesBean {
}
