/*
 * Binds the case list screen's search box, community strip, empty-state label, refresh layout and
 * case list to the activity's fields. No view gets a click listener here; the activity wires its
 * own handlers.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

public class HouseCaseActivity$$ViewBinder<T extends HouseCaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
        target.rv_village = finder.castView(finder.findRequiredView(source, R.id.rv_village, "field 'rv_village'"), R.id.rv_village, "field 'rv_village'");
        target.tv_no_data = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        target.rv_list = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
    }

    /**
     * Nulls each field that bind set, so the destroyed views are not kept.
     */
    @Override
    public void unbind(T target) {
        target.et_search = null;
        target.rv_village = null;
        target.tv_no_data = null;
        target.refresh = null;
        target.rv_list = null;
    }
}
