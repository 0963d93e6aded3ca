/*
 * Shows the user's vouchers in a paged, pull-to-refresh list split into four tabs. onCreate binds
 * the views, then sets the title, asks the presenter for page 1 of tab 0 and builds the row
 * adapter, then wires refresh and load-more. Tab taps, pull-down and pull-up all call
 * presenter.getDiscountCouponsList with the shared pageNo and curIndex. The presenter answers
 * through getListSuccuss, which ends the spinner, replaces or extends couponsDatas, and switches
 * between the list and the empty placeholder. The adapter holds the same couponsDatas instance, so
 * the list is only ever changed in place.
 */
package app.yzb.com.yzb_jucaidao.activity.Coupons;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.presenter.DiscountConponsPresenter;
import app.yzb.com.yzb_jucaidao.utils.StatusBarUtil;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.IDiscountCouponsView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.ToastUtil;

/**
 * Acts as its own view for the presenter: createPresenter passes this in, and results come back
 * through the IDiscountCouponsView callback getListSuccuss.
 */
public class DiscountCouponsAct extends MvpActivity<IDiscountCouponsView, DiscountConponsPresenter> implements IDiscountCouponsView {

    /**
     * These view fields are filled by the view binder's bind call and must stay non-private for
     * it; they are null until ButterKnife.bind runs.
     */
    ImageView iv_back;
    TextView tv_title;
    TextView tv_unselect;
    ImageView iv_unselect;
    TextView tv_used;
    ImageView iv_used;
    TextView tv_select;
    ImageView iv_select;
    LinearLayout ll_inactive;
    TextView tv_inactive;
    ImageView iv_inactive;
    TextView iv_introduce;
    RecyclerView rv_coupons;
    LinearLayout ll_unselect;
    LinearLayout ll_used;
    LinearLayout ll_select;
    SmartRefreshLayout refresh;
    TextView imgNoRecord;
    private Context mContext;
    /**
     * One-based page number for the current tab. It is reset to 1 on pull-down and on tab change,
     * raised before each load-more, and lowered again when the server returns an error code.
     */
    private int pageNo = 1;
    /**
     * Shared with couponsAdapter, which reads its rows from it; reassigning this field would leave
     * the adapter showing the old list.
     */
    private List<DiscountCouponsResult.DiscountCouponsBean> couponsDatas = new ArrayList<>();
    private SingleReAdpt couponsAdapter;
    /**
     * Selected tab, 0 to 3 in the order unselect, used, select, inactive as set in onViewClicked;
     * it starts at 0 and is sent with every list request.
     */
    private int curIndex;

    @Override
    public DiscountConponsPresenter createPresenter() {
        return new DiscountConponsPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initialize, which dereferences tv_title, rv_coupons and
        // refresh.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarLightMode(getWindow());
        // Kept for the dialog and for the toast shown from anonymous listeners.
        mContext = this;
        initialize();
    }

    private void initialize() {
        init();
        initRecycle();
        initRefresh();
    }

