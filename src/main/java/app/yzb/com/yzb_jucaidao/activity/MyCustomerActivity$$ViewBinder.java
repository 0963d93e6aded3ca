/*
 * Binds MyCustomerActivity's back button, title, add button, refresh layout, list and empty-state
 * text by id. Clicks on the back and add buttons go to onViewClicked. Unbind sets all six fields
 * to null. findRequiredView makes bind fail, naming the field in the message, if the layout lacks
 * any of these ids.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyCustomerActivity$$ViewBinder<T extends MyCustomerActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single debouncing listener is shared by both buttons, so a tap that arrives too soon
        // after another is ignored.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        View view;
        // iv_back and tv_add_customer are each stored and made clickable, so one lookup serves
        // both the field and the listener.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(click);
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_add_customer, "field 'tvAddCustomer' and method 'onViewClicked'");
        target.tvAddCustomer = finder.castView(view, R.id.tv_add_customer, "field 'tvAddCustomer'");
        view.setOnClickListener(click);
        target.refreshCustomer = finder.castView(finder.findRequiredView(source, R.id.refresh_customer, "field 'refreshCustomer'"), R.id.refresh_customer, "field 'refreshCustomer'");
        target.recyclerCustomer = finder.castView(finder.findRequiredView(source, R.id.recycler_customer, "field 'recyclerCustomer'"), R.id.recycler_customer, "field 'recyclerCustomer'");
        target.tvNoData = finder.castView(finder.findRequiredView(source, R.id.tv_no_data, "field 'tvNoData'"), R.id.tv_no_data, "field 'tvNoData'");
    }

    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.tvTitle = null;
        target.tvAddCustomer = null;
        target.refreshCustomer = null;
        target.recyclerCustomer = null;
        target.tvNoData = null;
    }
}
