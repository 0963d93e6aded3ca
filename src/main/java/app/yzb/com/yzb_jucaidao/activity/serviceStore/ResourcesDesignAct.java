/*
 * Shows the design resources screen: a fixed four-column grid of eight design categories and a
 * pull-to-refresh list of designers loaded through ServicePresenter. onCreate shows the loading
 * indicator, asks the presenter for design resources, then sets up refresh and both lists. The
 * answer arrives in getDesignResourcesSuccuss, which hides the indicator, ends any running refresh
 * and fills designers according to the result's error code. Category taps open
 * ResourcesDesignListActivity with a design type, designer taps open WorkersDetailsAct, and the
 * header views go through onViewClicked. The two lists use adapter classes from two different
 * packages, each with its own BaseReHolder type.
 */
package app.yzb.com.yzb_jucaidao.activity.serviceStore;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.ResourceDesignListResultBean;
import app.yzb.com.yzb_jucaidao.bean.ResourceDesignResultBean;
import app.yzb.com.yzb_jucaidao.bean.ServiceResultBean;
import app.yzb.com.yzb_jucaidao.bean.SubstationCityBean;
import app.yzb.com.yzb_jucaidao.bean.TeamAndCaseResultBean;
import app.yzb.com.yzb_jucaidao.bean.TeamBean;
import app.yzb.com.yzb_jucaidao.bean.WorkerTeamDetailsResultBean;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.HomeFragmentRecyclerBean;
import app.yzb.com.yzb_jucaidao.fragment.presenter.ServicePresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
import app.yzb.com.yzb_jucaidao.view.ServiceView;
import app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.CommonUrl;
import com.base.library.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/*
    资源库设计
* */
public class ResourcesDesignAct extends MvpActivity<ServiceView, ServicePresenter> implements ServiceView {

    /**
     * Set by the ViewBinder in ButterKnife.bind; these fields can only be used between the bind in
     * onCreate and the unbind in onDestroy.
     */
    RecyclerView homeFragmentRecycler;
    SmartRefreshLayout homeSrl;
    /**
     * Shown when the designer list is empty after a result with code "008" or "0", and hidden when
     * that list has rows.
     */
    LinearLayout cv_home_baopin;

    RecyclerView rv_hot;

    LinearLayout ll_design_case;
    LinearLayout ll_design_soft;

    TextView tv_resource_more;


    private Context mContext;
    /**
     * One title per grid cell; titlesButton[i] pairs with icons[i], so both arrays must keep the
     * same length, or initRecyclerData reads past the end of icons.
     */
    private String[] titlesButton = {"住宅设计", "工装设计", "软装设计", "平面设计", "园林设计", "灯光设计", "图纸深化", "3D设计"};

    private int[] icons = {R.drawable.icon_zzsj, R.drawable.icon_gzsj, R.drawable.icon_rzsj, R.drawable.icon_pmsj,
            R.drawable.icon_ylsj, R.drawable.icon_dgsj, R.drawable.icon_tzsh, R.drawable.icon_3dsj};

    private List<HomeFragmentRecyclerBean> recyclerBeans;
    private SingleReAdpt<HomeFragmentRecyclerBean> singleReAdpt;


    /**
     * Filled only by getDesignResourcesSuccuss; taps on designer rows read the id from this list
     * by position.
     */
    private List<TeamBean> designers = new ArrayList<>();
    /**
     * Written with its full name because the imported SingleReAdpt, from widget.recycler, is the
     * one used for the category grid.
     */
    private app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt designerAdapter;


    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_resource_design;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter(this);
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mContext = this;
        // Matched by the dissLoading call at the top of getDesignResourcesSuccuss.
        showLoading(mContext);
        // The success callback uses homeSrl and designerAdapter, and designerAdapter is only created
        // by initPackageRecycler below. The result has to arrive after onCreate returns.
        presenter.getDesignResources();
        initRefresh();
        initRecyclerData();

