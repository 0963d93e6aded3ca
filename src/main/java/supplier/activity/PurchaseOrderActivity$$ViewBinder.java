/*
 * Wires the purchase-list screen's views once its layout is inflated. Two fields get their views,
 * and a third view's clicks are forwarded to the activity. unbind releases the two fields.
 */
package supplier.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the list and the total; the back text goes to onViewClicked.
 */
public class PurchaseOrderActivity$$ViewBinder<T extends PurchaseOrderActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the layout, and the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.lv_purchase_order, "field 'lvPurchaseOrder'");
        target.lvPurchaseOrder = finder.castView(view, R.id.lv_purchase_order, "field 'lvPurchaseOrder'");
        view = finder.findRequiredView(source, R.id.tv_purchase_order_total, "field 'tvPurchaseOrderTotal'");
        target.tvPurchaseOrderTotal = finder.castView(view, R.id.tv_purchase_order_total, "field 'tvPurchaseOrderTotal'");
        view = finder.findRequiredView(source, R.id.tv_purchase_order_back, "method 'onViewClicked'");
        // DebouncingOnClickListener drops clicks that come right after one, so a double tap calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.lvPurchaseOrder = null;
        target.tvPurchaseOrderTotal = null;
    }
}
