/*
 * Shows a paged list of discount coupons under four status tabs and keeps two pieces of state that
 * every presenter request is built from: curIndex, the tab from 0 to 3, and pageNo, the 1-based
 * page. Tab taps in onViewClicked and radio-button changes both set curIndex, reset pageNo to 1
 * and request again. Pull-to-refresh resets pageNo, and pull-up adds one to it. Each reply arrives
 * in getListSuccuss, which ends the refresh or load-more indicator, replaces the rows on page 1 or
 * appends them on later pages, and switches between the list and the empty-state view. The
 * adapter's bind callback styles each row from its use status and coupon type.
 */
package app.yzb.com.yzb_jucaidao.fragment.coupon;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.MvpFragment;
import app.yzb.com.yzb_jucaidao.bean.DiscountCouponsResult;
import app.yzb.com.yzb_jucaidao.presenter.DiscountConponsPresenter;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.IDiscountCouponsView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.ToastUtil;

/**
 * 打折券
 */
public class CouponFragment extends MvpFragment<IDiscountCouponsView, DiscountConponsPresenter>
        implements IDiscountCouponsView {

    SmartRefreshLayout refresh;
    LinearLayout ll_unselect, ll_used, ll_select, ll_inactive;
    TextView tv_unselect, tv_used, tv_select, tv_inactive, iv_introduce, imgNoRecord;
    ImageView iv_unselect, iv_used, iv_select, iv_inactive;
    /**
     * Host activity captured in onCreateView; used as the context for the item-click toast.
     */
    private Context mContext;
    RadioGroup radioGroup;
    /**
     * Selected tab, 0 to 3, sent with every list request; it stays 0 until a tab row or radio
     * button changes it, and the value 3 also turns on the item-click message.
     */
    private int curIndex;
    /**
     * One-based page of the current tab; reset to 1 on refresh or tab change, raised by one on
     * pull-up, and lowered again when a later page's reply carries an error code.
     */
    private int pageNo = 1;
    private SingleReAdpt groupAdpt;
    RecyclerView rv_coupons;
    /**
     * Rows handed to the adapter at construction; they are changed only in getListSuccuss, which
     * clears them on page 1 and appends each successful reply's records.
     */
    private List<DiscountCouponsResult.DiscountCouponsBean> couponsDatas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is bound before initView runs because initView reads refresh and rv_coupons,
        // which stay null until ButterKnife.bind has filled them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        initView();
        return view;
    }


    /**
     * init does nothing; initRecycle sends the first request and installs the adapter, and
     * initRefresh then hooks both pull gestures to the same request.
     */
    private void initView() {
        init();
        initRecycle();
        initRefresh();
    }

    private void initRefresh() {
        //关闭自动加载更多
        refresh.setEnableAutoLoadmore(false);
        // Pull-up raises pageNo before asking, so after page 1 the next pull-up requests page 2 of
        // the current tab, and getListSuccuss appends that reply.
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNo++;
                presenter.getDiscountCouponsList(pageNo, curIndex);
            }
        });
        // Pull-down restarts at page 1, which makes getListSuccuss clear the old rows before
        // adding the reply.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo, curIndex);
            }
        });
    }

    private void initRecycle() {
        // The first request uses pageNo 1 and curIndex 0, the fields' starting values.
        presenter.getDiscountCouponsList(pageNo, curIndex);


        //初始化布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        //设置布局管理器
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rv_coupons.setLayoutManager(mLayoutManager);
        // BindAdapterData is given each row's holder, position and bean; because RecyclerView
        // reuses holders, any view this callback leaves untouched keeps whatever an earlier row
        // set on it.
        groupAdpt = new SingleReAdpt<DiscountCouponsResult.DiscountCouponsBean>(getActivity(), couponsDatas, R.layout.item_discount_coupons) {

            @Override
            public void BindAdapterData(BaseReHolder holder, int location, DiscountCouponsResult.DiscountCouponsBean bean) {
                //前面一段
                AutoLinearLayout ll_coupons_l = holder.getView(R.id.ll_coupons_l);
                //后面一段
                AutoLinearLayout ll_coupons_r = holder.getView(R.id.ll_coupons_r);
                //面值
                TextView tv_1 = holder.getView(R.id.tv_1);
                //使用条件
                TextView tv_2 = holder.getView(R.id.tv_2);
                //使用范围
                TextView tv_3 = holder.getView(R.id.tv_3);
                //使用有限期标题
                TextView tv_4 = holder.getView(R.id.tv_4);
                //使用期限时间内容
                TextView tv_5 = holder.getView(R.id.tv_5);
                //打标记
                ImageView iv_status = holder.getView(R.id.iv_status);
                //右侧标题
                TextView tv_type = holder.getView(R.id.tv_type);
                //中间的圆点
                TextView tv_point = holder.getView(R.id.tv_point);

                // useStatus 1 gets the colored style of its coupon type, while 2, 3 and 4 share
                // one gray style and differ only in the status icon. Any other value skips this
                // switch, so tv_2, iv_status, the backgrounds and the type label stay as the
                // reused holder last had them.
                switch (bean.getUseStatus()) {
                    case 1:
                        tv_2.setVisibility(View.GONE);
                        // Hidden first so that a reused holder does not carry over a mark; it is
                        // shown again only when getIsTakeEffect returns 0.
                        iv_status.setVisibility(View.GONE);
                        //根据生效状态显示标记
                        if (bean.getIsTakeEffect() == 0) {
                            iv_status.setVisibility(View.VISIBLE);
                        }
                        //优惠券类型 1-全网券,2-天网券,3-地网券,
                        switch (bean.getType()) {
                            // getType must not be null here, because a switch on a null String
                            // throws; a value other than "1", "2" or "3" leaves the backgrounds,
                            // colors, label and icon unchanged.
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
                    case 2:
                        tv_2.setVisibility(View.GONE);
                        iv_status.setVisibility(View.VISIBLE);
                        //优惠券类型 1-全网券,2-天网券,3-地网券,
                        switch (bean.getType()) {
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
                        // These gray resources apply whatever the type, so in this branch only the
                        // label text depends on getType.
                        tv_type.setBackgroundResource(R.drawable.bk_coupon_shape_unable);
                        tv_point.setBackgroundResource(R.color.gray_c2);
                        iv_status.setImageResource(R.drawable.wddjq_icon_ysy);
                        ll_coupons_l.setBackgroundResource(R.drawable.img_left);
                        ll_coupons_r.setBackgroundResource(R.drawable.img_right);

                        break;
                    case 3:
                        tv_2.setVisibility(View.GONE);
                        iv_status.setVisibility(View.VISIBLE);
                        //优惠券类型 1-全网券,2-天网券,3-地网券,
                        switch (bean.getType()) {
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
                        iv_status.setImageResource(R.drawable.wddjq_icon_ysx);
                        ll_coupons_l.setBackgroundResource(R.drawable.img_left);
                        ll_coupons_r.setBackgroundResource(R.drawable.img_right);

                        break;
                    case 4:
                        tv_2.setVisibility(View.GONE);
                        iv_status.setVisibility(View.VISIBLE);
                        //优惠券类型 1-全网券,2-天网券,3-地网券,
                        switch (bean.getType()) {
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
                        iv_status.setImageResource(R.drawable.icon_wjh);
                        ll_coupons_l.setBackgroundResource(R.drawable.img_left);
                        ll_coupons_r.setBackgroundResource(R.drawable.img_right);

                        break;
                }
                //面值
                tv_1.setText(bean.getDenomination() + "");
                // Long face values get a smaller size: a text of 7 characters, such as "1234567",
                // is set to 24, while "123456" with 6 gets 28; setTextSize(float) takes scaled
                // pixels.
                if (tv_1.getText().toString().length() > 6) {
                    tv_1.setTextSize(24);
                } else {
                    tv_1.setTextSize(28);
                }
                //使用范围type1：全站通用，2：品类 3：品牌
                switch (bean.getUsableRange()) {
                    // "1" shows a fixed scope text, while "2" and "3" insert getObjName into the
                    // category or brand sentence; any other value leaves tv_3 as the reused holder
                    // had it.
                    case "1":
                        tv_3.setText("全场通用");
                        break;
                    case "2":
                        tv_3.setText("仅限购买" + bean.getObjName() + "品类的产品");
                        break;
                    case "3":
                        tv_3.setText("仅限购买" + bean.getObjName() + "品牌商的产品");
                        break;
                }
                //使用有效期标题
                tv_4.setText("有效期: ");
                //使用有效期内容

                tv_5.setText(new StringBuffer().append(bean.getCreateDate()).append("\n").append(bean.getInvalidDate()).toString());
            }
        };


        rv_coupons.setAdapter(groupAdpt);
        groupAdpt.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Row taps have an effect only on tab 3, where a toast explains the activation
                // condition; on other tabs they are ignored.
                if(curIndex==3){
                    ToastUtil.shortToast(mContext,"邀请的用户成为中级及以上会员代金券可激活");
                }
            }
        });

    }


    @Override
    protected void initData() {

    }


    @Override
    public DiscountConponsPresenter createPresenter() {
        // The presenter is built with the host activity.
        return new DiscountConponsPresenter(getActivity());
    }

    @Override
    protected void initListener() {
        // The default is checked before the listener is attached, so this call itself sends no
        // request.
        radioGroup.check(R.id.radiobtn1);//设置默认选中项
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // radiobtn1 to radiobtn4 map to curIndex 0 to 3, the same values the tab rows set
                // in onViewClicked, and each change restarts at page 1.
                switch (checkedId) {
                    case R.id.radiobtn1:
                        curIndex = 0;
                        pageNo = 1;
                        presenter.getDiscountCouponsList(pageNo, curIndex);
                        break;
                    case R.id.radiobtn2:
                        curIndex = 1;
                        pageNo = 1;
                        presenter.getDiscountCouponsList(pageNo, curIndex);
                        break;
                    case R.id.radiobtn3:
                        curIndex = 2;
                        pageNo = 1;
                        presenter.getDiscountCouponsList(pageNo, curIndex);
                        break;
                    case R.id.radiobtn4:
                        curIndex = 3;
                        pageNo = 1;
                        presenter.getDiscountCouponsList(pageNo, curIndex);
                        break;
                }
            }
        });
    }

    /**
     * Receives each list reply; both indicators are ended first, whatever the error code, so
     * neither gesture is left waiting.
     */
    @Override
    public void getListSuccuss(DiscountCouponsResult discountCouponsResult) {


        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        if (refresh.isLoading()) {
            refresh.finishLoadmore();
        }

        // getErrorCode must not be null here. Any code other than "0" shows the message and steps a
        // pull-up's page back, so the next pull-up asks for that page again.
        if (discountCouponsResult.getErrorCode().equals("0")) {
            // Page 1 replaces the rows while later pages append: after a refresh, a page-1 reply
            // of 10 records followed by a page-2 reply of 10 leaves 20 rows.
            if (pageNo == 1) {
                couponsDatas.clear();
            }
            // A reply without a page object adds no records, and in that case notifyDataSetChanged
            // is not called.
            if (discountCouponsResult.getData().getPage() != null) {
                couponsDatas.addAll(discountCouponsResult.getData().getPage().getRecords());
                groupAdpt.notifyDataSetChanged();
            }

        } else {
            if (pageNo > 1) {
                pageNo--;
            }
            ToastUtils.show(discountCouponsResult.getMsg());
        }
        // Runs for success and error alike: an empty list shows imgNoRecord in place of the
        // RecyclerView, and any rows show the list instead.
        if (couponsDatas.size() == 0) {
            imgNoRecord.setVisibility(View.VISIBLE);
            rv_coupons.setVisibility(View.GONE);
        } else {
            imgNoRecord.setVisibility(View.GONE);
            rv_coupons.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shared click handler for the back button and the four tab rows wired by the binder; the tabs
     * map ll_unselect to 0, ll_used to 1, ll_select to 2 and ll_inactive to 3.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_inactive:
                // Each tab case sets the state, sends a page-1 request, then colors only its own
                // label green_text_2f and shows only its own indicator image, turning the other
                // three black and hidden.
                curIndex = 3;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo, curIndex);

                tv_used.setTextColor(getResources().getColor(R.color.black_tx));
                tv_unselect.setTextColor(getResources().getColor(R.color.black_tx));
                tv_select.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.green_text_2f));

                iv_used.setVisibility(View.GONE);
                iv_unselect.setVisibility(View.GONE);
                iv_select.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.VISIBLE);


                break;
            case R.id.ll_select:

                curIndex = 2;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo, curIndex);

                tv_used.setTextColor(getResources().getColor(R.color.black_tx));
                tv_select.setTextColor(getResources().getColor(R.color.green_text_2f));
                tv_unselect.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.black_tx));

                iv_used.setVisibility(View.GONE);
                iv_select.setVisibility(View.VISIBLE);
                iv_unselect.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.GONE);

                break;
            case R.id.ll_unselect:
                curIndex = 0;
                pageNo = 1;
                presenter.getDiscountCouponsList(pageNo, curIndex);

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
                presenter.getDiscountCouponsList(pageNo, curIndex);

                tv_used.setTextColor(getResources().getColor(R.color.green_text_2f));
                tv_unselect.setTextColor(getResources().getColor(R.color.black_tx));
                tv_select.setTextColor(getResources().getColor(R.color.black_tx));
                tv_inactive.setTextColor(getResources().getColor(R.color.black_tx));

                iv_used.setVisibility(View.VISIBLE);
                iv_unselect.setVisibility(View.GONE);
                iv_select.setVisibility(View.GONE);
                iv_inactive.setVisibility(View.GONE);

                break;
        }
    }


    private void init() {

    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    protected void onReceiverEvent(EventCenter pEvent) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_discount_couponsl;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // ButterKnife.unbind runs after the base teardown and sets every bound view field back to
        // null through the binder's unbind.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
