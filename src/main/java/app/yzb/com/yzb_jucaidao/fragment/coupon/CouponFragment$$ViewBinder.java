/*
 * Wires the coupon screen's views into a CouponFragment. bind looks up each required view in the
 * source by resource id, casts it to the field's type and stores it. It also attaches debounced
 * click listeners that all forward to the fragment's single onViewClicked(View), so the four tab
 * rows and the back button share one handler that tells them apart by view id. unbind sets each
 * field that bind assigned back to null.
 */
package app.yzb.com.yzb_jucaidao.fragment.coupon;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * T is bounded by CouponFragment so bind and unbind can assign the fragment's package-visible view
 * fields directly.
 */
public class CouponFragment$$ViewBinder<T extends CouponFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the source view, and the quoted text names
        // the field in that error, so a layout missing any of these ids fails during bind rather
        // than leaving a null field to fail later.
        target.refresh = finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        // The view is kept in a local so one lookup serves both the field cast and the click
        // listener; the other three tab rows follow the same pattern.
        View view = finder.findRequiredView(source, R.id.ll_unselect, "field 'll_unselect' and method 'onViewClicked'");
        target.ll_unselect = finder.castView(view, R.id.ll_unselect, "field 'll_unselect'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a fast double tap on a tab sends one list request, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_unselect = finder.castView(finder.findRequiredView(source, R.id.tv_unselect, "field 'tv_unselect'"), R.id.tv_unselect, "field 'tv_unselect'");
        target.iv_unselect = finder.castView(finder.findRequiredView(source, R.id.iv_unselect, "field 'iv_unselect'"), R.id.iv_unselect, "field 'iv_unselect'");
        View view1 = finder.findRequiredView(source, R.id.ll_used, "field 'll_used' and method 'onViewClicked'");
        target.ll_used = finder.castView(view1, R.id.ll_used, "field 'll_used'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_used = finder.castView(finder.findRequiredView(source, R.id.tv_used, "field 'tv_used'"), R.id.tv_used, "field 'tv_used'");
        target.iv_used = finder.castView(finder.findRequiredView(source, R.id.iv_used, "field 'iv_used'"), R.id.iv_used, "field 'iv_used'");
        View view2 = finder.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onViewClicked'");
        target.ll_select = finder.castView(view2, R.id.ll_select, "field 'll_select'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_select = finder.castView(finder.findRequiredView(source, R.id.tv_select, "field 'tv_select'"), R.id.tv_select, "field 'tv_select'");
        target.iv_select = finder.castView(finder.findRequiredView(source, R.id.iv_select, "field 'iv_select'"), R.id.iv_select, "field 'iv_select'");
        View view3 = finder.findRequiredView(source, R.id.ll_inactive, "field 'll_inactive' and method 'onViewClicked'");
        target.ll_inactive = finder.castView(view3, R.id.ll_inactive, "field 'll_inactive'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_inactive = finder.castView(finder.findRequiredView(source, R.id.tv_inactive, "field 'tv_inactive'"), R.id.tv_inactive, "field 'tv_inactive'");
        target.iv_inactive = finder.castView(finder.findRequiredView(source, R.id.iv_inactive, "field 'iv_inactive'"), R.id.iv_inactive, "field 'iv_inactive'");
        target.iv_introduce = finder.castView(finder.findRequiredView(source, R.id.iv_introduce, "field 'iv_introduce'"), R.id.iv_introduce, "field 'iv_introduce'");
        target.rv_coupons = finder.castView(finder.findRequiredView(source, R.id.rv_coupons, "field 'rv_coupons'"), R.id.rv_coupons, "field 'rv_coupons'");
        target.imgNoRecord = finder.castView(finder.findRequiredView(source, R.id.imgNoRecord, "field 'imgNoRecord'"), R.id.imgNoRecord, "field 'imgNoRecord'");
        target.radioGroup = finder.castView(finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        ((View) finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            // The back button gets only a listener and no field, which is why unbind has nothing
            // to clear for it.
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }


    /**
     * Reached through ButterKnife.unbind in the fragment's onDestroyView; after it runs, every
     * view field that bind set is null.
     */
    public void unbind(T target) {
        target.refresh = null;
        target.ll_unselect = null;
        target.tv_unselect = null;
        target.iv_unselect = null;
        target.ll_used = null;
        target.tv_used = null;
        target.iv_used = null;
        target.ll_select = null;
        target.tv_select = null;
        target.iv_select = null;
        target.ll_inactive = null;
        target.tv_inactive = null;
        target.iv_inactive = null;
        target.iv_introduce = null;
        target.rv_coupons = null;
        target.imgNoRecord = null;
        target.radioGroup = null;
    }
}
