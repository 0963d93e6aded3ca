/*
 * Connects PaySelectAct to its layout. bind looks up each view by resource id, casts it to the
 * field's widget type and stores it on the target. Seven tappable views also get a click listener:
 * the back arrow, the four payment rows, the confirm button and the voucher row. Every listener
 * forwards to the target's single onViewClicked method, which then branches on the view id. unbind
 * sets the same twenty-two fields back to null so the activity stops holding the views. bind needs
 * the layout already in place, because every lookup here is required.
 */
package app.yzb.com.yzb_jucaidao.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on T extends PaySelectAct so it can write the activity's package-private view fields
 * directly; the binder keeps no state of its own and every result lands on the target.
 */
public class PaySelectAct$$ViewBinder<T extends PaySelectAct> implements ButterKnife.ViewBinder<T> {

    /**
     * findRequiredView fails with an error built from its description string when an id is absent,
     * and castView fails when the view is not of the expected widget class. A layout change that
     * drops or retypes one of these ids therefore breaks binding of the whole screen instead of
     * leaving a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every clickable view, because the listener is attached to the uncast View
        // returned by the lookup; views without a listener are looked up and cast in a single
        // expression instead.
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_finish_pay, "field 'iv_finish_pay' and method 'onViewClicked'");
        target.iv_finish_pay = (ImageView) finder.castView(view, R.id.iv_finish_pay, "field 'iv_finish_pay'");
        // The debouncing listener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap does not run onViewClicked twice; target is final so the
        // anonymous listener can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These labels get no listener; the activity only writes text into them.
        target.tv_money = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money, "field 'tv_money'"), R.id.tv_money, "field 'tv_money'");
        target.tv_money_product = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_product, "field 'tv_money_product'"), R.id.tv_money_product, "field 'tv_money_product'");
        target.tv_money_service = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_service, "field 'tv_money_service'"), R.id.tv_money_service, "field 'tv_money_service'");
        target.tv_money_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_coupon, "field 'tv_money_coupon'"), R.id.tv_money_coupon, "field 'tv_money_coupon'");
        target.tv_money_hint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_money_hint, "field 'tv_money_hint'"), R.id.tv_money_hint, "field 'tv_money_hint'");
        view = (View) finder.findRequiredView(source, R.id.rl_pay_quick, "field 'rl_pay_quick' and method 'onViewClicked'");
        target.rl_pay_quick = (RelativeLayout) finder.castView(view, R.id.rl_pay_quick, "field 'rl_pay_quick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each payment row's check icon is bound separately from its row, so onViewClicked can
        // swap the selected and unselected drawables on all four icons whenever any row is tapped.
        target.iv_pay_quick = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pay_quick, "field 'iv_pay_quick'"), R.id.iv_pay_quick, "field 'iv_pay_quick'");
        view = (View) finder.findRequiredView(source, R.id.rl_pay_wx, "field 'rl_pay_wx' and method 'onViewClicked'");
        target.rl_pay_wx = (RelativeLayout) finder.castView(view, R.id.rl_pay_wx, "field 'rl_pay_wx'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_pay_wx = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pay_wx, "field 'iv_pay_wx'"), R.id.iv_pay_wx, "field 'iv_pay_wx'");
        view = (View) finder.findRequiredView(source, R.id.rl_pay_ali, "field 'rl_pay_ali' and method 'onViewClicked'");
        target.rl_pay_ali = (RelativeLayout) finder.castView(view, R.id.rl_pay_ali, "field 'rl_pay_ali'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.iv_pay_ali = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pay_ali, "field 'iv_pay_ali'"), R.id.iv_pay_ali, "field 'iv_pay_ali'");
        view = (View) finder.findRequiredView(source, R.id.rl_pay_balance, "field 'rl_pay_balance' and method 'onViewClicked'");
        target.rl_pay_balance = (RelativeLayout) finder.castView(view, R.id.rl_pay_balance, "field 'rl_pay_balance'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_pay_balance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_balance, "field 'tv_pay_balance'"), R.id.tv_pay_balance, "field 'tv_pay_balance'");
        target.iv_pay_balance = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_pay_balance, "field 'iv_pay_balance'"), R.id.iv_pay_balance, "field 'iv_pay_balance'");
        view = (View) finder.findRequiredView(source, R.id.tv_config_pay, "field 'tv_config_pay' and method 'onViewClicked'");
        target.tv_config_pay = (TextView) finder.castView(view, R.id.tv_config_pay, "field 'tv_config_pay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_order_info = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_order_info, "field 'll_order_info'"), R.id.ll_order_info, "field 'll_order_info'");
        view = (View) finder.findRequiredView(source, R.id.ll_voucher, "field 'll_voucher' and method 'onViewClicked'");
        target.ll_voucher = (LinearLayout) finder.castView(view, R.id.ll_voucher, "field 'll_voucher'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Field names radioD and radioY map to ids radio_d and radio_y. The activity treats
        // radio_d as type 0 and radio_y as type 1 when it chooses which popup and list to use.
        target.radioD = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_d, "field 'radioD'"), R.id.radio_d, "field 'radioD'");
        target.radioY = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.radio_y, "field 'radioY'"), R.id.radio_y, "field 'radioY'");
        target.radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(source, R.id.radioGroup, "field 'radioGroup'"), R.id.radioGroup, "field 'radioGroup'");
        target.tv_voucher_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_voucher_name, "field 'tv_voucher_name'"), R.id.tv_voucher_name, "field 'tv_voucher_name'");
    }

    /**
     * Clears exactly the fields that bind sets and nothing else; listeners stay on the views, but
     * the activity's references to them are dropped.
     */
    @Override
    public void unbind(T target) {
        target.iv_finish_pay = null;
        target.tv_money = null;
        target.tv_money_product = null;
        target.tv_money_service = null;
        target.tv_money_coupon = null;
        target.tv_money_hint = null;
        target.rl_pay_quick = null;
        target.iv_pay_quick = null;
        target.rl_pay_wx = null;
        target.iv_pay_wx = null;
        target.rl_pay_ali = null;
        target.iv_pay_ali = null;
        target.rl_pay_balance = null;
        target.tv_pay_balance = null;
        target.iv_pay_balance = null;
        target.tv_config_pay = null;
        target.ll_order_info = null;
        target.ll_voucher = null;
        target.radioD = null;
        target.radioY = null;
        target.radioGroup = null;
        target.tv_voucher_name = null;

    }
}
