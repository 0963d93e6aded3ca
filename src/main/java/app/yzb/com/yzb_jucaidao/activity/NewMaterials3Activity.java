/*
 * Shows materials as a paged two-column grid in one of three modes picked from intent extras:
 * brand hall, self-support, or a category chosen from a list passed in. refreshMaterialDataNew
 * builds each query from the paging fields, the chosen sort code, the search text, the store's
 * city and substation and any screening result, then sends it through the presenter. The result
 * returns in getMaterialSuccuss, which replaces the list when requestType is 1 and appends when it
 * is 2. Pull-to-refresh, load-more, the sort bar, search events and the screening drawer each set
 * pageNo and requestType before triggering that query, with drawer and sort-popup choices coming
 * back as MyHandler messages. An older path (setSelectState, refreshMaterialData and the tab
 * styling methods) drives category, brand and spec tabs through a PriorityPopupWindow and the
 * presenter's older getMaterialInfo3 query.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;
import app.yzb.com.yzb_jucaidao.activity.material.SearchActivity;
import app.yzb.com.yzb_jucaidao.activity.supply.MaterialsActivty;
import app.yzb.com.yzb_jucaidao.activity.supply.TeamInvitationActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.DataBean;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialResultBean;
import app.yzb.com.yzb_jucaidao.bean.MerchantBean;
import app.yzb.com.yzb_jucaidao.bean.SalesVolume;
import app.yzb.com.yzb_jucaidao.bean.ScreenCacheInfo;
import app.yzb.com.yzb_jucaidao.bean.ScreenInfoRequest;
import app.yzb.com.yzb_jucaidao.bean.StoreBrandBean;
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
import app.yzb.com.yzb_jucaidao.widget.PriorityPopupWindow;
import app.yzb.com.yzb_jucaidao.widget.SalesVolumePopWindow;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.ReItemDivider;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.CommonUrl;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.JsonUtil;
import com.base.library.util.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jarvis.grouprecycler.CategoryBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopupdemo.custom.CustomDrawerPopupView;
import com.lxj.xpopupdemo.custom.ScreenDrawerPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewMaterials3Activity extends MvpActivity<MaterialView, MaterialPresenter> implements MaterialView {
    ImageView imgCance;
    TextView etSearchMaterials;
    TextView tv_sort_def, tv_sort_price, tv_sort_filt, tv_sort_new;
    LinearLayout ll_sort_filt, ll_sort_new, ll_sort_drop;
    SmartRefreshLayout materialFragmentRefresh;
    ImageView iv_sort_price_up, iv_sort_price_down, iv_sort_filt_icon, iv_sort_def;
    RecyclerView materialFragmentRecycler;
    TextView imgNoRecord;
    /**
     * categoryData stays null unless category mode reads it from the intent; specData and
     * brandData start empty and are cleared and refilled in place by refreshBrandAndSpecData.
     */
    private List<CategoryBean> categoryData, specData = new ArrayList<>(), brandData = new ArrayList<>();
    private CustomDrawerPopupView drawerPopupView;
    /**
     * Backing list of the grid adapter; getMaterialSuccuss clears and refills this same instance,
     * so the adapter only needs notifyDataSetChanged and is never given a new list.
     */
    private List<DataBean> materialsDatas = new ArrayList<>();
    /**
     * Sort code for the older getMaterialInfo3 query only; the screening-button click sets it to
     * 5, while the newer query sends sortTypeNew instead.
     */
    private int sortType = 1;
    /**
     * One-based page number sent as "current"; load-more increments it and every fresh query
     * resets it to 1.
     */
    private int pageNo = 1;
    private String brandName = "";
    private String brandType = "";
    /**
     * 1 means the next result replaces the grid and 2 means it is appended; it is passed to the
     * presenter and comes back as the type argument of getMaterialSuccuss.
     */
    private int requestType = 1;
    private SingleReAdpt singleReAdpt;
    private String searchContent = "";
    private String secondCagoryId;
    private String materialsType = "1";
    /**
     * Index into categoryData of the chosen category; initData marks that entry chosen, and both
     * query paths send its id in category mode.
     */
    private int categotyPostion;
    /**
     * -1 means no spec or brand is chosen; any other value indexes specData or brandData and also
     * decides whether their tabs are drawn highlighted.
     */
    private int specPostion = -1, brandPostion = -1;
    private List<StoreBrandBean> storeBrandBean;
    private List<BrandAttrBean.DataBean.AttrDataListBean> attrDataList;
    /**
     * Shared popup for the category, brand and spec tabs; setSelectState uses hasShowing to decide
     * whether a tab tap opens or closes it.
     */
    private PriorityPopupWindow popupWindow = new PriorityPopupWindow();
    /**
     * Created only by init in category mode and reused by setSelectState and dissPopWindow, which
     * change their bottom margins in place for the category, brand and spec tabs.
     */
    private LinearLayout.LayoutParams params1, params2, params3;
    private String categoryId = "", specId = "";
    private List<BrandCategoryBean.BodyBean.DataBean> categoryBean;
    /**
     * Reused request map; refreshMaterialDataNew clears it first so no key from an earlier query,
     * such as an old name or price bound, is carried into the next one.
     */
    private Map<String, Object> parmars = new HashMap<>();
    /**
     * Intent flag that adds a supply-price row with a unit line for login types outside 2, 3, 4
     * and 99, and that makes grid taps open nothing unless the team-invitation flow is active.
     */
    private boolean designSeePrice;
    ScreenDrawerPopup popup;
    private MyHandler myHandler;
    /**
     * Screening state read back from the drawer; it is handed to each newly built drawer so it
     * reopens with the earlier choices, and message 101 sets it to null.
     */
    private ScreenCacheInfo cacheInfo;
    /**
     * Built once, on the first open of the sort popup, with two entries; MyHandler marks the
     * tapped one checked and maps its index to a sort code.
     */
    private List<SalesVolume> mSalesVolumes;
    private SalesVolumePopWindow sVpopWindow;
    @Bind(R.id.tv_sales_volume)
    TextView tv_sales_volume;

    @Bind(R.id.ll_sort)
    LinearLayout ll_sort;

    @Bind(R.id.ll_data)
    LinearLayout ll_data;

    @Bind(R.id.tv_filt_category)
    TextView tv_filt_category;
    @Bind(R.id.tv_filt_brand)
    TextView tv_filt_brand;
    @Bind(R.id.tv_filt_spe)
    TextView tv_filt_spe;
    private boolean isBrandHall;
    /**
     * Direction of the last price sort; each price tap flips it before choosing the code.
     */
    private boolean isAscending;
    /**
     * Sort code put under "sortType" in the new query; it is null until a sort option is tapped,
     * and the HashMap stores that null as it is.
     */
    private Integer sortTypeNew;
    /**
     * 1 selects self-support mode, in which the query carries no category, brand name, brand ids
     * or attribute filter; defaults to 0.
     */
    private int isSelfSupport;
    /**
     * Latest filter set from the screening drawer; null until its first result, after which its
     * price, brand and attribute values go into every query until replaced.
     */
    private ScreenInfoRequest request;

    @Override
    public void shelvesServiceSuccuss(GsonBaseProtocol result) {

    }

    @Override
    public void shelvesServiceFail(String errorMsg) {

    }

    @Override
    public MaterialPresenter createPresenter() {
        return new MaterialPresenter(getActivity());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_material_new3;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onReceiverEvent(EventCenter event) {
        // Codes 19 and 305 close the screen; code 136 carries new search text as its event data.
        if (event.getEventCode() == 19 || event.getEventCode() == 305) {
            finish();
        } else if (event.getEventCode() == 136) {
            // toString on the event data means a null payload throws here, so a sender of code 136
            // must attach text.
            searchContent = event.getEventData().toString();
            etSearchMaterials.setText(searchContent);
            pageNo = 1;
            requestType = 1;
            // autoRefresh runs the refresh listener set in initMaterialsAdapter, and
            // refreshMaterialDataNew reads the query text back from etSearchMaterials, so the view
            // is updated first.
            materialFragmentRefresh.autoRefresh();
            if (TextUtils.isEmpty(searchContent)) {
                imgCance.setVisibility(View.GONE);
            } else {
                imgCance.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onToLogin() {

    }

    @Override
    public void initData() {
        // Read before anything else because the adapter binding and the item click listener both
        // branch on it.
        designSeePrice = getIntent().getBooleanExtra("designSeePrice", false);
        categoryBean = new ArrayList<>();
        drawerPopupView = new CustomDrawerPopupView(this);
        // The builder configures drawerPopupView to slide in from the right; the view is kept in a
        // field so refreshFiltData and getCategoryInfoSuccuss can feed it data later.
        XPopup.Builder builder = new XPopup.Builder(this)
                .popupPosition(PopupPosition.Right)
                .hasStatusBarShadow(true);
        builder.asCustom(drawerPopupView);
        isBrandHall = getIntent().getBooleanExtra("isBrandHall", false);
        isSelfSupport = getIntent().getIntExtra("isSelfSupport", 0);
        // Mode choice: brand hall takes brand name and type from the intent with null turned into
        // empty, self-support clears both, and otherwise the category list and selected index come
        // from the intent.
        if (isBrandHall) {
            brandName = getIntent().getStringExtra("brandName");
            if(brandName == null){
                brandName = "";
            }
            brandType = getIntent().getStringExtra("brandType");
            if(brandType == null){
                brandType = "";
            }
        } else {
            if(isSelfSupport == 1){
                brandName = "";
                brandType = "";
            }else{
                secondCagoryId = getIntent().getStringExtra("secondCagoryId");
                // categoryData must be present and contentPostion within its size, or the get on
                // the next line throws before the screen has loaded.
                categoryData = (List<CategoryBean>) getIntent().getSerializableExtra("contentData");
                categotyPostion = getIntent().getIntExtra("contentPostion", 0);
                categoryData.get(categotyPostion).setChoice(true);
                // Fetches the brands for the screening drawer; the list lands in getBrandInfoNew
                // and is checked before the drawer may open.
                presenter.getBrandInfoNew(secondCagoryId);
            }
        }
        // getAttrData indexes categoryData, which only category mode fills.
        if(isSelfSupport == 0 && !isBrandHall){
            getAttrData();
        }
        // The loading indicator is closed by dissLoading in whichever presenter callback answers.
        showLoading(this);
        refreshMaterialDataNew();

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields, so it has to come before init and
        // initMaterialsAdapter, which touch those views; init also branches on isBrandHall and
        // isSelfSupport and reads categoryData, all filled from the intent by initData.
        ButterKnife.bind(this);
        init();
        initMaterialsAdapter();
    }

    /**
     * Configures the header for the mode: hint text, which sort and filter bars are visible and,
     * in category mode, the category tab shown as selected with the chosen name, plus the three
     * layout-param objects the tab methods reuse.
     */
    private void init() {
        if (isBrandHall) {
            etSearchMaterials.setHint("请输入产品名");
            ll_sort_filt.setVisibility(View.VISIBLE);
            ll_sort_new.setVisibility(View.GONE);
            ll_sort.setVisibility(View.GONE);
            ll_sort_drop.setVisibility(View.GONE);
        } else {
            if(isSelfSupport == 1){
                etSearchMaterials.setHint("请输入产品名");
                ll_sort_filt.setVisibility(View.GONE);
                ll_sort_new.setVisibility(View.GONE);
                ll_sort.setVisibility(View.VISIBLE);
                ll_sort_drop.setVisibility(View.GONE);
            }else{
                etSearchMaterials.setHint("请输入产品名/品牌名");
                ll_sort_filt.setVisibility(View.VISIBLE);
                ll_sort_new.setVisibility(View.GONE);
                ll_sort.setVisibility(View.VISIBLE);
                ll_sort_drop.setVisibility(View.GONE);
                // In category mode one category is always selected, so this tab starts in its
                // chosen colours and arrow, and dissPopWindow restores the same look.
                tv_filt_category.setText(categoryData.get(categotyPostion).getName());
                tv_filt_category.setTextColor(getResources().getColor(R.color.oranange_color));
                tv_filt_category.setBackgroundResource(R.drawable.filt_unclick_green);
                Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_sel);
                tv_filt_category.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
                params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void initMaterialsAdapter() {
        // Two-column grid with gray dividers in both directions and 8 dp spacing between cells.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        materialFragmentRecycler.setLayoutManager(layoutManager);
        materialFragmentRecycler.addItemDecoration(new ReItemDivider(
                getActivity(), getResources().getColor(R.color.background_gray), ReItemDivider.Orientation.HORIZONTAL
        ));
        materialFragmentRecycler.addItemDecoration(new ReItemDivider(
                getActivity(), getResources().getColor(R.color.background_gray), ReItemDivider.Orientation.VERTICAL
        ));
        materialFragmentRecycler.addItemDecoration(new FlowSpaceItemDecoration(DensityUtil.dp2px(8)));
        // Each row is bound from the DataBean at that position of materialsDatas; every view state
        // that varies by branch is written on each bind because rows are recycled.
        singleReAdpt = new SingleReAdpt<DataBean>(getActivity(), materialsDatas, R.layout.item_material_store) {
            @Override
            public void BindAdapterData(BaseReHolder reHolder, int position, DataBean dataBean) {
                ImageView image = reHolder.getView(R.id.imgMain);
                // The image URL joins CommonUrl.IMGOSS and the item's relative path with a slash;
                // nothing is written to Glide's disk cache, and the same drawable serves as
                // placeholder and error image.
                Glide.with(getActivity()).load(CommonUrl.IMGOSS + "/" + dataBean.getImageUrl()).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.default_materials_img).error(R.drawable.default_materials_img).into(image);
                TextView MaterName = reHolder.getView(R.id.tvMaterName);
                MaterName.setText(dataBean.getName());
                TextView price = reHolder.getView(R.id.tvPrice);
                TextView price2 = reHolder.getView(R.id.tvPrice2);
                TextView brand = reHolder.getView(R.id.tvBrand);
                brand.setText("品牌：" + dataBean.getBrandName());
                ImageView imgAddCart = reHolder.getView(R.id.imgAddCart);
                // The add-to-cart icon is hidden on every row, whatever the branches below do.
                imgAddCart.setVisibility(View.GONE);
                //productTypeIdentification 0-天网 1-地网
                TextView typeTv = reHolder.getView(R.id.product_type);
                typeTv.setVisibility(View.GONE);

                // Badge precedence: self-support wins over productTypeIdentification, and any
                // identification other than 0 gets the third badge, so every row shows exactly one
                // badge.
                if (dataBean.getIsSelfSupport() == 1) {
                    typeTv.setVisibility(View.VISIBLE);
                    typeTv.setText("自营");
                    typeTv.setBackground(getResources().getDrawable(R.drawable.shape_ziying));
                } else if (dataBean.getProductTypeIdentification() == 0) {
                    typeTv.setVisibility(View.VISIBLE);
                    typeTv.setText("天网");
                    typeTv.setBackground(getResources().getDrawable(R.drawable.shape_tianwang));
                } else {
                    typeTv.setVisibility(View.VISIBLE);
                    typeTv.setText("地网");
                    typeTv.setBackground(getResources().getDrawable(R.drawable.shape_diwang));
                }

                // tvUnit is looked up only for login type 4, or type 1 with designSeePrice; in
                // every other case it stays null.
                TextView tvUnit = null;
                TextView Price_show = null;
                if (Constant.loginType == 4 || (Constant.loginType == 1 && designSeePrice)) {
                    tvUnit = reHolder.getView(R.id.tvUnit);
                    Price_show = reHolder.getView(R.id.price_show);
                } else {
                    Price_show = reHolder.getView(R.id.price_show);
                }
                ImageView goods_img = reHolder.getView(R.id.goods_img);
                // Login type 4: price2 shows the supply minimum, or a masked value with goods_img
                // when isOneSell is 2; price shows the custom or sell price, unless the stored VIP
                // type is 1 for a non-2 item, which moves that price to price2 and shows a
                // struck-through show price in price.
                if (Constant.loginType == 4) {
                    if (dataBean.getIsOneSell() == 2) {
                        goods_img.setVisibility(View.VISIBLE);
                        price2.setText("***");
                    } else {
                        goods_img.setVisibility(View.GONE);
                        price2.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceSupplyMin(), true));
                    }
                    Price_show.setText("会员价");
                    price.setText("¥" + MyUtil.getPriceStr(dataBean.getPriceCustom(), dataBean.getPriceSellMin()));
                    if (SpUtils.getInstance(getActivity()).getVipType() == 1 && dataBean.getIsOneSell() != 2) {
                        price2.setText("¥" + MyUtil.getPriceStr(dataBean.getPriceCustom(), dataBean.getPriceSellMin()));
                        Price_show.setText("销售价");
                        price.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceShow(), true));
                        price.getPaint().setAntiAlias(true);// 抗锯齿
                        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        // Clears a strike-through the recycled view may carry from a VIP row.
                        price.getPaint().setFlags(0);
                        price.setText("¥" + MyUtil.getPriceStr(dataBean.getPriceCustom(), dataBean.getPriceSellMin()));
                    }

                    // The unit line falls back to a fixed "none" label when getUnitTypeStr yields
                    // no text for the numeric unit type turned into a string.
                    tvUnit.setText(MyUtil.getUnitTypeStr(dataBean.getUnitType() + "").equals("") ? "单位：无" : "单位：" + MyUtil.getUnitTypeStr(dataBean.getUnitType() + ""));
                } else if (Constant.loginType == 2 || Constant.loginType == 99) {
                    imgAddCart.setVisibility(View.GONE);
                    goods_img.setVisibility(View.GONE);
                    Price_show.setText("会员价");
                    price.getPaint().setFlags(0);
                    price.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceSupplyMin(), true));
                } else if (Constant.loginType != 3) {
                    if (designSeePrice) {
                        imgAddCart.setVisibility(View.GONE);
                        if (dataBean.getIsOneSell() == 2) {
                            goods_img.setVisibility(View.VISIBLE);
                            price2.setText("***");
                        } else {
                            goods_img.setVisibility(View.GONE);
                            price2.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceSupplyMin(), true));
                        }
                        price.setText("¥" + MyUtil.getPriceStr(dataBean.getPriceCustom(), dataBean.getPriceSellMin()));
                        if (!MyUtil.getUnitTypeStr(dataBean.getUnitType() + "").equals("")) {
                            tvUnit.setText("单位：" + MyUtil.getUnitTypeStr(dataBean.getUnitType() + ""));
                        } else {
                            tvUnit.setText("单位：无");
                        }
                    } else {
                        if (dataBean.getIsOneSell() == 2) {
                            goods_img.setVisibility(View.VISIBLE);
                            imgAddCart.setVisibility(View.GONE);

                            Price_show.setText("市场价");
                            price2.getPaint().setAntiAlias(true);// 抗锯齿
                            price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            price2.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceShow(), true));
                            price.setText("");
                        } else {
                            goods_img.setVisibility(View.GONE);
                            imgAddCart.setVisibility(View.GONE);
                            Price_show.setText("销售价");
                            // Flags reset to 0 because a recycled row may still carry the
                            // strike-through set by the isOneSell 2 layout just above.
                            price2.getPaint().setFlags(0);
                            price2.setText("¥" + MyUtil.getPriceStr(dataBean.getPriceCustom(), dataBean.getPriceSellMin()));
                            price.getPaint().setAntiAlias(true);// 抗锯齿
                            price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                            price.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceShow(), true));
                        }
                    }

                } else {
                    imgAddCart.setVisibility(View.GONE);
                    goods_img.setVisibility(View.GONE);
                    Price_show.setText("会员价");
                    price.getPaint().setFlags(0);
                    price.setText("¥" + PriceNumberFormatUtils.getPrice2(dataBean.getPriceSupplyMin(), true));
                }


            }
        };
        materialFragmentRecycler.setAdapter(singleReAdpt);
        singleReAdpt.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {

                // In the team-invitation flow the tapped item is posted on EventBus under code
                // 1280, the screen hands off to TeamInvitationActivity and finishes; the return
                // stops the detail page from opening as well.
                if (MaterialsActivty.isFromTeamInvitation()) {
                    EventBus.getDefault().post(new EventCenter<>(1280, materialsDatas.get(position)));

                    BaseUtils.with(NewMaterials3Activity.this).into(TeamInvitationActivity.class);
                    finish();
                    return;
                }
                // The detail page receives the item's type, id and the designSeePrice flag; with
                // designSeePrice set, a tap outside the invitation flow does nothing.
                if(!designSeePrice){
                    BaseUtils.with(getActivity())
                            .put("BrandType", materialsDatas.get(position).getType())
                            .put("materialsId", materialsDatas.get(position).getId())
                            .put("designSeePrice", designSeePrice)
                            .into(MaterialsDetails3Activity.class);
                }
            }
        });
        // Auto load-more is off, so a next page is only requested by an explicit pull-up.
        materialFragmentRefresh.setEnableAutoLoadmore(false);
        materialFragmentRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // requestType 2 with the next page makes getMaterialSuccuss append; for example,
                // after page 1 filled ten rows, a pull-up asks for page 2 with size "10" and adds
                // its records after those ten.
                requestType = 2;
                pageNo++;
                refreshMaterialDataNew();
            }
        });
        materialFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset to page 1 in replace mode; in category mode the brands are fetched again
                // for the current category so the screening drawer's brand list stays in step with
                // it.
                requestType = 1;
                pageNo = 1;
                //刷新品牌
                if(!(isBrandHall || isSelfSupport == 1)) presenter.getBrandInfoNew(categoryData.get(categotyPostion).getId());
                refreshMaterialDataNew();
            }
        });
    }

    /**
     * Replaces attrDataList with the list parsed from the embedded JSON, overwriting whatever
     * getBrandAttrsNewSuccess stored.
     */
    private void makeTestData() {
        // 测试用代码
        String json = "{\"code\":0,\"msg\":\"成功\",\"data\":{\"id\":\"76d1afcff2196b280071a761f0cf12a0\",\"createBy\":null,\"createDate\":\"2020-11-13 09:58:48\",\"updateBy\":\"1\",\"updateDate\":\"2020-11-13 10:20:45\",\"remarks\":null,\"delFlag\":\"0\",\"classificationName\":\"浴室柜\",\"sortNo\":200,\"attrs\":\"安装方式,材质,风格,表面工艺,环保等级\",\"type\":\"1\",\"categoryaId\":\"80942a00c5ae4ca087fc599007428419\",\"categorybId\":\"375462e9689d45fc8697208cf1487568\",\"categorycId\":\"58c1784ebc1642fe8fa6250398e74f20\",\"attrDataList\":[{\"id\":\"e6811c1a48177a6a44b58d811d1d9a60\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 09:59:31\",\"updateBy\":\"1\",\"updateDate\":\"2020-11-13 10:20:15\",\"remarks\":null,\"delFlag\":\"0\",\"classificationId\":\"76d1afcff2196b280071a761f0cf12a0\",\"attrName\":\"安装方式\",\"attrValue\":\"[{\\\"id\\\":\\\"839b44bc3434e4b21332fdefe79119fb\\\",\\\"attrName\\\":\\\"悬挂式\\\",\\\"sort\\\":300},{\\\"id\\\":\\\"01da77e0265f6380f5bdbfc800f2db60\\\",\\\"attrName\\\":\\\"落地式\\\",\\\"sort\\\":1},{\\\"id\\\":\\\"b8f23ab98f3d18e04d230a5cbd8bfc77\\\",\\\"attrName\\\":\\\"其他\\\",\\\"sort\\\":0}]\",\"sortNo\":500,\"isMandatory\":0,\"attrDataValueList\":[{\"id\":\"839b44bc3434e4b21332fdefe79119fb\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:15\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"e6811c1a48177a6a44b58d811d1d9a60\",\"attrName\":\"悬挂式\",\"sort\":300,\"flag\":0},{\"id\":\"01da77e0265f6380f5bdbfc800f2db60\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:20:15\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"e6811c1a48177a6a44b58d811d1d9a60\",\"attrName\":\"落地式\",\"sort\":1,\"flag\":0},{\"id\":\"b8f23ab98f3d18e04d230a5cbd8bfc77\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:15\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"e6811c1a48177a6a44b58d811d1d9a60\",\"attrName\":\"其他\",\"sort\":0,\"flag\":0}],\"joinType\":null,\"values\":[]},{\"id\":\"27b327798261c3f7806c410c7f7f1f73\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 09:59:52\",\"updateBy\":\"1\",\"updateDate\":\"2020-11-13 10:20:32\",\"remarks\":null,\"delFlag\":\"0\",\"classificationId\":\"76d1afcff2196b280071a761f0cf12a0\",\"attrName\":\"材质\",\"attrValue\":\"[{\\\"id\\\":\\\"67e44747b12228816b1865508ebe12ef\\\",\\\"attrName\\\":\\\"实木颗粒板\\\",\\\"sort\\\":600},{\\\"id\\\":\\\"535adb8b6aa08dbe7e66a5e2be9f3f8c\\\",\\\"attrName\\\":\\\"PVC\\\",\\\"sort\\\":500},{\\\"id\\\":\\\"d8a6e85f7a0203125271f1075244843b\\\",\\\"attrName\\\":\\\"模压板\\\",\\\"sort\\\":500},{\\\"id\\\":\\\"3c42640be65409464bc6a208819be5ad\\\",\\\"attrName\\\":\\\"铝合金\\\",\\\"sort\\\":200},{\\\"id\\\":\\\"019791829e70872ed0a501a5485af298\\\",\\\"attrName\\\":\\\"烤漆\\\",\\\"sort\\\":30},{\\\"id\\\":\\\"0d4530e1208c2f812b9fa2283381014d\\\",\\\"attrName\\\":\\\"实木\\\",\\\"sort\\\":20},{\\\"id\\\":\\\"5c5d25a689c1cb2d2e421ffe9b4c34b4\\\",\\\"attrName\\\":\\\"不锈钢\\\",\\\"sort\\\":20},{\\\"id\\\":\\\"cae023986d0bc2b9963f7cd8ea313c70\\\",\\\"attrName\\\":\\\"其他\\\",\\\"sort\\\":0}]\",\"sortNo\":400,\"isMandatory\":0,\"attrDataValueList\":[{\"id\":\"67e44747b12228816b1865508ebe12ef\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"实木颗粒板\",\"sort\":600,\"flag\":0},{\"id\":\"535adb8b6aa08dbe7e66a5e2be9f3f8c\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"PVC\",\"sort\":500,\"flag\":0},{\"id\":\"d8a6e85f7a0203125271f1075244843b\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"模压板\",\"sort\":500,\"flag\":0},{\"id\":\"3c42640be65409464bc6a208819be5ad\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"铝合金\",\"sort\":200,\"flag\":0},{\"id\":\"019791829e70872ed0a501a5485af298\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"烤漆\",\"sort\":30,\"flag\":0},{\"id\":\"0d4530e1208c2f812b9fa2283381014d\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"实木\",\"sort\":20,\"flag\":0},{\"id\":\"5c5d25a689c1cb2d2e421ffe9b4c34b4\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"不锈钢\",\"sort\":20,\"flag\":0},{\"id\":\"cae023986d0bc2b9963f7cd8ea313c70\",\"createBy\":null,\"createDate\":\"2020-11-13 10:20:32\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"27b327798261c3f7806c410c7f7f1f73\",\"attrName\":\"其他\",\"sort\":0,\"flag\":0}],\"joinType\":null,\"values\":[]},{\"id\":\"c762b721c72733437d064d136f8c4528\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:07:37\",\"updateBy\":\"1\",\"updateDate\":\"2020-11-13 10:20:45\",\"remarks\":null,\"delFlag\":\"0\",\"classificationId\":\"76d1afcff2196b280071a761f0cf12a0\",\"attrName\":\"风格\",\"attrValue\":\"[{\\\"id\\\":\\\"15edbe90c8292e417b66a5cf7c553641\\\",\\\"attrName\\\":\\\"中式\\\",\\\"sort\\\":30},{\\\"id\\\":\\\"7fe2cfff83e293cec7563d1b1a24cfe7\\\",\\\"attrName\\\":\\\"欧式\\\",\\\"sort\\\":20},{\\\"id\\\":\\\"1ccdc8b0a618f7317a198e7d728692b1\\\",\\\"attrName\\\":\\\"现代简约\\\",\\\"sort\\\":10}]\",\"sortNo\":320,\"isMandatory\":0,\"attrDataValueList\":[{\"id\":\"15edbe90c8292e417b66a5cf7c553641\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:20:45\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"c762b721c72733437d064d136f8c4528\",\"attrName\":\"中式\",\"sort\":30,\"flag\":0},{\"id\":\"7fe2cfff83e293cec7563d1b1a24cfe7\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:20:45\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"c762b721c72733437d064d136f8c4528\",\"attrName\":\"欧式\",\"sort\":20,\"flag\":0},{\"id\":\"1ccdc8b0a618f7317a198e7d728692b1\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:20:45\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"c762b721c72733437d064d136f8c4528\",\"attrName\":\"现代简约\",\"sort\":10,\"flag\":0}],\"joinType\":null,\"values\":[]},{\"id\":\"581aff7b198ee322ee0f60ac2909c2d1\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:08:31\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"classificationId\":\"76d1afcff2196b280071a761f0cf12a0\",\"attrName\":\"表面工艺\",\"attrValue\":\"[{\\\"attrName\\\":\\\"平板\\\",\\\"sort\\\":\\\"1\\\"},{\\\"attrName\\\":\\\"雕花\\\",\\\"sort\\\":\\\"20\\\"}]\",\"sortNo\":300,\"isMandatory\":0,\"attrDataValueList\":[{\"id\":\"9fde45dcbcb8819cfa55ab1d65ea3cdc\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:08:31\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"581aff7b198ee322ee0f60ac2909c2d1\",\"attrName\":\"雕花\",\"sort\":20,\"flag\":0},{\"id\":\"3ed434f306f2dd89c41cea437a7f8a22\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:08:31\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"581aff7b198ee322ee0f60ac2909c2d1\",\"attrName\":\"平板\",\"sort\":1,\"flag\":0}],\"joinType\":null,\"values\":[]},{\"id\":\"b410342901f93e480344fd66d5e3df1a\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:09:25\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"classificationId\":\"76d1afcff2196b280071a761f0cf12a0\",\"attrName\":\"环保等级\",\"attrValue\":\"[{\\\"attrName\\\":\\\"E2\\\",\\\"sort\\\":\\\"100\\\"},{\\\"attrName\\\":\\\"E1\\\",\\\"sort\\\":\\\"200\\\"},{\\\"attrName\\\":\\\"E0\\\",\\\"sort\\\":\\\"300\\\"}]\",\"sortNo\":0,\"isMandatory\":0,\"attrDataValueList\":[{\"id\":\"5dcb44d3d8f9f29112a55e756a48d5e5\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:09:25\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"b410342901f93e480344fd66d5e3df1a\",\"attrName\":\"E0\",\"sort\":300,\"flag\":0},{\"id\":\"c6931f416e638b83544cb1cd64c71242\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:09:25\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"b410342901f93e480344fd66d5e3df1a\",\"attrName\":\"E1\",\"sort\":200,\"flag\":0},{\"id\":\"860ec083c48f7e846098ec344d76a941\",\"createBy\":\"1\",\"createDate\":\"2020-11-13 10:09:25\",\"updateBy\":null,\"updateDate\":null,\"remarks\":null,\"delFlag\":\"0\",\"attrDataId\":\"b410342901f93e480344fd66d5e3df1a\",\"attrName\":\"E2\",\"sort\":100,\"flag\":0}],\"joinType\":null,\"values\":[]}],\"categoryaName\":null,\"categorybName\":null,\"categorycName\":null}}";
        BrandAttrBean brandAttrBean = JsonUtil.parseJsonToBean(json, BrandAttrBean.class);
        attrDataList = brandAttrBean.getData().getAttrDataList();


    }

    /**
     * Reads the id of the selected category and asks for its attributes; the answer arrives in
     * getBrandAttrsNewSuccess and feeds the screening drawer.
     */
    private void getAttrData() {
        String secondCagoryId = categoryData.get(categotyPostion).getId();
        presenter.getBrandAttrsNew(secondCagoryId);
    }

    /**
     * Older query path: brand-hall mode sends a fixed materials type "3" with the categoryId and
     * specId kept by refreshMaterialData(String, String); otherwise brand name and spec id come
     * from the selected positions, empty when -1, with the current category id and materialsType.
     */
    private void refreshMaterialData() {
        Log.e("刷新主材数据  已废弃", "refreshMaterialData");
        if (isBrandHall) {
            presenter.getMaterialInfo3(pageNo, searchContent, "", brandName, categoryId, specId, "0", "3", requestType, sortType);
        } else {
            if (brandPostion > -1) {
                brandName = brandData.get(brandPostion).getName();
            } else {
                brandName = "";
            }
            if (specPostion > -1) {
                specId = specData.get(specPostion).getId();
            } else {
                specId = "";
            }
            presenter.getMaterialInfo3(pageNo, searchContent, "", brandName, categoryData.get(categotyPostion).getId(), specId, "0", materialsType, requestType, sortType);
        }
    }

    /**
     * Example: page 2 in category mode with no search text, no store data and no screening yields
     * current 2, size "10", sortType from sortTypeNew, categorycId, materialsType "1", the default
     * cityId, an empty substationld and isOneSell "0".
     */
    private void refreshMaterialDataNew() {
        // The null check lets the map be rebuilt if the field was ever cleared; clearing it
        // afterwards drops every key from the previous query.
        if (parmars == null) parmars = new HashMap<>();
        parmars.clear();
        parmars.put("current", pageNo);
        parmars.put("size", "10");
        parmars.put("sortType", sortTypeNew);
        if (isSelfSupport == 0) {
            // categoryData is only filled in category mode; brand-hall mode sends its brand.
            if (isBrandHall) parmars.put("brandName", brandName);
            else parmars.put("categorycId", categoryData.get(categotyPostion).getId());
        }
        parmars.put("materialsType", "1");
        // This local shadows the field, so the name filter is whatever etSearchMaterials shows at
        // call time, not the searchContent field.
        String searchContent = ViewUtils.getTextValue(etSearchMaterials);
        if (!TextUtils.isEmpty(searchContent)) parmars.put("name", searchContent);
        // A fixed default city id is used when the account has no store or city; the catch also
        // covers a null account or data anywhere along the getter chain.
        String cityId = "430100";
        try {
            if (Constant.accountResult.getData().getStore() != null
                    && Constant.accountResult.getData().getStore().getCityId() != null)
                cityId = Constant.accountResult.getData().getStore().getCityId();
        } catch (Exception e) {
            cityId = "430100";
        }
        parmars.put("cityId", cityId);
        // The substation id stays empty unless the store supplies one; any exception from the
        // getter chain leaves it empty too.
        String substationld = "";
        try {
            // substationld 子站ID
            if (Constant.accountResult.getData().getStore() != null && Constant.accountResult.getData().getStore().getCitySubstation() != null)
                substationld = Constant.accountResult.getData().getStore().getCitySubstation();
        } catch (Exception e) {

        }

        parmars.put("substationld", substationld);
        parmars.put("isOneSell", "0");


        // Price bounds use keys chosen by the login type stored in SpUtils: type 4 gets
        // supply-price keys, every other type sell-price keys, and each bound is added only when
        // set; brand ids and attribute text are added only outside self-support mode.
        if (request != null) {
            int loginType = SpUtils.getInstance(this).getLoginType();
            if (request.getPriceMin() != null) {
                if (loginType == 4) {
                    parmars.put("priceSupplyMin", request.getPriceMin());
                } else {
                    parmars.put("priceSellMin", request.getPriceMin());
                }
            }
            if (request.getPriceMax() != null) {
                if (loginType == 4) {
                    parmars.put("priceSupplyMax", request.getPriceMax());
                } else {
                    parmars.put("priceSellMax", request.getPriceMax());
                }
            }
            if (!TextUtils.isEmpty(request.getBrandIds()) && isSelfSupport == 0) {
                parmars.put("brandIds", request.getBrandIds());
            }
            if (!TextUtils.isEmpty(request.getAttrDataStr()) && isSelfSupport == 0) {
                parmars.put("attrDataStr", request.getAttrDataStr());
            }
        }
        // requestType and isSelfSupport travel with the map, and the response returns through
        // getMaterialSuccuss with that requestType as its type.
        presenter.getMaterialInfo3New(parmars, requestType, isSelfSupport);

    }

    /**
     * Keeps the category and spec ids for the no-argument refreshMaterialData, resets paging and
     * queries the older API with materials type "3" and the current brandName.
     */
    public void refreshMaterialData(String id, String id2) {
        categoryId = id;
        specId = id2;
        requestType = 1;
        pageNo = 1;
        presenter.getMaterialInfo3(pageNo, searchContent, "", brandName, id, id2, "0", "3", requestType, sortType);

    }

    /**
     * Works as a toggle: if the priority popup is open it restores the tabs and hides it,
     * otherwise position 1, 2 or 3 opens it under the category, brand or spec tab with that list
     * and selected index; it relies on params1 to params3, which exist only in category mode.
     */
    public void setSelectState(int postion) {
        if (popupWindow.hasShowing()) {
            dissPopWindow();
            popupWindow.hidden();
        } else {
            switch (postion) {
                case 2: // 品牌
                    tv_filt_brand.setBackgroundResource(R.drawable.filt_click);
                    Drawable filtStart = getResources().getDrawable(R.drawable.arrow_up_unsel);
                    if (brandPostion > -1) {
                        filtStart = getResources().getDrawable(R.drawable.arrow_up_sel);
                    }
                    tv_filt_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
                    if (specPostion > -1) {
                        tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick_green);
                    } else {
                        tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick);
                    }
                    // The open tab gets bottom margin 0 and bottom padding 20 dp while the others
                    // keep margin 12 dp and padding 8 dp; as 8 + 12 = 20 + 0, every tab keeps the
                    // same outer height while the open one's background reaches 12 dp lower.
                    params1.setMargins(0, 0, 0, dip2px(this, 12));
                    tv_filt_category.setLayoutParams(params1);
                    //给tv_filt_brand设置View的内边距
                    tv_filt_brand.setPadding(dip2px(this, 16), dip2px(this, 8), dip2px(this, 16), dip2px(this, 20));
                    params2.setMargins(0, 0, 0, 0);// 4个参数按顺序分别是左上右下
                    tv_filt_brand.setLayoutParams(params2);
                    params3.setMargins(0, 0, 0, dip2px(this, 12));
                    tv_filt_spe.setLayoutParams(params3);

                    // The brand list opens with the current brandPostion; show receives 1 here, 2
                    // for spec and 0 for category.
                    popupWindow.initPopupWindow(this, tv_filt_brand, R.layout.item_materials_popwindow, brandData, brandPostion, 2);
                    popupWindow.show(1);
                    break;
                case 3: // 规格
                    if (brandPostion > -1) {
                        tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick_green);
                    } else {
                        tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick);
                    }
                    tv_filt_spe.setBackgroundResource(R.drawable.filt_click);
                    Drawable filtStart3 = getResources().getDrawable(R.drawable.arrow_up_unsel);
                    if (specPostion > -1) {
                        filtStart3 = getResources().getDrawable(R.drawable.arrow_up_sel);
                    }
                    tv_filt_spe.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart3, null);
                    params1.setMargins(0, 0, 0, dip2px(this, 12));
                    tv_filt_category.setLayoutParams(params1);

                    params2.setMargins(0, 0, 0, dip2px(this, 12));
                    tv_filt_brand.setLayoutParams(params2);
                    //给tv_filt_spe设置View的内边距
                    tv_filt_spe.setPadding(dip2px(this, 16), dip2px(this, 8), dip2px(this, 16), dip2px(this, 20));
                    params3.setMargins(0, 0, 0, 0);
                    tv_filt_spe.setLayoutParams(params3);
                    popupWindow.initPopupWindow(this, tv_filt_spe, R.layout.item_materials_popwindow, specData, specPostion, 3);
                    popupWindow.show(2);
                    break;
                case 1: //品类
                    tv_filt_category.setBackgroundResource(R.drawable.filt_click);
                    Drawable filtStart2 = getResources().getDrawable(R.drawable.arrow_up_sel);
                    tv_filt_category.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart2, null);
                    if (brandPostion > -1) {
                        tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick_green);
                    } else {
                        tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick);
                    }
                    if (specPostion > -1) {
                        tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick_green);
                    } else {
                        tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick);
                    }

                    tv_filt_category.setPadding(dip2px(this, 16), dip2px(this, 8), dip2px(this, 16), dip2px(this, 20));

                    //给tv_filt_category设置底部间距为0
                    params1.setMargins(0, 0, 0, 0);
                    tv_filt_category.setLayoutParams(params1);
                    params2.setMargins(0, 0, 0, dip2px(this, 12));// 4个参数按顺序分别是左上右下
                    tv_filt_brand.setLayoutParams(params2);

                    params3.setMargins(0, 0, 0, dip2px(this, 12));
                    tv_filt_spe.setLayoutParams(params3);
                    popupWindow.initPopupWindow(this, tv_filt_category, R.layout.item_materials_popwindow, categoryData, categotyPostion, 1);
                    popupWindow.show(0);
                    break;
            }
        }
    }

    /**
     * Puts all three tabs back to their closed look: down arrows, highlighted for brand or spec
     * only when one is chosen and always for category, 8 dp vertical padding, 12 dp bottom margin
     * and backgrounds that follow the selections.
     */
    public void dissPopWindow() {
        Drawable filtStart1 = getResources().getDrawable(R.drawable.arrow_down_unsel);
        if (brandPostion > -1) {
            filtStart1 = getResources().getDrawable(R.drawable.arrow_down_sel);
        }
        Drawable filtStart2 = getResources().getDrawable(R.drawable.arrow_down_unsel);
        if (specPostion > -1) {
            filtStart2 = getResources().getDrawable(R.drawable.arrow_down_sel);
        }

        Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_sel);
        tv_filt_category.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
        tv_filt_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart1, null);
        tv_filt_spe.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart2, null);
        tv_filt_category.setPadding(dip2px(this, 16), dip2px(this, 8), dip2px(this, 16), dip2px(this, 8));

        //给tv_filt_brand设置View的内边距
        tv_filt_brand.setPadding(dip2px(this, 16), dip2px(this, 8), dip2px(this, 16), dip2px(this, 8));
        tv_filt_spe.setPadding(dip2px(this, 16), dip2px(this, 8), dip2px(this, 16), dip2px(this, 8));
        if (brandPostion > -1) {
            tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick_green);
        } else {
            tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick);
        }
        if (specPostion > -1) {
            tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick_green);
        } else {
            tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick);
        }
        tv_filt_category.setBackgroundResource(R.drawable.filt_unclick_green);
        params1.setMargins(0, 0, 0, dip2px(this, 12));
        tv_filt_category.setLayoutParams(params1);
        params2.setMargins(0, 0, 0, dip2px(this, 12));
        tv_filt_brand.setLayoutParams(params2);
        params3.setMargins(0, 0, 0, dip2px(this, 12));
        tv_filt_spe.setLayoutParams(params3);
    }

    /**
     * Applies a pick from the priority popup: postion 1 is category, 2 brand and 3 spec, with id
     * an index or -1 to clear a brand or spec; the old choice flag is cleared before the new one
     * is set, so this method leaves at most one flag set per list.
     */
    public void refreshMaterialData(int id, int postion) {
        requestType = 1;
        pageNo = 1;
        switch (postion) {
            case 1:
                categoryData.get(categotyPostion).setChoice(false);
                categotyPostion = id;
                categoryData.get(id).setChoice(true);
                tv_filt_category.setText(categoryData.get(id).getName());
                // A category change clears the brand and spec picks and copies the new category's
                // stored lists into brandData and specData before querying.
                refreshBrandAndSpecData(null, false);
                refreshMaterialData();
                break;
            case 2:
                // Example: picking brand index 2 while index 0 was chosen unflags brandData[0],
                // sets brandPostion to 2, flags brandData[2], shows its name in orange on the tab
                // and queries again.
                if (brandPostion > -1) {
                    brandData.get(brandPostion).setChoice(false);
                }
                brandPostion = id;
                if (id > -1) {
                    brandData.get(id).setChoice(true);
                    tv_filt_brand.setText(brandData.get(id).getName());
                    tv_filt_brand.setTextColor(getResources().getColor(R.color.oranange_color)); //橙色
                    tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick_green);
                    Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_sel);
                    tv_filt_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
                } else {
                    tv_filt_brand.setText("品牌");
                    tv_filt_brand.setTextColor(getResources().getColor(R.color.text_black_color2));
                    tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick);
                    Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_unsel);
                    tv_filt_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
                }
                refreshMaterialData();
                break;
            case 3:
                if (specPostion > -1) {
                    specData.get(specPostion).setChoice(false);
                }
                specPostion = id;
                if (id > -1) {
                    specData.get(id).setChoice(true);
                    tv_filt_spe.setText(specData.get(id).getName());
                    tv_filt_spe.setTextColor(getResources().getColor(R.color.oranange_color));
                    tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick_green);
                    Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_sel);
                    tv_filt_spe.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
                } else {
                    tv_filt_spe.setText("规格");
                    tv_filt_spe.setTextColor(getResources().getColor(R.color.text_black_color2));
                    tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick);
                    Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_unsel);
                    tv_filt_spe.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
                }
                refreshMaterialData();
                break;
        }
    }

    /**
     * Forwards positions 1 to 5 with their data to the category drawer unchanged; any other
     * position is ignored.
     */
    public void refreshFiltData(int position, int data) {
        switch (position) {
            case 5:
                drawerPopupView.refreshData(5, data);
                break;
            case 4:
                drawerPopupView.refreshData(4, data);
                break;
            case 3:
                drawerPopupView.refreshData(3, data);
                break;
            case 2:
                drawerPopupView.refreshData(2, data);
                break;
            case 1:
                drawerPopupView.refreshData(1, data);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_finish, R.id.imgCance, R.id.et_search_materials, R.id.ll_sort_filt, R.id.tv_sort_def, R.id.ll_sort_price, R.id.ll_sales_volume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.et_search_materials:
                BaseUtils.with(getActivity()).put("fromType", 1).into(SearchActivity.class);
                break;
            case R.id.imgCance:

                // Clearing the view before autoRefresh means the next query carries no name key.
                etSearchMaterials.setText("");
                pageNo = 1;
                requestType = 1;
                searchContent = "";
                imgCance.setVisibility(View.GONE);
                materialFragmentRefresh.autoRefresh();
                break;
            case R.id.ll_sort_filt:
                // The screening drawer needs brands or attributes; when both lists are missing or
                // empty only a toast appears and no sort state changes.
                if ((storeBrandBean == null || storeBrandBean.size() <= 0) &&
                        (attrDataList == null || attrDataList.size() <= 0)) {
                    Toast.makeText(this, "该品牌没有可筛选数据", Toast.LENGTH_SHORT).show();
                    break;
                }
                //弹出筛选抽屉
                sortType = 5;
                // Only the filter control is highlighted after this; the default, price and sales
                // controls are drawn unselected.
                tv_sales_volume.setTextColor(getResources().getColor(R.color.black_tx));
                iv_sort_def.setImageResource(R.mipmap.gzlb_icon_arrow_black);
                iv_sort_price_up.setImageResource(R.drawable.arrow_up_unsel);
                iv_sort_price_down.setImageResource(R.drawable.arrow_down_unsel);
                tv_sort_def.setTextColor(getResources().getColor(R.color.black_tx));
                tv_sort_price.setTextColor(getResources().getColor(R.color.black_tx));
                iv_sort_filt_icon.setImageResource(R.mipmap.icon_filter_sel);
                tv_sort_filt.setTextColor(getResources().getColor(R.color.color_green_filter));
                if (myHandler == null) {
                    myHandler = new MyHandler();
                }
                // A new drawer is built on every open with the current brand and attribute lists
                // and the handler; setCacheInfo restores earlier choices, and the result comes
                // back as message 100 or 101.
                popup = new ScreenDrawerPopup(this, storeBrandBean, attrDataList, myHandler);
                XPopup.Builder builder = new XPopup.Builder(this)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(true);
                builder.asCustom(popup);
                popup.setCacheInfo(cacheInfo);
                popup.show();
                break;
            case R.id.ll_sort_price:
                requestType = 1;
                pageNo = 1;
                // Example: the first tap finds isAscending false, sets it true and picks 5 for
                // login type 4 or 3 otherwise with the down arrow lit; the next tap sets it false
                // and picks 6 or 4 with the up arrow lit.
                if (isAscending) {//升序
                    isAscending = false;
                    iv_sort_price_up.setImageResource(R.drawable.arrow_up_sel);
                    iv_sort_price_down.setImageResource(R.drawable.arrow_down_unsel);
                    if (SpUtils.getInstance(this).getLoginType() == 4) {
                        //降序
                        sortTypeNew = 6;
                    } else {
                        //降序
                        sortTypeNew = 4;
                    }
                } else {
                    isAscending = true;
                    if (SpUtils.getInstance(this).getLoginType() == 4) {
                        //升序
                        sortTypeNew = 5;
                    } else {
                        //升序
                        sortTypeNew = 3;
                    }
                    iv_sort_price_up.setImageResource(R.drawable.arrow_up_unsel);
                    iv_sort_price_down.setImageResource(R.drawable.arrow_down_sel);
                }
                // The query goes out before the restyling below, which only changes colours and
                // icons.
                showLoading(this);
                refreshMaterialDataNew();

                iv_sort_def.setImageResource(R.mipmap.gzlb_icon_arrow_black);
                tv_sales_volume.setTextColor(getResources().getColor(R.color.black_tx));
                tv_sort_def.setTextColor(getResources().getColor(R.color.black_tx));
                tv_sort_price.setTextColor(getResources().getColor(R.color.color_green_filter));
                iv_sort_filt_icon.setImageResource(R.mipmap.icon_filter_unsel);
                tv_sort_filt.setTextColor(getResources().getColor(R.color.black_tx));
                break;
            case R.id.ll_sales_volume:
                //切换成 销量排序
                requestType = 1;
                pageNo = 1;
                // Sales sort uses code 9 for every login type, and paging was reset above so the
                // grid is replaced.
                sortTypeNew = 9;
                iv_sort_def.setImageResource(R.mipmap.gzlb_icon_arrow_black);
                tv_sales_volume.setTextColor(getResources().getColor(R.color.color_green_filter));
                tv_sort_def.setTextColor(getResources().getColor(R.color.black_tx));
                iv_sort_price_up.setImageResource(R.drawable.arrow_up_unsel);
                iv_sort_price_down.setImageResource(R.drawable.arrow_down_unsel);
                tv_sort_price.setTextColor(getResources().getColor(R.color.black_tx));
                tv_sort_filt.setTextColor(getResources().getColor(R.color.black_tx));
                iv_sort_filt_icon.setImageResource(R.mipmap.icon_filter_unsel);

                showLoading(this);
                refreshMaterialDataNew();
                break;
            case R.id.tv_sort_def:
                requestType = 1;
                pageNo = 1;
                // The default tab only opens the two-option popup; the query waits for the choice,
                // which arrives as message 1 in MyHandler.
                showSalesVolumePopWindow();
                iv_sort_def.setImageResource(R.drawable.arrow_down_sel);
                iv_sort_price_up.setImageResource(R.drawable.arrow_up_unsel);
                iv_sort_price_down.setImageResource(R.drawable.arrow_down_unsel);
                tv_sort_def.setTextColor(getResources().getColor(R.color.color_green_filter));
                tv_sort_price.setTextColor(getResources().getColor(R.color.black_tx));
                iv_sort_filt_icon.setImageResource(R.mipmap.icon_filter_unsel);
                tv_sort_filt.setTextColor(getResources().getColor(R.color.black_tx));
                tv_sales_volume.setTextColor(getResources().getColor(R.color.black_tx));
                break;
        }
    }


    /**
     * The option list is built once, so checked states set by MyHandler survive between opens; a
     * new window is made only when none is showing, so a second tap while it is open does nothing.
     */
    private void showSalesVolumePopWindow() {
        if (mSalesVolumes == null) {
            mSalesVolumes = new ArrayList<>();
            SalesVolume salesVolume = new SalesVolume();
            salesVolume.setName("综合");
            SalesVolume salesVolume1 = new SalesVolume();
            salesVolume1.setName("新品");
            mSalesVolumes.add(salesVolume);
            mSalesVolumes.add(salesVolume1);
        }
        if (myHandler == null) {
            myHandler = new MyHandler();
        }
        try {
            if (sVpopWindow == null || (sVpopWindow != null && !sVpopWindow.isShowing())) {
                sVpopWindow = new SalesVolumePopWindow(this, mSalesVolumes, myHandler);
                // The popup takes the height of ll_data and drops below ll_sort, covering the list
                // area under the sort bar.
                int dataHeight = ll_data.getHeight();
                sVpopWindow.setHeight(dataHeight);
                sVpopWindow.showAsDropDown(ll_sort);
                sVpopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Receives choices from the sort popup and the screening drawer; it is created with the
     * no-argument Handler constructor on the UI thread, so messages are handled there and may
     * touch views.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: //点击排序
                    // arg1 is the tapped index; index 1 checks the second entry, shows its name on
                    // the default tab and sets sortTypeNew to 7, while index 0 sets it to 1;
                    // paging was already reset by the tap on the default tab.
                    int postion = msg.arg1;
                    for (int i = 0; i < mSalesVolumes.size(); i++) {
                        if (i == postion) {
                            mSalesVolumes.get(i).setChecked(true);
                        } else {
                            mSalesVolumes.get(i).setChecked(false);
                        }
                    }
                    if (sVpopWindow != null && sVpopWindow.isShowing()) {
                        sVpopWindow.dismiss();
                    }
                    tv_sort_def.setText(mSalesVolumes.get(postion).getName());
                    sortTypeNew = postion == 0 ? 1 : 7;
                    showLoading(NewMaterials3Activity.this);
                    refreshMaterialDataNew();
                    break;
                // Message 100 keeps the drawer state in cacheInfo and 101 drops it; both take the
                // ScreenInfoRequest when obj is one, otherwise the previous request stays, then
                // reload page 1.
                case 100: //筛选结果，保留筛选缓存
                    if (popup != null) {
                        cacheInfo = popup.getCacheInfo();
                    }
                    if (msg.obj != null && msg.obj instanceof ScreenInfoRequest) {
                        request = (ScreenInfoRequest) msg.obj;
                    }
                    requestType = 1;
                    pageNo = 1;
                    showLoading(NewMaterials3Activity.this);
                    refreshMaterialDataNew();
                    break;
                case 101: //筛选结果，清空筛选缓存
                    cacheInfo = null;
                    if (msg.obj != null && msg.obj instanceof ScreenInfoRequest) {
                        request = (ScreenInfoRequest) msg.obj;
                    }
                    requestType = 1;
                    pageNo = 1;
                    showLoading(NewMaterials3Activity.this);
                    refreshMaterialDataNew();
                    break;
            }
        }
    }

    /**
     * Sets the window alpha: 1 leaves it opaque and lower values make it more transparent.
     */
    private void setBackGroundLevel(float level) {
        mWindow = getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.alpha = level;
        mWindow.setAttributes(params);
    }

    /**
     * Clears any brand or spec pick and resets both tabs; with changeData it first redistributes
     * the brands in result among the categories, then copies the current category's lists into
     * brandData and specData.
     */
    private void refreshBrandAndSpecData(GetBrandResultBean result, boolean changeData) {
        if (brandPostion > -1) {
            brandPostion = -1;
            tv_filt_brand.setText("品牌");
            tv_filt_brand.setTextColor(getResources().getColor(R.color.text_black_color2));
            tv_filt_brand.setBackgroundResource(R.drawable.filt_unclick);
            Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_unsel);
            tv_filt_brand.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
        }
        if (specPostion > -1) {
            specPostion = -1;
            tv_filt_spe.setText("规格");
            tv_filt_spe.setTextColor(getResources().getColor(R.color.text_black_color2));
            tv_filt_spe.setBackgroundResource(R.drawable.filt_unclick);
            Drawable filtStart = getResources().getDrawable(R.drawable.arrow_down_unsel);
            tv_filt_spe.setCompoundDrawablesWithIntrinsicBounds(null, null, filtStart, null);
        }
        try {

            // Brand and spec lists of every category are emptied first, so brands from an earlier
            // result do not remain after the rebuild.
            if (changeData) { //按品类重新分配品牌数据
                for (int i = 0; i < categoryData.size(); i++) {
                    if (categoryData.get(i).getBrandList() != null)
                        categoryData.get(i).getBrandList().clear();
                    if (categoryData.get(i).getSpecList() != null)
                        categoryData.get(i).getSpecList().clear();
                }
                List<StoreBrandBean> records = result.getData();
                for (int i = 0; i < records.size(); i++) {
                    for (int j = 0; j < categoryData.size(); j++) {
                        List<CategoryBean> brandList = categoryData.get(j).getBrandList();
                        if (brandList == null) {
                            brandList = new ArrayList<>();
                        }
                        // The second comma-separated part of a category's parentIds is matched
                        // against each brand's comma-separated brandType; for example parentIds
                        // "0,A,B" gives "A", which matches a brand whose brandType is "A,C", and
                        // parentIds with a single part leaves brandTypeId empty.
                        String[] brandTypeArray = categoryData.get(j).getParentIds().split(",");
                        String brandTypeId = "";
                        if (brandTypeArray.length > 1) {
                            brandTypeId = brandTypeArray[1];
                        }
                        List<String> brandTypes = Arrays.asList(records.get(i).getBrandType().split(","));
                        if (brandTypes.contains(brandTypeId)) {
                            CategoryBean brand = new CategoryBean();
                            brand.setId(records.get(i).getId());
                            brand.setName(records.get(i).getBrandName());
                            brandList.add(brand);
                            categoryData.get(j).setBrandList(brandList);
                        }
                    }
                }
            }
            // Missing lists are replaced with empty ones before copying, so the tabs and later
            // reads always find non-null lists for the current category.
            brandData.clear();
            if (categoryData.get(categotyPostion).getBrandList() == null) {
                categoryData.get(categotyPostion).setBrandList(new ArrayList<>());
            }
            brandData.addAll(categoryData.get(categotyPostion).getBrandList());
            specData.clear();
            if (categoryData.get(categotyPostion).getSpecList() == null) {
                categoryData.get(categotyPostion).setSpecList(new ArrayList<>());
            }
            specData.addAll(categoryData.get(categotyPostion).getSpecList());
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "数据获取异常", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * On error code "0" with data, replaces the contents of storeBrandBean; other codes keep the
     * previous list, which the screening button checks and the drawer is built from.
     */
    @Override
    public void getBrandInfoNew(GetBrandResultBean result) {
        dissLoading();
        if (result.getErrorCode().equals("0") && result.getData() != null) {
            if (storeBrandBean == null) {
                storeBrandBean = new ArrayList<>();
            }
            if (storeBrandBean.size() > 0) {
                storeBrandBean.clear();
            }
            storeBrandBean.addAll(result.getData());
        }
    }

    /**
     * Codes "008" and "0" both replace or append by type, but "008" returns before the empty-state
     * block, leaving the placeholder as it was; "015" ends the load-more and shows a toast while
     * pageNo stays advanced; other codes change no rows and only update the placeholder.
     */
    @Override
    public void getMaterialSuccuss(MaterialsResultBean materialsResultBean, int type) {
        dissLoading();
        if (materialsResultBean.getErrorCode().equals("008")) {
            if (type == 1) {
                // finishRefresh is called only when a pull is in progress, since sort taps and
                // screening results reach here without one.
                if (materialFragmentRefresh.isRefreshing()) materialFragmentRefresh.finishRefresh();
                materialsDatas.clear();
            } else {
                if (materialFragmentRefresh.isLoading()) materialFragmentRefresh.finishLoadmore();
            }
            materialsDatas.addAll(materialsResultBean.getData().getRecords());
            singleReAdpt.notifyDataSetChanged();
            return;
        } else if (materialsResultBean.getErrorCode().equals("015")) {
            materialFragmentRefresh.finishLoadmore();
            ToastUtils.show("暂无更多数据");
            return;
        } else if (materialsResultBean.getErrorCode().equals("0")) {
            imgNoRecord.setVisibility(View.GONE);
            materialFragmentRecycler.setVisibility(View.VISIBLE);
            if (type == 1) {
                if (materialFragmentRefresh.isRefreshing()) materialFragmentRefresh.finishRefresh();
                materialsDatas.clear();
            } else {
                if (materialFragmentRefresh.isLoading()) materialFragmentRefresh.finishLoadmore();
            }
            materialsDatas.addAll(materialsResultBean.getData().getRecords());
            singleReAdpt.notifyDataSetChanged();
        }
        // The placeholder shows only when no rows remain after the update, and the grid is hidden
        // in that case.
        if (materialsDatas.size() == 0) {
            imgNoRecord.setVisibility(View.VISIBLE);
            materialFragmentRecycler.setVisibility(View.GONE);
        } else {
            imgNoRecord.setVisibility(View.GONE);
            materialFragmentRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On code "0" the category list in the body goes to the drawer; a missing body or data throws
     * into the catch, which shows a toast.
     */
    @Override
    public void getCategoryInfoSuccuss(BrandCategoryBean data) {
        dissLoading();
        if (data.getErrorCode().equals("0")) {
            try {
                categoryBean = data.getBody().getData();
                drawerPopupView.setData(categoryBean);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "数据获取异常", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }


    @Override
    public void getBrandDetailsSuccuss(MaterialResultBean result) {

    }

    @Override
    public void getBrandDetailsFail(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    /**
     * On success the dialog text depends on the login type, 1 or 4; other types get no message,
     * while failures show the server text.
     */
    @Override
    public void addShopCardSuccuss(Active result) {
        if (result.getErrorCode().equals("0")) {
            if (Constant.loginType == 1) {
                SelfDimissDialogUtils.showDimissDialog(getActivity(), getSupportFragmentManager(), "加入购物车成功");
            } else if (Constant.loginType == 4) {
                SelfDimissDialogUtils.showDimissDialog(getActivity(), getSupportFragmentManager(), "加入预购清单成功");
            }
        } else {
            ToastUtils.show(result.getMsg());
        }
    }

    @Override
    public void addShopCArdFail(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void checkBuyerSuccuss(CheckCard result, int position) {

    }

    @Override
    public void getFenLeiSuccuss(MerchantBean result, int from) {

    }

    @Override
    public void getMaterialCategoryListDataSuccuss(MaterialCategoryBean bean) {

    }

    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean bean, String id, boolean isRight) {

    }

    @Override
    public void getMtaterialClassifySuccuss(MaterialClassifyBean bean) {

    }

    @Override
    public void getBrandScreenSuccuss(MaterialResultBean result) {

    }

    /**
     * On code "0" the attribute list is replaced; a missing or empty list leaves it empty, which
     * together with no brands stops the screening button from opening the drawer.
     */
    @Override
    public void getBrandAttrsNewSuccess(BrandAttrBean brandAttrBean) {
        if (brandAttrBean != null && brandAttrBean.getErrorCode().equals("0")) {
            if (attrDataList == null) {
                attrDataList = new ArrayList<>();
            }
            if (attrDataList.size() > 0) {
                attrDataList.clear();
            }
            if (brandAttrBean.getData() != null && brandAttrBean.getData().getAttrDataList() != null && brandAttrBean.getData().getAttrDataList().size() > 0) {
                attrDataList.addAll(brandAttrBean.getData().getAttrDataList());
            }
        }
    }

    @Override
    public void getMaterialFzSuccuss(MaterialsFzResultBean materialsFzResultBean, int from) {

    }

    /**
     * Rounds to the nearest pixel; for example 12 dp at density 2.0 gives 12 * 2.0 + 0.5 = 24.5,
     * truncated to 24, and 16 dp at density 1.5 also gives 24.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
