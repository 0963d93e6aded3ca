/*
 * Looks up each view the activity needs in the given source by its id, casts it to the type of the
 * matching activity field and stores it there. Three of these views (the search field, the clear
 * button and the finish button) also get debounced click listeners, and all three listeners hand
 * the click to the activity's single onViewClicked method. unbind then clears the stored fields.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NewMaterialsBuyer3Activity$$ViewBinder<T extends NewMaterialsBuyer3Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the id is missing from the source, and the quoted text names the
   * field or method in that error. castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // 搜索，标题
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rl_title'");
    target.rl_title = finder.castView(view, R.id.rl_title, "field 'rl_title'");

    view = finder.findRequiredView(source, R.id.tv_padding, "field 'tv_padding'");
    target.tv_padding = finder.castView(view, R.id.tv_padding, "field 'tv_padding'");

    view = finder.findRequiredView(source, R.id.et_search_materials, "field 'etSearchMaterials' and method 'onViewClicked'");
    target.etSearchMaterials = finder.castView(view, R.id.et_search_materials, "field 'etSearchMaterials'");
    // The debouncing listener passes only one click through in a burst of rapid taps, so
    // onViewClicked never runs twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgCance, "field 'imgCance' and method 'onViewClicked'");
    target.imgCance = finder.castView(view, R.id.imgCance, "field 'imgCance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // 分类
    view = finder.findRequiredView(source, R.id.main_left_rv, "field 'main_left_rv'");
    target.main_left_rv = finder.castView(view, R.id.main_left_rv, "field 'main_left_rv'");

    // 没有数据
    view = finder.findRequiredView(source, R.id.imgNoRecord, "field 'imgNoRecord'");
    target.imgNoRecord = finder.castView(view, R.id.imgNoRecord, "field 'imgNoRecord'");

    // 素材列表
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'materialFragmentRecycler'");
    target.materialFragmentRecycler = finder.castView(view, R.id.recycler_view, "field 'materialFragmentRecycler'");

    // 刷新
    view = finder.findRequiredView(source, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
    target.materialFragmentRefresh = finder.castView(view, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");

    // iv_finish is bound for its click only and is stored in no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Sets the eight bound fields to null so the activity stops holding the views. The listeners
   * stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.rl_title = null;
    target.tv_padding = null;
    target.etSearchMaterials = null;
    target.imgCance = null;
    target.main_left_rv = null;
    target.imgNoRecord = null;
    target.materialFragmentRecycler = null;
    target.materialFragmentRefresh = null;
  }
}
