/*
 * Declares the callbacks a view implements to receive province, city and area lists, save results
 * and one site's loaded data.
 */
package app.yzb.com.yzb_jucaidao.activity.construction.view;

import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.AddSiteResult;
import app.yzb.com.yzb_jucaidao.bean.AloneSiteResult;
import app.yzb.com.yzb_jucaidao.bean.CityResultBean;

import com.base.library.mvp.view.IView;

public interface NewAddConstructionView extends IView {
    void getProviceSuccuss(CityResultBean bean);
    void getCitySuccuss(CityResultBean bean);
    void getAreaSuccess(CityResultBean bean);
    /**
     * The saveType value comes back with the result; nothing shown limits its range.
     */
    void saveSuccuss(AddSiteResult result, int saveType);
    void saveFail(String msg);
    void saveActiveSuccuss(Active result, int saveType);
    void getAloneSuccuss(AloneSiteResult result);
}
