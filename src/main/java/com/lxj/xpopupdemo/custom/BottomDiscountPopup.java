package com.lxj.xpopupdemo.custom;

import android.content.Context;
import android.os.Handler;

import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;

import java.util.List;

/**
 * Picker for the coupons (优惠券) usable on an order, with no cap. Posts what=12 on confirm, 13 on close, 101 for the
 * next page.
 */
public class BottomDiscountPopup extends BottomCouponsPopup {
    public BottomDiscountPopup(Context context, List<DiscountCouponsResult.DiscountCouponsBean> list, Handler handler) {
        super(context, list, handler, "优惠券", 12, 13, 101, false);
    }
}
