/*
 * Lists house cases page by page with pull-to-refresh, filtered by a community chosen in a
 * horizontal strip and by a word typed into the search box. communityId and searchName hold the
 * current filter, and changing either calls pages.reload. The PageLoader asks for pages through
 * load, which calls loadPage with both filters. The presenter answers through getVillageSuccuss,
 * which rebuilds the strip, and getHouseCaseSuccuss, which hands each page to the loader.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.housecase.bean.HouseCaseBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.bean.VillageListBean;
import app.yzb.com.yzb_jucaidao.activity.housecase.presenter.HouseCasePresenter;
import app.yzb.com.yzb_jucaidao.activity.housecase.view.HouseCaseView;
import app.yzb.com.yzb_jucaidao.adapter.RadioButtonAdapter;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.RadioButtonBean;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.PageLoader;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.base.library.util.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修案例: cases paged, filtered by community and by a search word; a case opens its details.
 */
public class HouseCaseActivity extends SimpleMvpActivity<HouseCaseView, HouseCasePresenter> implements HouseCaseView {
    EditText et_search;
    RecyclerView rv_village;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    /**
     * Both filters start empty; the "全部" entry maps back to an empty community id.
     */
    private String communityId = "", searchName = "";
    private List<RadioButtonBean> villages = new ArrayList<>();
    /**
     * Runs parallel to villages: index i holds the id of the i-th strip entry, with "" at index 0
     * for "全部".
     */
    private List<String> villageIds = new ArrayList<>();
    /**
     * The same list instance backs the adapter and the PageLoader, so taps index exactly what is
     * shown.
     */
    private List<HouseCaseBean.RecordsBean> lists = new ArrayList<>();
    private RadioButtonAdapter villageAdapter;
    private SingleReAdpt<HouseCaseBean.RecordsBean> adapter;
    private PageLoader<HouseCaseBean.RecordsBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rv_village.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        villageAdapter = new RadioButtonAdapter(this, R.layout.item_filter_name, villages, new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The adapter's message carries the tapped position as an Integer, which looks up
                // the id in the parallel list.
                communityId = villageIds.get((Integer) msg.obj);
                pages.reload();
            }
        });
        villageAdapter.setCheckBackgroundRes(R.drawable.bg_brand_check);
        villageAdapter.setCheckColor("#FFFFFF");
        rv_village.setAdapter(villageAdapter);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleReAdpt<HouseCaseBean.RecordsBean>(this, lists, R.layout.item_list_row) {
            // Each row shows the remarks as its title, the community plus the house type as its
            // description, and the area in the price label.
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, HouseCaseBean.RecordsBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getCaseRemarks());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getCommunityName() + " " + item.getHouseType());
                ((TextView) holder.getView(R.id.tv_price)).setText(item.getHouseArea());
                GlideUtils.load(HouseCaseActivity.this, item.getImageUrl(), holder.getView(R.id.iv_img), 0, 0);
            }
        };
        rv_list.setAdapter(adapter);
        adapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The tapped record is passed whole as "houseCase", which the details screen reads
                // back.
                BaseUtils.with(HouseCaseActivity.this).put("houseCase", lists.get(position)).into(HouseCaseDetailsActivity.class);
            }
        });
        pages = new PageLoader<HouseCaseBean.RecordsBean>(refresh, lists, adapter, tv_no_data) {
            @Override
            public void load(int pageNo) {
                loadPage(pageNo);
            }
        };
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action applies the word; returning false leaves the
                // event to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchName = ViewUtils.getTextValue(et_search);
                    pages.reload();
                }
                return false;
            }
        });
    }

    /**
     * requestType 1 replaces the list, 2 appends the next page.
     */
    private void loadPage(int pageNo) {
        // Example: pageNo 1 gives requestType 1 and pageNo 3 gives 2. The other empty arguments
        // are parameters this screen always leaves empty.
        presenter.getHouseCase(pageNo, pageNo == 1 ? 1 : 2, "", "", communityId, "", searchName, "", "");
    }

    @Override
    public void initData() {
        // Both requests go out without waiting for each other, so the strip and the first page can
        // arrive in either order.
        presenter.getVillageData();
        loadPage(1);
    }

    @Override
    public void getVillageSuccuss(VillageListBean data) {
        // The strip is rebuilt from scratch, so a repeated reply adds no duplicates; "全部" comes
        // first and checked.
        villages.clear();
        villageIds.clear();
        RadioButtonBean all = new RadioButtonBean("全部");
        all.setCheck(true);
        villages.add(all);
        villageIds.add("");
        for (VillageListBean.DataBean village : data.getData()) {
            villages.add(new RadioButtonBean(village.getName()));
            villageIds.add(village.getId());
        }
        villageAdapter.notifyDataSetChanged();
    }

    @Override
    public void getHouseCaseSuccuss(HouseCaseBean houseCaseBean, int requestType) {
        // The flag is true only for requestType 1, meaning the first page replaces the list
        // instead of extending it.
        pages.show(houseCaseBean.getData().getRecords(), requestType == 1);
    }

    @Override
    public HouseCasePresenter createPresenter() {
        return new HouseCasePresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_house_case;
    }
}
