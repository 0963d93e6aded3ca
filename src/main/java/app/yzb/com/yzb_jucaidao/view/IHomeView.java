package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.ActivityIconResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;

import supplier.bean.MsgPushListBean;

/**
 * The buyer home's answers: base configuration, automatic login, activity icons and pushed messages.
 */
public interface IHomeView extends IBaseInfoView {
    void automaticLoginSuccuss(LoginResult data);

    void getActivityIconSuccess(ActivityIconResult activityIconResult);

    void getMsgPushSuccuss(MsgPushListBean bean);
}
