package app.yzb.com.yzb_jucaidao.activity.buyer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the layout views by id onto the activity's fields. findRequiredView fails if the layout
 * lacks any of these ids.
 */
public class BuyerConstructionActivity$$ViewBinder<T extends BuyerConstructionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_finish_buyerconstruction, "field 'ivFinishBuyerconstruction' and method 'onViewClicked'");
        target.ivFinishBuyerconstruction = (ImageView) finder.castView(view, R.id.iv_finish_buyerconstruction, "field 'ivFinishBuyerconstruction'");
        // The close button routes to onViewClicked(), which switches on the view id. The
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View viewi) {
                target.onViewClicked(viewi);
            }
        });
        // The title is bound without a click handler; onCreate() sets its text.
        target.tv_title=(TextView)finder.castView((View) finder.findRequiredView(source,R.id.tv_title,"field 'tv_title'"),R.id.tv_title,"field 'tv_title'");
        view = (View) finder.findRequiredView(source, R.id.tv_add_buyer_construction, "field 'tvAddBuyerConstruction' and method 'onViewClicked'");
        target.tvAddBuyerConstruction = (TextView) finder.castView(view, R.id.tv_add_buyer_construction, "field 'tvAddBuyerConstruction'");
        // The add button shares onViewClicked() with the close button, and the view id tells them
        // apart.
        view.setOnClickListener(new  DebouncingOnClickListener() {
            @Override
            public void doClick(View viewi) {
                target.onViewClicked(viewi);
            }
        });
        // The search field is bound only as a field; no listener is attached here.
        target.etSearchConstruction = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_search_construction, "field 'etSearchConstruction'"), R.id.et_search_construction, "field 'etSearchConstruction'");
        target.recyclerBuyerConstruction = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_buyer_construction, "field 'recyclerBuyerConstruction'"), R.id.recycler_buyer_construction, "field 'recyclerBuyerConstruction'");
        target.tvBuyerConstructionNoData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_buyer_construction_no_data, "field 'tvBuyerConstructionNoData'"), R.id.tv_buyer_construction_no_data, "field 'tvBuyerConstructionNoData'");
        target.refreshBuyerConstruction = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_buyer_construction, "field 'refreshBuyerConstruction'"), R.id.refresh_buyer_construction, "field 'refreshBuyerConstruction'");
    }

    @Override
    public void unbind(T target) {
        target.ivFinishBuyerconstruction = null;
        target.tv_title=null;
        target.tvAddBuyerConstruction = null;
        target.etSearchConstruction = null;
        target.recyclerBuyerConstruction = null;
        target.tvBuyerConstructionNoData = null;
        target.refreshBuyerConstruction = null;
    }
}
