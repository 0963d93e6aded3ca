/*
 * Callbacks for one request: the sign-up records already taken out of a ResuleGroupsBean on
 * success, or a message on failure.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.view;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.ResuleGroupsBean;

import com.base.library.mvp.view.IView;

import java.util.List;

public interface GroupsInvitationView extends IView {
    void getGroupSuccess(List<ResuleGroupsBean.RecordsBean> records);

    void getGroupFail(String msg);
}
