/*
 * View callback for a finished house-case detail load; it receives no data.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.view;

import com.base.library.mvp.view.IView;

public interface HouseCaseDetailsView extends IView {
    void getHouseCaseDetailSuccuss();
}
