/*
 * Shows a paged, pull-to-refresh list of construction-site records that it loads through
 * BuyerConstructionPresenter. Depending on intent extras, tapping an item either opens it for
 * editing or returns it to the caller. The first load and a refresh request page 1 with
 * requestType 1, which replaces the list; load-more requests the next page with requestType 2,
 * which appends to it. The presenter reports back through the BuyerConstructionView callbacks,
 * which change dataBeans in place and notify the adapter. Leaving through the back key or the
 * close icon finishes with result code 100 and a bundle saying whether the caller's mDataSite is
 * still among the loaded items.
 */
package app.yzb.com.yzb_jucaidao.activity.buyer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.MyCustomerActivity;
import app.yzb.com.yzb_jucaidao.activity.buyer.presenter.BuyerConstructionPresenter;
import app.yzb.com.yzb_jucaidao.activity.buyer.view.BuyerConstructionView;
import app.yzb.com.yzb_jucaidao.activity.construction.NewAddConstructionActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.GetSiteListResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.recycler.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BuyerConstructionActivity extends MvpActivity<BuyerConstructionView, BuyerConstructionPresenter> implements BuyerConstructionView {

    ImageView ivFinishBuyerconstruction;
    TextView tv_title;
    TextView tvAddBuyerConstruction;
    EditText etSearchConstruction;
    RecyclerView recyclerBuyerConstruction;
    TextView tvBuyerConstructionNoData;
    SmartRefreshLayout refreshBuyerConstruction;

    /**
     * The adapter is given this same list, and the callbacks change it in place before notifying,
     * so it is created once and never reassigned.
     */
    private List<GetSiteListResult.DataBean> dataBeans;
    private SingleReAdpt singleReAdpt;
    /**
     * The page last requested. It starts at 1, is reset to 1 by a refresh and by event 20, and is
     * raised by one on each load-more.
     */
    private int pageNo = 1;
    /**
     * 1 means the result replaces the list and 2 means it is appended. getConstructionFail also
     * reads this field to decide whether to step pageNo back.
     */
    private int requestType = 1;
    private boolean isAddressManage;//是否是地址管理跳转过来的
    /**
     * Read from the "fromType" extra, defaulting to 0. A value of 2 changes the title; 0 and 2
     * make an item tap open the editor, and any other value returns the tapped item to the caller.
     */
    private int fromType;
    /**
     * The site the caller passed in. The row with the same id is highlighted, and on exit that id
     * is looked up again, so its getId() must be non-null whenever this is set.
     */
    private GetSiteListResult.DataBean mDataSite;//传过来的 数据
    /**
     * Passed to every list request and to the editor, and it also forces the consignee section to
     * be shown in rows.
     */
    private boolean isActivity;

    @Override
    public BuyerConstructionPresenter createPresenter() {
        return new BuyerConstructionPresenter(this);
    }

    /**
     * The list is created here so it already exists when onCreate builds the adapter around it.
     */
    public BuyerConstructionActivity() {
        dataBeans = new ArrayList<>();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Only event code 20 is handled; its data is expected to be a GetSiteListResult.DataBean.
        switch (eventCenter.getEventCode()) {
            case 20:
                GetSiteListResult.DataBean dataBean = (GetSiteListResult.DataBean) eventCenter.getEventData();
                // Unless the screen was opened from address management, a non-null site is sent
                // back with result 0 under "bundle"/"data", the same way an item tap returns one.
                // Otherwise, including when the data is null, the list is reloaded from page 1.
                if (!isAddressManage && dataBean != null) {
                    Intent intent = getIntent();
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("data", dataBean);
                    intent.putExtra("bundle", bundle1);
                    setResult(0, intent);
                    finish();
                } else {
                    pageNo = 1;
                    requestType = 1;
                    presenter.getConstructionInfo(pageNo, requestType, isActivity);
                }
                break;
        }
    }

    @Override
    protected void onToLogin() {

    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.buyer_construction_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the title is set below, because the view fields stay null until
        // bind runs.
        ButterKnife.bind(this);
        // The extras are read before initRecycler because the row binder reads mDataSite and
        // isActivity.
        isAddressManage = getIntent().getBooleanExtra("isAddressManage", false);
        isActivity = getIntent().getBooleanExtra("isActivity", false);
        fromType = getIntent().getIntExtra("fromType", 0);
        mDataSite = (GetSiteListResult.DataBean) getIntent().getSerializableExtra("mDataSite");
        if(fromType==2){
            tv_title.setText("我的工地");
        }else{
            tv_title.setText("选择工地");
        }

        // The adapter is built before the first request because the success callback calls
        // singleReAdpt, which would still be null otherwise.
        initRecycler();
        // Both list callbacks call dissLoading, so this indicator closes whether the first load
        // succeeds or fails.
        showLoading(this);
        presenter.getConstructionInfo(pageNo, requestType, isActivity);
        // With auto load-more off, the next page is requested only when the user pulls up.
        refreshBuyerConstruction.setEnableAutoLoadmore(false);
    }

    private void initRecycler() {
        recyclerBuyerConstruction.setLayoutManager(new LinearLayoutManager(this));
        // Binds each DataBean to one buyer_construction_item row. The position is captured by the
        // click listeners set below.
        singleReAdpt = new SingleReAdpt<GetSiteListResult.DataBean>(this, dataBeans, R.layout.buyer_construction_item) {
            @Override
            public void BindAdapterData(BaseReHolder holder, final int position, GetSiteListResult.DataBean item) {

                TextView name = holder.getView(R.id.tv_buyer_construction_item_name);
                TextView phone = holder.getView(R.id.tv_buyer_construction_item_phone);
                TextView village = holder.getView(R.id.tv_buyer_construction_item_village);
                TextView consignee = holder.getView(R.id.tv_buyer_construction_item_consignee);
                TextView consigneePhone = holder.getView(R.id.tv_buyer_construction_item_consignee_phone);
                TextView consigneeAddress = holder.getView(R.id.tv_buyer_construction_item_consignee_address);
                TextView completionInfo = holder.getView(R.id.tv_buyer_construction_item_completion_info);
                TextView tv_buyer_construction_item_del = holder.getView(R.id.tv_buyer_construction_item_del);
                TextView tv_buyer_construction_item_edit = holder.getView(R.id.tv_buyer_construction_item_edit);
                View v_line = holder.getView(R.id.v_line);
                RelativeLayout consigneeInfo = holder.getView(R.id.rl__buyer_construction_item_consignee_info);

                name.setText(item.getCustomName());
                phone.setText(item.getCustomMobile());
                village.setText(item.getPlotName());
                LinearLayout ll_bg = holder.getView(R.id.ll_bg);
                TextView tv_selected = holder.getView(R.id.tv_selected);
                // A row whose id matches mDataSite gets the selected marker and background. Every
                // other row is reset in the else branch because recycled holders keep the state of
                // the item they last showed.
                if(mDataSite!=null&&mDataSite.getId().equals(item.getId())){
                    tv_selected.setVisibility(View.VISIBLE);
                    ll_bg.setBackgroundResource(R.drawable.bg_1dc597_ecfffa_5dp);
                }else{
                    tv_selected.setVisibility(View.GONE);
                    ll_bg.setBackgroundResource(R.drawable.bk_white_5);
                }


                // The consignee section appears only when loginType is 4 or isActivity is set. In
                // that case, if any of the three express fields is empty, the details are hidden
                // and the completion prompt is shown instead; when all three are present, they are
                // shown.
                if (Constant.loginType == 4 ||isActivity) {
                    if (TextUtils.isEmpty(item.getExpressName()) || TextUtils.isEmpty(item.getExpressTel()) || TextUtils.isEmpty(item.getShippingAddress())) {
                        consigneeInfo.setVisibility(View.GONE);
                        v_line.setVisibility(View.GONE);
                        completionInfo.setVisibility(View.VISIBLE);
                    } else {
                        v_line.setVisibility(View.VISIBLE);
                        consigneeInfo.setVisibility(View.VISIBLE);
                        completionInfo.setVisibility(View.GONE);
                        consignee.setText(item.getExpressName());
                        consigneeAddress.setText(item.getShippingAddress());
                        consigneePhone.setText(item.getExpressTel());
                    }
                } else {
                    // Outside that case, all three consignee views are hidden so a recycled row
                    // cannot keep them visible.
                    v_line.setVisibility(View.GONE);
                    completionInfo.setVisibility(View.GONE);
                    consigneeInfo.setVisibility(View.GONE);
                }

                //删除
                tv_buyer_construction_item_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TipDialogUtils.init(BuyerConstructionActivity.this, getSupportFragmentManager()).setTitle("删除工地", true)
                                .setContest("是否确定删除该工地信息？")
                                .setRightContest("确定")
                                .setLeftContest("取消")
                                .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                                    @Override
                                    public void btnLeft(BaseNiceDialog dialog) {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void btnRight(BaseNiceDialog dialog) {
                                        // Deletes the record at the position captured when the row
                                        // was bound; deleteSuccuss later removes that same index
                                        // from dataBeans.
                                        presenter.delete(dataBeans.get(position).getId(), position);
                                        dialog.dismiss();
                                    }
                                }).show(false);
                    }
                });

                //修改
                tv_buyer_construction_item_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the editor for this record with fromWhere 1 and isActivity under
                        // request code 999. The completion prompt below opens it the same way.
                        BaseUtils.with(BuyerConstructionActivity.this).put("dataBean", dataBeans.get(position)).put("fromWhere", 1)
                                .put("isActivity",isActivity)
                                .into(NewAddConstructionActivity.class, 999);
                    }
                });

                completionInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseUtils.with(BuyerConstructionActivity.this).put("dataBean", dataBeans.get(position)).put("fromWhere", 1)
                                .put("isActivity",isActivity)
                                .into(NewAddConstructionActivity.class, 999);
                    }
                });

            }
        };
        singleReAdpt.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // A tap with fromType 0 or 2 opens the editor without the isActivity extra. Any
                // other fromType sends the record back with result 0 and closes the screen.
                if(fromType==0||fromType==2){
                    BaseUtils.with(BuyerConstructionActivity.this).put("dataBean", dataBeans.get(position)).put("fromWhere", 1).into(NewAddConstructionActivity.class,999);
                }else{
                    Intent intent = getIntent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dataBeans.get(position));
                    intent.putExtra("bundle", bundle);
                    setResult(0, intent);
                    finish();
                }
            }
        });

        recyclerBuyerConstruction.setAdapter(singleReAdpt);
        refreshBuyerConstruction.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 in replace mode, so the reloaded first page takes
                // the place of all earlier pages.
                pageNo = 1;
                requestType = 1;
                presenter.getConstructionInfo(pageNo, requestType, isActivity);
            }
        });
        refreshBuyerConstruction.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // pageNo is advanced before the request; a failed load steps it back.
                pageNo++;
                requestType = 2;
                presenter.getConstructionInfo(pageNo, requestType, isActivity);
            }
        });
    }

    @Override
    public void getConstructionSuccuss(GetSiteListResult getSiteListResult, int requestType) {
        dissLoading();
        // Codes "008" and "015" only close the refresh and load indicators and leave the list as
        // it was.
        if (getSiteListResult.getErrorCode().equals("008") || getSiteListResult.getErrorCode().equals("015")) {
            if (refreshBuyerConstruction.isRefreshing()) {
                refreshBuyerConstruction.finishRefresh();
            }
            if (refreshBuyerConstruction.isLoading()) {
                refreshBuyerConstruction.finishLoadmore();
            }
        } else if (getSiteListResult.getErrorCode().equals("0")) {
            // The requestType parameter, not the field, picks the mode here: 1 replaces the list
            // and 2 appends. For example, 10 loaded records plus a page of 10 gives 20.
            if (requestType == 1) {
                dataBeans.clear();
                dataBeans.addAll(getSiteListResult.getData().getRecords());
                if (refreshBuyerConstruction.isRefreshing()) {
                    refreshBuyerConstruction.finishRefresh();
                }
            } else {
                dataBeans.addAll(getSiteListResult.getData().getRecords());
                if (refreshBuyerConstruction.isLoading()) {
                    refreshBuyerConstruction.finishLoadmore();
                }
            }
        } else {
            // Any other code goes through the failure path, which shows the message and closes
            // both indicators.
            getConstructionFail(getSiteListResult.getMsg());
        }

        // The whole list is redrawn after every outcome, including those that left the data
        // unchanged.
        singleReAdpt.notifyDataSetChanged();

        // The no-data text follows the list size after every outcome, so an empty first page or a
        // rejected first load shows it.
        if (dataBeans.size() < 1) {
            tvBuyerConstructionNoData.setVisibility(View.VISIBLE);
        } else {
            tvBuyerConstructionNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void getConstructionFail(String error) {
        dissLoading();
        ToastUtil.showToast(error);
        // Both indicators are closed unconditionally, since a failure can end either a refresh or
        // a load-more.
        refreshBuyerConstruction.finishRefresh();
        refreshBuyerConstruction.finishLoadmore();
        // This reads the field, which holds the mode of the last request sent. For example, a
        // load-more from page 3 moves pageNo to 4, and a failure brings it back to 3, so the next
        // pull asks for page 4 again.
        if (requestType == 2) {
            pageNo--;
        }
    }

    @Override
    public void deleteSuccuss(Active active, int position) {
        if (active.getErrorCode().equals("0")) {
            ToastUtils.show("删除成功");
            // The item is removed only when the server returns code "0"; any other code only shows
            // the server's message.
            dataBeans.remove(position);
            singleReAdpt.notifyItemRemoved(position);
            // Marking the rows from this position onward as changed makes them bind again, so
            // their listeners capture their new, shifted positions.
            singleReAdpt.notifyItemRangeChanged(position, dataBeans.size());
        } else {
            ToastUtils.show(active.getMsg());
        }

        if (dataBeans.size() < 1) {
            tvBuyerConstructionNoData.setVisibility(View.VISIBLE);
        } else {
            tvBuyerConstructionNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteFail(String error) {
        // A failed delete leaves the list and adapter untouched.
        ToastUtils.show(error);
    }

    @Override
    public void customerSize(int size) {
        // When size is greater than 0, the customer list opens with fromType 1. Otherwise, the
        // editor opens directly with a null CustomerDataBean and fromWhere 0. Both use request
        // code 999.
        if (size > 0) {
            BaseUtils.with(this).put("fromType", 1).into(MyCustomerActivity.class, 999);
        } else {
            BaseUtils.with(this).put("CustomerDataBean", null).put("fromWhere", 0).into(NewAddConstructionActivity.class, 999);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key builds the same result as the close icon. The loop keeps the last row whose
        // id matches mDataSite. hasSelect stays false when mDataSite is null or its site is no
        // longer loaded, for example after it was deleted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            //储存数据到bundle中
            boolean hasSelect = false;
            for (int i = 0; i < dataBeans.size(); i++) {
                if(mDataSite!=null&&mDataSite.getId().equals(dataBeans.get(i).getId())){
                    bundle.putSerializable("data", dataBeans.get(i));
                    hasSelect = true;
                }
            }
            bundle.putBoolean("hasSelect",hasSelect);
            intent.putExtra("bundle", bundle);

            setResult(100, intent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Target of the two click listeners bound for this activity, branching on the clicked view's
     * id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon returns result 100 with the caller's site re-read from the current
            // list, mirroring the back key.
            case R.id.iv_finish_buyerconstruction:
                Intent intent = getIntent();
                Bundle bundle1 = new Bundle();
                boolean hasSelect = false;
                //储存数据到bundle中
                for (int i = 0; i < dataBeans.size(); i++) {
                    if(mDataSite!=null&&mDataSite.getId().equals(dataBeans.get(i).getId())){
                        bundle1.putSerializable("data", dataBeans.get(i));
                        hasSelect = true;
                    }
                }
                bundle1.putBoolean("hasSelect",hasSelect);
                intent.putExtra("bundle", bundle1);

                setResult(100, intent);
                finish();
                break;
            case R.id.tv_add_buyer_construction:
                // The presenter answers through customerSize, which decides which screen the add
                // action opens.
                presenter.getCustomerResult();

                break;
        }
    }
}
