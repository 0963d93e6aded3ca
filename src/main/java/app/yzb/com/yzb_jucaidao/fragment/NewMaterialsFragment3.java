/*
 * Shows a two-level material catalogue: a left list of top-level categories and, on the right, a
 * three-column grid with one section per second-level category, whose cells are that category's
 * own children. initData asks the presenter for the top-level list (id "1"). Its response stores
 * the entries in categoryBean, fills the left list and at once requests the children of the entry
 * at curIndex. Each child response is converted and cached on its parent entry, so refreshDate can
 * rebuild the grid from memory. Left-list clicks either render those cached children or fetch
 * them. A static adapter reference points at the grid of the most recently resumed instance.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.CaptureActivity;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;
import app.yzb.com.yzb_jucaidao.activity.material.SearchActivity;
import app.yzb.com.yzb_jucaidao.adapter.NewLeftMaterial3Adapter;
import app.yzb.com.yzb_jucaidao.base.MvpFragment;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialResultBean;
import app.yzb.com.yzb_jucaidao.bean.MerchantBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialClassifyBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsFzResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsResultBean;
import app.yzb.com.yzb_jucaidao.fragment.presenter.MaterialPresenter;
import app.yzb.com.yzb_jucaidao.myListener.OnRecyclerItemClickListener;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.ScreenUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialView;
import app.yzb.com.yzb_jucaidao.widget.Utils;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.net.GsonBaseProtocol;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.github.easyguide.EasyGuideManager;
import com.github.easyguide.client.ILayerController;
import com.github.easyguide.layer.CommonGuideLayer;
import com.github.easyguide.layer.Location;
import com.jarvis.grouprecycler.CategoryBean;
import com.jarvis.grouprecycler.CategorySecordBean;
import com.jarvis.grouprecycler.GroupRecycleViewAdapter;
import com.jarvis.grouprecycler.SectionSpanSizeLookup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;

import groupview.adapter.GridInfoSectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewMaterialsFragment3 extends MvpFragment<MaterialView, MaterialPresenter> implements MaterialView {

    /**
     * View fields are filled and cleared by the generated ViewBinder, which writes them directly,
     * so they cannot be private.
     */
    TextView tv_padding;
    TextView etSearchMaterials;
    ImageView imgCance;
    RecyclerView main_left_rv;
    TextView imgNoRecord;
    RecyclerView materialFragmentRecycler;
    SmartRefreshLayout materialFragmentRefresh;
    RelativeLayout layoutScan;
    /**
     * Index into both categoryBean and leftList for the selected left entry. It survives reloads
     * and is reset to 0 only when a new top-level list is too short to hold it.
     */
    private int curIndex;    //左边当前项下标

    private NewLeftMaterial3Adapter leftAdapter;
    /**
     * The code only clears and refills this list in place and then notifies leftAdapter, which was
     * constructed with this same list object.
     */
    private List<String> leftList;    //左侧分类数据
    /**
     * Top-level entries from the last successful load, null until the first one arrives. Each
     * entry's categoryList doubles as the cache of its fetched children.
     */
    private List<MaterialCategoryBean.DataBean> categoryBean;   //分类信息
    private int pageNo = 1;
    private int requestType = 1;
    private String searchContent = "";
    /**
     * Comes from the constructor or the arguments and is sent as storeType+1 on every request, so
     * storeType 0 asks for type 1.
     */
    private int storeType;

    /**
     * Stays null until the guide is first built, so the guide is created at most once per fragment
     * instance.
     */
    private EasyGuideManager easyGuideManager;

    /**
     * The grid adapter of the instance last resumed, which the section adapters refresh. Each
     * instance fills only the adapter of its own grid.
     */
    public static GroupRecycleViewAdapter groupAdapter;

    /**
     * Used when the system recreates the fragment; storeType is then read back from the arguments
     * in initData.
     */
    public NewMaterialsFragment3(){

    }

    public NewMaterialsFragment3(int storeType){
        this.storeType=storeType;
        // Kept in the arguments, which the system hands back when it recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("storeType", storeType);
        setArguments(args);
    }

    @Override
    public MaterialPresenter createPresenter() {
        return new MaterialPresenter(getActivity());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_material_new3;
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public void initData() {
        // If the arguments lack the key, getInt returns 0. If there are no arguments at all, the
        // field keeps its current value.
        if (getArguments() != null) storeType = getArguments().getInt("storeType");
        showLoading(getActivity());
        // Id "1" requests the top-level list with isFirst true, so its response rebuilds the left
        // list and then chains the child request.
        presenter.getMaterialCategoryListDataById("1", true, storeType+1);
    }

    private void initView() {
        layoutScan.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once per view creation. It builds a fresh grid adapter and points the static field at
     * it, replacing whatever another instance left there.
     */
    private void initMaterialsAdapter() {

        groupAdapter=new GroupRecycleViewAdapter();
        materialFragmentRecycler.setAdapter(groupAdapter);
        GridLayoutManager manager=new GridLayoutManager(getActivity(),3);
        // Span sizes per position come from SectionSpanSizeLookup over the same group adapter, so
        // headers and cells can take different widths inside the 3-column grid.
        manager.setSpanSizeLookup(new SectionSpanSizeLookup(groupAdapter,manager));
        materialFragmentRecycler.setLayoutManager(manager);
        materialFragmentRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(materialFragmentRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Item taps in the grid are only logged, as a 1-based position: adapter position 0
                // logs 1.
                Log.e("", "onItemClick:" + (vh.getAdapterPosition()+1));
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder vh) {
            }
        });

        //不支持上拉加载
        materialFragmentRefresh.setEnableLoadmore(false);
        // Pull-to-refresh reruns the top-level load without touching curIndex. The response clamps
        // curIndex and finishes the refresh animation.
        materialFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestType = 1;
                pageNo = 1;
                showLoading(getActivity());
                presenter.getMaterialCategoryListDataById("1", true,storeType+1);
            }
        });
    }

    public void initAdapter() {
        //一级分类列表数据
        leftList = new ArrayList<>();
        leftAdapter = new NewLeftMaterial3Adapter(leftList);
        main_left_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        main_left_rv.setAdapter(leftAdapter);
        //左边
        main_left_rv.addOnItemTouchListener(new SimpleClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            // Marks the tapped entry as selected, then either renders its cached children or
            // fetches them. A fetch passes isFirst false, so its response redraws only if this
            // entry is still selected when it arrives.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                curIndex = position;
                leftAdapter.setSelectPos(position);
                leftAdapter.notifyDataSetChanged();
                // An empty cached list counts as not loaded. An entry whose fetch returned zero
                // children is therefore fetched again on every click.
                if (categoryBean.get(curIndex).getCategoryList() == null || categoryBean.get(curIndex).getCategoryList().size() <= 0) {
                    showLoading(getActivity());
                    presenter.getMaterialCategoryListDataById(categoryBean.get(curIndex).getId(), false, storeType+1);
                } else {
                    imgNoRecord.setVisibility(View.GONE);
                    materialFragmentRecycler.setVisibility(View.VISIBLE);
                    refreshDate(false);
                }

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }


    @Override
    public void getBrandInfoNew(GetBrandResultBean getBrandResultBean) {

    }

    @Override
    public void getBrandScreenSuccuss(MaterialResultBean materialResultBean) {

    }

    @Override
    public void getCategoryInfoSuccuss(BrandCategoryBean brandCategoryBean) {

    }

    @Override
    public void getBrandDetailsSuccuss(MaterialResultBean materialResultBean) {

    }

    @Override
    public void checkBuyerSuccuss(CheckCard card, int tag) {

    }

    @Override
    public void addShopCardSuccuss(Active actives) {

    }

    @Override
    public void addShopCArdFail(String message) {

    }

    @Override
    public void shelvesServiceSuccuss(GsonBaseProtocol commonServiceModel) {
    }

    @Override
    public void shelvesServiceFail(String message) {
    }

    @Override
    public void getBrandDetailsFail(String message) {
        ToastUtils.show(message);
    }

    /**
     * "008" empties the left list and shows the no-record view. "0" stores the entries and redraws
     * both lists. Any other code only dismisses the loading indicator.
     */
    @Override
    public void getMaterialCategoryListDataSuccuss(MaterialCategoryBean materialCategoryBean) {
        dissLoading();
        if (materialCategoryBean.getErrorCode().equals("008")) {
            if (materialFragmentRefresh.isRefreshing())
                materialFragmentRefresh.finishRefresh();
            leftList.clear();
            leftAdapter.notifyDataSetChanged();
            imgNoRecord.setVisibility(View.VISIBLE);
            materialFragmentRecycler.setVisibility(View.GONE);
        } else if (materialCategoryBean.getErrorCode().equals("0")) {
            imgNoRecord.setVisibility(View.GONE);
            materialFragmentRecycler.setVisibility(View.VISIBLE);
            if (materialFragmentRefresh.isRefreshing())
                materialFragmentRefresh.finishRefresh();

            categoryBean = materialCategoryBean.getData();
            refreshDate(true);
        }
    }

    /**
     * The id tells the two kinds of response apart: "1" carries the top-level list, and any other
     * id carries the children of the top-level entry with that id.
     */
    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean materialCategoryBean, String id, boolean isFirst) {
        dissLoading();
        if (id.equals("1")) {
            // "008", or "0" with no entries, clears the left list and shows the empty view. "0"
            // fills data. Any other code ends the refresh and shows the message.
            if (materialCategoryBean.getErrorCode().equals("008") || (materialCategoryBean.getErrorCode().equals("0") && materialCategoryBean.getData().isEmpty())) {
                if (materialFragmentRefresh.isRefreshing())
                    materialFragmentRefresh.finishRefresh();
                leftList.clear();
                leftAdapter.notifyDataSetChanged();
                imgNoRecord.setVisibility(View.VISIBLE);
                materialFragmentRecycler.setVisibility(View.GONE);
                return;
            } else if (materialCategoryBean.getErrorCode().equals("0")) {
                imgNoRecord.setVisibility(View.GONE);
                materialFragmentRecycler.setVisibility(View.VISIBLE);
                if (materialFragmentRefresh.isRefreshing())
                    materialFragmentRefresh.finishRefresh();

                categoryBean = materialCategoryBean.getData();
                // A pull-to-refresh keeps the current selection, or goes back to the first entry
                // when the new top-level list no longer holds it.
                if (curIndex >= categoryBean.size()) {
                    curIndex = 0;
                    leftAdapter.setSelectPos(curIndex);
                }
                // Draws the grid from whatever child lists the new entries already carry; the
                // request below then replaces the selected entry's children.
                refreshDate(isFirst);
                showLoading(getActivity());
                // After a top-level load, the children of the entry at curIndex are requested at
                // once.
                presenter.getMaterialCategoryListDataById(categoryBean.get(curIndex).getId(), true, storeType+1);
            } else {
                if (materialFragmentRefresh.isRefreshing())
                    materialFragmentRefresh.finishRefresh();
                ToastUtils.show(materialCategoryBean.getMsg());
            }
        } else {
            // An empty child result shows the no-record view but leaves the cache and the left
            // list as they were, and returns before the guide check.
            if (materialCategoryBean.getErrorCode().equals("008")) {
                if (materialFragmentRefresh.isRefreshing())
                    materialFragmentRefresh.finishRefresh();
                imgNoRecord.setVisibility(View.VISIBLE);
                materialFragmentRecycler.setVisibility(View.GONE);
                return;
            } else if (materialCategoryBean.getErrorCode().equals("0")) {
                imgNoRecord.setVisibility(View.GONE);
                materialFragmentRecycler.setVisibility(View.VISIBLE);
                if (materialFragmentRefresh.isRefreshing())
                    materialFragmentRefresh.finishRefresh();
                List<MaterialCategoryBean.DataBean> categoryBean = materialCategoryBean.getData();

                // Copies each child into the library's CategoryBean, keeping its own categoryList;
                // refreshDate turns those grandchildren into grid cells.
                List<CategoryBean> categories=new ArrayList<>();
                for (int i = 0; i < categoryBean.size(); i++) {
                    CategoryBean category= new CategoryBean();
                    category.setId(categoryBean.get(i).getId());
                    category.setName(categoryBean.get(i).getName());
                    category.setParentIds(categoryBean.get(i).getParentIds());
                    category.setLogoUrl(categoryBean.get(i).getLogoUrl());
                    category.setCategoryList(categoryBean.get(i).getCategoryList());
                    categories.add(category);
                }

                // Caches the converted children on the first-level entry they were asked for, so
                // later clicks on it render from memory instead of refetching; they show only while
                // that entry is still the selected one. The field is used here because the local
                // list above shadows it.
                for (MaterialCategoryBean.DataBean entry : this.categoryBean) {
                    if (entry.getId().equals(id)) entry.setCategoryList(categories);
                }
                // Example: the user taps entry 2, then entry 3 before entry 2's children arrive.
                // Those children are cached on entry 2 but not drawn, because curIndex is now 3.
                if (isFirst || this.categoryBean.get(curIndex).getId().equals(id)) refreshDate(isFirst);
            }
        }

        // Builds the guide only when loginType is 4 and the stored isOpenGuide flag is false.
        // "008" responses return earlier and never reach this.
        if (Constant.loginType == 4) {
            if (!SpUtils.getInstance(getActivity()).getBoolean("isOpenGuide")) {
                if (easyGuideManager==null) {
                    easyGuideManager = new EasyGuideManager(getActivity()).addLayer(getLayer0());
                    easyGuideManager.show();
                }
            }
        }
    }

    @Override
    public void getMaterialSuccuss(MaterialsResultBean data, int tag) {

    }

    @Override
    public void getBrandAttrsNewSuccess(BrandAttrBean data) {

    }

    @Override
    public void getMaterialFzSuccuss(MaterialsFzResultBean data, int tag) {

    }

    @Override
    public void getFenLeiSuccuss(MerchantBean merchantBean, int tag) {

    }

    @Override
    public void getMtaterialClassifySuccuss(MaterialClassifyBean data) {

    }

    /**
     * 没有提示框，则需要使用的时候，重新写方法来隐藏
     */
    @Override
    public View getLoadingTargeView() {
        return null;
    }


    /**
     * Two highlights: the search field, with a hint 80dp right and 92dp down, below and
     * left-aligned; and the activity's bottom cart button, with cartHint above and right-aligned.
     * bottom_Car_rb is looked up in the host activity, not this fragment's view.
     */
    private CommonGuideLayer getLayer0() {
        View cartHint = LayoutInflater.from(getActivity()).inflate(R.layout.layer_multi_21, null);
        //搜索感应区
        CommonGuideLayer layer = new CommonGuideLayer(getActivity())
                .addHighlightTarget(etSearchMaterials)
                .withExtraView(
                        LayoutInflater.from(getActivity()).inflate(R.layout.layer_multi_20, null),
                        Utils.dip2px(getActivity(), 80), Utils.dip2px(getActivity(), 92),
                        Location.TO_BOTTOM, Location.ALIGN_LEFT)
                .addHighlightTarget(getActivity().findViewById(R.id.bottom_Car_rb))
                .withExtraView(cartHint, 0, 0, Location.TO_TOP, Location.ALIGN_RIGHT);

        // The hint's next button closes the guide and posts an EventCenter with code 305 on the
        // default EventBus, for subscribers outside this method.
        cartHint.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                easyGuideManager.dismiss();

                EventBus.getDefault().post(new EventCenter<>(305));
            }
        });

        layer.setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
            @Override
            public void onClick(int index, ILayerController controller) {

            }
        });

        // The listener draws nothing for highlight index 0. Every other index is drawn as a
        // rounded rectangle with 10-pixel corner radii, using the paint the library supplies.
        layer.setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
            @Override
            public void onDraw(int index, Rect rect, Canvas canvas, Paint paint) {
                if (index != 0) {
                    canvas.drawRoundRect(new RectF(rect), 10, 10, paint);
                }
            }
        });
        return layer;
    }


    @Override
    public void initListener() {

    }

    /**
     * With isFirst true, the left names are rebuilt from categoryBean first. The grid is always
     * rebuilt: it is cleared, then one section is added per child of the selected entry.
     * categoryBean must be loaded and curIndex in range before this is called.
     */
    private void refreshDate(boolean isFirst) {
        //一级分类刷新
        if (isFirst) {
            leftList.clear();
            for (int i = 0; categoryBean != null && i < categoryBean.size(); i++) {
                leftList.add(categoryBean.get(i).getName());
            }
            leftAdapter.notifyDataSetChanged();
        }
        //二级刷新

                GroupRecycleViewAdapter groupAdapter = (GroupRecycleViewAdapter) materialFragmentRecycler.getAdapter();
                // This local adapter is the one attached to this fragment's own recycler, not the
                // static field, so it redraws the right grid even when the static field points at
                // another instance.
                groupAdapter.clearSectionAdapter();
                // A null child list adds no sections, so the grid simply ends up empty.
                List<CategoryBean> categoryBeen=categoryBean.get(curIndex).getCategoryList();
                for(int i=0;categoryBeen!=null && i<categoryBeen.size();i++) {
                    GridInfoSectionAdapter gridadapter=new GridInfoSectionAdapter(getActivity(),false);
                    CategorySecordBean title=new CategorySecordBean();
                    title.setId(categoryBeen.get(i).getId());
                    title.setTitle(categoryBeen.get(i).getName());
                    List<CategoryBean> categorys=categoryBeen.get(i).getCategoryList();
                    // The header's more flag is set only above nine cells. With 12 grandchildren
                    // it is true and all 12 still go into contents, because no trimming happens
                    // here; with exactly 9 it is false.
                    if (categorys!=null && categorys.size()>9)
                        title.setShowMore(true);
                    else
                        title.setShowMore(false);
                    gridadapter.setHeader(title);
                    // Fresh list per section, so the section adapter never holds the same list
                    // object that serves as the cache on the entry.
                    List<CategoryBean> contents=new ArrayList<>();
                    if (categorys!=null)
                        contents.addAll(categorys);
                    gridadapter.setContentData(contents);
                    groupAdapter.addSectionAdapter(gridadapter);
                }
                groupAdapter.notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow the base class's inflation and come before the init calls, which
        // all use the bound views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // The cast requires tv_padding's parent to be a LinearLayout, or it throws
        // ClassCastException. Its height becomes the status bar height, so the content starts
        // below the bar.
        LinearLayout.LayoutParams equipLinearParams = (LinearLayout.LayoutParams) tv_padding.getLayoutParams(); // 取控件当前的布局参数

        equipLinearParams.height = ScreenUtils.getStatusHeight(getActivity()); // 控件的高设为状态栏高度
        tv_padding.setLayoutParams(equipLinearParams); //使设置好的布局参数应用到控件
        initView();
        initAdapter();
        initMaterialsAdapter();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume points the static field at this instance's grid adapter, so the section
        // adapters refresh whichever instance was shown last.
        groupAdapter = (GroupRecycleViewAdapter) materialFragmentRecycler.getAdapter();
    }

    @Override
    public void onDestroyView() {
        // Lets go of this grid's adapter, so the static field keeps no old view alive.
        if (groupAdapter == materialFragmentRecycler.getAdapter()) groupAdapter = null;
        super.onDestroyView();
        // After unbind the view fields are null, so presenter callbacks arriving later would hit
        // null views.
        ButterKnife.unbind(this);
    }

    /**
     * Dispatches by view id. Search opens SearchActivity with fromType 100. The clear icon empties
     * the text, resets the paging fields, hides itself and starts a refresh, which fires the
     * refresh listener and reloads the top-level list. Scan opens CaptureActivity.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search_materials:
                BaseUtils.with(getActivity()).put("fromType",100).into(SearchActivity.class);
                break;
            case R.id.imgCance:
                etSearchMaterials.setText("");
                pageNo = 1;
                requestType = 1;
                searchContent = "";
                imgCance.setVisibility(View.GONE);
                materialFragmentRefresh.autoRefresh();
                break;
            case R.id.layout_scan:
                BaseUtils.with(NewMaterialsFragment3.this).into(CaptureActivity.class);
                break;
        }
    }
}
