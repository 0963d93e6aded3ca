/*
 * Wires BuyerConstructionActivity's view fields to the views in its layout and routes two clicks
 * to its onViewClicked. bind looks up each id with findRequiredView, casts the view into the
 * matching target field, and for the close icon and the add text also attaches a
 * DebouncingOnClickListener that forwards the clicked view. unbind clears the same seven fields so
 * the activity stops referencing the views. bind must run before any of these fields is used, as
 * the activity's onCreate does.
 */
package app.yzb.com.yzb_jucaidao.activity.buyer;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class BuyerConstructionActivity$$ViewBinder<T extends BuyerConstructionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view keeps the found View for the two ids that also need a click listener; the other ids
        // are looked up and cast in one step.
        View view;
        view = finder.findRequiredView(source, R.id.iv_finish_buyerconstruction, "field 'ivFinishBuyerconstruction' and method 'onViewClicked'");
        target.ivFinishBuyerconstruction = finder.castView(view, R.id.iv_finish_buyerconstruction, "field 'ivFinishBuyerconstruction'");
        // The debouncing listener ignores quick repeated taps. Both listeners call the same
        // onViewClicked, which branches on the clicked view's id.
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_title=finder.castView(finder.findRequiredView(source,R.id.tv_title,"field 'tv_title'"),R.id.tv_title,"field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_add_buyer_construction, "field 'tvAddBuyerConstruction' and method 'onViewClicked'");
        target.tvAddBuyerConstruction = finder.castView(view, R.id.tv_add_buyer_construction, "field 'tvAddBuyerConstruction'");
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSearchConstruction = finder.castView(finder.findRequiredView(source, R.id.et_search_construction, "field 'etSearchConstruction'"), R.id.et_search_construction, "field 'etSearchConstruction'");
        target.recyclerBuyerConstruction = finder.castView(finder.findRequiredView(source, R.id.recycler_buyer_construction, "field 'recyclerBuyerConstruction'"), R.id.recycler_buyer_construction, "field 'recyclerBuyerConstruction'");
        target.tvBuyerConstructionNoData = finder.castView(finder.findRequiredView(source, R.id.tv_buyer_construction_no_data, "field 'tvBuyerConstructionNoData'"), R.id.tv_buyer_construction_no_data, "field 'tvBuyerConstructionNoData'");
        target.refreshBuyerConstruction = finder.castView(finder.findRequiredView(source, R.id.refresh_buyer_construction, "field 'refreshBuyerConstruction'"), R.id.refresh_buyer_construction, "field 'refreshBuyerConstruction'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here, so adding a field in bind needs a matching line
        // in this method.
        target.ivFinishBuyerconstruction = null;
        target.tv_title=null;
        target.tvAddBuyerConstruction = null;
        target.etSearchConstruction = null;
        target.recyclerBuyerConstruction = null;
        target.tvBuyerConstructionNoData = null;
        target.refreshBuyerConstruction = null;
    }
}
