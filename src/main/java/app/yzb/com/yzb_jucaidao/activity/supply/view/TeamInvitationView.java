/*
 * Callbacks for saving an invitation, with the result on success or a message on failure, and for
 * a material's details, which has only a success callback.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.view;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.InvitationResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialDetailResultBean;

import com.base.library.mvp.view.IView;

public interface TeamInvitationView extends IView {
    void saveSuccess(InvitationResultBean bean);

    void saveFaild(String msg);

    void getMaterialSuccuss(MaterialDetailResultBean bean);
}
