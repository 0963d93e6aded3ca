/*
 * Connects the review-failed screen's layout views to the activity's fields and routes clicks on
 * the back icon, the details/back text and the re-register button to the activity's onViewClicked.
 * bind looks up each required view by id, casts it and attaches a debounced listener to the three
 * clickable ones. tv_reason is only assigned, with no listener. unbind nulls all four fields.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AuditingFailActivity$$ViewBinder<T extends AuditingFailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing, so every id here must exist in the layout the
    // activity inflates.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    // Each listener is debounced, so a rapid double tap runs onViewClicked once rather than
    // launching two registration screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLookDetails, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = finder.castView(view, R.id.tvLookDetails, "field 'tvLookDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tvUpdataInfo, "field 'tvUpdataInfo' and method 'onViewClicked'");
    target.tvUpdataInfo = finder.castView(view, R.id.tvUpdataInfo, "field 'tvUpdataInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_reason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'"), R.id.tv_reason, "field 'tv_reason'");
  }

  /**
   * Nulls the same four fields that bind set.
   */
  @Override public void unbind(T target) {
    target.iv_back = null;
    target.tvLookDetails = null;
    target.tvUpdataInfo = null;
    target.tv_reason = null;
  }
}
