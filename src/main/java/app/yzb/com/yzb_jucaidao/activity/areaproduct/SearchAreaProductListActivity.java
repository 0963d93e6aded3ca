/*
 * Search results screen that pages through a brand or product query and lists the records.
 * initData fills one shared parameter map from the intent extras and the stored location, then
 * asks the presenter for page 1. The pull-to-refresh and load-more listeners change only the
 * "current" page in that map and send it again. The presenter answers through the two list
 * callbacks: page 1 replaces the records, any later page appends to them. A failed load-more steps
 * the page counter back. A tapped item opens a store or product detail screen, chosen by
 * queryType.
 */
package app.yzb.com.yzb_jucaidao.activity.areaproduct;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.presenter.AreaProductPresenter;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.view.IAreaProductView;
import app.yzb.com.yzb_jucaidao.adapter.AreaPrdAdapter;
import app.yzb.com.yzb_jucaidao.bean.AreaAdvertResultBean;
import app.yzb.com.yzb_jucaidao.bean.AreaBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandProductListResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandProductRecord;
import app.yzb.com.yzb_jucaidao.bean.BrandProductResultBean;
import app.yzb.com.yzb_jucaidao.bean.StoreDetailResultBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.EmptyWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchAreaProductListActivity extends MvpActivity<IAreaProductView, AreaProductPresenter>implements IAreaProductView{
    ImageView btnLeftBack;
    TextView tvTitle;
    RecyclerView rvList;
    SmartRefreshLayout smartRefresh;
    /**
     * 搜索内容
     */
    private String searchContent;
    /**
     * Read from the intent with a default of 0; it is sent with every query and also picks the
     * detail screen on tap.
     */
    private int queryType;

    private  double longitude;
    private  double latitude;
    /**
     * Backing list shared with mAdapter; the callbacks change it in place and then notify
     * emptyWrapper, so the adapter always sees the same list object.
     */
    private List<BrandProductRecord> records = new ArrayList<>();
    private AreaPrdAdapter mAdapter;
    private EmptyWrapper emptyWrapper;
    /**
     * Page number, starting at 1. Refresh resets it, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int current = 1;
    /**
     * Query parameters kept across pages: only "current" is overwritten after initData, so the
     * search text, type and location stay the same for every page.
     */
    private Map<String, Object> parmars = new HashMap<>();

    @Override
    public AreaProductPresenter createPresenter() {
        return new AreaProductPresenter(this);
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_area_prd_search_list;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            searchContent = getIntent().getStringExtra("searchContent");
            queryType = getIntent().getIntExtra("queryType", 0);
            // Longitude and latitude come from index 0 and index 1 of the same location array.
            longitude = AreaProductIndexActivity.getlocation()[0];
            latitude = AreaProductIndexActivity.getlocation()[1];
        }
        parmars.put("queryStr", ""+searchContent);
        parmars.put("queryType",queryType );
        parmars.put("latitude", latitude);
        parmars.put("longitude", longitude);
        parmars.put("current", current);
        parmars.put("size", Constant.PAGESIZE + "");
        presenter.queryBrandOrProduct(parmars);
    }

    @Override
    public void initListener() {

    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, since initView uses tvTitle, rvList and
        // smartRefresh.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onToLogin() {

    }
    private void initView() {
        // The title shows whatever searchContent initData has stored by the time this runs.
        tvTitle.setText(searchContent);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AreaPrdAdapter(this, R.layout.item_hot_store, records);
        // The adapter is wrapped so the item_no_data layout shows while records is empty; for that
        // reason the callbacks notify emptyWrapper, not mAdapter.
        emptyWrapper = new EmptyWrapper(mAdapter);
        emptyWrapper.setEmptyView(R.layout.item_no_data);
        rvList.setAdapter(emptyWrapper);
        addListener();
    }
    private void addListener() {
        //点击
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Guards taps while the list is empty, where no record exists at the position.
                if (records == null || records.size() == 0) {
                    return;
                }
                BrandProductRecord record = records.get(position);
                // Opens product detail, or the store for a brand result, with the record id under
                // the key "brandId".
                BaseUtils.with(SearchAreaProductListActivity.this)
                        .put("brandId", record.getId())
                        .into(queryType == 2 ? StoreDetailActivity.class : ProductDetailActivity.class);



            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {


                return false;
            }
        });
        // The next page is fetched only on an explicit pull-up, not automatically on reaching the
        // end of the list.
        smartRefresh.setEnableAutoLoadmore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so a successful response clears records before
                // adding the new page.
                current = 1;
                parmars.put("current", current);
                presenter.queryBrandOrProduct(parmars);

            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // For example, with page 2 loaded, a pull-up requests page 3; if that fails,
                // getAreaBrandListFaild puts current back to 2.
                current++;
                parmars.put("current", current);
                presenter.queryBrandOrProduct(parmars);

            }
        });
    }

    /**
     * Called by the view binder when the back button is tapped.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAreaBrandListSuccess(AreaBrandResultBean areaBrandResultBean) {
        // Only errorCode "0" updates the list; any other code is handled as a failure.
        if (areaBrandResultBean.getErrorCode().equals("0")) {
            // Both spinners are checked, since the same callback answers a refresh and a
            // load-more.
            if (smartRefresh.isRefreshing()) {
                smartRefresh.finishRefresh();
            }
            if (smartRefresh.isLoading()) {
                smartRefresh.finishLoadmore();
            }
            // Page 1 replaces the list and later pages append: with 20 records shown, a page-2
            // response of 10 gives 30.
            if (current == 1) {
                records.clear();
            }
            // A missing data or record list leaves records as they are, but the list is still
            // notified.
            if (areaBrandResultBean.getData() != null && areaBrandResultBean.getData().getRecords() != null) {
                records.addAll(areaBrandResultBean.getData().getRecords());
            }
            emptyWrapper.notifyDataSetChanged();

        } else {
            getAreaBrandListFaild(areaBrandResultBean.getMsg());
        }
    }

    /**
     * Stops whichever spinner is running. The list is left unchanged; a failed load-more steps
     * the page back.
     */
    @Override
    public void getAreaBrandListFaild(String msg) {
        if (smartRefresh.isRefreshing()) {
            smartRefresh.finishRefresh();
        }
        if (smartRefresh.isLoading()) {
            smartRefresh.finishLoadmore();
            // Only a failed load-more steps back, so the next pull-up asks for the same page
            // again; a failed refresh keeps current at 1.
            current--;
        }
    }

    @Override
    public void getBrandProductListSuccess(BrandProductListResultBean brandProductListResultBean) {
        // Same flow as getAreaBrandListSuccess, but the records sit one level deeper under
        // getQueryResult(); both feed the same records list.
        if (brandProductListResultBean.getErrorCode().equals("0")) {
            if (smartRefresh.isRefreshing()) {
                smartRefresh.finishRefresh();
            }
            if (smartRefresh.isLoading()) {
                smartRefresh.finishLoadmore();
            }
            if (current == 1) {
                records.clear();
            }
            if (brandProductListResultBean.getData() != null && brandProductListResultBean.getData().getQueryResult() != null
                    && brandProductListResultBean.getData().getQueryResult().getRecords() != null) {
                records.addAll(brandProductListResultBean.getData().getQueryResult().getRecords());
            }
            emptyWrapper.notifyDataSetChanged();

        } else {
            getBrandProductListFaild(brandProductListResultBean.getMsg());
        }
    }

    @Override
    public void getBrandProductListFaild(String msg) {
        // The product list failure is handled exactly like the brand list failure.
        getAreaBrandListFaild(msg);
    }

    /**
     * The remaining IAreaProductView callbacks are not used by this screen and are left empty.
     */
    @Override
    public void getAdvertSuccess(AreaAdvertResultBean areaAdvertResultBean) {

    }

    @Override
    public void getAdvertFaild(String msg) {

    }

    @Override
    public void getBrandProductSuccess(BrandProductResultBean brandProductResultBean) {

    }

    @Override
    public void getBrandProductFaild(String msg) {

    }

    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean fatherBean) {

    }

    @Override
    public void getStoreDetailSuccess(StoreDetailResultBean storeDetailResultBean) {

    }

    @Override
    public void getStoreDetailFaild(String msg) {

    }
}