        initPackageRecycler();


    }

    /**
     * Handles clicks from the four views the ViewBinder connects. ll_design_case opens
     * MasterCaseActivity with caseType 2, ll_design_soft only shows a toast, and tv_resource_more
     * opens the list screen without a designType extra.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.ll_design_case:
                BaseUtils.with(mContext).put("caseType", 2).into(MasterCaseActivity.class);
                break;
            case R.id.ll_design_soft:

                Toast.makeText(getActivity(), "开发中，敬请期待~", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_resource_more:
                BaseUtils.with(mContext).into(ResourcesDesignListActivity.class);
                break;
        }
    }

    private void initRefresh() {
        // Load-more is turned off, so only pull-to-refresh starts a request here, and
        // getDesignResourcesSuccuss ends it with finishRefresh.
        homeSrl.setEnableLoadmore(false); //是否启用上拉加载功能
        homeSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {

                // Sends the same request as onCreate; when the answer has code "0", the whole
                // designer list is replaced.
                presenter.getDesignResources();

            }
        });
    }


    private void initPackageRecycler() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_hot.setLayoutManager(layoutManager);
        // Each row shows a designer's avatar, name, experience line, specialty and the picture of
        // their first case.
        designerAdapter = new app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt<TeamBean>(mContext, designers, R.layout.item_resource_design) {
            @Override
            public void BindAdapterData(BaseReHolder holder, final int postion, final TeamBean teamBean) {

                ImageView imgHead = holder.getView(R.id.imgHead);

                Glide
                        .with(mContext)
                        .load(CommonUrl.IMGOSS + "/" + teamBean.getHeadUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable
                                .default_materials_img)
                        .error(R.drawable.default_materials_img)
                        .into(imgHead);

                ((TextView) holder.getView(R.id.tvName)).setText(teamBean.getName());
                TextView tvName1 = holder.getView(R.id.tvName1);
                TextView tvName2 = holder.getView(R.id.tvName2);
                TextView iv_default = holder.getView(R.id.iv_default);
                ImageView iv_pic = holder.getView(R.id.iv_pic);
                // With workingYears 5 and caseNum 12 the text reads "从业5年|案例12套".
                tvName1.setText("从业" + teamBean.getWorkingYears() + "年" + "|" + "案例" + teamBean.getCaseNum() + "套");
                tvName2.setText("擅长：" + (StringUtil.isEmpty(teamBean.getDesignStyle()) ? " 无" : teamBean.getDesignStyle()));


                // A null or empty case list shows iv_default in place of the picture; otherwise
                // only the first case's main image is loaded. Both branches set both visibilities
                // because a recycled row keeps the state of its last use.
                if (teamBean.getCaseList() == null || teamBean.getCaseList().size() == 0) {
                    iv_default.setVisibility(View.VISIBLE);
                    iv_pic.setVisibility(View.GONE);
                } else {
                    iv_default.setVisibility(View.GONE);
                    iv_pic.setVisibility(View.VISIBLE);

                    if (teamBean.getCaseList().size() > 0) {

                        Glide
                                .with(mContext)
                                .load(CommonUrl.IMGOSS + "/" + teamBean.getCaseList().get(0).getMainImgUrl())
                                .asBitmap()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .placeholder(R.drawable
                                        .default_materials_img)
                                .error(R.drawable.default_materials_img)
                                .into(iv_pic);
                    }

                }


                // Tapping the avatar opens the same detail screen as tapping the row, with
                // workerType 2 and this designer's id.
                imgHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        BaseUtils.with(mContext)
                                .put("workerType", 2)
                                .put("id", teamBean.getId())
                                .into(WorkersDetailsAct.class);
                    }
                });


            }
        };
        rv_hot.setAdapter(designerAdapter);
        designerAdapter.setOnItemSingleClickListen(new app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {


                // position indexes designers, the same list the adapter binds, so the id
                // matches the tapped row.
                BaseUtils.with(mContext)
                        .put("workerType", 2)
                        .put("id", designers.get(position).getId())
                        .into(WorkersDetailsAct.class);


            }
        });


    }

    /**
     * Builds one HomeFragmentRecyclerBean per title from the two matching arrays, so index 0 pairs
     * 住宅设计 with icon_zzsj, then hands the list to initRecycler.
     */
    private void initRecyclerData() {


        recyclerBeans = new ArrayList<>();

        for (int i = 0; i < titlesButton.length; i++) {
            HomeFragmentRecyclerBean bean = new HomeFragmentRecyclerBean(icons[i], titlesButton[i]);
            recyclerBeans.add(bean);
        }

        initRecycler();

    }

    private void initRecycler() {
        // Four columns, so the eight categories make two full rows.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        homeFragmentRecycler.setLayoutManager(layoutManager);
        singleReAdpt = new SingleReAdpt<HomeFragmentRecyclerBean>(mContext, recyclerBeans, R.layout.home_fragment_item) {
            @Override
            public void BindAdapterData(app.yzb.com.yzb_jucaidao.widget.recycler.BaseReHolder holder, int postion, HomeFragmentRecyclerBean homeFragmentRecyclerBean) {
                TextView title = holder.getView(R.id.home_fragment_item_title);
                ImageView icon = holder.getView(R.id.home_fragment_item_icon);

                title.setText(homeFragmentRecyclerBean.getTitle());

                Glide.with(mContext).load(homeFragmentRecyclerBean.getIcon()).into(icon);

            }


        };
        homeFragmentRecycler.setAdapter(singleReAdpt);
        singleReAdpt.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Constant.key is read from shared preferences under "key" only while it is still
                // null, so a value already set is kept.
                if (Constant.key == null) {
                    Constant.key = SharedUtils.getString("key");
                }
                // Positions 0 to 7 map to designType position + 1, so tapping the third cell
                // (position 2) passes 3; any other position does nothing.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        BaseUtils.with(mContext)
                                .put("designType", position + 1)
                                .into(ResourcesDesignListActivity.class);
                        break;
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind sets the seven bound fields to null through the ViewBinder.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onToLogin() {

    }


    /**
     * Handles the answer to getDesignResources from both onCreate and pull-to-refresh. The error
     * code picks the branch, and a code other than "0", "008" or "015" only hides the loading
     * indicator.
     */
    @Override
    public void getDesignResourcesSuccuss(ResourceDesignResultBean resourceDesignResultBean) {
        dissLoading();
        // On "008" any running refresh is ended and designers is emptied, so cv_home_baopin is
        // always made visible in this branch.
        if (resourceDesignResultBean.getErrorCode().equals("008")) {

            if (homeSrl.isRefreshing()) {
                homeSrl.finishRefresh();
            }

            designers.clear();
            designerAdapter.notifyDataSetChanged();

            if (designers.size() == 0) {
                cv_home_baopin.setVisibility(View.VISIBLE);
            } else {
                cv_home_baopin.setVisibility(View.GONE);

            }

        } else if (resourceDesignResultBean.getErrorCode().equals("015")) {
            // On "015" a pending refresh or load-more is ended and a toast shown. The list is left
            // as it is.
            if (homeSrl.isRefreshing()) {
                homeSrl.finishRefresh();
            }
            if (homeSrl.isLoading()) {

                homeSrl.finishLoadmore();
            }
            ToastUtil.showToast("暂无更多数据");

        } else if (resourceDesignResultBean.getErrorCode().equals("0")) {

            // On "0" the designer list is replaced in place. designers has to stay the
            // same object because designerAdapter was built on it.
            if (homeSrl.isRefreshing()) {
                homeSrl.finishRefresh();
            } else if (homeSrl.isLoading()) {
                homeSrl.finishLoadmore();
            }

            designers.clear();
            // If getDesignerData returns three designers, three rows appear and cv_home_baopin is
            // hidden; an empty list shows it instead.
            designers.addAll(resourceDesignResultBean.getData().getDesignerData());
            designerAdapter.notifyDataSetChanged();
            cv_home_baopin.setVisibility(designers.size() == 0 ? View.VISIBLE : View.GONE);

        }
    }

    /**
     * This screen asks only for design resources, so it leaves the other ServiceView callbacks
     * empty.
     */
    @Override
    public void getDesignResourcesListSuccuss(ResourceDesignListResultBean resourceDesignListResultBean, int page) {

    }

    @Override
    public void getCitySuccuss(SubstationCityBean substationCityBean) {

    }

    @Override
    public void getTeamAndCaseSuccuss(TeamAndCaseResultBean teamAndCaseResultBean) {

    }

    @Override
    public void getWorkerTeamDetailsSuccuss(WorkerTeamDetailsResultBean workerTeamDetailsResultBean) {

    }

    @Override
    public void getServiceSuccuss(ServiceResultBean serviceResultBean) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

}
