/*
 * One callback that delivers a BaseResultInfo; IHomeView builds on it.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;

import com.base.library.mvp.view.IView;

public interface IBaseInfoView extends IView {
    void infoSuccuss(BaseResultInfo info);
}
