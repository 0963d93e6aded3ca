/*
 * Shows the sign-ups to one group invitation as a paged list. Every page request, whether from
 * initData or from the PageLoader, goes through loadPage, which sends the invitation id from the
 * intent with the page number and size to the presenter. getGroupSuccess and getGroupFail hand the
 * result to pages, which fills lists for the adapter.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.ResuleGroupsBean;
import app.yzb.com.yzb_jucaidao.activity.supply.presenter.GroupsPresenter;
import app.yzb.com.yzb_jucaidao.activity.supply.view.GroupsInvitationView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.PageLoader;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 团购报名: the sign-ups to one group invitation ("invitesId"), paged.
 */
public class GroupsInvitationActivity extends SimpleMvpActivity<GroupsInvitationView, GroupsPresenter> implements GroupsInvitationView {
    TextView tv_title;
    TextView tv_no_data;
    SmartRefreshLayout refresh;
    RecyclerView rv_list;
    private List<ResuleGroupsBean.RecordsBean> lists = new ArrayList<>();
    private SingleReAdpt<ResuleGroupsBean.RecordsBean> adapter;
    private PageLoader<ResuleGroupsBean.RecordsBean> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText("团购报名");
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Rows reuse item_list_row: store name, creation date, and "报名 " plus the number, e.g. "报名
        // 3" for a number of 3.
        adapter = new SingleReAdpt<ResuleGroupsBean.RecordsBean>(this, lists, R.layout.item_list_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, ResuleGroupsBean.RecordsBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getStoreName());
                ((TextView) holder.getView(R.id.tv_desc)).setText(item.getCreateDate());
                ((TextView) holder.getView(R.id.tv_price)).setText("报名 " + item.getNum());
            }
        };
        rv_list.setAdapter(adapter);
        // The adapter and the loader share lists, so records the loader adds are the ones bound
        // into rows.
        pages = new PageLoader<ResuleGroupsBean.RecordsBean>(refresh, lists, adapter, tv_no_data) {
            @Override
            public void load(int pageNo) {
                loadPage(pageNo);
            }
        };
    }

    private void loadPage(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        // Read from the intent for every page; GroupInvitationListActivity puts it when an
        // invitation is tapped. getStringExtra returns null when the extra is absent, and that
        // null then goes into the map.
        map.put("invitesId", getIntent().getStringExtra("invitesId"));
        map.put("current", pageNo);
        map.put("size", Constant.PAGESIZE);
        presenter.getGroup(map);
    }

    @Override
    public void initData() {
        // The first page is asked for directly, not through pages.
        loadPage(1);
    }

    @Override
    public void getGroupSuccess(List<ResuleGroupsBean.RecordsBean> records) {
        pages.show(records);
    }

    @Override
    public void getGroupFail(String msg) {
        pages.fail(msg);
    }

    @Override
    public GroupsPresenter createPresenter() {
        return new GroupsPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_simple_list;
    }
}
