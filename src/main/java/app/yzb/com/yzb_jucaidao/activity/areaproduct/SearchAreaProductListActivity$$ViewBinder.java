/*
 * ButterKnife binder for the search result screen: bind looks up each view by id in source and
 * casts it into the matching field of the activity, and unbind sets those same four fields back to
 * null. findRequiredView is used for every field, so the layout must contain all four ids.
 */
package app.yzb.com.yzb_jucaidao.activity.areaproduct;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchAreaProductListActivity$$ViewBinder<T extends SearchAreaProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_left_back, "field 'btnLeftBack' and method 'onViewClicked'");
    target.btnLeftBack = finder.castView(view, R.id.btn_left_back, "field 'btnLeftBack'");
    // The back button also gets a debounced listener that calls onViewClicked, so a quick double
    // tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rvList = finder.castView(finder.findRequiredView(source, R.id.rvList, "field 'rvList'"), R.id.rvList, "field 'rvList'");
    target.smartRefresh = finder.castView(finder.findRequiredView(source, R.id.smartRefresh, "field 'smartRefresh'"), R.id.smartRefresh, "field 'smartRefresh'");
  }

  @Override
  public void unbind(T target) {
    target.btnLeftBack = null;
    target.tvTitle = null;
    target.rvList = null;
    target.smartRefresh = null;
  }
}
