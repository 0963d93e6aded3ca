/*
 * Connects NodesPicAct to its views through ButterKnife. bind finds the back button and the
 * picture list by id, stores them in the activity's fields and sends back-button clicks to
 * onViewClicked. unbind clears both fields again.
 */
package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NodesPicAct$$ViewBinder<T extends NodesPicAct> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // removing iv_back from the layout breaks binding when the screen opens.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_pic = finder.castView(finder.findRequiredView(source, R.id.recycler_pic, "field 'recycler_pic'"), R.id.recycler_pic, "field 'recycler_pic'");
  }

  @Override public void unbind(T target) {
    target.iv_back = null;
    target.recycler_pic = null;
  }
}
