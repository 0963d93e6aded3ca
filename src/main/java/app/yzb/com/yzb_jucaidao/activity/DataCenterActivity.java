package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.DataCenterResult;
import app.yzb.com.yzb_jucaidao.presenter.DataCenterPresenter;
import app.yzb.com.yzb_jucaidao.view.IDataCenterView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据中心: uploaded data files, paged.
 */
public class DataCenterActivity extends MvpActivity<IDataCenterView, DataCenterPresenter> implements IDataCenterView {
    TextView tv_title;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    private int pageNo = 1;
    private List<DataCenterResult.RecordsBean> lists = new ArrayList<>();
    private SingleReAdpt<DataCenterResult.RecordsBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_title.setText("数据中心");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleReAdpt<DataCenterResult.RecordsBean>(this, lists, R.layout.item_presenter_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, DataCenterResult.RecordsBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getTitle());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getCreateDate());
            }
        };
        rv_list.setAdapter(adapter);
        refresh.setEnableAutoLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                presenter.getDataList(pageNo);
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                presenter.getDataList(pageNo);
            }
        });
    }

    @Override
    public void initData() {
        presenter.getDataList(pageNo);
    }

    @Override
    public void getListSuccuss(DataCenterResult result) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        if (pageNo == 1) {
            lists.clear();
        }
        lists.addAll(result.getData().getRecords());
        adapter.notifyDataSetChanged();
        tv_no_data.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public DataCenterPresenter createPresenter() {
        return new DataCenterPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_presenter_list;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
    }

    @Override
    protected void onToLogin() {
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
