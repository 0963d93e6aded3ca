/*
 * Binds the banner and brand list views of BrandHallActivity by id, and nulls them again in
 * unbind.
 */
package app.yzb.com.yzb_jucaidao.activity.brand;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

public class BrandHallActivity$$ViewBinder<T extends BrandHallActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is missing from the layout, and castView fails if the
        // view does not match the field's type.
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        target.rv_list = finder.castView(finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
    }

    @Override
    public void unbind(T target) {
        target.banner = null;
        target.rv_list = null;
    }
}
