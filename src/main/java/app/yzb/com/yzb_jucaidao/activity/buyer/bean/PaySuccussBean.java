/*
 * Response model that adds nothing to GsonBaseProtocol's own fields.
 */
package app.yzb.com.yzb_jucaidao.activity.buyer.bean;

import com.base.library.net.GsonBaseProtocol;

public class PaySuccussBean extends GsonBaseProtocol {
}
