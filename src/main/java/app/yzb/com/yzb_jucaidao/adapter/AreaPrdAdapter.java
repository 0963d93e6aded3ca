/*
 * Binds each BrandProductRecord to one recycler row of the given layout. The image goes through
 * GlideUtils into the store image view, and the name and address fill the two text views.
 */
package app.yzb.com.yzb_jucaidao.adapter;

import android.content.Context;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.BrandProductRecord;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Rows of area brands or products: image, name and address.
 */
public class AreaPrdAdapter extends CommonAdapter<BrandProductRecord> {

    public AreaPrdAdapter(Context context, int layoutId, List<BrandProductRecord> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, BrandProductRecord record, int position) {
        GlideUtils.load(mContext, record.getImageUrl(), holder.getView(R.id.iv_store), 0, 0);
        holder.setText(R.id.tv_store_name, record.getName());
        // A null address is replaced by empty text; the name is set as it comes.
        holder.setText(R.id.tv_store_address, record.getAddress() == null ? "" : record.getAddress());
    }
}
