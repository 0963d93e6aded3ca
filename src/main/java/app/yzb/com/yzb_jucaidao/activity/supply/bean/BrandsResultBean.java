/*
 * Brand-list answer; inherits everything, including its item list, from SupplyNamesBean.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.bean;

public class BrandsResultBean extends SupplyNamesBean {
}
