/*
 * Ties IAddServiceView to BasePresenter through the context-taking constructor but issues no
 * requests; onReceiverEvent ignores every event it receives.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.view.IAddServiceView;

import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class AddServicePresenter extends BasePresenter<IAddServiceView> {
    public AddServicePresenter(Context context) {
        super(context);
    }

    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }


}
