/*
 * Connects the auditing screen's layout views to the activity's fields and sends clicks on the
 * back icon and the re-register button to the activity's single onViewClicked handler.
 * ButterKnife.bind in the activity runs bind, which looks up each view by id, casts it to the
 * field's type and attaches listeners where needed. The fields stay null until that happens.
 * unbind clears the same five fields again.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AuditingActivity$$ViewBinder<T extends AuditingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, so the layout must
    // contain every id named in this method.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap cannot finish the screen or open the login page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.city_mobile = finder.castView(finder.findRequiredView(source, R.id.city_mobile, "field 'city_mobile'"), R.id.city_mobile, "field 'city_mobile'");
    view = finder.findRequiredView(source, R.id.tvUpdataInfo, "field 'tvUpdataInfo' and method 'onViewClicked'");
    target.tvUpdataInfo = finder.castView(view, R.id.tvUpdataInfo, "field 'tvUpdataInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.ll_progress = finder.castView(finder.findRequiredView(source, R.id.ll_progress, "field 'll_progress'"), R.id.ll_progress, "field 'll_progress'");
  }

  /**
   * Clears exactly the fields that bind assigned, so the activity holds no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.city_mobile = null;
    target.tvUpdataInfo = null;
    target.tvTitle = null;
    target.ll_progress = null;
  }
}
