/*
 * Wraps an inflated layout and caches each findViewById result by id, so repeated getView calls
 * for the same id skip the search.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.util.SparseArray;
import android.view.View;

/**
 * Looks up the views of a NiceDialog's layout for its ViewConvertListener.
 */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View convertView) {
        this.convertView = convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not in the layout stores null, so it is searched again on every call.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }
}
