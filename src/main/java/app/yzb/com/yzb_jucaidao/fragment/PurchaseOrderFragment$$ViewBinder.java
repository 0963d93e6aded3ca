/*
 * Sets PurchaseOrderFragment's package-level view fields from the inflated layout and routes two
 * taps to one shared handler method. bind must run before the fragment reads rgCar or tvCarTotal,
 * and unbind sets them back to null.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the group switch and the total, and sends the delete and submit taps to onViewClicked.
 */
public class PurchaseOrderFragment$$ViewBinder<T extends PurchaseOrderFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the given description when the id is missing, so a layout
        // change fails at bind time.
        view = finder.findRequiredView(source, R.id.rg_car, "field 'rgCar'");
        target.rgCar = finder.castView(view, R.id.rg_car, "field 'rgCar'");
        view = finder.findRequiredView(source, R.id.tv_car_total, "field 'tvCarTotal'");
        target.tvCarTotal = finder.castView(view, R.id.tv_car_total, "field 'tvCarTotal'");
        view = finder.findRequiredView(source, R.id.tv_car_delete, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a tap arriving before the previous one is handled, so
        // a quick double tap deletes or submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Same handler as delete; onViewClicked tells the two apart by the view's id.
        view = finder.findRequiredView(source, R.id.tv_car_submit, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the two fields are cleared; the click listeners set in bind are not removed here.
        target.rgCar = null;
        target.tvCarTotal = null;
    }
}
