/*
 * Callback contract for password change outcomes, with separate success and fail callbacks for the
 * plain and gys variants.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;

import com.base.library.mvp.view.IView;

public interface IPasswordChangeView extends IView {

    void changePasswordSuccuss(Active active);

    void changePasswordFail(String msg);

    void changeGysPasswordSuccuss(Active active);

    void changeGysPasswordFail(String msg);

}
