/*
 * Connects the coupons activity to its layout. bind looks up each of eighteen views by id in
 * source through the finder, casts it to its field's type and stores it on target. Six of them
 * (iv_back, the four ll_ tabs and iv_introduce) also get a debouncing click listener that forwards
 * to target.onViewClicked. unbind sets the same eighteen fields back to null. bind must run before
 * the activity touches any of these fields, and after unbind they can no longer be used.
 */
package app.yzb.com.yzb_jucaidao.activity.Coupons;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets bind write straight into the activity's package-visible fields, so those
 * fields must keep at least package access and keep the same names and types.
 */
public class DiscountCouponsAct$$ViewBinder<T extends app.yzb.com.yzb_jucaidao.activity.Coupons.DiscountCouponsAct> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for each view that also gets a click listener, because the found view is needed
        // twice: once for the cast and once for setOnClickListener.
        View view;
        // findRequiredView fails with this description when the id is not in the layout, so each
        // bound id must exist in the activity's layout; the description names both the field and
        // the handler it feeds.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
        // DebouncingOnClickListener collapses rapid repeat taps, so a double tap on back or on a
        // tab reaches onViewClicked once; the handler tells the views apart by view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without handlers are found and cast in a single expression; castView fails if the
        // view's actual class does not match the field, e.g. if tv_title stopped being a TextView.
        target.tv_title = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.refresh = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.refresh, "field 'refresh'"), R.id.refresh, "field 'refresh'");
        view = finder.findRequiredView(source, R.id.ll_unselect, "field 'll_unselect' and method 'onViewClicked'");
        target.ll_unselect = (LinearLayout) finder.castView(view, R.id.ll_unselect, "field 'll_unselect'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_unselect = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_unselect, "field 'tv_unselect'"), R.id.tv_unselect, "field 'tv_unselect'");
        target.iv_unselect = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_unselect, "field 'iv_unselect'"), R.id.iv_unselect, "field 'iv_unselect'");
        view = finder.findRequiredView(source, R.id.ll_used, "field 'll_used' and method 'onViewClicked'");
        target.ll_used = (LinearLayout) finder.castView(view, R.id.ll_used, "field 'll_used'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_used = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_used, "field 'tv_used'"), R.id.tv_used, "field 'tv_used'");
        target.iv_used = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_used, "field 'iv_used'"), R.id.iv_used, "field 'iv_used'");
        view = finder.findRequiredView(source, R.id.ll_select, "field 'll_select' and method 'onViewClicked'");
        target.ll_select = (LinearLayout) finder.castView(view, R.id.ll_select, "field 'll_select'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_select = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_select, "field 'tv_select'"), R.id.tv_select, "field 'tv_select'");
        target.iv_select = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_select, "field 'iv_select'"), R.id.iv_select, "field 'iv_select'");
        view = finder.findRequiredView(source, R.id.ll_inactive, "field 'll_inactive' and method 'onViewClicked'");
        target.ll_inactive = (LinearLayout) finder.castView(view, R.id.ll_inactive, "field 'll_inactive'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_inactive = (TextView) finder.castView(finder.findRequiredView(source, R.id.tv_inactive, "field 'tv_inactive'"), R.id.tv_inactive, "field 'tv_inactive'");
        target.iv_inactive = (ImageView) finder.castView(finder.findRequiredView(source, R.id.iv_inactive, "field 'iv_inactive'"), R.id.iv_inactive, "field 'iv_inactive'");
        view = finder.findRequiredView(source, R.id.iv_introduce, "field 'iv_introduce' and method 'onViewClicked'");
        // iv_introduce is held as a TextView here, matching the field's declared type in the
        // activity.
        target.iv_introduce = (TextView) finder.castView(view, R.id.iv_introduce, "field 'iv_introduce'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv_coupons = (RecyclerView) finder.castView(finder.findRequiredView(source, R.id.rv_coupons, "field 'rv_coupons'"), R.id.rv_coupons, "field 'rv_coupons'");
        target.imgNoRecord = (TextView) finder.castView(finder.findRequiredView(source, R.id.imgNoRecord, "field 'imgNoRecord'"), R.id.imgNoRecord, "field 'imgNoRecord'");
    }

    @Override
    public void unbind(T target) {
        target.iv_back = null;
        target.tv_title = null;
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
    }
}
