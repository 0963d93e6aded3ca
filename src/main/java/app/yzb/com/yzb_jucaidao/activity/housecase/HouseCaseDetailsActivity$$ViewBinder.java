/*
 * Binds the details screen's image, name label and description label to the activity's fields, and
 * clears them in unbind. Every lookup is required, so the layout must contain all three ids or
 * binding fails.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

public class HouseCaseDetailsActivity$$ViewBinder<T extends HouseCaseDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.iv_img = finder.castView(finder.findRequiredView(source, R.id.iv_img, "field 'iv_img'"), R.id.iv_img, "field 'iv_img'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_desc = finder.castView(finder.findRequiredView(source, R.id.tv_desc, "field 'tv_desc'"), R.id.tv_desc, "field 'tv_desc'");
    }

    @Override
    public void unbind(T target) {
        target.iv_img = null;
        target.tv_name = null;
        target.tv_desc = null;
    }
}
