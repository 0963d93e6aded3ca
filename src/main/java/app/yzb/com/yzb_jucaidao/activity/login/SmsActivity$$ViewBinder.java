/*
 * ButterKnife binder for SmsActivity: bind looks up four required views in source, casts each into
 * the activity's field, and routes clicks on the back icon and the submit button to onViewClicked;
 * unbind clears the fields again.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SmsActivity$$ViewBinder<T extends SmsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One debounced listener is shared by both clickable views, so onViewClicked has to tell them
    // apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(click);
    target.tv_mobile = finder.castView(finder.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile'"), R.id.tv_mobile, "field 'tv_mobile'");
    target.et_code = finder.castView(finder.findRequiredView(source, R.id.et_code, "field 'et_code'"), R.id.et_code, "field 'et_code'");
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(click);
  }

  /**
   * Drops the view references so the activity no longer holds its views; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tv_mobile = null;
    target.et_code = null;
    target.tv_submit = null;
  }
}
