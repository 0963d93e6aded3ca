/*
 * Bottom sheet that lists coupon beans, toggles their selection in place and reports back to its
 * owner through a Handler. The list is shared with the caller: taps flip isSelect on its beans,
 * and getDataBean returns that same list, so the owner reads the choice from it after a confirm or
 * close message. Paging is split: the more button only asks the owner for the next page, and the
 * page counter advances when the owner hands the page back through setDataAndRefresh. refresh
 * recomputes the summary line and redraws the rows after every change.
 */
package com.lxj.xpopupdemo.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;

import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picker for the vouchers (代金券) usable on an order; they deduct at most 10% of the order. A tap on a row selects
 * it. Posts what=10 on confirm, 11 on close (the owner keeps the choice), 100 with the next page's
 * {"currentPage","pageSize"} on "load more".
 */
public class BottomCouponsPopup extends BottomPopupView {
    /**
     * Page size sent with every load-more request.
     */
    private static final int PAGE_SIZE = 50;
    private final List<DiscountCouponsResult.DiscountCouponsBean> mList;
    private final Handler mHandler;
    private final String title;
    /**
     * Message codes for confirm, close and load more, set by the constructor so subclasses can use
     * their own.
     */
    private final int confirmCode, keepCode, moreCode;
    /**
     * When true, the summary also shows a deduction limit of 10% of orderTotalMoney.
     */
    private final boolean capped;
    private int currentPage = 1;
    /**
     * Stays 0 until setOrderTotalMoney is called, so the limit is computed from 0 before that.
     */
    private double orderTotalMoney;
    private BaseAdapter adapter;
    private TextView tvInfo;

    public BottomCouponsPopup(Context context, List<DiscountCouponsResult.DiscountCouponsBean> list, Handler handler) {
        this(context, list, handler, "代金券", 10, 11, 100, true);
    }

    protected BottomCouponsPopup(Context context, List<DiscountCouponsResult.DiscountCouponsBean> list, Handler handler,
                                 String title, int confirmCode, int keepCode, int moreCode, boolean capped) {
        super(context);
        mList = list;
        mHandler = handler;
        this.title = title;
        this.confirmCode = confirmCode;
        this.keepCode = keepCode;
        this.moreCode = moreCode;
        this.capped = capped;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_coupons;
    }

    @Override
    protected void onCreate() {
        ((TextView) findViewById(R.id.tv_popup_title)).setText(title);
        tvInfo = findViewById(R.id.tv_popup_info);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object getItem(int position) {
                return mList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Rows are plain TextViews, reused when the list hands one back; selected rows
                // turn green and gain a prefix, and rows whose getIsPlan() is 1 get a suffix.
                TextView row = convertView == null ? new TextView(getContext()) : (TextView) convertView;
                DiscountCouponsResult.DiscountCouponsBean bean = mList.get(position);
                row.setPadding(30, 30, 30, 30);
                row.setTextColor(getResources().getColor(bean.isSelect() ? R.color.color_green_filter : R.color.black_tx));
                row.setText((bean.isSelect() ? "[已选] " : "") + title + " ¥" + bean.getDenomination()
                        + (bean.getIsPlan() == 1 ? "（推荐）" : "") + "  有效期至 " + bean.getInvalidDate());
                return row;
            }
        };
        ListView listView = findViewById(R.id.lv_popup_coupons);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Each tap toggles only that row, so any number of rows can be selected at once.
            mList.get(position).setSelect(!mList.get(position).isSelect());
            refresh();
        });
        findViewById(R.id.tv_popup_confirm).setOnClickListener(v -> close(confirmCode));
        findViewById(R.id.tv_popup_close).setOnClickListener(v -> close(keepCode));
        findViewById(R.id.tv_popup_more).setOnClickListener(v -> {
            Map<String, Integer> map = new HashMap<>();
            // Requests the page after currentPage without changing it; for example, at page 1 the
            // message carries currentPage 2 and pageSize 50.
            map.put("currentPage", currentPage + 1);
            map.put("pageSize", PAGE_SIZE);
            mHandler.sendMessage(Message.obtain(mHandler, moreCode, map));
        });
    }

    @Override
    protected void onShow() {
        refresh();
    }

    private void close(int code) {
        // The message has no payload; the owner reads the choice through getDataBean.
        dismiss();
        mHandler.sendEmptyMessage(code);
    }

    private void refresh() {
        // Example: selected denominations 20 and 30 give n = 2 and sum 50; with orderTotalMoney
        // 800 the limit shown is 80.
        double sum = 0;
        int n = 0;
        for (DiscountCouponsResult.DiscountCouponsBean bean : mList) {
            if (bean.isSelect()) {
                n++;
                sum += bean.getDenomination();
            }
        }
        String text = "已选" + n + "张，共¥" + PriceNumberFormatUtils.getPrice2(sum, true);
        if (capped) {
            text += "（最多抵扣¥" + PriceNumberFormatUtils.getPrice2(orderTotalMoney * 0.1, true) + "）";
        }
        tvInfo.setText(text);
        adapter.notifyDataSetChanged();
    }

    /** The list the popup shows and selects in (the same list it was given). */
    public List<DiscountCouponsResult.DiscountCouponsBean> getDataBean() {
        return mList;
    }

    /** Appends a further page. */
    public void setDataAndRefresh(List<DiscountCouponsResult.DiscountCouponsBean> list) {
        // An empty page leaves currentPage unchanged, so the next more request asks for the same
        // page again.
        if (!list.isEmpty()) {
            currentPage++;
        }
        mList.addAll(list);
        refresh();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setOrderTotalMoney(double orderTotalMoney) {
        this.orderTotalMoney = orderTotalMoney;
    }
}
