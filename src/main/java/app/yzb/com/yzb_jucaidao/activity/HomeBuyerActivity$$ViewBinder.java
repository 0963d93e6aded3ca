/*
 * Binds the five views that HomeBuyerActivity reads from its layout onto that activity's
 * package-private fields, and clears them again. bind looks up each id with findRequiredView,
 * which fails with the quoted field description if the view is absent, then castView casts it to
 * the field's declared type. unbind sets the same five fields back to null.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.widget.TabRadioButton;

import butterknife.ButterKnife;

public class HomeBuyerActivity$$ViewBinder<T extends HomeBuyerActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.bottom_ll, "field 'bottom_ll'");
        target.bottom_ll = finder.castView(view, R.id.bottom_ll, "field 'bottom_ll'");
        // The id bottom_rg is stored in mRadioButtonRg, so the description string names the field
        // rather than the id.
        view = finder.findRequiredView(source, R.id.bottom_rg, "field 'mRadioButtonRg'");
        target.mRadioButtonRg = finder.castView(view, R.id.bottom_rg, "field 'mRadioButtonRg'");
        view = finder.findRequiredView(source, R.id.bottom_mine_rb, "field 'tabRadioButtonMine'");
        target.tabRadioButtonMine = finder.castView(view, R.id.bottom_mine_rb, "field 'tabRadioButtonMine'");
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'll_bottom'");
        target.ll_bottom = finder.castView(view, R.id.ll_bottom, "field 'll_bottom'");
        view = finder.findRequiredView(source, R.id.iv_mine, "field 'iv_mine'");
        target.iv_mine = finder.castView(view, R.id.iv_mine, "field 'iv_mine'");
    }

    @Override
    public void unbind(T target) {
        target.bottom_ll = null;
        target.mRadioButtonRg = null;
        target.tabRadioButtonMine = null;
        target.ll_bottom = null;
        target.iv_mine = null;
    }
}
