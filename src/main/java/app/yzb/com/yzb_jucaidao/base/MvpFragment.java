/*
 * Ties a fragment's lifecycle to its presenter and to EventBus. The presenter exists from
 * onCreateView, so initData and initListener can already use it, and each event goes to the
 * presenter before the subclass. Loading calls are passed to the hosting MvpActivity and do
 * nothing under any other host.
 */
package app.yzb.com.yzb_jucaidao.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.mvp.presenter.impl.BasePresenter;
import com.base.library.mvp.view.IView;

import de.greenrobot.event.EventBus;

/**
 * Fragment base: onCreateView inflates the layout and creates and attaches the presenter; after the
 * subclass's onCreateView has bound its views, initData and initListener run (onViewCreated), and
 * EventBus is joined once when isRegisterEventBus(). onFragmentFirstVisible runs on the first resume.
 */
public abstract class MvpFragment<V extends IView, P extends BasePresenter<V>> extends Fragment {
    protected P presenter;
    /**
     * Kept per fragment instance, so the first-visible hook does not run again when only the view
     * is recreated.
     */
    private boolean firstVisible = true;

    public abstract P createPresenter();

    public abstract int getContentViewLayoutId();

    public abstract View getLoadingTargeView();

    protected abstract void initData();

    protected abstract void initListener();

    protected abstract void onFragmentFirstVisible();

    protected abstract void onReceiverEvent(EventCenter eventCenter);

    public abstract boolean isRegisterEventBus();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentViewLayoutId(), container, false);
        presenter = createPresenter();
        // The cast is unchecked, so a subclass that does not implement V fails only when the
        // presenter later uses it as V.
        presenter.attachView((V) this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if one subscriber registers twice; the check covers a view recreated
        // while the fragment is still registered.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstVisible) {
            firstVisible = false;
            onFragmentFirstVisible();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * EventBus finds this method by its name and calls it on the main thread; renaming it stops
     * delivery.
     */
    public void onEventMainThread(EventCenter eventCenter) {
        presenter.onReceiverEvent(eventCenter);
        onReceiverEvent(eventCenter);
    }

    public void showLoading(Context context) {
        // False when getActivity() is null, so a detached fragment shows nothing.
        if (getActivity() instanceof MvpActivity) {
            ((MvpActivity<?, ?>) getActivity()).showLoading(context);
        }
    }

    public void dissLoading() {
        if (getActivity() instanceof MvpActivity) {
            ((MvpActivity<?, ?>) getActivity()).dissLoading();
        }
    }
}