    private void initRefresh() {
        // With automatic load-more off, a new page is fetched only when the user pulls up at the
        // end of the list.
        refresh.setEnableAutoLoadmore(false);
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the reply carries an error code,
                // getListSuccuss steps it back, so the next pull-up asks for the same page again.
                pageNo++;
                presenter.getDiscountCouponsList(pageNo,curIndex);
            }
        });
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Setting page 1 makes getListSuccuss clear the list before adding the reply, so a
                // pull-down replaces the rows rather than appending to them.
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo,curIndex);
            }
        });
    }

    private void init() {
        tv_title.setText("我的代金券");
    }

    private void initRecycle() {
        // getListSuccuss calls couponsAdapter.notifyDataSetChanged, so couponsAdapter must be
        // assigned before the first result is delivered.
        presenter.getDiscountCouponsList(pageNo,curIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_coupons.setLayoutManager(linearLayoutManager);
        // Each row is drawn from couponsDatas using item_discount_coupons. BindAdapterData styles
        // the row first by use status and coupon type, then fills in the amount, the usage scope
        // and the dates.
        couponsAdapter = new SingleReAdpt<DiscountCouponsResult.DiscountCouponsBean>(getActivity(), couponsDatas, R.layout.item_discount_coupons) {
            @Override
            public void BindAdapterData(BaseReHolder singleHold, int position, DiscountCouponsResult.DiscountCouponsBean data) {
                AutoLinearLayout ll_coupons_l = singleHold.getView(R.id.ll_coupons_l);
                AutoLinearLayout ll_coupons_r = singleHold.getView(R.id.ll_coupons_r);
                TextView tv_1 = singleHold.getView(R.id.tv_1);
                TextView tv_2 = singleHold.getView(R.id.tv_2);
                TextView tv_3 = singleHold.getView(R.id.tv_3);
                TextView tv_4 = singleHold.getView(R.id.tv_4);
                TextView tv_5 = singleHold.getView(R.id.tv_5);
                ImageView iv_status = singleHold.getView(R.id.iv_status);
                TextView tv_type = singleHold.getView(R.id.tv_type);
                TextView tv_point = singleHold.getView(R.id.tv_point);

                // Use status 1 gets the coloured style of its type. Statuses 2, 3 and 4 share one
                // grey style and differ only in the status icon. Any other value skips the styling
                // block entirely.
                switch (data.getUseStatus()){
                    case 1:
                        /**
                         * 未使用：样式按券类型设置
                         */
                        tv_2.setVisibility(View.GONE);
                        // Hidden first because rows are recycled; without this, a row that once
                        // showed the badge would keep it. It is shown again only when isTakeEffect
                        // is 0.
                        iv_status.setVisibility(View.GONE);
                        if (data.getIsTakeEffect()==0){
                            iv_status.setVisibility(View.VISIBLE);
                        }
                        // The type arrives as a string, "1" to "3". An unmatched value leaves the
                        // row's backgrounds, colour, label and badge image unchanged, and a null
                        // type throws in this String switch.
                        switch (data.getType()){
                            case "1":
                                ll_coupons_l.setBackgroundResource(R.drawable.djq_qwq_left);
                                ll_coupons_r.setBackgroundResource(R.drawable.djq_qwq_right);
                                tv_2.setTextColor(getResources().getColor(R.color.coupon_green_text));
                                tv_type.setText("全网券");
                                tv_type.setBackgroundResource(R.drawable.bk_coupon_shape1);
                                tv_point.setBackgroundResource(R.drawable.bk_coupon_point1);
                                iv_status.setImageResource(R.mipmap.icon_wsx_gr);
                                break;
                            case "2":
                                ll_coupons_l.setBackgroundResource(R.drawable.djq_twq_left);
                                ll_coupons_r.setBackgroundResource(R.drawable.djq_twq_right);
                                tv_2.setTextColor(getResources().getColor(R.color.coupon_blue_text));
                                tv_type.setText("天网券");
                                tv_type.setBackgroundResource(R.drawable.bk_coupon_shape2);
                                tv_point.setBackgroundResource(R.drawable.bk_coupon_point2);
                                iv_status.setImageResource(R.mipmap.icon_wsx_bl);
                                break;
                            case "3":
                                ll_coupons_l.setBackgroundResource(R.drawable.djq_dwq_left);
                                ll_coupons_r.setBackgroundResource(R.drawable.djq_dwq_right);
                                tv_2.setTextColor(getResources().getColor(R.color.coupon_orange_text));
                                tv_type.setText("地网券");
                                tv_type.setBackgroundResource(R.drawable.bk_coupon_shape3);
                                tv_point.setBackgroundResource(R.drawable.bk_coupon_point3);
                                iv_status.setImageResource(R.mipmap.icon_wsx_or);
                                break;
                        }
                        break;
                    // Here only the label text depends on the type; the background, the point
                    // colour and the status icon are the same for every type.
                    case 2:
                        switch (data.getType()){
                            case "1":
                                tv_type.setText("全网券");
                                break;
                            case "2":
                                tv_type.setText("天网券");
                                break;
                            case "3":
                                tv_type.setText("地网券");
                                break;
                        }
                        tv_type.setBackgroundResource(R.drawable.bk_coupon_shape_unable);
                        tv_point.setBackgroundResource(R.color.gray_c2);
                        tv_2.setVisibility(View.GONE);
                        iv_status.setVisibility(View.VISIBLE);
                        iv_status.setImageResource(R.drawable.wddjq_icon_ysy);
                        ll_coupons_l.setBackgroundResource(R.drawable.img_left);
                        ll_coupons_r.setBackgroundResource(R.drawable.img_right);
                        break;
                    // Same grey style as status 2, with a different status icon.
                    case 3:
                        switch (data.getType()){
                            case "1":
                                tv_type.setText("全网券");
                                break;
                            case "2":
                                tv_type.setText("天网券");
                                break;
                            case "3":
                                tv_type.setText("地网券");
                                break;
                        }
                        tv_type.setBackgroundResource(R.drawable.bk_coupon_shape_unable);
                        tv_point.setBackgroundResource(R.color.gray_c2);
                        tv_2.setVisibility(View.GONE);
                        iv_status.setVisibility(View.VISIBLE);
                        iv_status.setImageResource(R.drawable.wddjq_icon_ysx);
                        ll_coupons_l.setBackgroundResource(R.drawable.img_left);
                        ll_coupons_r.setBackgroundResource(R.drawable.img_right);
                        break;
                    // Same grey style again; only the status icon differs from statuses 2 and 3.
                    case 4:
                        switch (data.getType()){
                            case "1":
                                tv_type.setText("全网券");
                                break;
                            case "2":
                                tv_type.setText("天网券");
                                break;
                            case "3":
                                tv_type.setText("地网券");
                                break;
                        }
                        tv_type.setBackgroundResource(R.drawable.bk_coupon_shape_unable);
                        tv_point.setBackgroundResource(R.color.gray_c2);
                        tv_2.setVisibility(View.GONE);
                        iv_status.setVisibility(View.VISIBLE);
                        iv_status.setImageResource(R.drawable.icon_wjh);
                        ll_coupons_l.setBackgroundResource(R.drawable.img_left);
                        ll_coupons_r.setBackgroundResource(R.drawable.img_right);
                        break;
                    default:
                        break;
                }

                // Appending an empty string turns the denomination into text, whatever type its
                // getter returns.
                tv_1.setText(data.getDenomination()+ "");
                // Long amounts are shrunk to fit. For example, text of 7 characters such as
                // 1234567 is set to 24 sp, while text of 6 characters such as 123456 is set to 28
                // sp. Both branches set a size, so a recycled row never keeps the other size.
                if (tv_1.getText().toString().length()>6){
                    tv_1.setTextSize(24);
                }else {
                    tv_1.setTextSize(28);
                }
                // Range "1" needs no name, while "2" and "3" put getObjName into the restriction
                // text.
                switch (data.getUsableRange()){
                    case "1":
                        tv_3.setText("全场通用");
                        break;
                    case "2":
                        tv_3.setText("仅限购买" + data.getObjName() + "品类的产品");
                        break;
                    case "3":
                        tv_3.setText("仅限购买" + data.getObjName() + "品牌商的产品");
                        break;
                }
                tv_4.setText("有效期: ");
                String createDate = data.getCreateDate();
                // The start and end dates are shown on two lines; StringBuffer writes a null date
                // as the text null.
                tv_5.setText(new StringBuffer().append(createDate).append("\n").append(data.getInvalidDate()).toString());
            }

        };
        rv_coupons.setAdapter(couponsAdapter);
        // Row taps do nothing except on tab 3, where a toast states the condition under which such
        // vouchers become active.
        couponsAdapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View child, int position) {
                if (curIndex==3){
                    ToastUtil.shortToast(mContext, "邀请的用户成为中级及以上会员代金券可激活");
                }
            }
        });
    }


    /**
     * Receives the six debounced clicks wired by the view binder and tells them apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_unselect:
                // Each tab case follows the same order: store the tab, reset to page 1, send the
                // request, then recolour the four tab labels and show only this tab's indicator.
                // The old rows stay visible until the reply replaces them.
                curIndex = 0;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo,curIndex);
                tv_used.setTextColor(getResources().getColor(R.color.black_tx));
                tv_unselect.setTextColor(getResources().getColor(R.color.green_text_2f));
                tv_select.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.black_tx));
                iv_used.setVisibility(View.GONE);
                iv_unselect.setVisibility(View.VISIBLE);
                iv_select.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.GONE);
                break;
            case R.id.ll_used:
                curIndex = 1;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo,curIndex);
                tv_used.setTextColor(getResources().getColor(R.color.green_text_2f));
                tv_unselect.setTextColor(getResources().getColor(R.color.black_tx));
                tv_select.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.black_tx));
                iv_used.setVisibility(View.VISIBLE);
                iv_unselect.setVisibility(View.GONE);
                iv_select.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.GONE);
                break;
            case R.id.ll_select:
                curIndex = 2;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo,curIndex);
                tv_used.setTextColor(getResources().getColor(R.color.black_tx));
                tv_select.setTextColor(getResources().getColor(R.color.green_text_2f));
                tv_unselect.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.black_tx));
                iv_used.setVisibility(View.GONE);
                iv_select.setVisibility(View.VISIBLE);
                iv_unselect.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.GONE);
                break;
            case R.id.ll_inactive:
                curIndex = 3;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo,curIndex);
                tv_used.setTextColor(getResources().getColor(R.color.black_tx));
                tv_unselect.setTextColor(getResources().getColor(R.color.black_tx));
                tv_select.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.green_text_2f));
                iv_used.setVisibility(View.GONE);
                iv_unselect.setVisibility(View.GONE);
                iv_select.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_introduce:
                showDirectionsDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new dialog on each call; nothing keeps a reference to it except the dismiss
     * listener.
     */
    private void showDirectionsDialog() {
        View dialog_directions = LayoutInflater.from(mContext).inflate(R.layout.dialog_directions, null);
        final Dialog dialog = new AlertDialog.Builder(mContext).setView(dialog_directions).create();
        // Clearing the window background leaves only the inflated layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The size is changed after show(), on the live window attributes; on a display 1080
        // pixels wide the dialog becomes 1000 pixels wide.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager windowManager = dialogWindow.getWindowManager();
        Display d = windowManager.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.width = d.getWidth() - 80; // 宽度为屏幕宽度减去80像素
        dialogWindow.setAttributes(p);
        TextView textView = dialog_directions.findViewById(R.id.tv_content);
        // Lets a long explanation scroll inside the text view instead of making the dialog grow.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tv_confirm_update_service_money = dialog_directions.findViewById(R.id.tv_confirm_update_service_money);
        // The confirm button only closes the dialog.
        tv_confirm_update_service_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The base-activity hooks from here to initListener have empty bodies on this screen; all
     * setup happens in onCreate instead.
     */
    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onToLogin() {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_discount_couponsl;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    /**
     * Returns null, so this screen supplies no view to serve as a loading target.
     */
    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Called for every list reply, whether it comes from the first load, a tab change, a pull-down
     * or a pull-up; pageNo still holds the page that was requested.
     */
    @Override
    public void getListSuccuss(DiscountCouponsResult result) {
        // Both indicators are ended before the result is checked, so the spinner stops on errors
        // as well.
        if (refresh.isRefreshing()){
            refresh.finishRefresh();
        }
        if (refresh.isLoading()){
            refresh.finishLoadmore();
        }
        // A null error code throws here. On any code other than "0", the message is shown, the
        // list is left as it was and a pull-up's page is stepped back.
        if (result.getErrorCode().equals("0")) {
            // Page 1 means a fresh list for the current tab, so the old rows are dropped, even if
            // they came from another tab.
            if (pageNo == 1) {
                couponsDatas.clear();
            }
            // When there is no page object, nothing is added and the adapter is not notified.
            if (result.getData().getPage() != null) {

                couponsDatas.addAll(result.getData().getPage().getRecords());
                couponsAdapter.notifyDataSetChanged();
            }
        } else {
            // Only later pages are stepped back, and page 1 stays at 1. Example: a failed request
            // for page 3 returns pageNo to 2.
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtils.show(result.getMsg());
        }
        // Decided from the list as it now stands. An error on the first load with no rows shows
        // the placeholder, while an error on a later page keeps the earlier rows visible.
        if (couponsDatas.size()==0){
            imgNoRecord.setVisibility(View.VISIBLE);
            rv_coupons.setVisibility(View.GONE);
        }else {
            imgNoRecord.setVisibility(View.GONE);
            rv_coupons.setVisibility(View.VISIBLE);
        }
    }
}
