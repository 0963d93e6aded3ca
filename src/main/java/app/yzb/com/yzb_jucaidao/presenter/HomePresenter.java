package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.view.IHomeView;

import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

/**
 * The buyer home's requests; both run logged out too (key and userId may still be empty).
 */
public class HomePresenter extends BasePresenter<IHomeView> {
    public HomePresenter(Context context) {
        super(context);
    }

    /** The same request and answers as the base-info screen's presenter. */
    public void getBaseInfo() {
        BaseInfoPresenter baseInfo = new BaseInfoPresenter(mContext);
        baseInfo.attachView(getView());
        baseInfo.getBaseInfo();
    }

    public void getActivityIcon() {
        MinePresenter.getActivityIcon(mContext, retrofit, result -> getView().getActivityIconSuccess(result));
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
