package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.Active;

import com.base.library.mvp.view.IView;

public interface AddCustomerView extends IView {
    /**
     * msg is the text to show on success ("添加成功" or "修改成功").
     */
    void saveCustomerSuccuss(Active active, String msg);

    void saveCustomerFail(String error);
}
