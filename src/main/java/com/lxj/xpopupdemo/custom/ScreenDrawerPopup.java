/*
 * Builds the filter form in code when the drawer is created: two price fields plus one checkbox
 * per brand and per attribute value, each box tagged with its id. Earlier choices come from
 * cacheInfo, which a confirm stores and a reset clears, so the form reopens as it was last
 * confirmed. Both buttons send the request to the handler and then dismiss the drawer.
 */
package com.lxj.xpopupdemo.custom;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.BrandAttrBean;
import app.yzb.com.yzb_jucaidao.bean.ScreenCacheInfo;
import app.yzb.com.yzb_jucaidao.bean.ScreenInfoRequest;
import app.yzb.com.yzb_jucaidao.bean.StoreBrandBean;

import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Filter drawer of the list screen: price range, brands and attribute values. "确定" sends
 * what=100 (choices kept for the next opening), "重置" what=101 with nothing chosen; obj is the
 * ScreenInfoRequest.
 */
public class ScreenDrawerPopup extends DrawerPopupView {
    private final List<StoreBrandBean> brands;
    private final List<BrandAttrBean.DataBean.AttrDataListBean> attrs;
    private final Handler handler;
    /**
     * The choice restored into the form, where null means nothing chosen; the owner can read or
     * set it, and it is read only when onCreate builds the views.
     */
    private ScreenCacheInfo cacheInfo;
    private EditText etMin, etMax;
    private final List<CheckBox> brandBoxes = new ArrayList<>();
    private final List<CheckBox> valueBoxes = new ArrayList<>();

    public ScreenDrawerPopup(Context context, List<StoreBrandBean> brands, List<BrandAttrBean.DataBean.AttrDataListBean> attrs, Handler handler) {
        super(context);
        this.brands = brands;
        this.attrs = attrs;
        this.handler = handler;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_screen_drawer;
    }

    @Override
    protected void onCreate() {
        etMin = findViewById(R.id.et_price_min);
        etMax = findViewById(R.id.et_price_max);
        LinearLayout content = findViewById(R.id.ll_screen_content);
        // With no cache an all-null request is used, so no box starts checked.
        ScreenInfoRequest old = cacheInfo == null ? new ScreenInfoRequest(null, null, null, null) : cacheInfo.getRequest();
        etMin.setText(old.getPriceMin());
        etMax.setText(old.getPriceMax());
        // The brand title and boxes are added only when there is at least one brand, while an
        // attribute title is added even when it has no values.
        if (brands != null && brands.size() > 0) {
            addTitle(content, "品牌");
            for (StoreBrandBean brand : brands) {
                brandBoxes.add(addBox(content, brand.getBrandName(), brand.getId(), old.getBrandIds()));
            }
        }
        if (attrs != null) {
            for (BrandAttrBean.DataBean.AttrDataListBean attr : attrs) {
                addTitle(content, attr.getAttrName());
                for (BrandAttrBean.DataBean.AttrDataListBean.AttrDataValueListBean value : attr.getAttrDataValueList()) {
                    valueBoxes.add(addBox(content, value.getAttrName(), value.getId(), old.getAttrDataStr()));
                }
            }
        }
        findViewById(R.id.tv_screen_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(101, new ScreenInfoRequest(null, null, null, null));
            }
        });
        findViewById(R.id.tv_screen_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank price fields become null; the brand and value ids are comma-joined, giving
                // an empty string when none is checked.
                send(100, new ScreenInfoRequest(text(etMin), text(etMax), checked(brandBoxes), checked(valueBoxes)));
            }
        });
    }

    private void send(int what, ScreenInfoRequest request) {
        // Only a confirm is remembered; a reset leaves nothing cached for the next build.
        cacheInfo = what == 100 ? new ScreenCacheInfo(request) : null;
        handler.sendMessage(handler.obtainMessage(what, request));
        dismiss();
    }

    private void addTitle(LinearLayout content, String title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setPadding(0, 24, 0, 8);
        content.addView(tv);
    }

    /**
     * Returns the box so the caller can collect it for reading on confirm.
     */
    private CheckBox addBox(LinearLayout content, String name, String id, String chosen) {
        CheckBox box = new CheckBox(getContext());
        box.setText(name);
        box.setTag(id);
        // Matches whole comma-separated ids: with chosen "3,17", id "17" is checked but id "7" is
        // not.
        box.setChecked(chosen != null && Arrays.asList(chosen.split(",")).contains(id));
        content.addView(box);
        return box;
    }

    private static String text(EditText et) {
        String s = et.getText().toString().trim();
        return s.isEmpty() ? null : s;
    }

    private static String checked(List<CheckBox> boxes) {
        List<String> ids = new ArrayList<>();
        for (CheckBox box : boxes) {
            if (box.isChecked()) {
                // Tags are the ids set in addBox, in the order the boxes were added.
                ids.add((String) box.getTag());
            }
        }
        return TextUtils.join(",", ids);
    }

    public ScreenCacheInfo getCacheInfo() {
        return cacheInfo;
    }

    public void setCacheInfo(ScreenCacheInfo cacheInfo) {
        this.cacheInfo = cacheInfo;
    }
}
