/*
 * Store detail screen that loads one store by the "brandId" intent extra and shows it. initView
 * sends that id to the presenter, and getStoreDetailSuccess keeps the returned data and calls
 * setData. setData fills the title, an HTML description in a WebView, two certificate images, and
 * the phone and address lines. Tapping either image opens a dialog with the full-size picture. A
 * non-zero error code or a failed request shows a toast, and the screen stays unfilled.
 */
package app.yzb.com.yzb_jucaidao.activity.areaproduct;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.presenter.AreaProductPresenter;
import app.yzb.com.yzb_jucaidao.activity.areaproduct.view.IAreaProductView;
import app.yzb.com.yzb_jucaidao.bean.AreaAdvertResultBean;
import app.yzb.com.yzb_jucaidao.bean.AreaBrandResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandProductListResultBean;
import app.yzb.com.yzb_jucaidao.bean.BrandProductResultBean;
import app.yzb.com.yzb_jucaidao.bean.StoreDetailResultBean;
import app.yzb.com.yzb_jucaidao.fragment.bean.MaterialCategoryBean;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.NiceDialog;
import app.yzb.com.yzb_jucaidao.widget.ViewConvertListener;
import app.yzb.com.yzb_jucaidao.widget.ViewHolder;

import butterknife.ButterKnife;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.net.CommonUrl;
import com.base.library.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 店铺详情
 */
public class StoreDetailActivity extends MvpActivity<IAreaProductView, AreaProductPresenter> implements IAreaProductView {
    ImageView btnLeftBack;
    TextView tvTitleLeft;
    TextView tvTitle;
    TextView tvTitleRight;
    AutoLinearLayout lieanTitle;
    AutoLinearLayout titleBar;
    WebView webView;
    ImageView ivLeft;
    ImageView ivRight;
    TextView tvServicePhone;
    TextView tvAddress;
    /**
     * Store id from the intent; it is the only parameter sent in the detail request.
     */
    private String brandId;
    /**
     * Latest successful detail data, set only in getStoreDetailSuccess; setData and the image
     * click listeners read it.
     */
    private StoreDetailResultBean.DataBean detailResultBean;
    @Override
    public AreaProductPresenter createPresenter() {
        return new AreaProductPresenter(this);
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.act_store_detail;
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            brandId = getIntent().getStringExtra("brandId");
        }
    }

    @Override
    public void initListener() {

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initView, since the request's answer fills them through
        // setData.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {

    }

    @Override
    protected void onToLogin() {

    }

    private void initView() {
        // brandId is whatever initData has stored by the time this runs; the request is sent once
        // per onCreate.
        Map<String, Object> prams = new HashMap<>();
        prams.put("brandId", brandId);
        presenter.queryStoreDetail(prams);
    }

    private void setData() {
        // getData() may be null even on error code "0"; in that case nothing is filled in.
        if (detailResultBean == null) {
            return;
        }
        tvTitle.setText(detailResultBean.getBrandName());
        initWebView();

        // The thumbnails pass the stored image paths to GlideUtils as they are, while the click
        // listeners below build the full URL from CommonUrl.IMGOSS plus "/" plus the path.
        GlideUtils.load(this, detailResultBean.getBrandCertpicUrl(), ivLeft, 0, 0);
        GlideUtils.load(this, detailResultBean.getBrandManageQualifi(), ivRight, 0, 0);
        // fromatString turns a null or empty value into "", so only the label is shown instead of
        // the text "null".
        tvServicePhone.setText("客服电话："+fromatString(detailResultBean.getServicePhone()));
        tvAddress.setText("店铺地址："+fromatString(detailResultBean.getAddress()));
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialigLookbig(CommonUrl.IMGOSS + "/" + detailResultBean.getBrandCertpicUrl());
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialigLookbig(CommonUrl.IMGOSS + "/" + detailResultBean.getBrandManageQualifi());

            }
        });
    }
    private void showDialigLookbig(String imgHeadUrl){
        // Dialog built from look_big_img: convertView wires the close button to dismiss the dialog
        // and loads the image URL with Glide. It is shown through the support fragment manager.
        NiceDialog.init()
                .setLayoutId(R.layout.look_big_img)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        ImageView imgContent = holder.getView(R.id.img);
                        ImageView close = holder.getView(R.id.close_ox);
                        close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        Glide.with(StoreDetailActivity.this)
                                .load(imgHeadUrl)
                                .into(imgContent);

                    }

                })
                .setWidth(3)
                .setHeight(1)
                .setShowBottom(false)
                .show(getSupportFragmentManager());
    }
    private String fromatString(String  text){
        // Returns text unchanged, or "" for null or empty input.
        return TextUtils.isEmpty(text)?"":text;
    }
    private void initWebView() {
        // Sets up the WebView for static HTML: a fixed user-agent string, JavaScript off, file
        // access off, and no caching. Wide viewport with overview mode fits the page to the screen
        // width, with zoom disabled.
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/57.0.2987.110 Safari/537.36");
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAppCacheEnabled(false);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(false);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Mixed content mode only exists from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The settings above must be applied before this load for it to use them. A null base URL
        // makes relative links resolve against about:blank.
        // 加载品牌介绍的HTML内容
        webView.loadDataWithBaseURL(null, detailResultBean.getBrandContent(), "text/html", "utf-8", "");
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void getAreaBrandListSuccess(AreaBrandResultBean areaBrandResultBean) {

    }

    @Override
    public void getAreaBrandListFaild(String msg) {

    }

    @Override
    public void getBrandProductListSuccess(BrandProductListResultBean brandProductListResultBean) {

    }

    @Override
    public void getBrandProductListFaild(String msg) {

    }

    @Override
    public void getAdvertSuccess(AreaAdvertResultBean areaAdvertResultBean) {

    }

    @Override
    public void getAdvertFaild(String msg) {

    }

    @Override
    public void getBrandProductSuccess(BrandProductResultBean brandProductResultBean) {

    }

    @Override
    public void getBrandProductFaild(String msg) {

    }

    @Override
    public void getMaterialCategoryListDataByIdSuccuss(MaterialCategoryBean fatherBean) {

    }

    @Override
    public void getStoreDetailSuccess(StoreDetailResultBean storeDetailResultBean) {
        // Only error code "0" fills the screen; any other code gets the same toast as a failed
        // request, and nothing is shown.
        if (storeDetailResultBean.getErrorCode().equals("0")) {
            detailResultBean = storeDetailResultBean.getData();
            setData();
        } else {
            ToastUtil.showToast("查看详情失败");
        }
    }

    @Override
    public void getStoreDetailFaild(String msg) {
        ToastUtil.showToast("查看详情失败");
    }
}
