/*
 * Adds nothing to SupplyPageBean; it only gives the clearance page its own type.
 */
package app.yzb.com.yzb_jucaidao.bean;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyPageBean;

public class ClearanceSaleBean extends SupplyPageBean {
}
