/*
 * Connects BaseInfoActivity's tv_info field to the view with id tv_info on bind and sets it back
 * to null on unbind.
 */
package app.yzb.com.yzb_jucaidao.activity;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

public class BaseInfoActivity$$ViewBinder<T extends BaseInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tv_info = finder.castView(finder.findRequiredView(source, R.id.tv_info, "field 'tv_info'"), R.id.tv_info, "field 'tv_info'");
    }

    @Override
    public void unbind(T target) {
        target.tv_info = null;
    }
}
