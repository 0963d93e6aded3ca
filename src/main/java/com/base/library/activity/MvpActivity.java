/*
 * Couples a screen to its presenter and to EventBus for its whole life: the EventBus registration,
 * ActivityCollector entry and loading dialog set up while it runs are undone in onDestroy. The
 * presenter is attached before EventBus registration and initData, so both event handling and
 * initData can use it. The activity itself serves as the presenter's view through getMvpView.
 */
package com.base.library.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;

import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.mvp.view.IView;
import com.base.library.util.ActivityCollector;

import de.greenrobot.event.EventBus;

/**
 * Screen base: onCreate runs initBefore, sets the content view, creates and attaches the presenter,
 * registers for EventBus and runs initData; initListener runs once the subclass has bound its views
 * (onPostCreate). Every screen joins ActivityCollector. Events reach the presenter and then onReceiverEvent.
 */
public abstract class MvpActivity<V extends IView, P extends BasePresenter<V>> extends FragmentActivity {
    /**
     * Simple class name of the concrete subclass, not of MvpActivity.
     */
    protected final String TAG = getClass().getSimpleName();
    protected Window mWindow;
    protected P presenter;
    private ProgressDialog loading;

    public abstract P createPresenter();

    public abstract int getContentViewLayoutId();

    public abstract void initBefore(Bundle savedInstanceState);

    public abstract void initData();

    public abstract void initListener();

    public abstract View getLoadingTargeView();

    protected abstract void onReceiverEvent(EventCenter eventCenter);

    protected abstract void onToLogin();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.addActivity(this);
        initBefore(savedInstanceState);
        // initBefore runs before setContentView, so work that must precede the content view
        // belongs there; initData runs after it and can find views.
        setContentView(getContentViewLayoutId());
        presenter = createPresenter();
        presenter.attachView(getMvpView());
        // The check is needed because greenrobot EventBus rejects registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ActivityCollector.removeActivity(this);
        // Closes the dialog so it does not outlive the window.
        dissLoading();
        super.onDestroy();
    }

    public void onEventMainThread(EventCenter eventCenter) {
        presenter.onReceiverEvent(eventCenter);
        onReceiverEvent(eventCenter);
    }

    @SuppressWarnings("unchecked")
    public V getMvpView() {
        // Assumes the concrete activity implements V; the cast is unchecked.
        return (V) this;
    }

    public FragmentActivity getActivity() {
        return this;
    }

    public void showLoading(Context context) {
        if (loading == null) {
            loading = new ProgressDialog(context);
            loading.setMessage("加载中...");
        }
        // Never shows on a finishing screen or twice; the dialog keeps the context passed when it
        // was first created.
        if (!isFinishing() && !loading.isShowing()) {
            loading.show();
        }
    }

    public void dissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }
}
