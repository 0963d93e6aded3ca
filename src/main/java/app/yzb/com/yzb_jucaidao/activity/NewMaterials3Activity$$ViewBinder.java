/*
 * Looks up twenty-two view fields of NewMaterials3Activity by id and sends clicks from seven views
 * through one shared debouncing listener to onViewClicked. Four of those views (imgCance,
 * et_search_materials, tv_sort_def, ll_sort_filt) are both stored and clickable. Three (iv_finish,
 * ll_sort_price, ll_sales_volume) only get the listener and no field. Unbind sets the twenty-two
 * fields to null in the order they were bound. findRequiredView makes bind fail on any id the
 * layout lacks, naming the field or method.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Binds the list screen's views and wires its seven clicks to onViewClicked.
 */
public class NewMaterials3Activity$$ViewBinder<T extends NewMaterials3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Sharing one debouncing listener means a tap on any of the seven views that comes too soon
    // after another is dropped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.imgCance, "field 'imgCance' and method 'onViewClicked'");
    target.imgCance = finder.castView(view, R.id.imgCance, "field 'imgCance'");
    view.setOnClickListener(click);
    // The search field is registered for clicks like a button, so taps on it go to onViewClicked.
    view = finder.findRequiredView(source, R.id.et_search_materials, "field 'etSearchMaterials' and method 'onViewClicked'");
    target.etSearchMaterials = finder.castView(view, R.id.et_search_materials, "field 'etSearchMaterials'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_sort_def, "field 'tv_sort_def' and method 'onViewClicked'");
    target.tv_sort_def = finder.castView(view, R.id.tv_sort_def, "field 'tv_sort_def'");
    view.setOnClickListener(click);
    // tv_sort_price, tv_sort_filt and tv_sort_new get no listener here. Of the sort rows, only
    // ll_sort_filt and ll_sort_price are clickable.
    view = finder.findRequiredView(source, R.id.tv_sort_price, "field 'tv_sort_price'");
    target.tv_sort_price = finder.castView(view, R.id.tv_sort_price, "field 'tv_sort_price'");
    view = finder.findRequiredView(source, R.id.tv_sort_filt, "field 'tv_sort_filt'");
    target.tv_sort_filt = finder.castView(view, R.id.tv_sort_filt, "field 'tv_sort_filt'");
    view = finder.findRequiredView(source, R.id.tv_sort_new, "field 'tv_sort_new'");
    target.tv_sort_new = finder.castView(view, R.id.tv_sort_new, "field 'tv_sort_new'");
    view = finder.findRequiredView(source, R.id.ll_sort_filt, "field 'll_sort_filt' and method 'onViewClicked'");
    target.ll_sort_filt = finder.castView(view, R.id.ll_sort_filt, "field 'll_sort_filt'");
    view.setOnClickListener(click);
    // ll_sort_new and ll_sort_drop are stored without a listener.
    view = finder.findRequiredView(source, R.id.ll_sort_new, "field 'll_sort_new'");
    target.ll_sort_new = finder.castView(view, R.id.ll_sort_new, "field 'll_sort_new'");
    view = finder.findRequiredView(source, R.id.ll_sort_drop, "field 'll_sort_drop'");
    target.ll_sort_drop = finder.castView(view, R.id.ll_sort_drop, "field 'll_sort_drop'");
    // These two field names differ from their ids (material_fragment_refresh, recycler_view). The
    // quoted text only feeds error messages; the id decides which view is found.
    view = finder.findRequiredView(source, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
    target.materialFragmentRefresh = finder.castView(view, R.id.material_fragment_refresh, "field 'materialFragmentRefresh'");
    // iv_sort_price_up, iv_sort_price_down, iv_sort_filt_icon and iv_sort_def are bound as plain
    // fields with no click handling.
    view = finder.findRequiredView(source, R.id.iv_sort_price_up, "field 'iv_sort_price_up'");
    target.iv_sort_price_up = finder.castView(view, R.id.iv_sort_price_up, "field 'iv_sort_price_up'");
    view = finder.findRequiredView(source, R.id.iv_sort_price_down, "field 'iv_sort_price_down'");
    target.iv_sort_price_down = finder.castView(view, R.id.iv_sort_price_down, "field 'iv_sort_price_down'");
    view = finder.findRequiredView(source, R.id.iv_sort_filt_icon, "field 'iv_sort_filt_icon'");
    target.iv_sort_filt_icon = finder.castView(view, R.id.iv_sort_filt_icon, "field 'iv_sort_filt_icon'");
    view = finder.findRequiredView(source, R.id.iv_sort_def, "field 'iv_sort_def'");
    target.iv_sort_def = finder.castView(view, R.id.iv_sort_def, "field 'iv_sort_def'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'materialFragmentRecycler'");
    target.materialFragmentRecycler = finder.castView(view, R.id.recycler_view, "field 'materialFragmentRecycler'");
    // Because this lookup is required, the layout must contain imgNoRecord even when the list has
    // data.
    view = finder.findRequiredView(source, R.id.imgNoRecord, "field 'imgNoRecord'");
    target.imgNoRecord = finder.castView(view, R.id.imgNoRecord, "field 'imgNoRecord'");
    view = finder.findRequiredView(source, R.id.tv_sales_volume, "field 'tv_sales_volume'");
    target.tv_sales_volume = finder.castView(view, R.id.tv_sales_volume, "field 'tv_sales_volume'");
    view = finder.findRequiredView(source, R.id.ll_sort, "field 'll_sort'");
    target.ll_sort = finder.castView(view, R.id.ll_sort, "field 'll_sort'");
    view = finder.findRequiredView(source, R.id.ll_data, "field 'll_data'");
    target.ll_data = finder.castView(view, R.id.ll_data, "field 'll_data'");
    // The three filter labels are the last stored fields; every lookup after them is click-only.
    view = finder.findRequiredView(source, R.id.tv_filt_category, "field 'tv_filt_category'");
    target.tv_filt_category = finder.castView(view, R.id.tv_filt_category, "field 'tv_filt_category'");
    view = finder.findRequiredView(source, R.id.tv_filt_brand, "field 'tv_filt_brand'");
    target.tv_filt_brand = finder.castView(view, R.id.tv_filt_brand, "field 'tv_filt_brand'");
    view = finder.findRequiredView(source, R.id.tv_filt_spe, "field 'tv_filt_spe'");
    target.tv_filt_spe = finder.castView(view, R.id.tv_filt_spe, "field 'tv_filt_spe'");
    // For these click-only views the found view gets the listener but is not kept, so unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.ll_sort_price, "method 'onViewClicked'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.ll_sales_volume, "method 'onViewClicked'");
    view.setOnClickListener(click);
  }

  @Override
  public void unbind(T target) {
    // Sets exactly the fields bound above to null; views that only received listeners are not
    // touched.
    target.imgCance = null;
    target.etSearchMaterials = null;
    target.tv_sort_def = null;
    target.tv_sort_price = null;
    target.tv_sort_filt = null;
    target.tv_sort_new = null;
    target.ll_sort_filt = null;
    target.ll_sort_new = null;
    target.ll_sort_drop = null;
    target.materialFragmentRefresh = null;
    target.iv_sort_price_up = null;
    target.iv_sort_price_down = null;
    target.iv_sort_filt_icon = null;
    target.iv_sort_def = null;
    target.materialFragmentRecycler = null;
    target.imgNoRecord = null;
    target.tv_sales_volume = null;
    target.ll_sort = null;
    target.ll_data = null;
    target.tv_filt_category = null;
    target.tv_filt_brand = null;
    target.tv_filt_spe = null;
  }
}
