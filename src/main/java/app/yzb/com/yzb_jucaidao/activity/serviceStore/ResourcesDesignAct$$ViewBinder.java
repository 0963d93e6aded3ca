/*
 * Connects ResourcesDesignAct to its layout. bind finds seven views by id and stores them in the
 * activity's fields, and gives four views click listeners that all forward to the one
 * onViewClicked method, which tells them apart by id. unbind sets the same seven fields to null;
 * the back button gets a listener but no field, so there is nothing to clear for it.
 */
package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ResourcesDesignAct$$ViewBinder<T extends ResourcesDesignAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with its description string when the id is missing, so
    // every one of these views has to exist in the activity's layout.
    target.homeFragmentRecycler = finder.castView(finder.findRequiredView(source, R.id.home_fragment_recycler, "field 'homeFragmentRecycler'"), R.id.home_fragment_recycler, "field 'homeFragmentRecycler'");
    target.homeSrl = finder.castView(finder.findRequiredView(source, R.id.home_srl, "field 'homeSrl'"), R.id.home_srl, "field 'homeSrl'");
    target.cv_home_baopin = finder.castView(finder.findRequiredView(source, R.id.cv_home_baopin, "field 'cv_home_baopin'"), R.id.cv_home_baopin, "field 'cv_home_baopin'");
    target.rv_hot = finder.castView(finder.findRequiredView(source, R.id.rv_hot, "field 'rv_hot'"), R.id.rv_hot, "field 'rv_hot'");
    view = finder.findRequiredView(source, R.id.ll_design_case, "field 'll_design_case' and method 'onViewClicked'");
    target.ll_design_case = finder.castView(view, R.id.ll_design_case, "field 'll_design_case'");
    // The debouncing listener ignores further clicks until the first has been handled, which keeps
    // a fast double tap from opening the case screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_design_soft, "field 'll_design_soft' and method 'onViewClicked'");
    target.ll_design_soft = finder.castView(view, R.id.ll_design_soft, "field 'll_design_soft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_resource_more, "field 'tv_resource_more' and method 'onViewClicked'");
    target.tv_resource_more = finder.castView(view, R.id.tv_resource_more, "field 'tv_resource_more'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a listener is attached here, because the activity has no iv_back field to fill.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears exactly the seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.homeFragmentRecycler = null;
    target.homeSrl = null;
    target.cv_home_baopin = null;
    target.rv_hot = null;
    target.ll_design_case = null;
    target.ll_design_soft = null;
    target.tv_resource_more = null;
  }
}
