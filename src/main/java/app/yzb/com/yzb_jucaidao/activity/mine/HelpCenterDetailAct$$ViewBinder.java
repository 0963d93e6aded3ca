/*
 * Wires the help detail screen's views into a HelpCenterDetailAct. bind finds each view by id and
 * casts it into the matching field. It forwards clicks on the back button and the title bar to
 * onViewClicked through debouncing listeners, and unbind nulls the eight fields again.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HelpCenterDetailAct$$ViewBinder<T extends HelpCenterDetailAct> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view holds the looked-up view so it can be cast into a field and also receive a click
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.btn_left_back, "field 'btnLeftBack' and method 'onViewClicked'");
    target.btnLeftBack = finder.castView(view, R.id.btn_left_back, "field 'btnLeftBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleLeft = finder.castView(finder.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft'"), R.id.tv_title_left, "field 'tvTitleLeft'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.btnRight = finder.castView(finder.findRequiredView(source, R.id.btn_right, "field 'btnRight'"), R.id.btn_right, "field 'btnRight'");
    target.tvTitleRight = finder.castView(finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight'"), R.id.tv_title_right, "field 'tvTitleRight'");
    // The title bar is clickable too, and its clicks reach the same onViewClicked as the back
    // button.
    view = finder.findRequiredView(source, R.id.liean_title, "field 'lieanTitle' and method 'onViewClicked'");
    target.lieanTitle = finder.castView(view, R.id.liean_title, "field 'lieanTitle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_name and tv_content must exist in act_help_center_detail, because the activity writes the
    // title and the HTML body into them right after binding.
    target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
    target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
  }

  /**
   * Clears each field that bind set; the views keep their click listeners.
   */
  @Override public void unbind(T target) {
    target.btnLeftBack = null;
    target.tvTitleLeft = null;
    target.tvTitle = null;
    target.btnRight = null;
    target.tvTitleRight = null;
    target.lieanTitle = null;
    target.tv_name = null;
    target.tv_content = null;
  }
}
