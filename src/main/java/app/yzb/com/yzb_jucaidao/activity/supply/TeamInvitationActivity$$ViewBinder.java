/*
 * Binds TeamInvitationActivity's material image, name, price and the two input fields to their
 * views by id, and routes taps on tv_choose_material and tv_publish to onViewClicked.
 * findRequiredView fails when an id is missing from the layout.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TeamInvitationActivity$$ViewBinder<T extends TeamInvitationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.iv_material = finder.castView(finder.findRequiredView(source, R.id.iv_material, "field 'iv_material'"), R.id.iv_material, "field 'iv_material'");
        target.tv_material_name = finder.castView(finder.findRequiredView(source, R.id.tv_material_name, "field 'tv_material_name'"), R.id.tv_material_name, "field 'tv_material_name'");
        target.tv_material_price = finder.castView(finder.findRequiredView(source, R.id.tv_material_price, "field 'tv_material_price'"), R.id.tv_material_price, "field 'tv_material_price'");
        target.et_price = finder.castView(finder.findRequiredView(source, R.id.et_price, "field 'et_price'"), R.id.et_price, "field 'et_price'");
        target.et_num = finder.castView(finder.findRequiredView(source, R.id.et_num, "field 'et_num'"), R.id.et_num, "field 'et_num'");
        View view;
        // One listener serves both views, and onViewClicked tells them apart by view id. The
        // debouncing base class drops clicks that arrive too soon after the previous one, so a
        // quick double tap runs onViewClicked once.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        };
        view = finder.findRequiredView(source, R.id.tv_choose_material, "method 'onViewClicked'");
        view.setOnClickListener(click);
        view = finder.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
        view.setOnClickListener(click);
    }

    /**
     * Only the fields are cleared; the click listeners stay set on the views.
     */
    @Override
    public void unbind(T target) {
        target.iv_material = null;
        target.tv_material_name = null;
        target.tv_material_price = null;
        target.et_price = null;
        target.et_num = null;
    }
}
