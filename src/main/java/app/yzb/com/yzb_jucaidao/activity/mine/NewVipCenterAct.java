/*
 * Shows the member-level screen with total spend, current level badge and a progress bar toward
 * the next level. `onCreate` binds the views. Each `onResume` calls `init`, which styles the title
 * bar dark, shows the store name and asks the presenter for the level list. When that list
 * arrives, it is stored and the presenter is asked for the user's level info. The level-info
 * callback fills the texts and progress bar, then places the spend label over the progress point
 * once layout is done. Scrolling switches the title bar between a dark style at the top and a
 * light style once scrolled.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.GoodsInteialsResult;
import app.yzb.com.yzb_jucaidao.bean.GrowResult;
import app.yzb.com.yzb_jucaidao.bean.RankInfoResult;
import app.yzb.com.yzb_jucaidao.bean.RankListResult;
import app.yzb.com.yzb_jucaidao.bean.RankUtilsResults;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.presenter.VipCenterPresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.utils.StatusBarUtil;
import app.yzb.com.yzb_jucaidao.view.IVipCenterView;
import app.yzb.com.yzb_jucaidao.widget.ObservableScrollView;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import jiguang.chat.utils.ToastUtil;

/**
 * Title: NewVipCenterAct
 * Project: YZB_JuCaiDao
 * Description: 会员中心
 */
public class NewVipCenterAct extends MvpActivity<IVipCenterView, VipCenterPresenter> implements IVipCenterView, ObservableScrollView.ScrollViewListener {

