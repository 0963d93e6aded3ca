/*
 * Connects a PurchaseOrderDetailsActivity to the views of its layout through ButterKnife. bind
 * looks up each view by its R.id, casts it to the type of the matching activity field and stores
 * it there. For the fifteen tappable views it also installs a click listener, and every listener
 * forwards to the single target.onViewClicked(View), so that method must tell the taps apart by
 * the view it receives. unbind later writes null into each field that bind assigned, in the same
 * order. The only state the two calls share is the set of fields on the target: bind must run once
 * the layout holding these IDs is in place, and any field read after unbind is null.
 */
package supplier.activity;

import android.view.View;

import app.yzb.com.yzb_jucaidao.R;

import butterknife.ButterKnife;

/**
 * Generic over T so the same binder also serves subclasses of PurchaseOrderDetailsActivity.
 * ButterKnife finds this binder from the target's class name and calls bind and unbind through the
 * ViewBinder interface.
 */
public class PurchaseOrderDetailsActivity$$ViewBinder<T extends supplier.activity.PurchaseOrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because each anonymous click listener below captures it. source is whatever
   * the finder searches; for an activity bound with ButterKnife.bind(activity), that is the
   * activity itself. Nothing here is rolled back: the first missing or wrongly typed view throws
   * and ends bind, leaving every field and listener set before it in place.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference reused for every lookup. Each listener is attached while view still
    // points at its own control, so reassigning view on the next line never moves a listener
    // already set.
    View view;
    // findRequiredView throws an IllegalStateException instead of returning null when no view with
    // this ID exists. The quoted text only feeds that exception message, naming both the field and
    // the onViewClicked method that depend on the view, so a layout change shows up at bind time
    // rather than as a later NullPointerException.
    view = finder.findRequiredView(source, R.id.iv_finish_purchase_order_details, "field 'ivFinishPurchaseOrderDetails' and method 'onViewClicked'");
    // castView takes its return type from the field being assigned, so the real class of the view
    // in the layout must be assignable to the declared type of ivFinishPurchaseOrderDetails. On a
    // mismatch the ClassCastException is wrapped in an IllegalStateException that quotes "field
    // 'ivFinishPurchaseOrderDetails'".
    target.ivFinishPurchaseOrderDetails = finder.castView(view, R.id.iv_finish_purchase_order_details, "field 'ivFinishPurchaseOrderDetails'");
    // DebouncingOnClickListener drops a click while another debouncing listener has fired and the
    // re-enable it posts to the main thread has not yet run. That flag is shared by all such
    // listeners, not kept per view. For example, a tap on the confirm control and one on the
    // cancel control arriving before that posted step runs deliver only the first to
    // onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // Passes p0, the view that was actually clicked, not the local view variable, which by
        // click time refers to the last lookup in bind. Every listener in this method makes this
        // same call, so p0 is the only way onViewClicked can know which control fired.
        target.onViewClicked(p0);
      }
    });
    // From here on, entries without "and method" in their description only look up, cast and store
    // the view; no listener is attached, so taps on these views never reach onViewClicked through
    // this binder.
    view = finder.findRequiredView(source, R.id.tv_order_details_order_number, "field 'tvOrderDetailsOrderNumber'");
    target.tvOrderDetailsOrderNumber = finder.castView(view, R.id.tv_order_details_order_number, "field 'tvOrderDetailsOrderNumber'");
    // The quoted description repeats the field name exactly, whatever its naming style. It is used
    // only in error text, so a wrong name there would mislead the message without changing which
    // field is assigned.
    view = finder.findRequiredView(source, R.id.tv_order_details_delivery_time, "field 'tv_order_details_delivery_time'");
    target.tv_order_details_delivery_time = finder.castView(view, R.id.tv_order_details_delivery_time, "field 'tv_order_details_delivery_time'");
    // The ll_ container and tv_ text for the failure time are separate fields, as are the later
    // ll_/tv_ pairs. Both IDs must be present in the inflated layout even when a row is meant to
    // stay hidden, because every lookup here is required and has no optional path.
    view = finder.findRequiredView(source, R.id.ll_order_details_failure_time, "field 'll_order_details_failure_time'");
    target.ll_order_details_failure_time = finder.castView(view, R.id.ll_order_details_failure_time, "field 'll_order_details_failure_time'");
    view = finder.findRequiredView(source, R.id.tv_order_details_failure_time, "field 'tv_order_details_failure_time'");
    target.tv_order_details_failure_time = finder.castView(view, R.id.tv_order_details_failure_time, "field 'tv_order_details_failure_time'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_status, "field 'tvOrderDetailsOrderStatus'");
    target.tvOrderDetailsOrderStatus = finder.castView(view, R.id.tv_order_details_order_status, "field 'tvOrderDetailsOrderStatus'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_remarks, "field 'tvOrderDetailsOrderRemarks'");
    target.tvOrderDetailsOrderRemarks = finder.castView(view, R.id.tv_order_details_order_remarks, "field 'tvOrderDetailsOrderRemarks'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_time, "field 'tvOrderDetailsOrderTime'");
    target.tvOrderDetailsOrderTime = finder.castView(view, R.id.tv_order_details_order_time, "field 'tvOrderDetailsOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_details_buying_unit, "field 'tvOrderDetailsBuyingUnit'");
    target.tvOrderDetailsBuyingUnit = finder.castView(view, R.id.tv_order_details_buying_unit, "field 'tvOrderDetailsBuyingUnit'");
    view = finder.findRequiredView(source, R.id.tv_order_details_buying_man, "field 'tv_order_details_buying_man'");
    target.tv_order_details_buying_man = finder.castView(view, R.id.tv_order_details_buying_man, "field 'tv_order_details_buying_man'");
    view = finder.findRequiredView(source, R.id.tv_order_details_gys, "field 'tv_order_details_gys'");
    target.tv_order_details_gys = finder.castView(view, R.id.tv_order_details_gys, "field 'tv_order_details_gys'");
    view = finder.findRequiredView(source, R.id.tv_order_details_consignee, "field 'tvOrderDetailsConsignee'");
    target.tvOrderDetailsConsignee = finder.castView(view, R.id.tv_order_details_consignee, "field 'tvOrderDetailsConsignee'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_phone, "field 'tvOrderDetailsOrderPhone'");
    target.tvOrderDetailsOrderPhone = finder.castView(view, R.id.tv_order_details_order_phone, "field 'tvOrderDetailsOrderPhone'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_call, "field 'tv_order_details_order_call'");
    target.tv_order_details_order_call = finder.castView(view, R.id.tv_order_details_order_call, "field 'tv_order_details_order_call'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_address, "field 'tvOrderDetailsOrderAddress'");
    target.tvOrderDetailsOrderAddress = finder.castView(view, R.id.tv_order_details_order_address, "field 'tvOrderDetailsOrderAddress'");
    // Like every "and method" entry, this both fills a field and routes taps to onViewClicked, so
    // removing the view from the layout breaks the field and the tap handling together, at bind
    // time.
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_contact_buyers, "field 'tvPurchaseOrderDetailsContactBuyers' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsContactBuyers = finder.castView(view, R.id.tv_purchase_order_details_contact_buyers, "field 'tvPurchaseOrderDetailsContactBuyers'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The call-up and seller call-up controls each get their own listener object, but all of them
    // land in the same onViewClicked. A new tappable view added here has to be recognised there as
    // well, or its taps arrive and do nothing.
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_call_up, "field 'tvPurchaseOrderDetailsCallUp' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsCallUp = finder.castView(view, R.id.tv_purchase_order_details_call_up, "field 'tvPurchaseOrderDetailsCallUp'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_seller_call_up, "field 'tvPurchaseOrderDetailsSellerCallUp' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsSellerCallUp = finder.castView(view, R.id.tv_purchase_order_details_seller_call_up, "field 'tvPurchaseOrderDetailsSellerCallUp'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredView returns the view that findViewById finds for the ID. Keeping
    // R.id.tv_order_details_money and R.id.tv_order_details_money1 distinct is what keeps
    // tvOrderDetailsMoney and tvOrderDetailsMoney1 on separate views. A repeated ID in the layout
    // would make two lookups for that ID yield the same view.
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_name, "field 'tvOrderDetailsOrderMoneyName'");
    target.tvOrderDetailsOrderMoneyName = finder.castView(view, R.id.tv_order_details_order_money_name, "field 'tvOrderDetailsOrderMoneyName'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money, "field 'tvOrderDetailsOrderMoney'");
    target.tvOrderDetailsOrderMoney = finder.castView(view, R.id.tv_order_details_order_money, "field 'tvOrderDetailsOrderMoney'");
    view = finder.findRequiredView(source, R.id.ll_order_details_money1, "field 'll_order_details_money1'");
    target.ll_order_details_money1 = finder.castView(view, R.id.ll_order_details_money1, "field 'll_order_details_money1'");
    view = finder.findRequiredView(source, R.id.tv_order_details_money1, "field 'tvOrderDetailsMoney1'");
    target.tvOrderDetailsMoney1 = finder.castView(view, R.id.tv_order_details_money1, "field 'tvOrderDetailsMoney1'");
    view = finder.findRequiredView(source, R.id.tv_order_details_money, "field 'tvOrderDetailsMoney'");
    target.tvOrderDetailsMoney = finder.castView(view, R.id.tv_order_details_money, "field 'tvOrderDetailsMoney'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_remark, "field 'tv_order_details_order_money_remark'");
    target.tv_order_details_order_money_remark = finder.castView(view, R.id.tv_order_details_order_money_remark, "field 'tv_order_details_order_money_remark'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_materials, "field 'tv_order_details_order_money_materials'");
    target.tv_order_details_order_money_materials = finder.castView(view, R.id.tv_order_details_order_money_materials, "field 'tv_order_details_order_money_materials'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_service, "field 'tv_order_details_order_money_service'");
    target.tv_order_details_order_money_service = finder.castView(view, R.id.tv_order_details_order_money_service, "field 'tv_order_details_order_money_service'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_coupons, "field 'tv_order_details_order_money_coupons'");
    target.tv_order_details_order_money_coupons = finder.castView(view, R.id.tv_order_details_order_money_coupons, "field 'tv_order_details_order_money_coupons'");
    view = finder.findRequiredView(source, R.id.ll_order_details_order_money_tradservice, "field 'll_order_details_order_money_tradservice'");
    target.ll_order_details_order_money_tradservice = finder.castView(view, R.id.ll_order_details_order_money_tradservice, "field 'll_order_details_order_money_tradservice'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_tradservice, "field 'tv_order_details_order_money_tradservice'");
    target.tv_order_details_order_money_tradservice = finder.castView(view, R.id.tv_order_details_order_money_tradservice, "field 'tv_order_details_order_money_tradservice'");
    view = finder.findRequiredView(source, R.id.tv_order_details_money_remark, "field 'tv_order_details_money_remark'");
    target.tv_order_details_money_remark = finder.castView(view, R.id.tv_order_details_money_remark, "field 'tv_order_details_money_remark'");
    // As everywhere in bind, the cast target comes from the field's declared type. Changing a
    // field's type in the activity, for example on tvOrderDetailsOrderPayType, changes what the
    // layout must supply for this ID, or bind throws here.
    view = finder.findRequiredView(source, R.id.tv_order_details_order_pay_type, "field 'tvOrderDetailsOrderPayType'");
    target.tvOrderDetailsOrderPayType = finder.castView(view, R.id.tv_order_details_order_pay_type, "field 'tvOrderDetailsOrderPayType'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_pay_time, "field 'tvOrderDetailsOrderPayTime'");
    target.tvOrderDetailsOrderPayTime = finder.castView(view, R.id.tv_order_details_order_pay_time, "field 'tvOrderDetailsOrderPayTime'");
    view = finder.findRequiredView(source, R.id.ll_order_details_order_pay_time, "field 'llOrderDetailsOrderPayTime'");
    target.llOrderDetailsOrderPayTime = finder.castView(view, R.id.ll_order_details_order_pay_time, "field 'llOrderDetailsOrderPayTime'");
    // Only the references are stored for the two recycler fields. The binder sets nothing else on
    // them, so any adapter or layout setup is left to the activity after bind returns.
    view = finder.findRequiredView(source, R.id.recycler_purchase_order_details_goods, "field 'recyclerPurchaseOrderDetailsGoods'");
    target.recyclerPurchaseOrderDetailsGoods = finder.castView(view, R.id.recycler_purchase_order_details_goods, "field 'recyclerPurchaseOrderDetailsGoods'");
    view = finder.findRequiredView(source, R.id.recycler_purchase_order_details_chajia_goods, "field 'recyclerPurchaseOrderDetailsChajiaGoods'");
    target.recyclerPurchaseOrderDetailsChajiaGoods = finder.castView(view, R.id.recycler_purchase_order_details_chajia_goods, "field 'recyclerPurchaseOrderDetailsChajiaGoods'");
    view = finder.findRequiredView(source, R.id.rl_purchase_order_details_chajia, "field 'rlPurchaseOrderDetailsChajia'");
    target.rlPurchaseOrderDetailsChajia = finder.castView(view, R.id.rl_purchase_order_details_chajia, "field 'rlPurchaseOrderDetailsChajia'");
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_add_spread_product, "field 'tvPurchaseOrderDetailsAddSpreadProduct' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsAddSpreadProduct = finder.castView(view, R.id.tv_purchase_order_details_add_spread_product, "field 'tvPurchaseOrderDetailsAddSpreadProduct'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_modify_money, "field 'tv_purchase_order_details_modify_money' and method 'onViewClicked'");
    target.tv_purchase_order_details_modify_money = finder.castView(view, R.id.tv_purchase_order_details_modify_money, "field 'tv_purchase_order_details_modify_money'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_add_materils, "field 'tvPurchaseOrderDetailsAddMaterils' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsAddMaterils = finder.castView(view, R.id.tv_purchase_order_details_add_materils, "field 'tvPurchaseOrderDetailsAddMaterils'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_update_service_money, "field 'tvPurchaseOrderDetailsUpdateServiceMoney' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsUpdateServiceMoney = finder.castView(view, R.id.tv_purchase_order_details_update_service_money, "field 'tvPurchaseOrderDetailsUpdateServiceMoney'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // The _rl view gets no listener; only its partner on the next lookup does. Within this pair,
    // only a click dispatched to tv_purchase_order_details_cancle_order reaches onViewClicked. The
    // redo pair that follows is split the same way.
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_cancle_order_rl, "field 'tv_purchase_order_details_cancle_order_rl'");
    target.tv_purchase_order_details_cancle_order_rl = finder.castView(view, R.id.tv_purchase_order_details_cancle_order_rl, "field 'tv_purchase_order_details_cancle_order_rl'");
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_cancle_order, "field 'tvPurchaseOrderDetailsCancleOrder' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsCancleOrder = finder.castView(view, R.id.tv_purchase_order_details_cancle_order, "field 'tvPurchaseOrderDetailsCancleOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_redo_order_rl, "field 'tv_purchase_order_details_redo_order_rl'");
    target.tv_purchase_order_details_redo_order_rl = finder.castView(view, R.id.tv_purchase_order_details_redo_order_rl, "field 'tv_purchase_order_details_redo_order_rl'");
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_redo_order, "field 'tv_purchase_order_details_redo_order' and method 'onViewClicked'");
    target.tv_purchase_order_details_redo_order = finder.castView(view, R.id.tv_purchase_order_details_redo_order, "field 'tv_purchase_order_details_redo_order'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_confirm_order, "field 'tvPurchaseOrderDetailsConfirmOrder' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsConfirmOrder = finder.castView(view, R.id.tv_purchase_order_details_confirm_order, "field 'tvPurchaseOrderDetailsConfirmOrder'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_delivery_delay, "field 'tv_purchase_order_details_delivery_delay' and method 'onViewClicked'");
    target.tv_purchase_order_details_delivery_delay = finder.castView(view, R.id.tv_purchase_order_details_delivery_delay, "field 'tv_purchase_order_details_delivery_delay'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hint, "field 'tv_hint'");
    target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
    view = finder.findRequiredView(source, R.id.ll_purchase_order_details_bottom, "field 'llPurchaseOrderDetailsBottom'");
    target.llPurchaseOrderDetailsBottom = finder.castView(view, R.id.ll_purchase_order_details_bottom, "field 'llPurchaseOrderDetailsBottom'");
    // svPurchaseOrderDetails is stored like any other field. castView only checks assignability,
    // so the layout may use a subclass of the field's declared type without changes here.
    view = finder.findRequiredView(source, R.id.sv_purchase_order_details, "field 'svPurchaseOrderDetails'");
    target.svPurchaseOrderDetails = finder.castView(view, R.id.sv_purchase_order_details, "field 'svPurchaseOrderDetails'");
    // The order of lookups has no effect on behaviour beyond one point: when several IDs are
    // missing, the first one reached is the one reported, since its throw ends bind.
    view = finder.findRequiredView(source, R.id.tv_purchase_order_details_contact_seller, "field 'tvPurchaseOrderDetailsContactSeller' and method 'onViewClicked'");
    target.tvPurchaseOrderDetailsContactSeller = finder.castView(view, R.id.tv_purchase_order_details_contact_seller, "field 'tvPurchaseOrderDetailsContactSeller'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // refresh is stored without a listener, so any callback it needs has to be set by the activity
    // after bind.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.tv_order_details_serviceRemarks, "field 'tv_order_details_serviceRemarks'");
    target.tv_order_details_serviceRemarks = finder.castView(view, R.id.tv_order_details_serviceRemarks, "field 'tv_order_details_serviceRemarks'");
    view = finder.findRequiredView(source, R.id.tv_order_details_order_money_pay, "field 'tv_order_details_order_money_pay'");
    target.tv_order_details_order_money_pay = finder.castView(view, R.id.tv_order_details_order_money_pay, "field 'tv_order_details_order_money_pay'");
    // Cancel reason and cancel time also come as ll_/tv_ pairs. Each ID must exist in the layout
    // even when that row is not shown.
    view = finder.findRequiredView(source, R.id.ll_cancle_reason, "field 'll_cancle_reason'");
    target.ll_cancle_reason = finder.castView(view, R.id.ll_cancle_reason, "field 'll_cancle_reason'");
    view = finder.findRequiredView(source, R.id.tv_order_details_cancle_reason, "field 'tv_order_details_cancle_reason'");
    target.tv_order_details_cancle_reason = finder.castView(view, R.id.tv_order_details_cancle_reason, "field 'tv_order_details_cancle_reason'");
    view = finder.findRequiredView(source, R.id.ll_cancle_time, "field 'll_cancle_time'");
    target.ll_cancle_time = finder.castView(view, R.id.ll_cancle_time, "field 'll_cancle_time'");
    view = finder.findRequiredView(source, R.id.tv_order_details_cancle_time, "field 'tv_order_details_cancle_time'");
    target.tv_order_details_cancle_time = finder.castView(view, R.id.tv_order_details_cancle_time, "field 'tv_order_details_cancle_time'");
    // The delivery rows are fixed at three, each a container plus a text view. A fourth row in the
    // layout would need its own fields, lookups and matching null assignments in unbind.
    view = finder.findRequiredView(source, R.id.ll_order_details_delivery_1, "field 'll_order_details_delivery_1'");
    target.ll_order_details_delivery_1 = finder.castView(view, R.id.ll_order_details_delivery_1, "field 'll_order_details_delivery_1'");
    view = finder.findRequiredView(source, R.id.tv_order_details_delivery_1, "field 'tv_order_details_delivery_1'");
    target.tv_order_details_delivery_1 = finder.castView(view, R.id.tv_order_details_delivery_1, "field 'tv_order_details_delivery_1'");
    view = finder.findRequiredView(source, R.id.ll_order_details_delivery_2, "field 'll_order_details_delivery_2'");
    target.ll_order_details_delivery_2 = finder.castView(view, R.id.ll_order_details_delivery_2, "field 'll_order_details_delivery_2'");
    view = finder.findRequiredView(source, R.id.tv_order_details_delivery_2, "field 'tv_order_details_delivery_2'");
    target.tv_order_details_delivery_2 = finder.castView(view, R.id.tv_order_details_delivery_2, "field 'tv_order_details_delivery_2'");
    view = finder.findRequiredView(source, R.id.ll_order_details_delivery_3, "field 'll_order_details_delivery_3'");
    target.ll_order_details_delivery_3 = finder.castView(view, R.id.ll_order_details_delivery_3, "field 'll_order_details_delivery_3'");
    view = finder.findRequiredView(source, R.id.tv_order_details_delivery_3, "field 'tv_order_details_delivery_3'");
    target.tv_order_details_delivery_3 = finder.castView(view, R.id.tv_order_details_delivery_3, "field 'tv_order_details_delivery_3'");
    // rl_copy1 and rl_copy2 are containers that do get listeners, unlike
    // rl_purchase_order_details_chajia and the ll_ views. A tap on either reaches onViewClicked
    // with the container itself as p0.
    view = finder.findRequiredView(source, R.id.rl_copy1, "field 'rl_copy1' and method 'onViewClicked'");
    target.rl_copy1 = finder.castView(view, R.id.rl_copy1, "field 'rl_copy1'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_copy2, "field 'rl_copy2' and method 'onViewClicked'");
    target.rl_copy2 = finder.castView(view, R.id.rl_copy2, "field 'rl_copy2'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // These are the final lookups. A throw on either leaves every earlier field and all fifteen
    // listeners already in place, because nothing in bind is undone on failure.
    view = finder.findRequiredView(source, R.id.ll_order_money_coupons, "field 'll_order_money_coupons'");
    target.ll_order_money_coupons = finder.castView(view, R.id.ll_order_money_coupons, "field 'll_order_money_coupons'");
    view = finder.findRequiredView(source, R.id.ll_order_money_pay, "field 'll_order_money_pay'");
    target.ll_order_money_pay = finder.castView(view, R.id.ll_order_money_pay, "field 'll_order_money_pay'");
  }

  /**
   * Reached through ButterKnife.unbind(target). It touches only the target's fields, not the
   * views, so the listeners installed by bind stay on their views and keep their reference to
   * target.
   */
  @Override public void unbind(T target) {
    // Fields are nulled in the same order bind assigned them, one line per field. A field added to
    // bind needs a matching line here, or it keeps holding its view after unbind.
    target.ivFinishPurchaseOrderDetails = null;
    target.tvOrderDetailsOrderNumber = null;
    target.tv_order_details_delivery_time = null;
    target.ll_order_details_failure_time = null;
    target.tv_order_details_failure_time = null;
    target.tvOrderDetailsOrderStatus = null;
    target.tvOrderDetailsOrderRemarks = null;
    target.tvOrderDetailsOrderTime = null;
    target.tvOrderDetailsBuyingUnit = null;
    target.tv_order_details_buying_man = null;
    target.tv_order_details_gys = null;
    target.tvOrderDetailsConsignee = null;
    target.tvOrderDetailsOrderPhone = null;
    target.tv_order_details_order_call = null;
    target.tvOrderDetailsOrderAddress = null;
    target.tvPurchaseOrderDetailsContactBuyers = null;
    target.tvPurchaseOrderDetailsCallUp = null;
    target.tvPurchaseOrderDetailsSellerCallUp = null;
    target.tvOrderDetailsOrderMoneyName = null;
    target.tvOrderDetailsOrderMoney = null;
    target.ll_order_details_money1 = null;
    target.tvOrderDetailsMoney1 = null;
    target.tvOrderDetailsMoney = null;
    target.tv_order_details_order_money_remark = null;
    target.tv_order_details_order_money_materials = null;
    target.tv_order_details_order_money_service = null;
    target.tv_order_details_order_money_coupons = null;
    target.ll_order_details_order_money_tradservice = null;
    target.tv_order_details_order_money_tradservice = null;
    target.tv_order_details_money_remark = null;
    target.tvOrderDetailsOrderPayType = null;
    target.tvOrderDetailsOrderPayTime = null;
    target.llOrderDetailsOrderPayTime = null;
    target.recyclerPurchaseOrderDetailsGoods = null;
    target.recyclerPurchaseOrderDetailsChajiaGoods = null;
    target.rlPurchaseOrderDetailsChajia = null;
    target.tvPurchaseOrderDetailsAddSpreadProduct = null;
    target.tv_purchase_order_details_modify_money = null;
    target.tvPurchaseOrderDetailsAddMaterils = null;
    target.tvPurchaseOrderDetailsUpdateServiceMoney = null;
    target.tv_purchase_order_details_cancle_order_rl = null;
    target.tvPurchaseOrderDetailsCancleOrder = null;
    target.tv_purchase_order_details_redo_order_rl = null;
    target.tv_purchase_order_details_redo_order = null;
    target.tvPurchaseOrderDetailsConfirmOrder = null;
    target.tv_purchase_order_details_delivery_delay = null;
    target.tv_hint = null;
    target.llPurchaseOrderDetailsBottom = null;
    target.svPurchaseOrderDetails = null;
    target.tvPurchaseOrderDetailsContactSeller = null;
    // Once this method finishes, onViewClicked and any other activity code that reads these fields
    // sees null. The fields must not be used between unbind and a new bind.
    target.refresh = null;
    target.tv_order_details_serviceRemarks = null;
    target.tv_order_details_order_money_pay = null;
    target.ll_cancle_reason = null;
    target.tv_order_details_cancle_reason = null;
    target.ll_cancle_time = null;
    target.tv_order_details_cancle_time = null;
    target.ll_order_details_delivery_1 = null;
    target.tv_order_details_delivery_1 = null;
    target.ll_order_details_delivery_2 = null;
    target.tv_order_details_delivery_2 = null;
    target.ll_order_details_delivery_3 = null;
    target.tv_order_details_delivery_3 = null;
    target.rl_copy1 = null;
    target.rl_copy2 = null;
    target.ll_order_money_coupons = null;
    target.ll_order_money_pay = null;
  }
}
