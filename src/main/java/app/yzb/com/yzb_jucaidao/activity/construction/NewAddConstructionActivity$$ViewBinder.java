/*
 * Binds the site editor's views to its fields and routes clicks on the back icon, the three region
 * labels and the save label to onViewClicked. bind has to run before the activity reads any of
 * these fields. unbind sets every field that bind filled back to null, so the destroyed views are
 * not held. findRequiredView fails with the given description when an id is missing from the
 * layout.
 */
package app.yzb.com.yzb_jucaidao.activity.construction;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NewAddConstructionActivity$$ViewBinder<T extends NewAddConstructionActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One ButterKnife debouncing listener is shared by the four clickable views. A click
        // posted before the main thread re-enables the listener is ignored, which guards against a
        // double tap.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        View view;
        // A view that both fills a field and takes clicks is looked up once into view, so the same
        // instance receives the listener.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(click);
        // Plain fields are found and cast in one expression; castView checks that the view matches
        // the field's type.
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.etCustomerName = finder.castView(finder.findRequiredView(source, R.id.et_customer_name, "field 'etCustomerName'"), R.id.et_customer_name, "field 'etCustomerName'");
        target.etCustomerMobile = finder.castView(finder.findRequiredView(source, R.id.et_customer_mobile, "field 'etCustomerMobile'"), R.id.et_customer_mobile, "field 'etCustomerMobile'");
        target.etPlotName = finder.castView(finder.findRequiredView(source, R.id.et_plot_name, "field 'etPlotName'"), R.id.et_plot_name, "field 'etPlotName'");
        view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onViewClicked'");
        target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
        target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = finder.castView(view, R.id.tv_area, "field 'tvArea'");
        view.setOnClickListener(click);
        target.etAddress = finder.castView(finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        target.etExpressName = finder.castView(finder.findRequiredView(source, R.id.et_express_name, "field 'etExpressName'"), R.id.et_express_name, "field 'etExpressName'");
        target.etExpressTel = finder.castView(finder.findRequiredView(source, R.id.et_express_tel, "field 'etExpressTel'"), R.id.et_express_tel, "field 'etExpressTel'");
        target.etShippingAddress = finder.castView(finder.findRequiredView(source, R.id.et_shipping_address, "field 'etShippingAddress'"), R.id.et_shipping_address, "field 'etShippingAddress'");
        // The save label is the last view wired; its click ends in save() on the activity.
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view.setOnClickListener(click);
    }

    @Override
    public void unbind(T target) {
        // Clears every field assigned in bind, in the same order.
        target.ivBack = null;
        target.tvTitle = null;
        target.etCustomerName = null;
        target.etCustomerMobile = null;
        target.etPlotName = null;
        target.tvProvince = null;
        target.tvCity = null;
        target.tvArea = null;
        target.etAddress = null;
        target.etExpressName = null;
        target.etExpressTel = null;
        target.etShippingAddress = null;
        target.tvSave = null;
    }
}
