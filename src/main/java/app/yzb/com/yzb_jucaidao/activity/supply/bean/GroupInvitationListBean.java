/*
 * A SupplyPageBean under another name; it declares nothing of its own.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.bean;

public class GroupInvitationListBean extends SupplyPageBean {
}
