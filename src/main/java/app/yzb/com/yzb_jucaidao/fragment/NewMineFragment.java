/*
 * Runs the account tab: a header with the cached worker's name, avatar and membership tier, an ad
 * banner, shortcut rows and a four-column tool grid, plus logout, mode switching and merchant
 * switching. onCreateView binds the views and calls initView, which requests ads, builds the grid
 * entries and wires pull-to-refresh. Presenter callbacks such as userInfoSuccuss,
 * getAdvListSuccess, getActivityIconSuccess and switchMerchantSuccess then update shared state and
 * redraw through initData, setBanner and the adapter. Most decisions read static state in Constant
 * (accountResult, loginType, key, userId), while SharedUtils and saveObjectUtils keep the login
 * flag, key, user type and saved account in storage. Grid positions depend on whether the
 * sales-mode entry was added, so the list builder, the cell binder and the click handler must stay
 * in step.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.Coupons.DiscountCouponsAct;
import app.yzb.com.yzb_jucaidao.activity.H5ActiveActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.NewMaterialsBuyer3Activity;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPictureServiceActivity;
import app.yzb.com.yzb_jucaidao.activity.buyer.BuyerConstructionActivity;
import app.yzb.com.yzb_jucaidao.activity.login.AuditingFailNewActivity;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.activity.login.RegisterBrandStep1NewActivity;
import app.yzb.com.yzb_jucaidao.activity.login.RegisterBrandStep2NewActivity;
import app.yzb.com.yzb_jucaidao.activity.login.RegisterServiceStep1NewActivity;
import app.yzb.com.yzb_jucaidao.activity.memberbenefits.ActivityCenterActivity;
import app.yzb.com.yzb_jucaidao.activity.mine.MembersRanklAct;
import app.yzb.com.yzb_jucaidao.activity.mine.MoreAct;
import app.yzb.com.yzb_jucaidao.activity.mine.MyInviteAct;
import app.yzb.com.yzb_jucaidao.activity.mine.MyInviteCodeAct;
import app.yzb.com.yzb_jucaidao.activity.mine.MyWalletActivity;
import app.yzb.com.yzb_jucaidao.activity.mine.NewVipCenterAct;
import app.yzb.com.yzb_jucaidao.activity.mine.OrderServiceAct;
import app.yzb.com.yzb_jucaidao.activity.mine.StaffInfoAct;
import app.yzb.com.yzb_jucaidao.activity.mine.SupplierPurchaseAct;
import app.yzb.com.yzb_jucaidao.activity.mine.presenter.JMessagePresenter;
import app.yzb.com.yzb_jucaidao.activity.mine.presenter.MerchantPresenter;
import app.yzb.com.yzb_jucaidao.activity.mine.view.IMerchantView;
import app.yzb.com.yzb_jucaidao.activity.order.MyOrderListAct;
import app.yzb.com.yzb_jucaidao.base.MvpFragment;
import app.yzb.com.yzb_jucaidao.bean.ActivityIconResult;
import app.yzb.com.yzb_jucaidao.bean.AdvBean;
import app.yzb.com.yzb_jucaidao.bean.AdvListResult;
import app.yzb.com.yzb_jucaidao.bean.CodeResult;
import app.yzb.com.yzb_jucaidao.bean.GrowResult;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.bean.OrderBean;
import app.yzb.com.yzb_jucaidao.bean.OrderRecordResult;
import app.yzb.com.yzb_jucaidao.bean.RankUtilsResults;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.bean.HomeFragmentRecyclerBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.OrderNumberBean;
import app.yzb.com.yzb_jucaidao.loader.GlideImageLoaderUtils;
import app.yzb.com.yzb_jucaidao.presenter.MinePresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.CallPhoneUtils;
import app.yzb.com.yzb_jucaidao.utils.ClipDataUtils;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.utils.GotoLoginUtil;
import app.yzb.com.yzb_jucaidao.utils.SharedPreferencesUtil;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;
import app.yzb.com.yzb_jucaidao.view.IMineView;
import app.yzb.com.yzb_jucaidao.view.MyBanner;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.CircleImageView;
import app.yzb.com.yzb_jucaidao.widget.NiceDialog;
import app.yzb.com.yzb_jucaidao.widget.ViewConvertListener;
import app.yzb.com.yzb_jucaidao.widget.ViewHolder;
import app.yzb.com.yzb_jucaidao.widget.recycler.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.base.library.Event.EventCenter;
import com.base.library.net.CommonUrl;
import com.base.library.net.GsonBaseProtocol;
import com.base.library.util.ActivityCollector;
import com.base.library.util.DateUtil;
import com.base.library.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.github.easyguide.EasyGuideManager;
import com.github.easyguide.client.ILayerController;
import com.github.easyguide.layer.CommonGuideLayer;
import com.github.easyguide.layer.Location;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jiguang.chat.utils.SharePreferenceManager;

import supplier.activity.SupplierOperatorActivity;

public class NewMineFragment extends MvpFragment<IMineView, MinePresenter> implements IMineView, IMerchantView {
    /**
     * Bound by NewMineFragment$$ViewBinder inside onCreateView and reset to null by
     * ButterKnife.unbind in onDestroyView, so these fields hold views only between those two
     * calls.
     */
    ImageView imgDesign;
    CircleImageView imghead;
    TextView tvName;
    TextView tv_rank;
    TextView layoutVipCenter;
    TextView layoutCituSta;
    TextView layoutNotify;
    ImageView imgNotifyPoint;
    RelativeLayout rlMyOrderPurchase;
    TextView layoutMyOrderPurchase;
    TextView layoutMyOrderService;
    RelativeLayout rlMyOrder;
    TextView layoutMyOrder;
    TextView layoutNews;
    SmartRefreshLayout refresh;
    TextView layoutInvitation;
    ImageView img_rank;
    RelativeLayout rl_banner;
    MyBanner banner;
    TextView layoutMaterials;
    RecyclerView rv_mine;
    TextView tv_validEndDate;

    /**
     * The hosting activity, captured in onCreateView before initView runs; the grid adapter, Glide
     * loads and SharedUtils.init calls all use it.
     */
    private Context mContext;
    private SingleReAdpt<OrderBean> adapter;
    private List<OrderBean> mList;
    /**
     * Gates the my-order row in onViewClicked: when false, the row shows a toast instead of
     * opening the order list.
     */
    private boolean isExist = true;
    /**
     * Indexed directly by the account's VIP type, so it covers types 0 to 7, with slots 0 and 6
     * holding the same drawable. A type outside that range throws inside initData's try block and
     * leaves tv_rank's background as it was.
     */
    private int[] nameBgArr = new int[]{R.drawable.bk_vip_name6,
            R.drawable.bk_vip_name1,
            R.drawable.bk_vip_name2,
            R.drawable.bk_vip_name3,
            R.drawable.bk_vip_name4,
            R.drawable.bk_vip_name5,
            R.drawable.bk_vip_name6,
            R.drawable.bk_vip_name7
    };
    /**
     * Ads for the banner, replaced wholesale by getAdvListSuccess. setBanner builds its URL list
     * from it, and the banner click handler indexes it by the clicked position, so it must match
     * the images last handed to the banner.
     */
    private List<AdvBean> imagesAdv = new ArrayList<>();
    /**
     * Copy of the stored login flag, read again each time the fragment's hidden state changes.
     */
    boolean isLogin;

    public static boolean hasUnreadMsg = false;
    /**
     * Grid entries built once in initView: six when the sales-mode entry is present, five
     * otherwise. The binder's position-1 check, the click handler's shift and the size-4 lookup of
     * the activity-center entry all rely on those counts.
     */
    private List<HomeFragmentRecyclerBean> recyclerBeans;
    private app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt<HomeFragmentRecyclerBean> singleReAdpt;
    /**
     * Copied into the activity-center entry only while initView builds the list, so it must be set
     * before onCreateView; later changes reach the grid only through getActivityIconSuccess.
     */
    private String hasNewActive;

    public void setHasNewActive(String hasNewActive) {
        this.hasNewActive = hasNewActive;
    }

    private EasyGuideManager easyGuideManager;
    /**
     * 1 comes from the dialog's left option and 2 from its right. The merchant callbacks map 1 to
     * user type 2 and the brand registration screens, and 2 to user type 99 and the service ones.
     */
    private int merchantType;

    @Override
    public MinePresenter createPresenter() {
        // Built on the hosting activity; its results come back through the IMineView callbacks in
        // this class.
        return new MinePresenter(getActivity());
    }

    @Override
    public void getVipGrowFail(String message) {

    }

    @Override
    public void getVipGrowSuccuss(GrowResult result) {
        if (Constant.accountResult != null && Constant.accountResult.getData() != null) {
            if (result != null && result.getBody() != null) {
            }
        }
    }

    @Override
    public void getAdvListFail(String message) {

    }

    /**
     * Result of the pull-to-refresh user-info request. The spinner stops first whatever the code;
     * getErrorCode() must not be null, because equals is called on it.
     */
    @Override
    public void userInfoSuccuss(LoginResult accountResult) {
        if (refresh.isRefreshing()) {
            refresh.finishRefresh();
        }
        // Success: the login flag, phone and key go into the "loginType" store. The account
        // replaces Constant.accountResult and is saved under "userData"/"user", the same keys
        // refreshData reads back, before initData redraws the header.
        if (accountResult.getErrorCode().equals("0")) {
            SharedUtils.init(getActivity(), "loginType");
            SharedUtils.put("isLogin", true);
            SharedUtils.put("phone", accountResult.getData().getWorker().getMobile());
            SharedUtils.put("key", Constant.key);
            Constant.accountResult = accountResult;
            saveObjectUtils.putBean(getActivity(), "userData", accountResult, "user");
            initData();
        } else if (accountResult.getErrorCode().equals("018")) {
            dissLoading();
            TipDialogUtils.init(getActivity(), getActivity().getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("您的公司会员已过期，请联系管理员前往后台续费！")
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            ActivityCollector.finishAll();
                            SharedUtils.init(getActivity(), "loginType");
                            SharedUtils.put("isLogin", false);
                            Constant.accountResult = null;
                            BaseUtils.with(getActivity()).into(NewLoginIndexActivity.class);
                            dialog.dismiss();
                        }
                    }).show(true);
        } else if (accountResult.getErrorCode().equals("019")) {
            dissLoading();
            TipDialogUtils.init(getActivity(), getActivity().getSupportFragmentManager())
                    .setTitle("提示", true)
                    .setContest("您的公司暂未开通会员，请前往后台交费后使用，详情请咨询当地合伙人(电话:"
                            + accountResult.getData().getCityMobile()
                            + ")")
                    .setBottomtest("确定")
                    .setShowBottom(true)
                    .setShowChoiceBtn(false)
                    .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                        @Override
                        public void bottomListen(BaseNiceDialog dialog) {
                            ActivityCollector.finishAll();
                            SharedUtils.init(getActivity(), "loginType");
                            SharedUtils.put("isLogin", false);
                            Constant.accountResult = null;
                            BaseUtils.with(getActivity()).into(NewLoginIndexActivity.class);
                            dialog.dismiss();
                        }
                    }).show(true);
        }
        // Runs for every code, including codes no branch handles, so the materials entry follows
        // whatever account is cached at this moment.
        refreshStatus();
    }

    @Override
    public void getCodeFail(String message) {

    }

    @Override
    public void getCodeSuccuss(CodeResult code) {

    }

    @Override
    public void getOrderListFail(String message) {

    }

    @Override
    public void getOrderListSuccuss(OrderNumberBean myOrderBean) {

    }

    @Override
    public void getRankNumFail(String message) {

    }

    @Override
    public void getRankNumSuccuss(RankUtilsResults result) {

    }

    @Override
    public void getTradingRecordListFail(String message) {

    }

    /**
     * Updates the activity-center entry with the server's icon and new-activity flag. Nothing
     * changes unless the code is "0" and data is present.
     */
    @Override
    public void getActivityIconSuccess(ActivityIconResult result) {
        if (result.getErrorCode().equals("0")) {
            if (result.getData() == null) {
                return;
            }
            String activityIconImg = result.getData().getActivityIconImg();
            String hasNewActive = result.getData().getHasNewActive();
            // recyclerBeans is null until initView runs, so a response that arrives before then is
            // dropped.
            if (recyclerBeans != null) {
                // The activity-center entry is the fourth from the end, with or without the
                // sales-mode entry.
                recyclerBeans.get(recyclerBeans.size() - 4).setIconUrl(activityIconImg);
                recyclerBeans.get(recyclerBeans.size() - 4).setHasNewActive(hasNewActive);
                singleReAdpt.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getTradingRecordListSuccuss(OrderRecordResult result) {

    }

    /**
     * A result without ads (null data or an empty list) clears imagesAdv so that setBanner hides
     * the banner. When data is present, getMyList() itself must not be null.
     */
    @Override
    public void getAdvListSuccess(AdvListResult result) {
        if (result.getData() != null && result.getData().getMyList().size() > 0) {
            imagesAdv.clear();
            imagesAdv.addAll(result.getData().getMyList());
        } else {
            imagesAdv.clear();
        }
        setBanner();
    }

    /**
     * The materials entry is visible only when loginType is 1, an account is cached, its job type
     * is neither 999 nor 4, and the cost-money flag's string form is "1". For example, loginType 1
     * with job type 2 and flag 1 shows it; the same account with job type 4 hides it. getData() is
     * assumed non-null once an account exists.
     */
    private void refreshStatus() {
        if (Constant.loginType == 1) {
            if (Constant.accountResult != null && Constant.accountResult.getData().getWorker().getJobType() != 999
                    && Constant.accountResult.getData().getWorker().getJobType() != 4) {
                if (Constant.accountResult.getData().getWorker().getCostMoneyLookFlag() != null
                        && Constant.accountResult.getData().getWorker().getCostMoneyLookFlag().toString().equals("1")) {
                    layoutMaterials.setVisibility(View.VISIBLE);
                } else {
                    layoutMaterials.setVisibility(View.GONE);
                }
            } else {
                layoutMaterials.setVisibility(View.GONE);
            }
        } else {
            layoutMaterials.setVisibility(View.GONE);
        }
    }

    public void setNoticeMsg() {
    }

    /**
     * Re-checked on every resume because switchMode and the user-info callback change loginType
     * and the cached account while the fragment stays alive.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshStatus();
    }

    /**
     * Redraws the header from Constant.accountResult and always ends with setBanner. The
     * activity-icon request goes out first, even when no account is cached; the header is filled
     * only when the account has a store.
     */
    @Override
    protected void initData() {
        presenter.getActivityIcon();
        SharedUtils.init(mContext, "loginType");
        if (Constant.accountResult != null) {
            if (Constant.accountResult.getData().getStore() != null) {
                tvName.setText(Constant.accountResult.getData().getStore().getName());
                tvName.setText(Constant.accountResult.getData().getWorker().getRealName());
                // Sex 2 picks the female default avatar and any other value the round default. The
                // chosen drawable serves as both Glide's placeholder and its error image, and the
                // URL is IMGOSS, a slash, then the head path.
                int def = Constant.accountResult.getData().getWorker().getSex() == 2 ? R.drawable.img_customer_def_woman : R.drawable.default_round;
                Glide.with(mContext).load(CommonUrl.IMGOSS + "/" + Constant.accountResult.getData().getWorker().getHeadUrl())
                        .error(def).placeholder(def).dontAnimate().into(imghead);
                // Any exception here is swallowed, such as a missing VIP record, an unparsable end
                // date or a type outside nameBgArr. That background or date text is left
                // unchanged, and execution moves on to the tier switch.
                try {
                    tv_rank.setBackgroundResource(nameBgArr[Constant.accountResult.getData().getYzbVip().getVipType()]);
                    // The end-date string is parsed and written back as year/month/day with
                    // slashes, followed by the expiry suffix.
                    String str = DateUtil.date2Str(DateUtil.str2Date(Constant.accountResult.getData().getYzbVip().getValidEndDate()), "yyyy/MM/dd");
                    tv_validEndDate.setText(str + "到期");
                } catch (Exception e) {

                }

                // Types 0 to 7 set both the badge image and the tier label; any other value leaves
                // both as they were. Type 2 also replaces the background taken from nameBgArr[2]
                // with bk_vip_name1.
                switch (Constant.accountResult.getData().getYzbVip().getVipType()) {
                    case 0:
                        img_rank.setImageResource(R.drawable.icon_hz_tyhy);
                        tv_rank.setText("体验会员");
                        break;
                    case 1:
                        img_rank.setImageResource(R.drawable.pthy);
                        tv_rank.setText("普通会员");
                        break;
                    case 2:
                        img_rank.setImageResource(R.drawable.zjhy);
                        tv_rank.setText("中级会员");
                        tv_rank.setBackgroundResource(R.drawable.bk_vip_name1);
                        break;
                    case 3:
                        img_rank.setImageResource(R.drawable.viphy);
                        tv_rank.setText("VIP会员");
                        break;
                    case 4:
                        img_rank.setImageResource(R.drawable.bjhy);
                        tv_rank.setText("白金会员");
                        break;
                    case 5:
                        img_rank.setImageResource(R.drawable.zshy);
                        tv_rank.setText("钻石会员");
                        break;
                    case 6:
                        img_rank.setImageResource(R.drawable.jzhy);
                        tv_rank.setText("金钻会员");
                        break;
                    case 7:
                        img_rank.setImageResource(R.drawable.zzhy);
                        tv_rank.setText("至尊会员");
                        break;

                }
            }
        }
        // Runs even without an account, so the banner always reflects the current imagesAdv.
        setBanner();
    }

    /**
     * An empty imagesAdv hides the whole banner row. Otherwise each ad becomes IMGOSS + "/" + its
     * image path, in list order, so banner position i shows ad i.
     */
    private void setBanner() {
        if (imagesAdv.size() == 0) {
            rl_banner.setVisibility(View.GONE);
        } else {
            rl_banner.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();
            for (int i = 0; i < imagesAdv.size(); i++) {
                list.add(CommonUrl.IMGOSS + "/" + imagesAdv.get(i).getAdvertImg());
            }
            banner.setImages(list);
            banner.setImageLoader(new GlideImageLoaderUtils());
            //设置banner样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置点击事件
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The share option shows only when whetherCanShare is "2"; an empty link makes
                    // the click do nothing.
                    boolean isShowShare = TextUtils.equals("2", imagesAdv.get(position).getWhetherCanShare());
                    if (!StringUtil.isEmpty(imagesAdv.get(position).getAdvertLink())) {
                        BaseUtils.with(getActivity())
                                .put("url", imagesAdv.get(position).getAdvertLink())
                                .put("isShowShare", isShowShare)
                                .into(H5ActiveActivity.class);
                    }
                }
            });

            //banner设置方法全部调用完毕时最后调用
            banner.start();
        }
    }

    /**
     * Requests ads with an empty parameter map; the answer arrives in getAdvListSuccess or
     * getAdvListFail.
     */
    private void getAdvList() {
        HashMap<String, Object> map = new HashMap<>();
        presenter.getAdvList(map);
    }

    /**
     * Reloads the session from storage rather than the network. With the login flag set, the
     * account saved by userInfoSuccuss and the stored key are restored and drawn; without it, the
     * login prompt opens. The spinner is stopped in both branches.
     */
    public void refreshData() {
        SharedUtils.init(mContext, "loginType");
        if (SharedUtils.getBoolean("isLogin")) {
            Constant.accountResult = (LoginResult) saveObjectUtils.getBean(mContext, "userData", "user");
            Constant.key = SharedUtils.getString("key");
            initData();
            refresh.finishRefresh();
        } else {
            GotoLoginUtil.dialog = null;
            GotoLoginUtil.gotoLogin(mContext);
            refresh.finishRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Order matters here. The base class inflates the layout, and binding must come before
     * initView touches any view field. mContext must also be set before initView, whose grid
     * adapter and refresh listener use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        mContext = getActivity();
        initView();
        // The first-run guide is for loginType 4 only and is skipped once the guide's next button
        // has stored "isOpenGuide" as true.
        if (Constant.loginType == 4 && !SpUtils.getInstance(getActivity()).getBoolean("isOpenGuide")) {
            if (easyGuideManager == null) {
                // Posted 300 ms later rather than built now: getLayer0 reaches grid item 1 through
                // findViewByPosition, which returns null for items not yet laid out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        easyGuideManager = new EasyGuideManager(getActivity())
                                .addLayer(getLayer0());
                        easyGuideManager.show();
                    }
                }, 300);
            }
        }
        return v;
    }

    /**
     * One guide layer with three highlights, each paired with a hint view. The my-order and
     * purchase-order texts get hints to their right; the icon of grid item 1 gets a hint above,
     * left-aligned and offset 80 by 20.
     */
    private CommonGuideLayer getLayer0() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layer_multi_43, null);
        CommonGuideLayer commonGuideLayer = new CommonGuideLayer(getActivity())
                .addHighlightTarget(layoutMyOrder)
                .withExtraView(LayoutInflater.from(getActivity()).inflate(R.layout.layer_multi_40, null), 0, 0, Location.TO_RIGHT)
                .addHighlightTarget(layoutMyOrderPurchase)
                .withExtraView(LayoutInflater.from(getActivity()).inflate(R.layout.layer_multi_41, null), 0, 0, Location.TO_RIGHT)
                .addHighlightTarget(rv_mine.getLayoutManager().findViewByPosition(1).findViewById(R.id.imgHead))
                .withExtraView(view, 80, 20, Location.TO_TOP,Location.ALIGN_LEFT);

        // The hint's next button ends the guide for good: it stores isOpenGuide, posts event 1284,
        // clears first_open and dismisses the manager, which the delayed runnable must already
        // have set.
        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                SpUtils.getInstance(getActivity()).putBoolean("isOpenGuide",true);
                EventBus.getDefault().post(new EventCenter<>(1284));
                SharedPreferencesUtil.putBoolean(getActivity(), "first_open", false);
                easyGuideManager.dismiss();
            }
        });
        commonGuideLayer
                .setOnLayerClickListener(new CommonGuideLayer.OnLayerClickListener() {
                    @Override
                    public void onClick(int layerPosition, ILayerController layerController) {
                    }
                })
                .setOnHighLightDrawListener(new CommonGuideLayer.OnHighLightDrawListener() {
                    // Positions 0 and 1 are cut out as rounded rectangles with radius 10.
                    // Positions 2 and 3 become circles with a radius of half the larger side plus
                    // 10, so a 60 by 40 highlight gets a circle of radius 40 at its centre. Any
                    // other position draws nothing.
                    @Override
                    public void onDraw(int layerPosition, Rect highRect, Canvas canvas, Paint dstPaint) {
                        if (layerPosition == 0 || layerPosition == 1) {
                            RectF rectF = new RectF(highRect);
                            canvas.drawRoundRect(rectF, 10, 10, dstPaint);
                        } else if (layerPosition == 2 || layerPosition == 3){
                            int cenX = (highRect.left + highRect.right) / 2;
                            int cenY = (highRect.top + highRect.bottom) / 2;
                            canvas.drawCircle(cenX, cenY, Math.max((highRect.right - highRect.left) / 2, (highRect.bottom - highRect.top) / 2) + 10, dstPaint);
                        }

                    }
                });
        return commonGuideLayer;
    }


    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.new_fragment_mine;
    }

    @Override
    protected void onFragmentFirstVisible() {
    }

    @Override
    protected void initListener() {

    }

    /**
     * From here until the next onCreateView, the bound view fields are null again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Re-reads the session only when the fragment becomes visible and the stored login flag is
     * set.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isLogin = SharedUtils.getBoolean("isLogin");
        if (!hidden && isLogin) {
            refreshData();
        }
    }

    /**
     * Event code 35 opens the logout confirmation; other codes are ignored here.
     */
    @Override
    protected void onReceiverEvent(EventCenter event) {
        if (event.getEventCode() == 35) {
            ExitAPP();
        }
    }

    @Override
    public boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs once per view creation: it starts the ad request, applies the same materials rule as
     * refreshStatus, builds the grid entries and hooks up pull-to-refresh. initRecycler comes last
     * because its adapter takes recyclerBeans.
     */
    private void initView() {
        getAdvList();
        if (Constant.loginType == 1) {
            if (Constant.accountResult != null && Constant.accountResult.getData().getWorker().getJobType() != 999
                    && Constant.accountResult.getData().getWorker().getJobType() != 4) {
                if (Constant.accountResult.getData().getWorker().getCostMoneyLookFlag() != null
                        && Constant.accountResult.getData().getWorker().getCostMoneyLookFlag().toString().equals("1")) {
                    layoutMaterials.setVisibility(View.VISIBLE);
                } else {
                    layoutMaterials.setVisibility(View.GONE);
                }
            } else {
                layoutMaterials.setVisibility(View.GONE);
            }
        } else {
            layoutMaterials.setVisibility(View.GONE);
        }
        if (Constant.loginType == 4) {
            layoutCituSta.setVisibility(View.GONE);
        } else {
            layoutCituSta.setVisibility(View.GONE);
        }

        // Entry order is fixed and the click positions depend on it. The sales-mode entry is
        // present with no account or for job type 999 or 4, as the binder's mode label expects;
        // without it every later entry sits one place earlier.
        recyclerBeans = new ArrayList<>();
        recyclerBeans.add(new HomeFragmentRecyclerBean(R.drawable.icon_dz, "地址管理"));
        // For example, job type 4 gives the six-entry list 地址管理, 销售模式, 活动中心, 我的钱包, 领券中心, 商户系统; job
        // type 2 gives the same list without 销售模式.
        if (Constant.accountResult == null || Constant.accountResult.getData().getWorker().getJobType() == 999 || Constant.accountResult.getData().getWorker().getJobType() == 4) {
            recyclerBeans.add(new HomeFragmentRecyclerBean(R.drawable.icon_xsms, "销售模式"));
        }
        HomeFragmentRecyclerBean recyclerBean = new HomeFragmentRecyclerBean(R.mipmap.icon_activity_center, "活动中心");
        recyclerBean.setHasNewActive(hasNewActive);
        recyclerBeans.add(recyclerBean);
        recyclerBeans.add(new HomeFragmentRecyclerBean(R.drawable.icon_wdqb, "我的钱包"));
        recyclerBeans.add(new HomeFragmentRecyclerBean(R.drawable.icon_wddjq, "领券中心"));
        recyclerBeans.add(new HomeFragmentRecyclerBean(R.drawable.icon_shxt, "商户系统"));
        // Load-more is turned off, so the layout only supports pull-down refresh.
        refresh.setEnableAutoLoadmore(false);
        refresh.setEnableLoadmore(false);
        // When logged in, pull-down refresh re-fetches user info with the cached worker id and
        // key, then ads and the activity icon; userInfoSuccuss stops the spinner. With the flag
        // set, an account is assumed to be cached. When logged out, it prompts login, stops the
        // spinner at once and re-applies the materials rule.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                SharedUtils.init(mContext, "loginType");
                if (SharedUtils.getBoolean("isLogin")) {
                    presenter.getUserInfo(Constant.accountResult.getData().getWorker().getId(), Constant.key);
                    getAdvList();
                    presenter.getActivityIcon();
                } else {
                    GotoLoginUtil.gotoLogin(mContext);
                    refresh.finishRefresh();
                    refreshStatus();
                }
            }
        });
        initRecycler();
    }

    /**
     * Four columns: six entries fill one row and two cells of the next, and five entries fill one
     * row and one cell.
     */
    private void initRecycler() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv_mine.setLayoutManager(gridLayoutManager);
        singleReAdpt = new app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt<HomeFragmentRecyclerBean>(mContext, recyclerBeans, R.layout.item_mine_tools) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, HomeFragmentRecyclerBean data) {
                TextView tvTitle = holder.getView(R.id.tvName);
                ImageView img = holder.getView(R.id.imgHead);
                ImageView iv_noticePoint = holder.getView(R.id.item_point_icon);

                // The sales-mode entry at position 1 never shows the new-activity dot. Its title is
                // a mode label when the account is missing or the job type is 999 or 4: the label
                // reads "销售模式" in mode 1 and "切换模式" otherwise.
                if (position == 1 && recyclerBeans.size() == 6) {
                    if (Constant.accountResult == null
                            || Constant.accountResult.getData().getWorker().getJobType() == 999
                            || Constant.accountResult.getData().getWorker().getJobType() == 4
                    ) {
                        if (Constant.loginType == 1) {
                            tvTitle.setText("销售模式");
                        } else {
                            tvTitle.setText("切换模式");
                        }
                    }
                    iv_noticePoint.setVisibility(View.INVISIBLE);
                } else {
                    // The dot shows only for the flag "1"; null, empty or any other value hides
                    // it. Tapping the activity-center entry sets the flag to "" to clear it.
                    if (!TextUtils.isEmpty(data.getHasNewActive()) && TextUtils.equals("1", data.getHasNewActive())) {
                        iv_noticePoint.setVisibility(View.VISIBLE);
                    } else {
                        iv_noticePoint.setVisibility(View.INVISIBLE);
                    }
                    tvTitle.setText(data.getTitle());
                }
                // A server icon URL is loaded with the entry's local drawable passed as fallback;
                // without a URL, the local drawable is shown directly.
                if (!TextUtils.isEmpty(data.getIconUrl())) {
                    GlideUtils.load(mContext, data.getIconUrl(), img, data.getIcon(), data.getIcon());
                } else {
                    img.setImageResource(data.getIcon());
                }

            }
        };
        rv_mine.setAdapter(singleReAdpt);
        singleReAdpt.setOnItemSingleClickListen(new app.yzb.com.yzb_jucaidao.widget.recycler.SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Without the sales-mode entry, positions after the first map one place on.
                if (position > 0 && recyclerBeans.size() == 5) {
                    position++;
                }
                // Example: in a five-entry list, tapping position 3 (领券中心) becomes 4 and opens the
                // coupons screen; position 0 never shifts.
                switch (position) {
                    case 0:
                        BaseUtils.with(getActivity())
                                .put("fromWhere", 0)
                                .put("isAddressManage", true)
                                .into(BuyerConstructionActivity.class);
                        break;
                    // Offers the other mode: loginType 1 asks about 采购下单, and any other loginType
                    // asks about 客户下单.
                    case 1:
                        if (Constant.loginType == 1) {
                            switchMode("采购下单");
                        } else {
                            switchMode("客户下单");
                        }
                        break;
                    case 2:
                        BaseUtils.with(getActivity()).into(ActivityCenterActivity.class);
                        // Clears the new-activity flag through the same size-4 index that
                        // getActivityIconSuccess uses, then redraws the grid.
                        recyclerBeans.get(recyclerBeans.size() - 4).setHasNewActive("");
                        singleReAdpt.notifyDataSetChanged();
                        break;
                    case 3:
                        myWallet();
                        break;
                    case 4:
                        BaseUtils.with(getActivity()).into(DiscountCouponsAct.class);
                        break;
                    case 5:
                        selectBrandOrService();
                        break;
                }
            }
        });
    }

    /**
     * Brand-or-service chooser at 80% width with a 0.3 dim. Each option dismisses the dialog
     * before starting the switch: left with type 1, right with type 2.
     */
    private void selectBrandOrService() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_select_brand_service)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        LinearLayout ll_left = holder.getView(R.id.ll_left);
                        LinearLayout ll_right = holder.getView(R.id.ll_right);
                        ll_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                switchMerchant(1);
                            }
                        });

                        ll_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                switchMerchant(2);
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setWidthF(0.8)
                .setShowBottom(false)
                .show(getFragmentManager());
    }

    /**
     * The chosen type is kept in merchantType for the callbacks. A separate MerchantPresenter, not
     * the fragment's MinePresenter, sends it as "1" or "2" and reports back through
     * switchMerchantSuccess or switchMerchantFail.
     */
    private void switchMerchant(int type) {
        merchantType = type;
        MerchantPresenter presenter = new MerchantPresenter(getActivity());
        presenter.attachView(this);
        presenter.switchMerchant(type + "");
    }

    private void myWallet() {
        BaseUtils.with(getActivity()).into(MyWalletActivity.class);
    }

    /**
     * Confirming calls the server logout first. With no cached account, it only opens the login
     * screen and finishes the tracked activities. Otherwise it also posts event 34, clears the
     * login flag and account, logs out of chat and cancels notifications before doing the same.
     */
    private void ExitAPP() {
        TipDialogUtils.init(mContext,getActivity().getSupportFragmentManager())
                .setRightContest("确定")
                .setTitle("退出登录", true)
                .setContest("是否确定退出当前登录账号？")
                .setLeftContest("取消")
                .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                    @Override
                    public void btnLeft(BaseNiceDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void btnRight(BaseNiceDialog dialog) {
                        dialog.dismiss();
                        presenter.loginOut();
                        if (Constant.accountResult==null){
                            BaseUtils.with(mContext).put("fromType",1).into(NewLoginIndexActivity.class);
                            ActivityCollector.finishAll();
                        }else {
                            EventBus.getDefault().post(new EventCenter<>(34));
                            SharedUtils.init(mContext, "loginType");
                            SharedUtils.put("isLogin", false);
                            Constant.accountResult = null;
                            Logout();//清理缓存
                            cancelNotification();//取消所有通知
                            BaseUtils.with(mContext).put("fromType",1).into(NewLoginIndexActivity.class);
                            ActivityCollector.finishAll();
                        }

                    }
                }).show(false);
    }


    /**
     * Before logging out of chat, the current chat user's name and, when present, avatar path are
     * cached; with no chat user, nothing is done.
     */
    public void Logout() {
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo == null) {
            return;
        }
        SharePreferenceManager.setCachedUsername(myInfo.getUserName());
        if (null != myInfo.getAvatarFile()) {
            SharePreferenceManager.setCachedAvatarPath(myInfo.getAvatarFile().getAbsolutePath());
        }
        JMessageClient.logout();
    }

    /**
     * Cancels every notification this app has posted; getActivity() must be non-null, so the
     * fragment has to be attached.
     */
    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager) this.getActivity().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    private void getRankResult() {
        presenter.getRankValue();
    }

    /**
     * Single click target for every listener the binder installs; ids without a case do nothing.
     * The head and materials entries require a cached account and show a login toast otherwise.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgDesign:
                BaseUtils.with(mContext).into(MoreAct.class);
                break;
            case R.id.imghead:
                if (Constant.accountResult==null){
                    ToastUtils.show("您还未登录，请先登录！");
                    return;
                }
                BaseUtils.with(mContext).into(StaffInfoAct.class);
                break;
            case R.id.tv_rank:
                BaseUtils.with(mContext).into(MembersRanklAct.class);
                break;
            case R.id.layoutVipCenter:
                BaseUtils.with(getActivity()).into(NewVipCenterAct.class);
                break;
            case R.id.layoutCituSta:
                BaseUtils.with(getActivity()).into(SupplierOperatorActivity.class);
                break;
            case R.id.rlMyOrderPurchase:
                BaseUtils.with(getActivity()).into(SupplierPurchaseAct.class);
                break;
            case R.id.layoutMyOrderService:
                BaseUtils.with(getActivity()).into(OrderServiceAct.class);
                break;
            case R.id.rlMyOrder:
                if (!isExist) {
                    ToastUtils.show("暂无订单记录");
                    return;
                }
                BaseUtils.with(getActivity()).into(MyOrderListAct.class);
                break;
            case R.id.layoutNews:
                BaseUtils.with(getActivity()).into(MyInviteAct.class);
                break;
            case R.id.layoutInvitation:
                BaseUtils.with(mContext).into(MyInviteCodeAct.class);
                break;
            case R.id.layoutMaterials:
                if (Constant.accountResult==null){
                    ToastUtils.show("您还未登录，请先登录！");
                    return;
                }
                BaseUtils.with(mContext).into(NewMaterialsBuyer3Activity.class);
                break;
        }
    }

    /**
     * Confirming flips loginType between 1 and 4, opens the matching home screen and stores the
     * new value as "uersType". Any loginType other than 1 switches to 1.
     */
    private void switchMode(String name) {
        TipDialogUtils.init(mContext, getActivity().getSupportFragmentManager())
                .setRightContest("确定")
                .setTitle("切换模式", false)
                .setContest("是否切换到\"" + name + "\"模式？")
                .setLeftContest("取消")
                .setTipDialogListen(new TipDialogUtils.tipDialogListen() {
            @Override
            public void btnLeft(BaseNiceDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void btnRight(BaseNiceDialog dialog) {
                dialog.dismiss();
                if (Constant.loginType == 1) {
                    Constant.loginType = 4;
                    BaseUtils.with(getActivity()).into(HomeBuyerActivity.class);
                    SharedUtils.put("uersType", 4);
                } else {
                    Constant.loginType = 1;
                    BaseUtils.with(getActivity()).into(HomeActivity.class);
                    SharedUtils.put("uersType", 1);
                }
                // A pending to-do flag is handed from HomeActivity to HomeBuyerActivity whichever
                // way the switch goes.
                if (HomeActivity.hasToDo) {
                    HomeBuyerActivity.hasNoReadToDo = true;
                    HomeActivity.hasToDo = false;
                }
            }
        }).show(false);
    }

    /**
     * Full-width bottom dialog for one contact: cancel closes it, and call, copy and save each act
     * on the given phone (and name) before closing.
     */
    private void showCallDialog(final String phone, final String name) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_call_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvName = holder.getView(R.id.tvName);
                        TextView tvPhone = holder.getView(R.id.tvPhone);
                        TextView tvCance = holder.getView(R.id.tvCance);
                        TextView tvCall = holder.getView(R.id.tvCall);
                        TextView tvCopy = holder.getView(R.id.tvCopy);
                        TextView tvSave = holder.getView(R.id.tvSave);
                        tvName.setText(name);
                        tvPhone.setText(phone);
                        tvCance.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        tvCall.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                callPhone(phone);
                                dialog.dismiss();
                            }
                        });
                        tvCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipDataUtils.getInstance(mContext).copy(phone);
                                dialog.dismiss();
                            }
                        });
                        tvSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                saveAddressBook(phone, name);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setWidth(1)
                .setShowBottom(true)
                .show(getFragmentManager());
    }

    /**
     * Without CALL_PHONE granted, no call is made. If a rationale is due, the user only gets a
     * toast; otherwise permission is requested with code 9. The call happens only when permission
     * is already granted.
     */
    private void callPhone(String phone) {
        //6.0以上需要申请权限--------START
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CALL_PHONE)) {
                ToastUtils.show("未得到权限允许，请授权！");
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 9);
            }
        } else {
            CallPhoneUtils.callPhone(phone, getActivity());
        }
    }

    /**
     * All three permissions must be granted. If any one is missing, all three are requested
     * together with code 10 and nothing is saved on this tap.
     */
    private void saveAddressBook(String phone, String name) {
        //6.0以上需要申请权限--------START
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS},
                    10);
        } else {
            CallPhoneUtils.saveAddressBook(phone, name, getActivity());
        }
    }

    /**
     * Ignores a null result and any error code without a case. Code 0 stores user type 2 for
     * merchantType 1 or 99 for 2, then the new key and user id.
     */
    @Override
    public void switchMerchantSuccess(NewLoginServiceResult result) {
        if (result == null) {
            return;
        }
        switch (result.getErrorCode()) {
            case "0":
                if (merchantType == 1) {
                    SharedUtils.put("uersType", 2);
                } else if (merchantType == 2) {
                    SharedUtils.put("uersType", 99);
                }
                // Saves Constant.userId before the response's id overwrites it below, so "userId"
                // holds the id from before the switch.
                SpUtils.getInstance(getActivity()).putString("userId", Constant.userId);
                SharedUtils.put("key", result.getData().getAccessToken());
                // Constant.isGys is set and chat user info is fetched only after the new key and
                // user id are in place.
                Constant.isGys = true;
                Constant.key = result.getData().getAccessToken();
                Constant.userId = result.getData().getUserId();
                new JMessagePresenter(getActivity()).getUserInfo();
                break;
            case "10000":// 新用户
                // Skipped when the fragment is no longer attached, since getActivity() would then
                // be null.
                if (!isAdded()) {
                    return;
                }
                if (merchantType == 1) {
                    BaseUtils.with(getActivity()).into(RegisterBrandStep1NewActivity.class);
                } else if (merchantType == 2) {
                    BaseUtils.with(getActivity()).into(RegisterServiceStep1NewActivity.class);
                }
                break;
            // Code 21 only shows an awaiting-review notice with a single confirm button.
            case "21":
                dissLoading();
                TipDialogUtils.init(getActivity(), getFragmentManager())
                        .setTitle("提示", true)
                        .setContest("资料已上传，请耐心等待审核!")
                        .setBottomtest("确定")
                        .setShowBottom(true)
                        .setShowChoiceBtn(false)
                        .setBottomListen(new TipDialogUtils.bottomCheckListen() {
                            @Override
                            public void bottomListen(BaseNiceDialog dialog) {
                                dialog.dismiss();
                            }
                        }).show(true);
                break;
            case "22"://审核失败
                // The audit type follows the stored user-type scheme: 2 for merchantType 1, 99 for
                // 2, and 0 if neither was chosen.
                int auditType;
                if (merchantType == 1) {
                    auditType = 2;
                } else if (merchantType == 2) {
                    auditType = 99;
                } else {
                    auditType = 0;
                }
                BaseUtils.with(getActivity())
                        .put("type", auditType)
                        .put("NewLoginResult", result.getData())
                        .into(AuditingFailNewActivity.class);
                break;
            case "23"://重新上传
                // Both re-upload screens get type 1 and the server data; any other merchantType
                // opens nothing.
                if (merchantType == 1) {
                    BaseUtils.with(getActivity())
                            .put("type", 1)
                            .put("NewLoginResult", result.getData())
                            .into(RegisterBrandStep2NewActivity.class);

                } else if (merchantType == 2) {
                    BaseUtils.with(getActivity())
                            .put("type", 1)
                            .put("NewLoginResult", result.getData())
                            .into(UploadRegisterPictureServiceActivity.class);
                }
                break;
        }
    }

    /**
     * Shows a failure toast, then sends an attached fragment to step-1 registration: service for
     * merchantType 2, brand for any other value, including 0 when no choice was made.
     */
    @Override
    public void switchMerchantFail(String message) {
        ToastUtil.showToast("切换商户失败");
        if (isAdded()) {
            BaseUtils.with(getActivity()).put("", "").into(merchantType == 2 ? RegisterServiceStep1NewActivity.class : RegisterBrandStep1NewActivity.class);
        }
    }

    @Override
    public void bindMerchantFail(String errorMsg) {

    }

    @Override
    public void bindMerchantSuccess(GsonBaseProtocol result) {

    }

    @Override
    public void switchUserFail(String message) {

    }

    @Override
    public void switchUserSuccess(NewLoginResult result) {

    }
}
