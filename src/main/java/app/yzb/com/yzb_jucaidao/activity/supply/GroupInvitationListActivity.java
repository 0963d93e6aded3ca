/*
 * Runs a three-tab supply screen where each tab shows one paged list filtered by a brand row and a
 * category row. A tab switch, filter tap, search or price tap updates brandName, categoryId or
 * priceSort and reloads the PageLoader. The loader's load hook calls loadList, which picks the
 * presenter request for the current tab. Answers come back through the view callbacks: filter
 * names reach the rows through setItems and setNames, and pages pass through showPage, which drops
 * answers for a tab no longer shown. The lists brands, categories and categoryIds are kept in
 * step, with "全部" and an empty id at index 0.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.BrandsResultBean;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyNamesBean;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.SupplyPageBean;
import app.yzb.com.yzb_jucaidao.activity.supply.presenter.GroupInvitationListPresenter;
import app.yzb.com.yzb_jucaidao.activity.supply.view.GroupInvitationListView;
import app.yzb.com.yzb_jucaidao.adapter.RadioButtonAdapter;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.ClearanceCategoryAndBrandBean;
import app.yzb.com.yzb_jucaidao.bean.ClearanceSaleBean;
import app.yzb.com.yzb_jucaidao.bean.PromotionalBean;
import app.yzb.com.yzb_jucaidao.bean.RadioButtonBean;
import app.yzb.com.yzb_jucaidao.bean.SADHomeBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.PageLoader;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.base.library.util.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 供需: three tabs (clearance, promotions, group invitations), each a paged list filtered by brand
 * and category; clearance also by name and price order. Group-invitation categories open level by
 * level, and an invitation opens its sign-ups.
 */
