/*
 * Binds DataCenterActivity's title, empty-state text, refresh layout and list by id, with no click
 * handlers, and sets the four fields to null on unbind. findRequiredView makes bind fail, naming
 * the field, if the layout lacks any of these ids.
 */
package app.yzb.com.yzb_jucaidao.activity;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

public class DataCenterActivity$$ViewBinder<T extends DataCenterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        // tv_no_data is the view the activity passes to its PageLoader as the fourth argument.
        target.tv_no_data = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        target.rv_list = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
    }

    @Override
    public void unbind(T target) {
        target.tv_title = null;
        target.tv_no_data = null;
        target.refresh = null;
        target.rv_list = null;
    }
}
