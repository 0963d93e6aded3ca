package app.yzb.com.yzb_jucaidao.activity.supply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.ResuleGroupsBean;
import app.yzb.com.yzb_jucaidao.activity.supply.presenter.GroupsPresenter;
import app.yzb.com.yzb_jucaidao.activity.supply.view.GroupsInvitationView;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团购报名: the sign-ups to one group invitation ("invitesId"), paged.
 */
public class GroupsInvitationActivity extends MvpActivity<GroupsInvitationView, GroupsPresenter> implements GroupsInvitationView {
    TextView tv_title;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    private int pageNo = 1;
    private List<ResuleGroupsBean.RecordsBean> lists = new ArrayList<>();
    private SingleReAdpt<ResuleGroupsBean.RecordsBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tv_title.setText("团购报名");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleReAdpt<ResuleGroupsBean.RecordsBean>(this, lists, R.layout.item_presenter_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, ResuleGroupsBean.RecordsBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getStoreName());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getCreateDate());
                ((TextView) holder.getView(R.id.tv_price)).setText("报名 " + item.getNum());
            }
        };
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
        map.put("invitesId", getIntent().getStringExtra("invitesId"));
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        presenter.getGroup(map);
    }

    @Override
    public void initData() {
        loadPage();
    }

    @Override
    public void getGroupSuccess(List<ResuleGroupsBean.RecordsBean> records) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        if (pageNo == 1) {
            lists.clear();
        }
        lists.addAll(records);
        adapter.notifyDataSetChanged();
        tv_no_data.setVisibility(lists.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getGroupFail(String msg) {
        refresh.finishRefresh();
        refresh.finishLoadmore();
        ToastUtils.show(msg);
    }

    @Override
    public GroupsPresenter createPresenter() {
        return new GroupsPresenter(this);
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
