/*
 * ButterKnife binder for GroupInvitationListActivity: bind fills eleven view fields from required
 * views in source, then attaches one shared debounced listener to the three tab views and the
 * price sort view so their clicks reach onViewClicked. unbind nulls the same eleven fields.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class GroupInvitationListActivity$$ViewBinder<T extends GroupInvitationListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout and castView converts to
        // the field's declared type; the description string names the field in that failure
        // message.
        target.tv_tab_clearance = finder.castView(finder.findRequiredView(source, R.id.tv_tab_clearance, "field 'tv_tab_clearance'"), R.id.tv_tab_clearance, "field 'tv_tab_clearance'");
        target.tv_tab_promotional = finder.castView(finder.findRequiredView(source, R.id.tv_tab_promotional, "field 'tv_tab_promotional'"), R.id.tv_tab_promotional, "field 'tv_tab_promotional'");
        target.tv_tab_invite = finder.castView(finder.findRequiredView(source, R.id.tv_tab_invite, "field 'tv_tab_invite'"), R.id.tv_tab_invite, "field 'tv_tab_invite'");
        target.ll_search = finder.castView(finder.findRequiredView(source, R.id.ll_search, "field 'll_search'"), R.id.ll_search, "field 'll_search'");
        target.et_search = finder.castView(finder.findRequiredView(source, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'");
        target.tv_price_sort = finder.castView(finder.findRequiredView(source, R.id.tv_price_sort, "field 'tv_price_sort'"), R.id.tv_price_sort, "field 'tv_price_sort'");
        target.rv_brand = finder.castView(finder.findRequiredView(source, R.id.rv_brand, "field 'rv_brand'"), R.id.rv_brand, "field 'rv_brand'");
        target.rv_category = finder.castView(finder.findRequiredView(source, R.id.rv_category, "field 'rv_category'"), R.id.rv_category, "field 'rv_category'");
        target.rv_list = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
        target.tv_no_data = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'"), R.id.tv_no_data, "field 'tv_no_data'");
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        View view;
        // A single listener serves all four clickable views, so onViewClicked must tell them apart
        // by id; the debouncing drops rapid repeat clicks.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        // The three tabs and the sort view are looked up again by id rather than reusing the
        // fields set above; the search box, lists, empty label and refresh view get no listener.
        view = finder.findRequiredView(source, R.id.tv_tab_clearance, "method 'onViewClicked'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_tab_promotional, "method 'onViewClicked'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_tab_invite, "method 'onViewClicked'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_price_sort, "method 'onViewClicked'");
        view.setOnClickListener(click);
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields bind filled, releasing the views; the click listeners remain
        // on the views themselves.
        target.tv_tab_clearance = null;
        target.tv_tab_promotional = null;
        target.tv_tab_invite = null;
        target.ll_search = null;
        target.et_search = null;
        target.tv_price_sort = null;
        target.rv_brand = null;
        target.rv_category = null;
        target.rv_list = null;
        target.tv_no_data = null;
        target.refresh = null;
    }
}
