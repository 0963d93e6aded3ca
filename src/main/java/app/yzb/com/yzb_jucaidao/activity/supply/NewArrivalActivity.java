/*
 * Shows new-arrival materials as a paged list with no filters. initData asks for page 1 and the
 * PageLoader asks for later pages, both through loadPage. getDataSuccess unwraps the answer's
 * records and hands them to pages, which fills lists for NewArrivalAdapter; failures go to
 * pages.fail.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.adapter.NewArrivalAdapter;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.NewArrivalInfo;
import app.yzb.com.yzb_jucaidao.activity.supply.presenter.NewArrivalPresenter;
import app.yzb.com.yzb_jucaidao.activity.supply.view.NewArrivalView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.PageLoader;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新品首发: new-arrival materials, paged.
 */
public class NewArrivalActivity extends SimpleMvpActivity<NewArrivalView, NewArrivalPresenter> implements NewArrivalView {
    TextView tv_title;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    private List<NewArrivalInfo.DataBean.RecordsBean> lists = new ArrayList<>();
    private NewArrivalAdapter adapter;
    private PageLoader<NewArrivalInfo.DataBean.RecordsBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("新品首发");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter and the loader share lists, so records the loader adds are the ones the
        // adapter binds.
        adapter = new NewArrivalAdapter(this, R.layout.item_new_arrival, lists);
        rv_list.setAdapter(adapter);
        pages = new PageLoader<NewArrivalInfo.DataBean.RecordsBean>(refresh, lists, adapter, tv_no_data) {
            @Override
            public void load(int pageNo) {
                loadPage(pageNo);
            }
        };
    }

    private void loadPage(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        // Only the page number and the fixed page size from Constant.PAGESIZE are sent.
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        presenter.getNewArrivalData(map);
    }

    @Override
    public void initData() {
        // The first page is requested directly, not through pages.
        loadPage(1);
    }

    @Override
    public void getDataSuccess(NewArrivalInfo info) {
        // Only the records inside the answer's data reach the loader.
        pages.show(info.getData().getRecords());
    }

    @Override
    public void getDataFaild(String msg) {
        pages.fail(msg);
    }

    @Override
    public NewArrivalPresenter createPresenter() {
        return new NewArrivalPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_simple_list;
    }
}
