/*
 * Binds the login screen's views by resource id and wires its click handling, in the form
 * ButterKnife's binder interface expects. bind looks up each required view in the given source,
 * casts it into the matching target field, and gives the toggle, question and submit views a
 * debouncing listener that forwards to the target's onViewClicked. unbind sets the same fields
 * back to null, so bind must run before the fields are read.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Generic over T so the binder also accepts subclasses of NewLoginIndexActivity; it writes the
 * target's fields directly, so they must stay visible to this package.
 */
public class NewLoginIndexActivity$$ViewBinder<T extends NewLoginIndexActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source layout, and the string
        // names the field in that failure's message.
        view = finder.findRequiredView(source, R.id.ll_mobile, "field 'llMobile'");
        target.llMobile = finder.castView(view, R.id.ll_mobile, "field 'llMobile'");
        view = finder.findRequiredView(source, R.id.ll_user_pwd, "field 'llUserPwd'");
        target.llUserPwd = finder.castView(view, R.id.ll_user_pwd, "field 'llUserPwd'");
        view = finder.findRequiredView(source, R.id.tv_toggle, "field 'tvToggle' and method 'onViewClicked'");
        target.tvToggle = finder.castView(view, R.id.tv_toggle, "field 'tvToggle'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on the
        // toggle does not flip the login mode twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_question, "field 'tvQuestion' and method 'onViewClicked'");
        target.tvQuestion = finder.castView(view, R.id.tv_question, "field 'tvQuestion'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_include_mobile, "field 'll_include_mobile'");
        target.ll_include_mobile = finder.castView(view, R.id.ll_include_mobile, "field 'll_include_mobile'");
        view = finder.findRequiredView(source, R.id.ll_include_username, "field 'll_include_username'");
        target.ll_include_username = finder.castView(view, R.id.ll_include_username, "field 'll_include_username'");
        view = finder.findRequiredView(source, R.id.ll_include_password, "field 'll_include_password'");
        target.ll_include_password = finder.castView(view, R.id.ll_include_password, "field 'll_include_password'");
        // The listener sits on the whole included submit container, so a tap anywhere on it
        // reaches onViewClicked and then login.
        view = finder.findRequiredView(source, R.id.ll_include_submit, "field 'll_include_submit' and method 'onViewClicked'");
        target.ll_include_submit = finder.castView(view, R.id.ll_include_submit, "field 'll_include_submit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tvSubTitle'");
        target.tvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'tvSubTitle'");
        view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
        // These lookups search the activity's whole layout, so each gets the first view with that
        // id; the activity fetches the per-row edit_text, iv_icon, iv_look and tv_text from inside
        // each included container itself.
        view = finder.findRequiredView(source, R.id.edit_text, "field 'editText'");
        target.editText = finder.castView(view, R.id.edit_text, "field 'editText'");
        view = finder.findRequiredView(source, R.id.iv_look, "field 'ivLook'");
        target.ivLook = finder.castView(view, R.id.iv_look, "field 'ivLook'");
        view = finder.findRequiredView(source, R.id.tv_text, "field 'tvText'");
        target.tvText = finder.castView(view, R.id.tv_text, "field 'tvText'");
    }

    @Override
    public void unbind(T target) {
        // Nulls every field set in bind so the activity no longer holds the views; the click
        // listeners set in bind stay on the views.
        target.llMobile = null;
        target.llUserPwd = null;
        target.tvToggle = null;
        target.tvQuestion = null;
        target.ll_include_mobile = null;
        target.ll_include_username = null;
        target.ll_include_password = null;
        target.ll_include_submit = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivIcon = null;
        target.editText = null;
        target.ivLook = null;
        target.tvText = null;
    }
}
