/*
 * Callback pair, extending IView, that gives a screen either reloaded user info or a failure
 * message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.LoginResult;

import com.base.library.mvp.view.IView;

public interface IReGetUserInfoView extends IView {

    void reGetInfoSuccuss(LoginResult loginResult);

    void reGetInfoFail(String msg);

}
