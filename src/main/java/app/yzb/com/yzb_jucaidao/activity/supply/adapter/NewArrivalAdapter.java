/*
 * Binds new-arrival records into RecyclerView rows through CommonAdapter's convert callback, which
 * runs once for each row being shown. The name and starting price come from helpers that prefer
 * the record's nested materials object. The merchant name and brand image are read straight from
 * the record. Images load through GlideUtils with the context kept at construction.
 */
package app.yzb.com.yzb_jucaidao.activity.supply.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.supply.bean.NewArrivalInfo;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 新品首发列表适配器
 */
public class NewArrivalAdapter extends CommonAdapter<NewArrivalInfo.DataBean.RecordsBean> {
    /**
     * Kept so that image loads use the context given to the constructor rather than the view's
     * own.
     */
    private Context mContext;

    public NewArrivalAdapter(Context context, int layoutId, List<NewArrivalInfo.DataBean.RecordsBean> datas) {
        super(context, layoutId, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, NewArrivalInfo.DataBean.RecordsBean item, int i) {
        // All bindings share one try block. If any call throws, the rest of that row is left
        // unbound and the exception is only printed. A record without materials has no big image.
        try {
            ((TextView) viewHolder.getView(R.id.tvName)).setText(getName(item));
            ((TextView) viewHolder.getView(R.id.tvPrice)).setText("￥" + getPriceSupplyMin(item) + "起");
            ((TextView) viewHolder.getView(R.id.tv_unitTypeName)).setText(item.getMerchantName());
            ImageView view_big = viewHolder.getView(R.id.iv_big);
            if (item.getMaterials() != null) {
                GlideUtils.load(mContext, item.getMaterials().getImageUrl(), view_big, 0, 0);
            } else {
                // Row views are recycled, so clearing stops an image loaded for an earlier record
                // from staying in this row.
                Glide.clear(view_big);
            }
            ImageView view_small = viewHolder.getView(R.id.iv_small);
            GlideUtils.load(mContext, item.getBrandImg(), view_small, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the nested materials name when that object is present, otherwise the record's own
     * materialsName; a null item gives an empty string.
     */
    private String getName(NewArrivalInfo.DataBean.RecordsBean item) {
        String name = "";
        if (item != null) {
            if (item.getMaterials() != null) {
                name = item.getMaterials().getName();
            } else {
                name = item.getMaterialsName();
            }
        }
        return name;
    }

    /**
     * Falls back to 0.0 when there are no materials, so the row then reads ￥0.0起; a stored price
     * of 12.5 reads ￥12.5起, since the double is concatenated as is.
     */
    private double getPriceSupplyMin(NewArrivalInfo.DataBean.RecordsBean item) {
        double priceSupplyMin = 0.0;
        if (item != null) {
            if (item.getMaterials() != null) {
                priceSupplyMin = item.getMaterials().getPriceSupplyMin2();
            }
        }
        return priceSupplyMin;
    }

}
