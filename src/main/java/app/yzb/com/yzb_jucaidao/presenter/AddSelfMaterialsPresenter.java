/*
 * Ties IAddSelfMaterialsView to BasePresenter through the context-taking constructor but issues no
 * requests; onReceiverEvent ignores every event it receives.
 */
package app.yzb.com.yzb_jucaidao.presenter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.view.IAddSelfMaterialsView;

import com.base.library.Event.EventCenter;
import com.base.library.mvp.presenter.impl.BasePresenter;

public class AddSelfMaterialsPresenter extends BasePresenter<IAddSelfMaterialsView> {

    public AddSelfMaterialsPresenter(Context context){
        super(context);
    }


    @Override
    public void onReceiverEvent(EventCenter eventCenter) {

    }
}
