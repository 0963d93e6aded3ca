/*
 * Callback contract for startup. The app version, start page and user info requests each report
 * either a result bean or a failure message.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.AppStartPageResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.VersionCodeResult;

import com.base.library.mvp.view.IView;

public interface IVersionView extends IView {

    void getVersionSuccuss(VersionCodeResult result);

    void getVersionFail(String msg);

    void getStartPageSuccuss(AppStartPageResult result);

    void getStartPageFail(String msg);

    void userInfoSuccuss(LoginResult result);

    void userInfoFail(String msg);
}
