/*
 * Connects NewMineFragment's 22 view fields to views in its inflated layout and routes clicks on
 * 12 of them to the fragment. bind looks each view up by id in source, casts it into the matching
 * field of target and, for clickable views, installs a debouncing listener that forwards to
 * onViewClicked, where the fragment branches on the view's id. unbind sets the same 22 fields back
 * to null.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Typed on T extends NewMineFragment, so the same binder fills the fields of any subclass; the
 * fields must be at least package-visible because they are assigned directly.
 */
public class NewMineFragment$$ViewBinder<T extends NewMineFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in field order. A view missing from source, or of the wrong type, stops binding
   * there with an error that quotes the description string, so the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each listener captures the final target rather than
    // view, so reassigning view does not affect listeners already installed.
    View view;
    view = finder.findRequiredView(source, R.id.imgDesign, "field 'imgDesign' and method 'onViewClicked'");
    target.imgDesign = finder.castView(view, R.id.imgDesign, "field 'imgDesign'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks and hands the clicked view
    // to doClick; every clickable view here forwards to the same onViewClicked, which tells them
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imghead, "field 'imghead' and method 'onViewClicked'");
    target.imghead = finder.castView(view, R.id.imghead, "field 'imghead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvName gets no listener: it is looked up only so the fragment can write the account name
    // into it.
    view = finder.findRequiredView(source, R.id.tvName, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tvName, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tv_rank' and method 'onViewClicked'");
    target.tv_rank = finder.castView(view, R.id.tv_rank, "field 'tv_rank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutVipCenter, "field 'layoutVipCenter' and method 'onViewClicked'");
    target.layoutVipCenter = finder.castView(view, R.id.layoutVipCenter, "field 'layoutVipCenter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutCituSta, "field 'layoutCituSta' and method 'onViewClicked'");
    target.layoutCituSta = finder.castView(view, R.id.layoutCituSta, "field 'layoutCituSta'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutNotify, "field 'layoutNotify' and method 'onViewClicked'");
    target.layoutNotify = finder.castView(view, R.id.layoutNotify, "field 'layoutNotify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.imgNotifyPoint, "field 'imgNotifyPoint'");
    target.imgNotifyPoint = finder.castView(view, R.id.imgNotifyPoint, "field 'imgNotifyPoint'");
    view = finder.findRequiredView(source, R.id.rlMyOrderPurchase, "field 'rlMyOrderPurchase' and method 'onViewClicked'");
    target.rlMyOrderPurchase = finder.castView(view, R.id.rlMyOrderPurchase, "field 'rlMyOrderPurchase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; the fragment uses it, together with layoutMyOrder, as a highlight
    // target in its first-run guide.
    view = finder.findRequiredView(source, R.id.layoutMyOrderPurchase, "field 'layoutMyOrderPurchase'");
    target.layoutMyOrderPurchase = finder.castView(view, R.id.layoutMyOrderPurchase, "field 'layoutMyOrderPurchase'");
    view = finder.findRequiredView(source, R.id.layoutMyOrderService, "field 'layoutMyOrderService' and method 'onViewClicked'");
    target.layoutMyOrderService = finder.castView(view, R.id.layoutMyOrderService, "field 'layoutMyOrderService'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rlMyOrder, "field 'rlMyOrder' and method 'onViewClicked'");
    target.rlMyOrder = finder.castView(view, R.id.rlMyOrder, "field 'rlMyOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.layoutMyOrder, "field 'layoutMyOrder'");
    target.layoutMyOrder = finder.castView(view, R.id.layoutMyOrder, "field 'layoutMyOrder'");
    view = finder.findRequiredView(source, R.id.layoutNews, "field 'layoutNews' and method 'onViewClicked'");
    target.layoutNews = finder.castView(view, R.id.layoutNews, "field 'layoutNews'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // refresh is the SmartRefreshLayout whose pull-to-refresh listener the fragment installs in
    // initView; the binder only assigns it.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.layoutInvitation, "field 'layoutInvitation' and method 'onViewClicked'");
    target.layoutInvitation = finder.castView(view, R.id.layoutInvitation, "field 'layoutInvitation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_rank, "field 'img_rank'");
    target.img_rank = finder.castView(view, R.id.img_rank, "field 'img_rank'");
    view = finder.findRequiredView(source, R.id.rl_banner, "field 'rl_banner'");
    target.rl_banner = finder.castView(view, R.id.rl_banner, "field 'rl_banner'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.layoutMaterials, "field 'layoutMaterials' and method 'onViewClicked'");
    target.layoutMaterials = finder.castView(view, R.id.layoutMaterials, "field 'layoutMaterials'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_mine is bound as a plain RecyclerView; its grid cells and their clicks are wired by the
    // fragment's adapter, not here.
    view = finder.findRequiredView(source, R.id.rv_mine, "field 'rv_mine'");
    target.rv_mine = finder.castView(view, R.id.rv_mine, "field 'rv_mine'");
    view = finder.findRequiredView(source, R.id.tv_validEndDate, "field 'tv_validEndDate'");
    target.tv_validEndDate = finder.castView(view, R.id.tv_validEndDate, "field 'tv_validEndDate'");
  }

  /**
   * Called through ButterKnife.unbind in onDestroyView. Only the fields are cleared; the listeners
   * set in bind stay on the views and keep their reference to target.
   */
  @Override
  public void unbind(T target) {
    target.imgDesign = null;
    target.imghead = null;
    target.tvName = null;
    target.tv_rank = null;
    target.layoutVipCenter = null;
    target.layoutCituSta = null;
    target.layoutNotify = null;
    target.imgNotifyPoint = null;
    target.rlMyOrderPurchase = null;
    target.layoutMyOrderPurchase = null;
    target.layoutMyOrderService = null;
    target.rlMyOrder = null;
    target.layoutMyOrder = null;
    target.layoutNews = null;
    target.refresh = null;
    target.layoutInvitation = null;
    target.img_rank = null;
    target.rl_banner = null;
    target.banner = null;
    target.layoutMaterials = null;
    target.rv_mine = null;
    target.tv_validEndDate = null;
  }
}
