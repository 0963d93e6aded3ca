/*
 * Wires SearchActivity's layout views into its fields and click handlers. bind looks up each
 * required view by id, casts it to its field's type and assigns it. It then attaches a debouncing
 * listener to five of the views, and each listener forwards the click to the single onViewClicked
 * method, which tells the views apart by id. unbind clears the six fields so the activity stops
 * holding references to the views.
 */
package app.yzb.com.yzb_jucaidao.activity.material;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is not in the
    // layout the activity inflated, so every view listed here must exist in that layout.
    view = finder.findRequiredView(source, R.id.et_search_materials, "field 'etSearchMaterials'");
    target.etSearchMaterials = finder.castView(view, R.id.et_search_materials, "field 'etSearchMaterials'");
    view = finder.findRequiredView(source, R.id.imgCance, "field 'imgCance' and method 'onViewClicked'");
    target.imgCance = finder.castView(view, R.id.imgCance, "field 'imgCance'");
    // The debouncing listener drops rapid repeat clicks, so a double tap cannot run onViewClicked
    // twice in a row for the same press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_search, "field 'tvCancelSearch' and method 'onViewClicked'");
    target.tvCancelSearch = finder.castView(view, R.id.tv_cancel_search, "field 'tvCancelSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clear_material_search_history, "field 'ivClearMaterialSearchHistory' and method 'onViewClicked'");
    target.ivClearMaterialSearchHistory = finder.castView(view, R.id.iv_clear_material_search_history, "field 'ivClearMaterialSearchHistory'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_material_search, "field 'rvMaterialSearch'");
    target.rvMaterialSearch = finder.castView(view, R.id.rv_material_search, "field 'rvMaterialSearch'");
    view = finder.findRequiredView(source, R.id.tv_type_select, "field 'tv_type_select' and method 'onViewClicked'");
    target.tv_type_select = finder.castView(view, R.id.tv_type_select, "field 'tv_type_select'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a click handler but no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.iv_finish_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the six fields are set to null here; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.etSearchMaterials = null;
    target.imgCance = null;
    target.tvCancelSearch = null;
    target.ivClearMaterialSearchHistory = null;
    target.rvMaterialSearch = null;
    target.tv_type_select = null;
  }
}
