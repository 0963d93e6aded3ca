/*
 * Binds CompanyActivity's five view fields by id and sends clicks on tv_consult to onViewClicked.
 * Unbind sets the same five fields to null. Each lookup uses findRequiredView, so bind fails if
 * the layout lacks any of these ids, and the error message names the quoted field or method.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class CompanyActivity$$ViewBinder<T extends CompanyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_desc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
        target.rv_certificate = finder.castView(finder.findRequiredView(source, R.id.rv_certificate, "field 'rv_certificate'"), R.id.rv_certificate, "field 'rv_certificate'");
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        target.rv_list = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
        View view;
        // One debouncing listener serves the click target, so a tap that comes too soon after
        // another is dropped before it reaches onViewClicked.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        // tv_consult only gets the click listener and no field, so unbind has nothing to clear for
        // it.
        view = finder.findRequiredView(source, R.id.tv_consult, "method 'onViewClicked'");
        view.setOnClickListener(click);
    }

    @Override
    public void unbind(T target) {
        target.tv_name = null;
        target.tv_desc = null;
        target.rv_certificate = null;
        target.refresh = null;
        target.rv_list = null;
    }
}
