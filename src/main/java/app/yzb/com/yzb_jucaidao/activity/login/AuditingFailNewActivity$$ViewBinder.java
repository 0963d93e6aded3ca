/*
 * ButterKnife binder that wires the views of AuditingFailNewActivity into its package-visible
 * fields and routes clicks to onViewClicked. bind looks up each required id in the source and
 * casts it into the matching field. For the back button and the two text buttons it also installs
 * a DebouncingOnClickListener that forwards the clicked view. unbind nulls the same six fields, so
 * the target stops holding the views.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AuditingFailNewActivity$$ViewBinder<T extends AuditingFailNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method
    // given here. Every id below must therefore exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvLookDetails, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = finder.castView(view, R.id.tvLookDetails, "field 'tvLookDetails'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvUpdataInfo, "field 'tvUpdataInfo' and method 'onViewClicked'");
    target.tvUpdataInfo = finder.castView(view, R.id.tvUpdataInfo, "field 'tvUpdataInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are only referenced; no listener is attached to them.
    target.tv_reason = finder.castView(finder.findRequiredView(source, R.id.tv_reason, "field 'tv_reason'"), R.id.tv_reason, "field 'tv_reason'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.llProgress = finder.castView(finder.findRequiredView(source, R.id.ll_progress, "field 'llProgress'"), R.id.ll_progress, "field 'llProgress'");
  }

  @Override
  public void unbind(T target) {
    // The fields cleared here match the set that bind fills. A view added to bind needs a matching
    // line here.
    target.iv_back = null;
    target.tvLookDetails = null;
    target.tvUpdataInfo = null;
    target.tv_reason = null;
    target.tvTitle = null;
    target.llProgress = null;
  }
}
