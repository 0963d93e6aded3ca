/*
 * Finds the required cartListView in the source and casts it into TabCarFragment's field. unbind
 * nulls that field again, so the list is reachable only between the two calls.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.view.View;
import android.widget.ListView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

public class TabCarFragment$$ViewBinder<T extends TabCarFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cartListView, "field 'cartListView'");
        target.cartListView = finder.castView(view, R.id.cartListView, "field 'cartListView'");
    }

    @Override
    public void unbind(T target) {
        target.cartListView = null;
    }
}
