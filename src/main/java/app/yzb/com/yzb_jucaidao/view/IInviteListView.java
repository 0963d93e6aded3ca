/*
 * Callback pair, extending IView, that gives a screen either an invite list result or a failure
 * message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.InviteResult;

import com.base.library.mvp.view.IView;

public interface IInviteListView extends IView {

    void getInviteListSuccuss(InviteResult result);

    void getInviteListFail(String msg);

}