    /**
     * These view fields are filled by the view binder in `onCreate` and are null before that and
     * after unbind.
     */
    ImageView btnLeftBack;
    TextView tvTitleLeft;
    TextView tvTitle;
    ImageView btnRight;
    TextView tvTitleRight;
    AutoLinearLayout lieanTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills every view field. All later methods dereference those fields without null
        // checks, so it must precede them.
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
        mContext = this;
    }

    /**
     * 设置深色状态栏
     */
    protected void setDarkStatusBar() {
        // `setStatusBarColor` exists only from API 21 (Lollipop), so older devices keep the
        // default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            getWindow().setStatusBarColor(Color.parseColor("#232323"));
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // `init` runs on every resume, not only once, so returning from another screen refetches
        // both level calls and resets the title bar to the dark style.
        init();
    }

    @Override
    public VipCenterPresenter createPresenter() {
        return new VipCenterPresenter(this);
    }


    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    protected void onToLogin() {
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    private void init() {
        scroolView.setScrollViewListener(this);
        tvTitle.setText("会员等级");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setText("等级说明");

        lieanTitle.setBackgroundColor(Color.parseColor("#232323"));
        tvTitle.setTextColor(Color.parseColor("#ffffff"));
        tvTitleRight.setTextColor(Color.parseColor("#ffffff"));
        btnLeftBack.setImageResource(R.drawable.back_white_img);
        setDarkStatusBar();
        // This assumes the account result and its store are already loaded; a null anywhere in
        // this chain throws here.
        tvCompanyName.setText(Constant.accountResult.getData().getStore().getName());
        // This starts a two-step fetch: the list callback requests the level info, so the two
        // results arrive in order.
        presenter.getVipRankList();
    }


    /**
     * Only the back button and the right title text are wired to this method, so other IDs fall
     * through with no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left_back:
                finish();
                break;
            case R.id.tv_title_right:
                BaseUtils.with(mContext).into(IntegralRuleAct.class);
                break;
        }
    }

    /**
     * This holds the level list from the most recent successful response and is replaced on each
     * success.
     */
    private List<RankListResult.BodyBean.Ranks> ranksData;

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void getCreditsExchangeListSuccuss(GoodsInteialsResult model) {

    }

    @Override
    public void getCreditsExchangeListFail(String msg) {

    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_vip_center_new;
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }


    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Any positive offset gives the light style; y of 0 or below (at the top or overscrolled)
        // restores the dark style.
        if (y > 0) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            lieanTitle.setBackgroundColor(Color.parseColor("#ffffff"));
            tvTitle.setText("会员等级");
            tvTitle.setTextColor(Color.parseColor("#000000"));
            tvTitleRight.setTextColor(Color.parseColor("#000000"));
            btnLeftBack.setImageResource(R.drawable.back_nav);
            StatusBarUtil.setStatusBarLightMode(getWindow());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // `setSystemUiVisibility` replaces the whole flag set, so this drops `LOW_PROFILE`
                // and asks for dark status bar icons on the white bar.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(getResources().getColor(R.color.colorWhite));
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            lieanTitle.setBackgroundColor(Color.parseColor("#232323"));
            tvTitle.setText("会员等级");
            tvTitle.setTextColor(Color.parseColor("#ffffff"));
            tvTitleRight.setTextColor(Color.parseColor("#ffffff"));
            btnLeftBack.setImageResource(R.drawable.back_white_img);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(Color.parseColor("#232323"));
            }
            // This replaces the flags set just above, so the bar ends with `LOW_PROFILE` only and
            // keeps light icons on the dark colour.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);

        }
    }


    @Override
    public void getVipGrowSuccuss(GrowResult model) {

    }

    @Override
    public void getVipGrowFail(String msg) {

    }


    ImageView imghead;
    TextView tvCompanyName;
    private Context mContext;
    TextView tvDot;
    ImageView tvDot_arrow;
    RelativeLayout rl_progress;
    ProgressBar progreesBar;
    TextView tvLV1;
    TextView tvLV1Name;
    TextView tvLV2Name;
    TextView tvLV2;
    TextView tvLV3;
    ObservableScrollView scroolView;

    /**
     * 获取会员等级列表结果
     */
    @Override
    public void getVipRankListSuccuss(RankListResult model) {
        // An error code of "0" is treated as success; `equals` on a null code would throw.
        if (model.getErrorCode().equals("0")) {

            // 保存等级列表
            ranksData = model.getBody().getData();
            // Level info is requested only after the list succeeds, so a failed list leaves the
            // level fields unchanged.
            presenter.getPurLevelInfo();
        } else {
            ToastUtil.shortToast(this, "获取会员等级列表失败");
        }
    }

    @Override
    public void getVipRankInfoSuccuss(RankInfoResult model) {
        if (model.getErrorCode().equals("0")) {
            // With a null data body, nothing on screen is updated.
            if (model.getBody().getData() != null) {

                // 累计消费
                tvDot.setText("累计消费：¥" + PriceNumberFormatUtils.getPrice2(model.getBody().getData().getTotalPurchasesMoney(), true));
                // 当前等级
                tvLV3.setText("当前等级：" + model.getBody().getData().getRateName());


                // IDs other than "1" to "4" leave the head image as it was.
                switch (model.getBody().getData().getRateId()) {
                    // 普通会员
                    case "1":
                        Glide.with(mContext).load(R.drawable.vip_rank1).into(imghead);
                        break;
                    // 白银会员
                    case "2":
                        Glide.with(mContext).load(R.drawable.vip_rank2).into(imghead);
                        break;
                    case "3":
                        Glide.with(mContext).load(R.drawable.vip_rank3).into(imghead);
                        break;
                    case "4":
                        Glide.with(mContext).load(R.drawable.vip_rank4).into(imghead);
                        break;
                }

                // A missing next-level name means there is no level above, so the whole progress
                // row is hidden.
                if (model.getBody().getData().getNextRateName() == null) {
                    progreesBar.setVisibility(View.GONE);
                    tvDot_arrow.setVisibility(View.GONE);
                    rl_progress.setVisibility(View.GONE);
                } else {
                    progreesBar.setVisibility(View.VISIBLE);
                    tvDot_arrow.setVisibility(View.VISIBLE);
                    rl_progress.setVisibility(View.VISIBLE);

                    // Bounds are shown in units of ten thousand with a "W" suffix. For example,
                    // 50000 divided by 10000.00 gives 5 before formatting.
                    tvLV1.setText(PriceNumberFormatUtils.getPriceInt(model.getBody().getData().getMinInterval() / 10000.00) + "W");
                    tvLV2.setText(PriceNumberFormatUtils.getPriceInt(model.getBody().getData().getMaxInterval() / 10000.00) + "W");

                    // 等级名字
                    tvLV1Name.setText(model.getBody().getData().getRateName());
                    tvLV2Name.setText(model.getBody().getData().getNextRateName());


                    progreesBar.setMax(100);
                    double minInterval = model.getBody().getData().getMinInterval();
                    double maxInterval = model.getBody().getData().getMaxInterval();
                    double totalPurchasesMoney = model.getBody().getData().getTotalPurchasesMoney();

                    // Example: min 50000, max 100000, spend 75000 gives 25000 × 100 / 50000 = 50.
                    // The int cast truncates, so 49.9 becomes 49. If max equals min, the double
                    // division yields infinity or NaN, which the cast turns into
                    // `Integer.MAX_VALUE` or 0, and `setProgress` clamps to the 0 to 100 range.
                    double progressPercent = ((totalPurchasesMoney - minInterval) * 100) / (maxInterval - minInterval);
                    progreesBar.setProgress((int) progressPercent);

                    // View widths are still zero before layout, so positioning waits for the next
                    // global layout pass.
                    ViewTreeObserver viewTreeObserver = tvDot.getViewTreeObserver();
                    viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself so that it runs once per response; each
                            // response adds a fresh one.
                            tvDot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //获取布局大小改变后的宽,高
                            int progressLength = progreesBar.getWidth() * progreesBar.getProgress() / 100;
                            //通过设置 view 的 layoutParams 来更新控件
                            LinearLayout.LayoutParams layoutParamsDot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams layoutParamsDot_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            int progressLengthDot = 0;
                            // If centring the label would push it past the bar's right end, the
                            // label's right edge is aligned to the progress point and the arrow is
                            // moved left by its own width. For example, width 600, progress 95
                            // gives 570; with a 100 px label, 570 + 50 > 600, so the label margin
                            // is 470.
                            if (progressLength + tvDot.getWidth() / 2 > progreesBar.getWidth()) {
                                progressLengthDot = progressLength - tvDot.getWidth();
                                progressLength -= tvDot_arrow.getWidth();
                            } else {
                                // Near the left end, the label starts at the progress point
                                // instead of being centred, so it never gets a negative margin.
                                if (progressLength < tvDot.getWidth() / 2) {
                                    progressLengthDot = progressLength;
                                } else {
                                    // Otherwise the label is centred on the progress point: 300 −
                                    // 100 / 2 = 250.
                                    progressLengthDot = progressLength - tvDot.getWidth() / 2;
                                }
                            }
                            // New params replace the views' existing ones, so any other margins
                            // from the layout are dropped and only this left offset remains.
                            layoutParamsDot.setMargins(progressLengthDot, 0, 0, 0);
                            tvDot.setLayoutParams(layoutParamsDot);
                            layoutParamsDot_arrow.setMargins(progressLength, 0, 0, 0);
                            tvDot_arrow.setLayoutParams(layoutParamsDot_arrow);
                        }
                    });
                }

            }
        } else if (model.getErrorCode().equals("008")) {
            tvLV1.setText("");
            tvLV2.setText("");
            // 等级名字
            tvLV3.setText("当前等级：普通会员");
            tvLV1Name.setText("普通会员");
            tvLV2Name.setText("白银会员");
            Glide.with(mContext).load(R.drawable.vip_rank1).into(imghead);
            tvDot.setText("暂无消费");
        } else {
            // Any other error code only shows a toast and leaves the screen as it was.
            ToastUtil.shortToast(this, "获取会员等级信息失败");
        }
    }


    @Override
    public void getRankNumFail(String msg) {

    }

    @Override
    public void getRankNumSuccuss(RankUtilsResults model) {

    }
}
