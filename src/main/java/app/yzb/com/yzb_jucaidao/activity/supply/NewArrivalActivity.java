package app.yzb.com.yzb_jucaidao.activity.supply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.adapter.NewArrivalAdapter;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.NewArrivalInfo;
import app.yzb.com.yzb_jucaidao.activity.supply.presenter.NewArrivalPresenter;
import app.yzb.com.yzb_jucaidao.activity.supply.view.NewArrivalView;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新品首发: new-arrival materials, paged.
 */
public class NewArrivalActivity extends MvpActivity<NewArrivalView, NewArrivalPresenter> implements NewArrivalView {
    TextView tv_title;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    private int pageNo = 1;
    private List<NewArrivalInfo.DataBean.RecordsBean> lists = new ArrayList<>();
    private NewArrivalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_title.setText("新品首发");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewArrivalAdapter(this, R.layout.item_new_arrival, lists);
        rv_list.setAdapter(adapter);
        refresh.setEnableAutoLoadmore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                loadPage();
            }
        });
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                loadPage();
            }
        });
    }

    private void loadPage() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        presenter.getNewArrivalData(map);
    }

    @Override
    public void initData() {
        loadPage();
    }

    @Override
    public void getDataSuccess(NewArrivalInfo info) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        if (pageNo == 1) {
            lists.clear();
        }
        lists.addAll(info.getData().getRecords());
        adapter.notifyDataSetChanged();
        tv_no_data.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getDataFaild(String msg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        ToastUtils.show(msg);
    }

    @Override
    public NewArrivalPresenter createPresenter() {
        return new NewArrivalPresenter(this);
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
