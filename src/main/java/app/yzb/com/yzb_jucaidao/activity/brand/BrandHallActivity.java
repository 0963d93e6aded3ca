/*
 * Brand hall screen: a banner above a vertical list of brands. initData asks BrandHallPresenter
 * for the banner data. getBrandScreenSuccuss turns the banner paths into full URLs, starts the
 * banner, and replaces the brand list in place before notifying the adapter. Tapping a brand opens
 * NewMaterials3Activity with isBrandHall set and that brand's name and type. The brand-detail
 * callbacks are empty because this screen never triggers them.
 */
package app.yzb.com.yzb_jucaidao.activity.brand;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.NewMaterials3Activity;
import app.yzb.com.yzb_jucaidao.activity.brand.bean.BannerResultBean;
import app.yzb.com.yzb_jucaidao.activity.brand.presenter.BrandHallPresenter;
import app.yzb.com.yzb_jucaidao.activity.brand.view.BrandHallView;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.BrandDetailsBean;
import app.yzb.com.yzb_jucaidao.loader.GlideImageLoaderUtils;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.view.MyBanner;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder;
import app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt;

import com.base.library.net.CommonUrl;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆: banner and brands; a brand opens its materials in NewMaterials3Activity's brand-hall mode.
 */
public class BrandHallActivity extends SimpleMvpActivity<BrandHallView, BrandHallPresenter> implements BrandHallView {
    MyBanner banner;
    RecyclerView rv_list;
    /**
     * The adapter is given this same list, so updates clear and refill it rather than replacing
     * it.
     */
    private List<BannerResultBean.BrandBean> brands = new ArrayList<>();
    private SingleReAdpt<BannerResultBean.BrandBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A LinearLayoutManager with no orientation set lays the brands out in one vertical
        // column.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleReAdpt<BannerResultBean.BrandBean>(this, brands, R.layout.item_list_row) {
            @Override
            public void BindAdapterData(BaseReHolder holder, int position, BannerResultBean.BrandBean item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getBrandName());
                GlideUtils.load(BrandHallActivity.this, item.getLogoUrl(), holder.getView(R.id.iv_img), 0, 0);
            }
        };
        rv_list.setAdapter(adapter);
        adapter.setOnItemSingleClickListen(new SingleReAdpt.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The brand's name and type are read from the list at the tapped position and
                // passed as extras.
                BaseUtils.with(BrandHallActivity.this)
                        .put("isBrandHall", true)
                        .put("brandName", brands.get(position).getBrandName())
                        .put("brandType", brands.get(position).getBrandType())
                        .into(NewMaterials3Activity.class);
            }
        });
    }

    @Override
    public void initData() {
        // The -1 is passed to the presenter unchanged.
        presenter.getBannerData(-1);
    }

    @Override
    public void getBrandScreenSuccuss(BannerResultBean bannerResultBean) {
        List<String> images = new ArrayList<>();
        // Each banner entry is a path relative to CommonUrl.IMGOSS. For example, "x/y.jpg" becomes
        // IMGOSS + "/x/y.jpg".
        for (String image : bannerResultBean.getData().getBanners()) {
            images.add(CommonUrl.IMGOSS + "/" + image);
        }
        // The images and the image loader are both set before start() is called.
        banner.setImages(images);
        banner.setImageLoader(new GlideImageLoaderUtils());
        banner.start();
        // Clearing first means a second response replaces the brands instead of adding them to the
        // end.
        brands.clear();
        brands.addAll(bannerResultBean.getData().getBrands());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getBrandDetailsSuccuss(BrandDetailsBean brandDetailsBean) {
    }

    @Override
    public void getBrandDetailsFail(String error) {
    }

    @Override
    public BrandHallPresenter createPresenter() {
        return new BrandHallPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_brand_hall;
    }
}
