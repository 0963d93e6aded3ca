/*
 * Shows a paged list of help topics with pull-down refresh and pull-up loading, and opens a tapped
 * topic as a web page. onCreate binds the views, then init sets the title and wires the refresh
 * listeners and a RecyclerView adapter over the shared lists field. Every page request goes
 * through presenter.getHelpList(pageNo), and the answer arrives in getListSuccuss. That callback
 * ends the refresh or load animation, replaces or extends lists depending on pageNo, and toggles
 * the empty-data label.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.H5ShareActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.HelpListResult;
import app.yzb.com.yzb_jucaidao.bean.MsgCountBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.presenter.MineListPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.StatusBarUtil;
import app.yzb.com.yzb_jucaidao.view.IMineListView;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.ReItemDivider;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.CommonUrl;
import com.base.library.util.ActivityCollector;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import supplier.bean.SupplierToDoBean;
import supplier.bean.ToDoListResult;

/**
 * 帮助中心
 */
public class HelpCenterAct extends MvpActivity<IMineListView,MineListPresenter> implements IMineListView{
    /**
     * Assigned by HelpCenterAct$$ViewBinder from the same package, so these fields cannot be
     * private; they are null after unbind.
     */
    ImageView btnLeftBack;
    TextView tvTitleLeft;
    TextView tvTitle;
    ImageView btnRight;
    TextView tvTitleRight;
    LinearLayout lieanTitle;
    SmartRefreshLayout refresh;
    TextView tv_help_no_data;
    RecyclerView rv_help;
    private Context mContext;
    /**
     * A pull-down resets it to 1, a pull-up increments it before requesting, and a failed pull-up
     * steps it back.
     */
    private int pageNo=1;//分页页码
    /**
     * The adapter is built over this same list object, so it must be changed in place with clear
     * and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<HelpListResult.DataBean> lists=new ArrayList<>();//列表数据
    private SingleReAdpt helpAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before init, which reads tvTitle, refresh and rv_help.
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        StatusBarUtil.setStatusBarLightMode(this.getWindow());
        Constant.isGys=false;
        mContext=this;
        init();
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    public void initData() {
        presenter.getHelpList(pageNo);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_help_center;
    }
    @Override
    public MineListPresenter createPresenter() {
        return new MineListPresenter(this);
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    private void init(){
        // When the activity is already finishing, the listeners and the adapter are never set up.
        if (isFinishing()) {
            return;
        }
        tvTitle.setText("帮助中心");
        initRefreshListener();
        initRecycler();

    }

    /**
     * 刷新加载监听
     */
    private void initRefreshListener() {
        // With auto load-more off, the next page is requested only on an explicit pull-up.
        refresh.setEnableAutoLoadmore(false);
        //下拉刷新
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes getListSuccuss clear lists before adding the fresh
                // rows.
                pageNo=1;
                presenter.getHelpList(pageNo);
            }
        });
        //上拉加载
        refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; for example, at page 2 a pull-up asks for page 3,
                // and a failed answer returns pageNo to 2.
                pageNo++;
                presenter.getHelpList(pageNo);
            }
        });
    }
    /**
     * 初始化recyclerview
     */
    private void initRecycler() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        //设置布局管理器
        rv_help.setLayoutManager(layoutManager);
        //设置分割线
        rv_help.addItemDecoration(new ReItemDivider(this, getResources().getColor(R.color.login_btn_selector_color), ReItemDivider.Orientation.VERTICAL));
        // Each row shows only the title of the item at its position in lists.
        helpAdapter = new SingleReAdpt<HelpListResult.DataBean>(mContext,lists,R.layout.item_help_center) {
            @Override
            public void BindAdapterData(BaseReHolder viewHolder, int position, HelpListResult.DataBean item) {
                TextView tv_name = viewHolder.getView(R.id.tv_name);
                tv_name.setText(item.getTitle());
            }
        };
        rv_help.setAdapter(helpAdapter);

        //设置条目点击事件
        helpAdapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view,int position) {
                // The URL is the H5 base URL, then the help-detail path, then the topic id;
                // H5ShareActivity opens it with sharing off and the topic title as the page title.
                String url= CommonUrl.getBaseH5Url()+ CommonUrl.helpDetailUrl_shortUrl+lists.get(position).getId();
                BaseUtils.with(HelpCenterAct.this.getActivity())
                        .put("url",url)
                        .put("isShowShare",false)
                        .put("title",lists.get(position).getTitle())
                        .into(H5ShareActivity.class);
            }
        });
    }

    @Override
    public void initListener() {

    }

    /**
     * Receives the taps forwarded by the binder and dispatches on the view id; btn_left_back
     * closes the screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left_back:
                finish();
                break;
            case R.id.tv_contact_service:
                break;
        }
    }
    /**
     * 获取帮助列表
     */
    @Override
    public void getListSuccuss(HelpListResult result) {
        // Both animations are stopped before the result is checked, so a failed response also ends
        // the spinner.
        if (refresh.isRefreshing()) refresh.finishRefresh();
        if (refresh.isLoading()) refresh.finishLoadmore();

        // Only errorCode "0" changes the rows; any other code keeps what is shown and steps a
        // pull-up's page back, so the next pull-up asks for that page again.
        if (result.getErrorCode().equals("0")){
            // Page 1 means a first load or a pull-down, so the old rows are dropped. For example,
            // 25 rows shown and 10 returned leaves 10, and a later pull-up returning 10 more
            // leaves 20.
            if (pageNo==1){
                lists.clear();
            }
            lists.addAll(result.getData().getRecords());
            helpAdapter.notifyDataSetChanged();
        } else if (pageNo > 1) {
            pageNo--;
        }
        // The label is decided from lists after the update, so a failed refresh that keeps the old
        // rows still hides it.
        if (lists.size()==0){
            tv_help_no_data.setVisibility(View.VISIBLE);
        }else {
            tv_help_no_data.setVisibility(View.GONE);
        }

    }
    /**
     * 获取待办任务列表
     */
    @Override
    public void buyerToDoListSuccuss(ToDoListResult result) {

    }
    /**
     * 获取消息数量
     */
    @Override
    public void getMsgCountSuccess(MsgCountBean result) {

    }

    @Override
    public void isReadSuccuss(Active result, SupplierToDoBean supplierToDoBean, String orderCode, String msgType) {

    }

    @Override
    protected void onToLogin() {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }
}
