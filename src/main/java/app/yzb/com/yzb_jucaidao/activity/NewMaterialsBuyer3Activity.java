/*
 * Shows a two-pane category browser. The left list holds top-level category names, and the right
 * grid shows one section for each child of the selected entry, with that child's own entries as
 * the items. A load starts with a request for id "1", which returns the top level. That reply
 * stores the entries and requests the children of the selected one, and the child reply caches
 * them on that entry and redraws both panes through refreshDate. Left-item clicks reuse the cached
 * children or request them. categoryBean and curIndex are the shared state that every callback
 * reads, so views and adapters must exist before any reply is handled.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BrandCategoryBean;
import app.yzb.com.yzb_jucaidao.activity.material.SearchActivity;
import app.yzb.com.yzb_jucaidao.adapter.NewLeftMaterial3Adapter;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.GetBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.MaterialResultBean;
import app.yzb.com.yzb_jucaidao.bean.MerchantBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialClassifyBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsFzResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialsResultBean;
import app.yzb.com.yzb_jucaidao.fragment.presenter.MaterialPresenter;
import app.yzb.com.yzb_jucaidao.myListener.OnRecyclerItemClickListener;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialView;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.GsonBaseProtocol;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.jarvis.grouprecycler.CategoryBean;
import com.jarvis.grouprecycler.CategorySecordBean;
import com.jarvis.grouprecycler.GroupRecycleViewAdapter;
import com.jarvis.grouprecycler.SectionSpanSizeLookup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import groupview.adapter.GridInfoSectionAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewMaterialsBuyer3Activity extends MvpActivity<MaterialView, MaterialPresenter> implements MaterialView {
    RelativeLayout rl_title;
    TextView tv_padding;
    TextView etSearchMaterials;
    ImageView imgCance;

    RecyclerView main_left_rv;
    TextView imgNoRecord;
    RecyclerView materialFragmentRecycler;
    SmartRefreshLayout materialFragmentRefresh;

    private NewLeftMaterial3Adapter leftAdapter;
    private List<String> leftList;
    private List<MaterialCategoryBean.DataBean> categoryBean;
    /**
     * Index into categoryBean of the selected left entry. It survives refreshes and is reset to 0
     * only when a new top level is too short to hold it.
     */
    private int curIndex;
    private int pageNo = 1;
    /**
     * Static, so it holds the adapter from the most recent initMaterialsAdapter call on any
     * instance.
     */
    public static GroupRecycleViewAdapter groupAdapter;
    private int requestType = 1;
    private String searchContent = "";

    @Override
    public MaterialPresenter createPresenter() {
        return new MaterialPresenter(getActivity());
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.fragment_material_new3;
    }

    @Override
    public void initData() {
        showLoading(getActivity());
        // Asks for the top level, with refreshLeft true, so that the whole chain down to drawing
        // the first grid runs.
        presenter.getMaterialCategoryListDataById("1", true, 1);
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }


    @Override
    protected void onToLogin() {

    }

    /**
     * Sets up the right pane as a three-column grid over sectioned adapters. The span of each row
     * comes from SectionSpanSizeLookup reading groupAdapter's sections.
     */
    private void initMaterialsAdapter() {
        groupAdapter = new GroupRecycleViewAdapter();
        materialFragmentRecycler.setAdapter(groupAdapter);
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionSpanSizeLookup(groupAdapter, manager));
        materialFragmentRecycler.setLayoutManager(manager);

        materialFragmentRecycler.addOnItemTouchListener(new OnRecyclerItemClickListener(materialFragmentRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                // Logs the 1-based position only.
                Log.e("", "onItemClick:" + (holder.getAdapterPosition() + 1));
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder holder) {

            }
        });
        // Load-more is off. Pulling to refresh resets the paging fields and reloads from the top
        // level, as initData does.
        materialFragmentRefresh.setEnableLoadmore(false);
        materialFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestType = 1;
                pageNo = 1;

                showLoading(getActivity());
                presenter.getMaterialCategoryListDataById("1", true, 1);
            }
        });
    }

    /**
     * Builds the left list. leftList is refilled in place and leftAdapter is notified after each
     * change, rather than the list being replaced.
     */
    public void initAdapter() {
        leftList = new ArrayList<>();
        leftAdapter = new NewLeftMaterial3Adapter(leftList);
        main_left_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        main_left_rv.setAdapter(leftAdapter);
        main_left_rv.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection changes at once, before any network reply, so a late reply for an
                // earlier entry is only cached and is not drawn (see the check in the child
                // handler).
                curIndex = position;
                leftAdapter.setSelectPos(position);
                leftAdapter.notifyDataSetChanged();
                // A null or empty child list counts as not cached. An entry whose children came
                // back empty is therefore requested again on every click.
                if (categoryBean.get(curIndex).getCategoryList() != null && categoryBean.get(curIndex).getCategoryList().size() > 0) {
                    imgNoRecord.setVisibility(View.GONE);
                    materialFragmentRecycler.setVisibility(View.VISIBLE);
                    // false redraws only the grid, because the left names have not changed.
                    refreshDate(false);
                } else {
                    showLoading(getActivity());
                    // refreshLeft false means the reply is drawn only if this entry is still
                    // selected when it arrives.
                    presenter.getMaterialCategoryListDataById(categoryBean.get(curIndex).getId(), false, 1);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    public void getBrandInfoNew(GetBrandResultBean bean) {

    }

    @Override
    public void getBrandAttrsNewSuccess(BrandAttrBean bean) {

    }

    @Override
    public void getBrandScreenSuccuss(MaterialResultBean bean) {

    }

    @Override
    public void getBrandDetailsSuccuss(MaterialResultBean bean) {

    }

    @Override
    public void getBrandDetailsFail(String content) {
        ToastUtils.show(content);
    }

    /**
     * On "008" it empties the left list and shows the empty view. On "0" it stores the entries and
     * draws them with refreshDate(true), without requesting children and without checking curIndex
     * against the new size. Any other code only dismisses the loading view.
     */
    @Override
    public void getMaterialCategoryListDataSuccuss(MaterialCategoryBean bean) {
        dissLoading();
        if (bean.getErrorCode().equals("008")) {
            if (materialFragmentRefresh.isRefreshing()) {
                materialFragmentRefresh.finishRefresh();
            }
            leftList.clear();
            leftAdapter.notifyDataSetChanged();
            imgNoRecord.setVisibility(View.VISIBLE);
            materialFragmentRecycler.setVisibility(View.GONE);
        } else if (bean.getErrorCode().equals("0")) {
            imgNoRecord.setVisibility(View.GONE);
            materialFragmentRecycler.setVisibility(View.VISIBLE);
            if (materialFragmentRefresh.isRefreshing()) {
                materialFragmentRefresh.finishRefresh();
            }
            categoryBean = bean.getData();
            refreshDate(true);
        }
    }

    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean bean, String id, boolean refreshLeft) {
        dissLoading();
        if (id.equals("1")) {//获取一级
            // A "0" reply with no entries is as empty as "008".
            if (bean.getErrorCode().equals("008") || (bean.getErrorCode().equals("0") && bean.getData().isEmpty())) {
                if (materialFragmentRefresh.isRefreshing()) {
                    materialFragmentRefresh.finishRefresh();
                }
                leftList.clear();
                leftAdapter.notifyDataSetChanged();
                imgNoRecord.setVisibility(View.VISIBLE);
                materialFragmentRecycler.setVisibility(View.GONE);
            } else if (bean.getErrorCode().equals("0")) {
                imgNoRecord.setVisibility(View.GONE);
                materialFragmentRecycler.setVisibility(View.VISIBLE);
                if (materialFragmentRefresh.isRefreshing()) {
                    materialFragmentRefresh.finishRefresh();
                }
                // This replaces the whole top level, so every cached child list is dropped.
                // curIndex keeps the previous selection, so a refresh reloads the same tab, or the
                // first one when the new list no longer holds it.
                categoryBean = bean.getData();
                // Example: with curIndex 4 and a new list of 3 entries, curIndex becomes 0 and the
                // adapter's highlight moves to 0. An index still in range keeps its highlight.
                if (curIndex >= categoryBean.size()) {
                    curIndex = 0;
                    leftAdapter.setSelectPos(curIndex);
                }
                showLoading(getActivity());
                // refreshLeft true makes the child reply redraw both panes whether or not the
                // selection has since changed.
                presenter.getMaterialCategoryListDataById(categoryBean.get(curIndex).getId(), true, 1);
            } else if (materialFragmentRefresh.isRefreshing()) {
                materialFragmentRefresh.finishRefresh();
            }
        } else {//获取二级以下
            // An empty "008" reply for children shows the empty view in place of the grid.
            if (bean.getErrorCode().equals("008")) {
                if (materialFragmentRefresh.isRefreshing()) {
                    materialFragmentRefresh.finishRefresh();
                }
                // The left list is left as it is, so only the grid is swapped for the empty view.
                imgNoRecord.setVisibility(View.VISIBLE);
                materialFragmentRecycler.setVisibility(View.GONE);
            } else if (bean.getErrorCode().equals("0")) {
                imgNoRecord.setVisibility(View.GONE);
                materialFragmentRecycler.setVisibility(View.VISIBLE);
                if (materialFragmentRefresh.isRefreshing()) {
                    materialFragmentRefresh.finishRefresh();
                }

                // Converts each returned entry to a CategoryBean, carrying its own nested list
                // along. Each child becomes a grid section, and its nested entries become that
                // section's items.
                List<MaterialCategoryBean.DataBean> data = bean.getData();
                List<CategoryBean> categoryList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    CategoryBean child = new CategoryBean();
                    child.setId(data.get(i).getId());
                    child.setName(data.get(i).getName());
                    child.setParentIds(data.get(i).getParentIds());
                    child.setLogoUrl(data.get(i).getLogoUrl());
                    child.setCategoryList(data.get(i).getCategoryList());
                    categoryList.add(child);
                }

                // Caches the children on the entry they were asked for, so that later clicks on it
                // skip the request; they show only while that entry is still the selected one.
                for (MaterialCategoryBean.DataBean entry : categoryBean) {
                    // Matches by id, so each top-level entry with that id gets the same list.
                    if (entry.getId().equals(id)) entry.setCategoryList(categoryList);
                }
                // Example: a click on A, then on B before A's reply arrives. A's reply is cached
                // on A but is not drawn, and the grid waits for B. A top-level load chain passes
                // refreshLeft true and always draws.
                if (refreshLeft || categoryBean.get(curIndex).getId().equals(id)) refreshDate(refreshLeft);

            }
        }
    }

    /**
     * When refreshLeft is true, it rebuilds the left names from categoryBean. It then always
     * rebuilds every grid section from the selected entry's children, so curIndex must be a valid
     * index into a loaded categoryBean.
     */
    private void refreshDate(boolean refreshLeft) {
        if (refreshLeft) {
            leftList.clear();
            for (int i = 0; categoryBean != null && i < categoryBean.size(); i++) {
                leftList.add(categoryBean.get(i).getName());
            }

            leftAdapter.notifyDataSetChanged();
        }

        groupAdapter.clearSectionAdapter();
        List<CategoryBean> category = categoryBean.get(curIndex).getCategoryList();
        for (int i = 0; category != null && i < category.size(); i++) {
            GridInfoSectionAdapter infoAdapter = new GridInfoSectionAdapter(getActivity(), true);
            CategorySecordBean sectionBean = new CategorySecordBean();
            sectionBean.setId(category.get(i).getId());
            sectionBean.setTitle(category.get(i).getName());
            List<CategoryBean> children = category.get(i).getCategoryList();
            // "More" is flagged when a section has more than 9 items: 10 items gives true and 9
            // gives false. The full list is still passed as content.
            if (children != null && children.size() > 9) {
                sectionBean.setShowMore(true);
            } else {
                sectionBean.setShowMore(false);
            }
            infoAdapter.setHeader(sectionBean);
            // A raw List lets the CategoryBean children go to setContentData whatever element type
            // it declares.
            List beanList = new ArrayList<>();
            if (children != null) {
                beanList.addAll(children);
            }
            infoAdapter.setContentData(beanList);
            groupAdapter.addSectionAdapter(infoAdapter);
        }

        // A single notify after all sections are added redraws the grid once.
        groupAdapter.notifyDataSetChanged();

    }

    @Override
    public void getMaterialFzSuccuss(MaterialsFzResultBean bean, int position) {

    }

    @Override
    public void getMaterialSuccuss(MaterialsResultBean bean, int position) {

    }

    @Override
    public void getMtaterialClassifySuccuss(MaterialClassifyBean bean) {

    }

    @Override
    public void getFenLeiSuccuss(MerchantBean bean, int position) {

    }

    @Override
    public void checkBuyerSuccuss(CheckCard checkCard, int position) {

    }

    @Override
    public void addShopCardSuccuss(Active addCardActive) {

    }

    @Override
    public void addShopCArdFail(String content) {

    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void shelvesServiceSuccuss(GsonBaseProtocol active) {

    }

    @Override
    public void shelvesServiceFail(String content) {

    }

    @Override
    public void getCategoryInfoSuccuss(BrandCategoryBean bean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must come before the view calls below, because until then the fields
        // are null.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        tv_padding.setVisibility(View.GONE);
        rl_title.setVisibility(View.VISIBLE);

        // Both panes are built here because every reply callback writes to leftAdapter and
        // groupAdapter.
        initAdapter();
        initMaterialsAdapter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search_materials:
                // Opens SearchActivity with fromType 103, and the search is done there instead of
                // in this field.
                BaseUtils.with(getActivity()).put("fromType", 103).into(SearchActivity.class);
                break;
            case R.id.imgCance:
                etSearchMaterials.setText("");
                pageNo = 1;
                requestType = 1;
                searchContent = "";
                imgCance.setVisibility(View.GONE);
                // autoRefresh starts the pull-to-refresh, whose listener reloads the top level.
                materialFragmentRefresh.autoRefresh();
                break;
            case R.id.iv_finish:
                finish();
                break;
        }
    }
}
