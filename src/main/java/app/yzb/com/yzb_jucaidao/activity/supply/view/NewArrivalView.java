/*
 * Callbacks for loading new-arrival data: the parsed info on success, a message on failure.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.view;

import app.yzb.com.yzb_jucaidao.activity.supply.bean.NewArrivalInfo;

import com.base.library.mvp.view.IView;

public interface NewArrivalView extends IView {
    void getDataSuccess(NewArrivalInfo info);

    void getDataFaild(String msg);
}
