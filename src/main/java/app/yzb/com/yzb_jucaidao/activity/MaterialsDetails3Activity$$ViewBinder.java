/*
 * Binds MaterialsDetails3Activity's picture, name, brand, price and SKU radio group by id. Clicks
 * on iv_finish and tv_add_cart go to onViewClicked, which tells them apart by view id. Unbind sets
 * the five fields to null; the two click-only views have no field to clear. Any id the layout
 * lacks makes findRequiredView fail during bind, with the quoted description in the message.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MaterialsDetails3Activity$$ViewBinder<T extends MaterialsDetails3Activity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One debouncing listener serves both click targets, so a tap that follows another too closely
    // is dropped.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    view = finder.findRequiredView(source, R.id.img_material, "field 'imgMaterial'");
    target.imgMaterial = finder.castView(view, R.id.img_material, "field 'imgMaterial'");
    view = finder.findRequiredView(source, R.id.tv_material_name, "field 'tvMaterialName'");
    target.tvMaterialName = finder.castView(view, R.id.tv_material_name, "field 'tvMaterialName'");
    view = finder.findRequiredView(source, R.id.tv_material_brand, "field 'tvMaterialBrand'");
    target.tvMaterialBrand = finder.castView(view, R.id.tv_material_brand, "field 'tvMaterialBrand'");
    view = finder.findRequiredView(source, R.id.tv_material_price, "field 'tvMaterialPrice'");
    target.tvMaterialPrice = finder.castView(view, R.id.tv_material_price, "field 'tvMaterialPrice'");
    // rgSku is the group the activity fills with one radio button per SKU.
    view = finder.findRequiredView(source, R.id.rg_sku, "field 'rgSku'");
    target.rgSku = finder.castView(view, R.id.rg_sku, "field 'rgSku'");
    view = finder.findRequiredView(source, R.id.iv_finish, "method 'onViewClicked'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tv_add_cart, "method 'onViewClicked'");
    view.setOnClickListener(click);
  }

  @Override
  public void unbind(T target) {
    target.imgMaterial = null;
    target.tvMaterialName = null;
    target.tvMaterialBrand = null;
    target.tvMaterialPrice = null;
    target.rgSku = null;
  }
}
