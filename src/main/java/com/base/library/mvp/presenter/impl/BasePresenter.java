/*
 * Base of presenters: it holds the context it was made with, a Retrofit built once at
 * construction, and the view given by attachView. Loading calls go to that context only when it is
 * an MvpActivity; otherwise they do nothing.
 */
package com.base.library.mvp.presenter.impl;

import android.content.Context;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.mvp.view.IView;
import com.base.library.net.CommonUrl;
import com.base.library.util.ToastUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public abstract class BasePresenter<V extends IView> {
    protected Context mContext;
    protected Retrofit retrofit;
    /**
     * Null until attachView is called; getView returns null before then.
     */
    private V view;

    public BasePresenter(Context context) {
        mContext = context;
        // The base URL is read here, once, so CommonUrl settings must be in place before
        // construction; an override of buildRetrofit runs before the subclass's own fields are
        // initialised.
        retrofit = buildRetrofit();
    }

    public void attachView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /** A Retrofit on CommonUrl's current base, answering Observable<ResponseBody>. */
    protected Retrofit buildRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(CommonUrl.getBaseUrl())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /** Loading is shown by the screen the presenter was made with. */
    public void showLoading() {
        if (mContext instanceof MvpActivity) {
            ((MvpActivity<?, ?>) mContext).showLoading(mContext);
        }
    }

    public void dissLoading() {
        if (mContext instanceof MvpActivity) {
            ((MvpActivity<?, ?>) mContext).dissLoading();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    /** Events the screen receives are handed on to its presenter. */
    public abstract void onReceiverEvent(EventCenter eventCenter);
}
