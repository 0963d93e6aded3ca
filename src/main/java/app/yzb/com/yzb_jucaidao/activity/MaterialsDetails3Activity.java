/*
 * Loads one material by the "materialsId" extra through MaterialsDetailsPresenter. On a successful
 * reply it fills in the picture, name, brand, lowest selling price, and a radio group with one
 * button per SKU. Each button's id encodes a list position, which onViewClicked turns back into
 * the SKU to add to the cart with quantity 1. skuList links the two steps: the detail reply sets
 * it and the add-to-cart tap reads it. Cart results are shown as a toast.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.base.SimpleMvpActivity;
import app.yzb.com.yzb_jucaidao.bean.Active;
import app.yzb.com.yzb_jucaidao.bean.CheckCard;
import app.yzb.com.yzb_jucaidao.bean.MaterialDetailResultBean;
import app.yzb.com.yzb_jucaidao.presenter.MaterialsDetailsPresenter;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.view.MaterialsDetailsView;

import com.base.library.net.CommonUrl;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The material whose id the opener passes as "materialsId": picture, name, brand, price and its
 * SKUs; the chosen SKU goes into the cart.
 */
public class MaterialsDetails3Activity extends SimpleMvpActivity<MaterialsDetailsView, MaterialsDetailsPresenter> implements MaterialsDetailsView {
    ImageView imgMaterial;
    TextView tvMaterialName;
    TextView tvMaterialBrand;
    TextView tvMaterialPrice;
    RadioGroup rgSku;
    /**
     * Null until a detail reply arrives. Index i holds the SKU behind radio button id i + 1.
     */
    private List<MaterialDetailResultBean.SkuBean> skuList;

    @Override
    public MaterialsDetailsPresenter createPresenter() {
        return new MaterialsDetailsPresenter(this);
    }

    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_materials_details3;
    }

    @Override
    public void initData() {
        presenter.getMaterialDetailInfo(getIntent().getStringExtra("materialsId"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each SKU becomes a radio button whose id is its index + 1; the first is chosen.
     */
    @Override
    public void getMaterialSuccuss(MaterialDetailResultBean result) {
        MaterialDetailResultBean.DataBean data = result.getData();
        // A non-"0" error code or missing data shows the server message and leaves the screen
        // unchanged.
        if (!"0".equals(result.getErrorCode()) || data == null) {
            ToastUtils.show(result.getMsg());
            return;
        }
        // The image URL is the IMGOSS base, a slash, then the stored path. The default picture is
        // shown both while loading and on failure.
        Glide.with(this).load(CommonUrl.IMGOSS + "/" + data.getImageUrl()).placeholder(R.drawable.default_materials_img).error(R.drawable.default_materials_img).into(imgMaterial);
        tvMaterialName.setText(data.getName());
        tvMaterialBrand.setText("品牌：" + data.getBrandName());
        tvMaterialPrice.setText("¥" + PriceNumberFormatUtils.getPrice2(data.getPriceSellMin(), true));
        skuList = data.getSkuList();
        // Old buttons are removed first so that a second reply does not add duplicates.
        rgSku.removeAllViews();
        for (int i = 0; skuList != null && i < skuList.size(); i++) {
            RadioButton button = new RadioButton(this);
            // Ids start at 1 because getCheckedRadioButtonId returns -1 when nothing is checked.
            // For example, the third SKU (index 2) gets id 3.
            button.setId(i + 1);
            button.setText(skuList.get(i).getSkuName() + "  ¥" + PriceNumberFormatUtils.getPrice2(skuList.get(i).getPriceSell(), true));
            rgSku.addView(button);
        }
        if (rgSku.getChildCount() > 0) {
            // Checks id 1, the first SKU, so add to cart has a choice by default.
            rgSku.check(1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.tv_add_cart:
                int checked = rgSku.getCheckedRadioButtonId();
                // -1 (nothing chosen) is below 1, so it shows a prompt instead of sending a
                // request.
                if (checked < 1) {
                    ToastUtils.show("请选择规格");
                    break;
                }
                // Id 3 maps back to skuList.get(2). The quantity sent here is 1.
                presenter.addShopCard(skuList.get(checked - 1).getId(), 1);
                break;
        }
    }

    @Override
    public void addShopCardSuccuss(Active result) {
        // An error code of "0" counts as success; any other code shows the server message.
        ToastUtils.show("0".equals(result.getErrorCode()) ? "加入购物车成功" : result.getMsg());
    }

    @Override
    public void addShopCArdFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void checkSuccuss(CheckCard brandBean) {
    }

    @Override
    public void checkBuyerSuccuss(CheckCard brandBean) {
    }
}
