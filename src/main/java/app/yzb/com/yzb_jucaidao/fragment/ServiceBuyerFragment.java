/*
 * Shows a paged, searchable two-column grid of materials, with pull-to-refresh and pull-up
 * load-more. Every load goes through refreshMaterialData, which sends the shared fields pageNo,
 * searchContent, materialsType and requestType to the presenter. The MaterialView callbacks
 * getMaterialSuccuss and getBrandDetailsFail then finish the spinners, replace or append rows in
 * materialsDatas and switch between the grid and the empty-state view. requestType 1 restarts at
 * page 1 and replaces the rows, and 2 appends the next page. Search text arrives as an event and
 * the clear icon resets it. A one-layer guide over the search box follows some loads while the
 * isOpenGuide preference is false.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.MaterialsDetails3Activity;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;
import app.yzb.com.yzb_jucaidao.activity.material.SearchActivity;
import app.yzb.com.yzb_jucaidao.base.MvpFragment;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.DataBean;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialResultBean;
import app.yzb.com.yzb_jucaidao.bean.MerchantBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialClassifyBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsFzResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsResultBean;
import app.yzb.com.yzb_jucaidao.fragment.presenter.MaterialPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.MyUtil;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.utils.SelfDimissDialogUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialView;
import app.yzb.com.yzb_jucaidao.widget.FlowSpaceItemDecoration;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.ReItemDivider;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.net.CommonUrl;
import com.base.library.net.GsonBaseProtocol;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.easyguide.EasyGuideManager;
import com.github.easyguide.client.ILayerController;
import com.github.easyguide.layer.CommonGuideLayer;
import com.github.easyguide.layer.Location;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

//服务买家
public class ServiceBuyerFragment extends MvpFragment<MaterialView, MaterialPresenter> implements MaterialView {

    /**
     * These view fields are filled by the generated ViewBinder in onCreateView and nulled in
     * onDestroyView, so they are only usable between those two calls.
     */
    TextView etSearchMaterials;
    ImageView imgCance;
    TextView imgNoRecord;
    RecyclerView materialFragmentRecycler;

    /**
     * Created by the first load that reaches the guide step. Because it then stays non-null, the
     * guide is built at most once per fragment instance.
     */
    private EasyGuideManager easyGuideManager;
    /**
     * The adapter is built over materialsDatas itself, so changes to that list appear only after
     * notifyDataSetChanged.
     */
    private SingleReAdpt singleReAdpt;
    SmartRefreshLayout materialFragmentRefresh;
    /**
     * Sent unchanged as the material type argument of every request.
     */
    private String materialsType = "2"; // 材料类型
    private String searchContent = ""; // 搜索的内容
    /**
     * Load-more increments pageNo before its request and a failed load-more decrements it, so
     * pageNo ends on the last page that loaded.
     */
    private int pageNo = 1;  // 页码
    private int requestType = 1;  // 请求状态(1:下拉刷新，2:上拉加载)
    /**
     * This list backs the adapter. It is cleared and refilled in place and never replaced, because
     * the adapter holds this same reference.
     */
    private List<DataBean> materialsDatas = new ArrayList<>();


    @Override
    public MaterialPresenter createPresenter() {
        return new MaterialPresenter(getActivity());

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event 136 carries new search text. The query restarts in refresh mode at page 1, and the
        // clear icon shows only when the text is non-empty.
        if (eventCenter.getEventCode() == 136) {
            searchContent = eventCenter.getEventData().toString();
            etSearchMaterials.setText(searchContent);
            pageNo = 1;
            requestType = 1;
            // autoRefresh starts the refresh animation and fires the OnRefreshListener set in
            // initMaterialsAdapter, and that listener issues the request.
            materialFragmentRefresh.autoRefresh();
            if (TextUtils.isEmpty(searchContent)) {
                imgCance.setVisibility(View.GONE);
            } else {
                imgCance.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_material_service;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        // The first request uses the initial field values: page 1, an empty search and refresh
        // mode.
        refreshMaterialData();
    }

    @Override
    public void initListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View fragmentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before init and initMaterialsAdapter, because both dereference the
        // bound view fields.
        ButterKnife.bind(this, fragmentView);
        init();
        initMaterialsAdapter();
        return fragmentView;
    }

    private void init() {
        etSearchMaterials.setHint("请输入产品名称");
    }

    //设置主材网格布局样式
    private void initMaterialsAdapter() {
        // Two columns, dividers in both orientations, and an 8dp gap between items converted to
        // pixels for the screen density.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        materialFragmentRecycler.setLayoutManager(gridLayoutManager);
        materialFragmentRecycler.addItemDecoration(new ReItemDivider(getActivity(), getResources().getColor(R.color.background_gray), ReItemDivider.Orientation.HORIZONTAL));
        materialFragmentRecycler.addItemDecoration(new ReItemDivider(getActivity(), getResources().getColor(R.color.background_gray), ReItemDivider.Orientation.VERTICAL));
        materialFragmentRecycler.addItemDecoration(new FlowSpaceItemDecoration(DensityUtil.dp2px(8))); //设置recycleView的item间距
        // Fills one item_service_store card per DataBean with an image, a name and two prices.
        singleReAdpt = new SingleReAdpt<DataBean>(getActivity(), materialsDatas, R.layout.item_service_store) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, DataBean data) {
                ImageView ivHead = holder.getView(R.id.imgMain);
                // The URL is the CommonUrl.IMGOSS base, a slash and the item's image path. Disk
                // caching is off, and the default image is shown both while loading and on error.
                Glide.with(getActivity())
                        .load(CommonUrl.IMGOSS + "/" + data.getImageUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.default_materials_img)
                        .error(R.drawable.default_materials_img)
                        .into(ivHead);

                TextView tvName = holder.getView(R.id.tvMaterName);
                tvName.setText(data.getName());

                TextView tvPriceCity = holder.getView(R.id.tvPrice);
                TextView tvPriceProvince = holder.getView(R.id.tvPrice2);


                ImageView addCartImg = holder.getView(R.id.imgAddCart);
                ImageView goodsImg = holder.getView(R.id.goods_img); //图片

                // In this grid the add-to-cart button and the goods image are hidden on every
                // card.
                addCartImg.setVisibility(View.GONE);
                goodsImg.setVisibility(View.GONE);

                // Setting the paint flags to 0 clears every flag, including a strike-through left
                // on a recycled holder.
                tvPriceCity.getPaint().setFlags(0);
                tvPriceProvince.getPaint().setFlags(0);

                // tvPrice shows the highest sell price and tvPrice2 the lowest supply price. A
                // positive unit type adds "/" and the label from MyUtil.getUnitTypeStr after each
                // price, and otherwise the formatted price stands alone.
                if (data.getUnitType() > 0) {
                    String unitStr = MyUtil.getUnitTypeStr(data.getUnitType() + "");
                    tvPriceCity.setText("¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(data.getPriceSellMax()), true) + "/" + unitStr);
                    tvPriceProvince.setText("¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(data.getPriceSupplyMin()), true) + "/" + unitStr);
                } else {
                    tvPriceCity.setText("¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(data.getPriceSellMax()), true));
                    tvPriceProvince.setText("¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(data.getPriceSupplyMin()), true));
                }

            }
        };
        materialFragmentRecycler.setAdapter(singleReAdpt);
        singleReAdpt.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // position indexes materialsDatas directly, which matches the adapter because both
                // use the same list. The item's type and id go to the detail screen as BrandType
                // and materialsId.
                String materialsTypes= materialsDatas.get(position).getType();
                //跳转到材料详情
                BaseUtils.with(getActivity()).put("BrandType", materialsTypes).put("materialsId", materialsDatas.get(position).getId()).into(MaterialsDetails3Activity.class);
            }
        });
        //设置list是否支持自动加载更多
        materialFragmentRefresh.setEnableAutoLoadmore(false);
        //上拉加载时
        materialFragmentRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Switches to append mode and asks for the next page. If that request fails,
                // getBrandDetailsFail steps pageNo back.
                requestType = 2;
                pageNo++;
                refreshMaterialData();
            }
        });
        //下拉刷新时
        materialFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 in replace mode. This listener also serves the autoRefresh
                // calls from the search event and the clear icon.
                requestType = 1;
                pageNo = 1;
                refreshMaterialData();
            }
        });
    }

    //刷新材料列表
    private void refreshMaterialData() {
        // Reads the shared fields when called, so every caller sets pageNo and requestType first.
        // The "0" argument is the same on every request.
        presenter.getMaterialInfo3(pageNo, searchContent, "0", materialsType, requestType);
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the view fields that bind set.
        ButterKnife.unbind(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the search box opens SearchActivity with fromType 1 instead of editing text
            // here.
            case R.id.et_search_materials:  //搜索
                BaseUtils.with(getActivity()).put("fromType", 1).into(SearchActivity.class);
                break;
            case R.id.imgCance:
                // Clearing empties the search, resets to page 1 in refresh mode and hides the
                // icon. autoRefresh then reloads the list through the refresh listener.
                etSearchMaterials.setText("");
                pageNo = 1;
                requestType = 1;
                searchContent = "";
                imgCance.setVisibility(View.GONE);
                materialFragmentRefresh.autoRefresh();
                break;
        }
    }

    //获取材料信息
    @Override
    public void getMaterialSuccuss(MaterialsResultBean materialsResultBean, int requestType) {
        // Codes "008" and "0" load rows. "008" returns early and skips the guide step. "015" means
        // there are no more pages. A null error code would throw.
        dissLoading();
        if (materialsResultBean.getErrorCode().equals("008")) {
            //下拉刷新
            if (requestType == 1) {
                // finishRefresh is only called while a refresh is running. The initData load, for
                // example, calls the presenter directly and starts no animation.
                if (materialFragmentRefresh.isRefreshing()) {
                    materialFragmentRefresh.finishRefresh();
                }
                // A refresh replaces the rows: clearing here and adding below keeps page 1 from
                // stacking on old data.
                materialsDatas.clear();
            } else {
                if (materialFragmentRefresh.isLoading()) {
                    materialFragmentRefresh.finishLoadmore();
                }
            }
            // Records are appended in both modes, so after a load-more the new page follows the
            // old rows. For example, two pages of 10 give 20 rows.
            materialsDatas.addAll(materialsResultBean.getData().getRecords());
            singleReAdpt.notifyDataSetChanged();
            // The empty-state view and the grid are exclusive: when one is visible the other is
            // GONE.
            imgNoRecord.setVisibility(materialsDatas.size() == 0 ? View.VISIBLE : View.GONE);
            materialFragmentRecycler.setVisibility(materialsDatas.size() == 0 ? View.GONE : View.VISIBLE);
            return;
        } else if (materialsResultBean.getErrorCode().equals("015")) {
            // On a refresh the query has no rows, so the old rows go. The page-end toast is shown
            // whatever requestType was.
            if (requestType == 1) {
                materialFragmentRefresh.finishRefresh();
                materialsDatas.clear();
                singleReAdpt.notifyDataSetChanged();
                imgNoRecord.setVisibility(View.VISIBLE);
                materialFragmentRecycler.setVisibility(View.GONE);
            }
            materialFragmentRefresh.finishLoadmore();
            ToastUtils.show("暂无更多数据");
            return;
        } else if (materialsResultBean.getErrorCode().equals("0")) {
            // Unlike the "008" branch, the grid is shown before rows are added. The shared step
            // below switches back to the empty view if the list is still empty.
            imgNoRecord.setVisibility(View.GONE);
            materialFragmentRecycler.setVisibility(View.VISIBLE);
            if (requestType == 1) {
                if (materialFragmentRefresh.isRefreshing()) {
                    materialFragmentRefresh.finishRefresh();
                }
                materialsDatas.clear();
            } else {
                if (materialFragmentRefresh.isLoading()) {
                    materialFragmentRefresh.finishLoadmore();
                }
            }
            materialsDatas.addAll(materialsResultBean.getData().getRecords());
            singleReAdpt.notifyDataSetChanged();
        } else {
            // Any other code takes the failure path: a toast with the message, both spinners
            // stopped, and a pageNo rollback in load-more mode.
            getBrandDetailsFail(materialsResultBean.getMsg());
        }
        // Reached for "0" and for any unmatched code. For an unmatched code the spinners stop as on
        // a failure, the list is unchanged and only visibility is updated.
        if (materialsDatas.size() == 0) {
            imgNoRecord.setVisibility(View.VISIBLE);
            materialFragmentRecycler.setVisibility(View.GONE);
        } else {
            imgNoRecord.setVisibility(View.GONE);
            materialFragmentRecycler.setVisibility(View.VISIBLE);
        }
        // The guide is shown only while the isOpenGuide preference is false. The null check limits
        // it to one showing per fragment instance.
        if (!SpUtils.getInstance(getActivity()).getBoolean("isOpenGuide")) { //引导
            if (easyGuideManager == null) {
                easyGuideManager = new EasyGuideManager(getActivity())
                        .addLayer(getLayer0());
                easyGuideManager.show();
            }
        }

    }

    /**
     * Builds the single guide layer: the search box is highlighted and layer_multi_10 is placed
     * below it. The layer's next button dismisses the guide and posts event 307 on the default
     * EventBus. Taps elsewhere on the layer do nothing, and the highlight is drawn as a rectangle
     * with corner radii of 31 pixels.
     */
    private CommonGuideLayer getLayer0() {
        View layer0View = LayoutInflater.from(getActivity()).inflate(R.layout.layer_multi_10, null);
        CommonGuideLayer layer = new CommonGuideLayer(getActivity())
                .addHighlightTarget(etSearchMaterials)
                .withExtraView(layer0View, 0, 0, Location.TO_BOTTOM);
        layer0View.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                easyGuideManager.dismiss();
                EventBus.getDefault().post(new EventCenter<>(307));
            }
        });
        layer.setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
            @Override
            public void onClick(int index, ILayerController controller) {

            }
        });
        layer.setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
            @Override
            public void onDraw(int index, Rect rect, Canvas canvas, Paint paint) {
                canvas.drawRoundRect(new RectF(rect), 31, 31, paint);
            }
        });
        return layer;
    }

    private int dip2px(Context context, float dpValue) {
        // Rounds half up: 8dp at density 2.75 gives 8 × 2.75 + 0.5 = 22.5, which truncates to 22.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * An empty callback: this fragment takes no action on category list results.
     */
    @Override
    public void getMaterialCategoryListDataSuccuss(MaterialCategoryBean materialCategoryBean) {

    }

    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean materialCategoryBean, String type, boolean hasData) {

    }

    @Override
    public void getBrandInfoNew(GetBrandResultBean brandResultBean) {

    }

    @Override
    public void getBrandDetailsSuccuss(MaterialResultBean brandResultBean) {

    }

    @Override
    public void getBrandDetailsFail(String error) {
        ToastUtils.show(error);
        // A failed load-more steps the page back, so the next pull asks for it again.
        materialFragmentRefresh.finishRefresh();
        materialFragmentRefresh.finishLoadmore();
        // This reads the field, not a parameter, so it reflects the mode of the last request
        // started by this fragment.
        if (requestType == 2) {
            pageNo--;
        }
    }

    @Override
    public void addShopCardSuccuss(Active active) {
        // Only error code "0" counts as success. loginType 1 shows a cart message, 4 shows a
        // pre-order list message, and any other type shows nothing.
        if (active.getErrorCode().equals("0")) {

            switch (Constant.loginType) {

                case 1:
                    SelfDimissDialogUtils.showDimissDialog(getActivity(), getFragmentManager(), "加入购物车成功");
                    break;
                case 4:
                    SelfDimissDialogUtils.showDimissDialog(getActivity(), getFragmentManager(), "加入预购清单成功");
                    break;
            }
        } else {
            ToastUtils.show(active.getMsg());
        }
    }

    @Override
    public void addShopCArdFail(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void getBrandAttrsNewSuccess(BrandAttrBean brandAttrBean) {   //属性
    }

    @Override
    public void getBrandScreenSuccuss(MaterialResultBean brandResultBean) {
    }

    @Override
    public void getCategoryInfoSuccuss(BrandCategoryBean brandCategoryBean) {
    }

    /**
     * An empty callback, so a result delivered here leaves the list unchanged.
     */
    @Override
    public void getMaterialFzSuccuss(MaterialsFzResultBean materialsFzResultBean, int requestType) {
    }

    @Override
    public void getMtaterialClassifySuccuss(MaterialClassifyBean materialClassifyBean) {

    }

    @Override
    public void getFenLeiSuccuss(MerchantBean merchantBean, int requestType) {

    }

    @Override
    public void checkBuyerSuccuss(CheckCard checkCard, int requestType) {

    }

    /**
     * Empty handlers: this screen takes no action on shelving results or failures.
     */
    @Override
    public void shelvesServiceSuccuss(GsonBaseProtocol gsonBaseProtocol) { //上下架服务

    }

    @Override
    public void shelvesServiceFail(String error) { //上下架服务失败

    }
}
