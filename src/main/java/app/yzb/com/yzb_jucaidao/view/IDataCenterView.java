/*
 * Callbacks for the data-center list: the result on success, a code on failure.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.DataCenterResult;

import com.base.library.mvp.view.IView;

public interface IDataCenterView extends IView {
    void getListSuccuss(DataCenterResult result);

    void getListFail(String code);
}
