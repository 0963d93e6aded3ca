package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.ActivityIconResult;
import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;

import com.base.library.mvp.view.IView;

import supplier.bean.MsgPushListBean;

/**
 * The buyer home's answers: base configuration, automatic login, activity icons and pushed messages.
 */
public interface IHomeView extends IView {
    void infoSuccuss(BaseResultInfo infoResult);

    void automaticLoginSuccuss(LoginResult data);

    void getActivityIconSuccess(ActivityIconResult activityIconResult);

    void getMsgPushSuccuss(MsgPushListBean bean);
}
