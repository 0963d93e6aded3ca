/*
 * Binds NewMaterialsActivity's search label, empty-state view, refresh layout and recycler by
 * resource id, and routes taps on iv_finish to the activity's onViewClicked. bind must run before
 * the activity touches these fields, and unbind nulls them afterwards.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NewMaterialsActivity$$ViewBinder<T extends NewMaterialsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_search_content, "field 'tvSearchContent'");
    target.tvSearchContent = finder.castView(view, R.id.tv_search_content, "field 'tvSearchContent'");
    view = finder.findRequiredView(source, R.id.imgNoRecord, "field 'imgNoRecord'");
    target.imgNoRecord = finder.castView(view, R.id.imgNoRecord, "field 'imgNoRecord'");
    view = finder.findRequiredView(source, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
    target.materialFragmentRefresh = finder.castView(view, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
    // The id is recycler_view but the field is materialFragmentRecycler; the description string
    // carries the field name, so an error names the field.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'materialFragmentRecycler'");
    target.materialFragmentRecycler = finder.castView(view, R.id.recycler_view, "field 'materialFragmentRecycler'");
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    // The debouncing listener lets one click through and ignores further clicks that arrive in the
    // same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the four view fields are cleared here; the click listener stays attached to iv_finish.
   */
  @Override
  public void unbind(T target) {
    target.tvSearchContent = null;
    target.imgNoRecord = null;
    target.materialFragmentRefresh = null;
    target.materialFragmentRecycler = null;
  }
}
