/*
 * Binds the member-level screen's layout views to the activity's fields. `bind` looks up each view
 * by resource ID through the Finder, casts it to the field's type and stores it on the target. For
 * the back button and the right-hand title text, it also attaches a click listener that forwards
 * to `onViewClicked`. `unbind` nulls the same eighteen fields so the activity stops holding the
 * views. `bind` has to run before the activity touches any of these fields, because its `init`
 * dereferences them directly.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.widget.ObservableScrollView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zhy.autolayout.AutoLinearLayout;

public class NewVipCenterAct$$ViewBinder<T extends NewVipCenterAct> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` throws when the layout has no view with this ID. The description
        // string names both the field and the click method so that the error points at what needed
        // the view.
        view = finder.findRequiredView(source, R.id.btn_left_back, "field 'btnLeftBack' and method 'onViewClicked'");
        target.btnLeftBack = finder.castView(view, R.id.btn_left_back, "field 'btnLeftBack'");
        // The debouncing listener drops a second click that arrives while an earlier one is still
        // being dispatched, so a quick double tap calls `onViewClicked` once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // From here on, views are only stored in fields, with no listeners. The cast uses the
        // declared type of the target field, so a layout view of a different class fails here
        // rather than later.
        target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
        // The same local `view` is reused, because the listener below must be attached to the
        // found view itself, not re-fetched.
        view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lieanTitle = finder.castView(finder.findRequiredView(source, R.id.liean_title, "field 'lieanTitle'"), R.id.liean_title, "field 'lieanTitle'");
        target.imghead = finder.castView(finder.findRequiredView(source, R.id.imghead, "field 'imghead'"), R.id.imghead, "field 'imghead'");
        target.tvCompanyName = finder.castView(finder.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName'"), R.id.tvCompanyName, "field 'tvCompanyName'");
        target.tvDot = finder.castView(finder.findRequiredView(source, R.id.tvDot, "field 'tvDot'"), R.id.tvDot, "field 'tvDot'");
        target.tvDot_arrow = finder.castView(finder.findRequiredView(source, R.id.tvDot_arrow, "field 'tvDot_arrow'"), R.id.tvDot_arrow, "field 'tvDot_arrow'");
        target.rl_progress = finder.castView(finder.findRequiredView(source, R.id.rl_progress, "field 'rl_progress'"), R.id.rl_progress, "field 'rl_progress'");
        target.progreesBar = finder.castView(finder.findRequiredView(source, R.id.progreesBar, "field 'progreesBar'"), R.id.progreesBar, "field 'progreesBar'");
        target.tvLV1 = finder.castView(finder.findRequiredView(source, R.id.tvLV1, "field 'tvLV1'"), R.id.tvLV1, "field 'tvLV1'");
        target.tvLV1Name = finder.castView(finder.findRequiredView(source, R.id.tvLV1Name, "field 'tvLV1Name'"), R.id.tvLV1Name, "field 'tvLV1Name'");
        target.tvLV2Name = finder.castView(finder.findRequiredView(source, R.id.tvLV2Name, "field 'tvLV2Name'"), R.id.tvLV2Name, "field 'tvLV2Name'");
        target.tvLV2 = finder.castView(finder.findRequiredView(source, R.id.tvLV2, "field 'tvLV2'"), R.id.tvLV2, "field 'tvLV2'");
        target.tvLV3 = finder.castView(finder.findRequiredView(source, R.id.tvLV3, "field 'tvLV3'"), R.id.tvLV3, "field 'tvLV3'");
        target.scroolView = finder.castView(finder.findRequiredView(source, R.id.scroolView, "field 'scroolView'"), R.id.scroolView, "field 'scroolView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners stay on the views, and the
        // target is still captured by them.
        target.btnLeftBack = null;
        target.tvTitleLeft = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.tvTitleRight = null;
        target.lieanTitle = null;
        target.imghead = null;
        target.tvCompanyName = null;
        target.tvDot = null;
        target.tvDot_arrow = null;
        target.rl_progress = null;
        target.progreesBar = null;
        target.tvLV1 = null;
        target.tvLV1Name = null;
        target.tvLV2Name = null;
        target.tvLV2 = null;
        target.tvLV3 = null;
        target.scroolView = null;
    }
}
