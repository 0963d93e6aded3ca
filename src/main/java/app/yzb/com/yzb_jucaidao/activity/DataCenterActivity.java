/*
 * Lists the data-center records page by page. initData requests page 1 from DataCenterPresenter.
 * Each reply's records go to a PageLoader built with the refresh layout, the shared list, the
 * adapter and tv_no_data. Later pages are requested through the loader's load callback, which
 * passes the page number to the same presenter call. On failure the presenter's code is passed to
 * the loader unchanged.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.DataCenterResult;
import app.yzb.com.yzb_jucaidao.presenter.DataCenterPresenter;
import app.yzb.com.yzb_jucaidao.view.IDataCenterView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.PageLoader;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心: uploaded data files, paged.
 */
public class DataCenterActivity extends SimpleMvpActivity<IDataCenterView, DataCenterPresenter> implements IDataCenterView {
    TextView tv_title;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    private List<DataCenterResult.RecordsBean> lists = new ArrayList<>();
    private SingleReAdpt<DataCenterResult.RecordsBean> adapter;
    private PageLoader<DataCenterResult.RecordsBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen uses the shared simple-list layout, so its title is set in code.
        tv_title.setText("数据中心");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the record's title with its creation date underneath, in the common
        // list-row layout.
        adapter = new SingleReAdpt<DataCenterResult.RecordsBean>(this, lists, R.layout.item_list_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, DataCenterResult.RecordsBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getTitle());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getCreateDate());
            }
        };
        rv_list.setAdapter(adapter);
        // tv_no_data is passed as the fourth argument here, where the company screen passes null.
        pages = new PageLoader<DataCenterResult.RecordsBean>(refresh, lists, adapter, tv_no_data) {
            @Override
            public void load(int pageNo) {
                presenter.getDataList(pageNo);
            }
        };
    }

    @Override
    public void initData() {
        // The first page is requested directly, and its result reaches pages.show the same way
        // later pages do.
        presenter.getDataList(1);
    }

    @Override
    public void getListSuccuss(DataCenterResult result) {
        pages.show(result.getData().getRecords());
    }

    @Override
    public void getListFail(String code) {
        pages.fail(code);
    }

    @Override
    public DataCenterPresenter createPresenter() {
        return new DataCenterPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_simple_list;
    }
}
