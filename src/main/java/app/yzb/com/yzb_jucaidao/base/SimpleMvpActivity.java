package app.yzb.com.yzb_jucaidao.base;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.mvp.view.IView;

/**
 * Screen base for screens that use none of MvpActivity's optional hooks: binds the views once the
 * content view is set and leaves the hooks empty.
 */
public abstract class SimpleMvpActivity<V extends IView, P extends BasePresenter<V>> extends MvpActivity<V, P> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onToLogin() {
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
