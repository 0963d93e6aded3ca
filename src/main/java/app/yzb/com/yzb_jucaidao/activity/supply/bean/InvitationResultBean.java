package app.yzb.com.yzb_jucaidao.activity.supply.bean;

import com.base.library.net.GsonBaseProtocol;

/**
 * Answer to publishing a team invitation.
 */
public class InvitationResultBean extends GsonBaseProtocol {
}