public class GroupInvitationListActivity extends SimpleMvpActivity<GroupInvitationListView, GroupInvitationListPresenter> implements GroupInvitationListView {
    /**
     * Tab indexes; showTab colours the labels by index in the order tv_tab_clearance,
     * tv_tab_promotional, tv_tab_invite, so these values must follow that order.
     */
    static final int TAB_CLEARANCE = 0, TAB_PROMOTIONAL = 1, TAB_INVITE = 2;
    TextView tv_tab_clearance, tv_tab_promotional, tv_tab_invite;
    LinearLayout ll_search;
    EditText et_search;
    TextView tv_price_sort;
    RecyclerView rv_brand, rv_category, rv_list;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    private int tab;
    /**
     * An empty string means no filter. priceSort stays empty until the first price tap, then
     * alternates between "1" and "2". showTab clears brandName and categoryId but not priceSort or
     * the search text.
     */
    private String brandName = "", categoryId = "", priceSort = "";
    /**
     * Shared with listAdapter and pages: the loader fills it, and the adapter and the item click
     * read it by position.
     */
    private List<SupplyPageBean.Record> lists = new ArrayList<>();
    private List<RadioButtonBean> brands = new ArrayList<>(), categories = new ArrayList<>();
    /**
     * Parallel to categories: categoryIds.get(i) is the id of the category at row position i, with
     * "" for "全部" at 0.
     */
    private List<String> categoryIds = new ArrayList<>();
    private RadioButtonAdapter brandAdapter, categoryAdapter;
    private SingleReAdpt<SupplyPageBean.Record> listAdapter;
    private PageLoader<SupplyPageBean.Record> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        brandAdapter = filterAdapter(rv_brand, brands, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj holds the tapped row position; position 0 is "全部", which clears the
                // brand filter instead of filtering by that name.
                int position = (Integer) msg.obj;
                brandName = position == 0 ? "" : brands.get(position).getName();
                pages.reload();
            }
        });
        categoryAdapter = filterAdapter(rv_category, categories, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The position maps through categoryIds, so "全部" gives "" and clears the filter.
                categoryId = categoryIds.get((Integer) msg.obj);
                if (tab == TAB_INVITE) {
                    // On the invitation tab a tap also asks for the next category level, and
                    // getCategoryListSuccess replaces the row when children come back; "全部" asks
                    // again for "1", the id showTab starts with.
                    presenter.getMaterialCategoryListDataById(categoryId.isEmpty() ? "1" : categoryId, 1);
                }
                pages.reload();
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new SingleReAdpt<SupplyPageBean.Record>(this, lists, R.layout.item_list_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, SupplyPageBean.Record item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getMaterialsName());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getBrandName());
                ((TextView) holder.getView(R.id.tv_price)).setText("¥" + item.getPrice());
                GlideUtils.load(GroupInvitationListActivity.this, item.getImageUrl(), holder.getView(R.id.iv_img), 0, 0);
            }
        };
        rv_list.setAdapter(listAdapter);
        listAdapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Only group-invitation records open another screen; taps on the other tabs do
                // nothing. The record id goes as "invitesId", which GroupsInvitationActivity reads
                // back for each page request.
                if (tab == TAB_INVITE) {
                    BaseUtils.with(GroupInvitationListActivity.this).put("invitesId", lists.get(position).getId())
                            .into(GroupsInvitationActivity.class);
                }
            }
        });
        // The loader asks for pages through load, and routing that to loadList means the tab and
        // filters are read when each page is requested, not when the loader was built.
        pages = new PageLoader<SupplyPageBean.Record>(refresh, lists, listAdapter, tv_no_data) {
            @Override
            public void load(int pageNo) {
                loadList(pageNo);
            }
        };
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pages.reload();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the reload.
                return false;
            }
        });
        // Runs last because showTab notifies both filter adapters and reloads pages, which must
        // already exist.
        showTab(TAB_CLEARANCE);
    }

    /**
     * Builds a horizontal filter row over data; the handlers in onCreate expect the tapped
     * position in msg.obj.
     */
    private RadioButtonAdapter filterAdapter(RecyclerView rv, List<RadioButtonBean> data, Handler handler) {
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        RadioButtonAdapter adapter = new RadioButtonAdapter(this, R.layout.item_filter_name, data, handler);
        adapter.setCheckBackgroundRes(R.drawable.bg_brand_check);
        adapter.setCheckColor("#FFFFFF");
        rv.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void initData() {
        // Asks for the counts that getSadHomeDataSuccess writes into the tab titles.
        presenter.getSadHomeData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tab_clearance:
                showTab(TAB_CLEARANCE);
                break;
            case R.id.tv_tab_promotional:
                showTab(TAB_PROMOTIONAL);
                break;
            case R.id.tv_tab_invite:
                showTab(TAB_INVITE);
                break;
            case R.id.tv_price_sort:
                // "" or "2" becomes "1" and "1" becomes "2", so the first tap always gives "1" and
                // shows 价格↑. loadList sends priceSort only on the clearance tab.
                priceSort = "1".equals(priceSort) ? "2" : "1";
                tv_price_sort.setText("1".equals(priceSort) ? "价格↑" : "价格↓");
                pages.reload();
                break;
        }
    }

    /**
     * A new tab drops the old filters, asks for its own filter names and shows its first page.
     */
    private void showTab(int newTab) {
        tab = newTab;
        brandName = "";
        categoryId = "";
        TextView[] tabs = {tv_tab_clearance, tv_tab_promotional, tv_tab_invite};
        for (int i = 0; i < tabs.length; i++) {
            // The label whose index equals tab gets the theme colour; the other two get grey.
            tabs[i].setTextColor(i == tab ? getResources().getColor(R.color.colorTheme) : Color.parseColor("#333333"));
        }
        // The search row shows only on clearance, the one tab whose request sends the search text.
        ll_search.setVisibility(tab == TAB_CLEARANCE ? View.VISIBLE : View.GONE);
        // Both rows drop to just "全部" at once, so the old tab's names can't be tapped while the
        // new ones load.
        setNames(brands, null, null);
        setNames(categories, null, null);
        if (tab == TAB_CLEARANCE) {
            // Clearance gets brands and categories in one answer, promotions need two requests,
            // and invitations fetch brands plus category level "1".
            presenter.getClearanceActivitiesBrandAndCateGory();
        } else if (tab == TAB_PROMOTIONAL) {
            presenter.getPromotionalMaterialsBrand();
            presenter.getPromotionalMaterialsCateGory();
        } else {
            presenter.getBrands();
            presenter.getMaterialCategoryListDataById("1", 1);
        }
        pages.reload();
    }

    private void loadList(int pageNo) {
        if (tab == TAB_CLEARANCE) {
            // The search box's current text is read for each page, so later pages use whatever
            // text is there at that moment.
            presenter.getClearanceAactivitiesPage(brandName, categoryId, priceSort, ViewUtils.getTextValue(et_search), pageNo);
        } else if (tab == TAB_PROMOTIONAL) {
            presenter.getPromotionalMaterials(brandName, categoryId, pageNo);
        } else {
            // Invitation paging goes as a map: "current" is the page number and "size" is
            // Constant.PAGESIZE.
            Map<String, Object> map = new HashMap<>();
            map.put("brandName", brandName);
            map.put("categoryaId", categoryId);
            map.put("current", pageNo);
            map.put("size", Constant.PAGESIZE);
            presenter.getGroupInvitationList(map);
        }
    }

    /**
     * Fills a filter row with "全部" followed by the given names; ids (may be null) go with the
     * category row.
     */
    private void setNames(List<RadioButtonBean> target, List<String> names, List<String> ids) {
        target.clear();
        RadioButtonBean all = new RadioButtonBean("全部");
        all.setCheck(true);
        target.add(all);
        // Identity, not equality, picks the row: only the categories list keeps categoryIds in
        // step, and any other list is treated as the brand row below.
        if (target == categories) {
            categoryIds.clear();
            categoryIds.add("");
        }
        if (names != null) {
            for (int i = 0; i < names.size(); i++) {
                target.add(new RadioButtonBean(names.get(i)));
                if (target == categories) {
                    // ids must be as long as names here. Example: names [A, B] with ids [x, y]
                    // give rows [全部, A, B] and categoryIds ["", x, y], so tapping position 2 sets
                    // categoryId to y.
                    categoryIds.add(ids.get(i));
                }
            }
        }
        (target == brands ? brandAdapter : categoryAdapter).notifyDataSetChanged();
    }

    private void setItems(List<RadioButtonBean> target, List<SupplyNamesBean.Item> items) {
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        // Null items leave both lists empty, so the row shows only "全部".
        if (items != null) {
            for (SupplyNamesBean.Item item : items) {
                names.add(item.getName());
                ids.add(item.getId());
            }
        }
        setNames(target, names, ids);
    }

    /**
     * A page answered for a tab that is no longer shown is dropped.
     */
    private void showPage(int forTab, SupplyPageBean.DataBean data) {
        // A tab switch reloads at once, so an answer for the previous tab can still arrive;
        // showing it would fill the list with the old tab's records.
        if (forTab == tab) {
            pages.show(data.getRecords());
        } else {
            pages.finish();
        }
    }

    @Override
    public void getSadHomeDataSuccess(SADHomeBean bean) {
        // With a count of 12 the title reads "清仓(12)".
        tv_tab_clearance.setText("清仓(" + bean.getData().getClearanceNum() + ")");
        tv_tab_promotional.setText("促销(" + bean.getData().getPromotionalNum() + ")");
        tv_tab_invite.setText("团购邀请(" + bean.getData().getInviteNum() + ")");
    }

    @Override
    public void getSadHomeDataFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getClearanceAactivitiesPageSuccess(ClearanceSaleBean bean) {
        showPage(TAB_CLEARANCE, bean.getData());
    }

    @Override
    public void getClearanceAactivitiesPageFail(String msg) {
        pages.fail(msg);
    }

    @Override
    public void getClearanceActivitiesBrandAndCateGorySuccess(ClearanceCategoryAndBrandBean bean) {
        // This check, like the matching ones in the other filter callbacks, stops a late answer
        // from an earlier tab filling the rows of the tab now shown.
        if (tab == TAB_CLEARANCE) {
            setItems(brands, bean.getData().getBrands());
            setItems(categories, bean.getData().getCategorys());
        }
    }

    @Override
    public void getClearanceActivitiesBrandAndCateGoryFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getPromotionalMaterialsCateGorySuccess(List<SupplyNamesBean.Item> data) {
        if (tab == TAB_PROMOTIONAL) {
            setItems(categories, data);
        }
    }

    @Override
    public void getPromotionalMaterialsCateGoryFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getPromotionalMaterialsBrandSuccess(List<SupplyNamesBean.Item> data) {
        if (tab == TAB_PROMOTIONAL) {
            setItems(brands, data);
        }
    }

    @Override
    public void getPromotionalMaterialsBrandFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getPromotionalMaterialsSuccess(PromotionalBean bean) {
        showPage(TAB_PROMOTIONAL, bean.getData());
    }

    @Override
    public void getPromotionalMaterialsFail(String msg) {
        pages.fail(msg);
    }

    /**
     * The next level of the chosen group-invitation category; a category with no children keeps the
     * current row.
     */
    @Override
    public void getCategoryListSuccess(List<MaterialCategoryBean.DataBean> data) {
        // Answers that arrive after leaving the invitation tab are ignored too.
        if (tab != TAB_INVITE || data == null || data.isEmpty()) {
            return;
        }
        List<String> names = new ArrayList<>(), ids = new ArrayList<>();
        for (MaterialCategoryBean.DataBean item : data) {
            names.add(item.getName());
            ids.add(item.getId());
        }
        setNames(categories, names, ids);
    }

    @Override
    public void getCategoryListFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getGroupInvitationListSuccess(SupplyPageBean.DataBean data) {
        showPage(TAB_INVITE, data);
    }

    @Override
    public void getGroupInvitationListFail(String msg) {
        pages.fail(msg);
    }

    @Override
    public void getBrandsSuccess(BrandsResultBean bean) {
        if (tab == TAB_INVITE) {
            setItems(brands, bean.getData());
        }
    }

    @Override
    public void getBrandsFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public GroupInvitationListPresenter createPresenter() {
        return new GroupInvitationListPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_group_invitation_list;
    }
}
