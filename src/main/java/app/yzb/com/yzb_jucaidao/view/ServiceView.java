/*
 * Callbacks for the service screens: design resources and their paged list, substation cities,
 * teams with cases, worker-team details and services. Every callback reports success only, and the
 * paged list also receives the page number alongside its result.
 */
package app.yzb.com.yzb_jucaidao.view;

import app.yzb.com.yzb_jucaidao.bean.ResourceDesignListResultBean;
import app.yzb.com.yzb_jucaidao.bean.ResourceDesignResultBean;
import app.yzb.com.yzb_jucaidao.bean.ServiceResultBean;
import app.yzb.com.yzb_jucaidao.bean.SubstationCityBean;
import app.yzb.com.yzb_jucaidao.bean.TeamAndCaseResultBean;
import app.yzb.com.yzb_jucaidao.bean.WorkerTeamDetailsResultBean;

import com.base.library.mvp.view.IView;

public interface ServiceView extends IView {
    void getDesignResourcesSuccuss(ResourceDesignResultBean bean);

    void getDesignResourcesListSuccuss(ResourceDesignListResultBean bean, int page);

    void getCitySuccuss(SubstationCityBean bean);

    void getTeamAndCaseSuccuss(TeamAndCaseResultBean bean);

    void getWorkerTeamDetailsSuccuss(WorkerTeamDetailsResultBean bean);

    void getServiceSuccuss(ServiceResultBean bean);
}
