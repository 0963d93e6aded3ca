/*
 * Shows a paged two-column grid of materials found by a search term, fetched through
 * MaterialPresenter.getMaterialInfo3. initData reads the intent extras, shows the loading
 * indicator and requests page 1. onCreate builds the adapter over the materialsDatas list and
 * wires pull-to-refresh and load-more. Both gestures set pageNo and call load; the presenter
 * answers through getMaterialSuccuss or getBrandDetailsFail, which update the shared list and the
 * indicators. Most of the other MaterialView callbacks are empty because this screen issues only
 * the one request.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.DataBean;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialResultBean;
import app.yzb.com.yzb_jucaidao.bean.MerchantBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialClassifyBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsFzResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsResultBean;
import app.yzb.com.yzb_jucaidao.fragment.presenter.MaterialPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.MyUtil;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.base.library.net.CommonUrl;
import com.base.library.net.GsonBaseProtocol;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results: the materials whose name or brand holds "searchContent" (all of them with
 * "seeAllMaterial"), paged; a tap opens the detail unless "designSeePrice".
 */
public class NewMaterialsActivity extends SimpleMvpActivity<MaterialView, MaterialPresenter> implements MaterialView {
    TextView tvSearchContent;
    TextView imgNoRecord;
    SmartRefreshLayout materialFragmentRefresh;
    RecyclerView materialFragmentRecycler;
    /**
     * This same list object is handed to the adapter, so it is always changed in place (clear and
     * addAll) and never replaced.
     */
    private List<DataBean> materialsDatas = new ArrayList<>();
    private SingleReAdpt<DataBean> adapter;
    private String searchContent;
    private boolean designSeePrice;
    /**
     * Pages are 1-based: refresh resets this to 1 and each load-more adds 1 before requesting.
     */
    private int pageNo = 1;

    @Override
    public MaterialPresenter createPresenter() {
        return new MaterialPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_new_materials;
    }

    @Override
    public void initData() {
        // With seeAllMaterial true the search term becomes the empty string, so every material is
        // requested and the searchContent extra is ignored.
        searchContent = getIntent().getBooleanExtra("seeAllMaterial", false) ? "" : getIntent().getStringExtra("searchContent");
        designSeePrice = getIntent().getBooleanExtra("designSeePrice", false);
        showLoading(this);
        // A requestType of 1 makes getMaterialSuccuss replace the list rather than append.
        load(1);
    }

    private void load(int requestType) {
        // Only the page and the search term vary; the other arguments are fixed for every call.
        // requestType is passed through so that it comes back with the result.
        presenter.getMaterialInfo3(pageNo, searchContent, "", "", "", "", "0", "1", requestType, 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate. tvSearchContent is assigned only by the view binder, and
        // searchContent only in initData, so both must already have run.
        tvSearchContent.setText(searchContent);
        // The span count of 2 gives two materials per row.
        materialFragmentRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new SingleReAdpt<DataBean>(this, materialsDatas, R.layout.item_material_store) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, DataBean item) {
                // The image URL is CommonUrl.IMGOSS, then a slash, then the item's relative image
                // path. The default drawable is shown both while loading and when the load fails.
                Glide.with(NewMaterialsActivity.this).load(CommonUrl.IMGOSS + "/" + item.getImageUrl()).placeholder(R.drawable.default_materials_img).error(R.drawable.default_materials_img).into((ImageView) holder.getView(R.id.imgMain));
                ((TextView) holder.getView(R.id.tvMaterName)).setText(item.getName());
                ((TextView) holder.getView(R.id.tvBrand)).setText("品牌：" + item.getBrandName());
                ((TextView) holder.getView(R.id.tvPrice)).setText("¥" + MyUtil.getPriceStr(item.getPriceCustom(), item.getPriceSellMin()));
            }
        };
        materialFragmentRecycler.setAdapter(adapter);
        adapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // When designSeePrice is true, taps are ignored and no detail screen opens.
                if (!designSeePrice) {
                    // Position indexes materialsDatas directly, which is valid because the adapter
                    // renders that same list.
                    BaseUtils.with(NewMaterialsActivity.this)
                            .put("BrandType", materialsDatas.get(position).getType())
                            .put("materialsId", materialsDatas.get(position).getId())
                            .put("designSeePrice", false)
                            .into(MaterialsDetails3Activity.class);
                }
            }
        });
        // Load-more then fires only from the user's pull gesture, so new pages are not requested
        // on their own as the list reaches its end.
        materialFragmentRefresh.setEnableAutoLoadmore(false);
        materialFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, and request type 1 makes the result replace
                // everything shown.
                pageNo = 1;
                load(1);
            }
        });
        materialFragmentRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: with two pages already shown, pageNo goes from 2 to 3 and load(2)
                // appends page 3 to the list.
                pageNo++;
                load(2);
            }
        });
    }

    /**
     * The binder attaches this to taps on iv_finish; it closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

    /**
     * requestType 1 replaces the list, 2 appends the next page.
     */
    @Override
    public void getMaterialSuccuss(MaterialsResultBean result, int requestType) {
        // Both the refresh and load-more indicators are finished whichever request ran, because
        // only one of them is active.
        dissLoading();
        materialFragmentRefresh.finishRefresh();
        materialFragmentRefresh.finishLoadmore();
        if (requestType == 1) {
            materialsDatas.clear();
        }
        materialsDatas.addAll(result.getData().getRecords());
        adapter.notifyDataSetChanged();
        // The empty-state view depends on the merged list. A load-more that returns no records
        // leaves earlier rows in place and keeps this view hidden.
        imgNoRecord.setVisibility(materialsDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getBrandDetailsFail(String msg) {
        // Failures stop both indicators and show the message as a toast. The list and pageNo are
        // left as they were.
        materialFragmentRefresh.finishRefresh();
        materialFragmentRefresh.finishLoadmore();
        ToastUtils.show(msg);
    }

    /**
     * This callback and the ones below it belong to MaterialView and are left empty because this
     * screen never triggers them.
     */
    @Override
    public void getMaterialCategoryListDataSuccuss(MaterialCategoryBean categoryBean) {
    }

    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean categoryBean, String matId, boolean flag) {
    }

    @Override
    public void getBrandDetailsSuccuss(MaterialResultBean brandBean) {
    }

    @Override
    public void getBrandScreenSuccuss(MaterialResultBean brandBean) {
    }

    @Override
    public void getCategoryInfoSuccuss(BrandCategoryBean brandBean) {
    }

    @Override
    public void checkBuyerSuccuss(CheckCard checkCard, int type) {
    }

    @Override
    public void addShopCardSuccuss(Active result) {
    }

    @Override
    public void addShopCArdFail(String msg) {
    }

    @Override
    public void getMaterialFzSuccuss(MaterialsFzResultBean resultBean, int typeNum) {
    }

    @Override
    public void getFenLeiSuccuss(MerchantBean brandBean, int type) {
    }

    @Override
    public void getMtaterialClassifySuccuss(MaterialClassifyBean brandBean) {
    }

    @Override
    public void getBrandInfoNew(GetBrandResultBean result) {
    }

    @Override
    public void getBrandAttrsNewSuccess(BrandAttrBean result) {
    }

    @Override
    public void shelvesServiceSuccuss(GsonBaseProtocol baseProtocol) {
    }

    @Override
    public void shelvesServiceFail(String msg) {
    }
}
