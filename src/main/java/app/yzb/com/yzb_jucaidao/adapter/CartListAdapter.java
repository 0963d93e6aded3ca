/*
 * Shows only the first group in the list it is given, and reports each change to its owner through
 * the Handler instead of applying it. selectNum is a running count of checked items, kept in step
 * by the header and row clicks and never recomputed from the data, so resetSelectNum must follow
 * any replacement of the list. A quantity step changes nothing here until the owner updates the
 * item and refreshes.
 */
package app.yzb.com.yzb_jucaidao.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.CartListEntity;
import app.yzb.com.yzb_jucaidao.bean.PurchaseOrderListResult;
import app.yzb.com.yzb_jucaidao.utils.PriceNumberFormatUtils;

import com.base.library.net.CommonUrl;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Cart rows of one group: a header row (group title, select all) followed by its SKU rows. A check change posts
 * what=100; a quantity step posts what=101 with obj = SKU id and arg2 = the step (+1 or -1).
 */
public class CartListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CartListEntity> mList;
    private Handler mHandler;
    /**
     * Starts at 0 and moves only with the clicks handled here, so it matches the items only if
     * they arrive unchecked.
     */
    private int selectNum;

    public CartListAdapter(Context context, List<CartListEntity> list, Handler handler) {
        mContext = context;
        mList = list;
        mHandler = handler;
    }

    public List<CartListEntity> getDataList() {
        return mList;
    }

    /** The rows were replaced: none is selected. */
    public void resetSelectNum() {
        selectNum = 0;
    }

    /**
     * Items of the first group; on an empty list get(0) throws, which is why getCount checks
     * isEmpty first.
     */
    private List<PurchaseOrderListResult.DataBean> items() {
        return mList.get(0).getmList();
    }

    @Override
    public int getCount() {
        // One header plus one row per item, e.g. 4 items give 5; an empty list gives 0, so no
        // position reaches items().
        return mList.isEmpty() ? 0 : items().size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? mList.get(0) : items().get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two types let ListView recycle header and item views separately, so a convertView always
        // has the layout its position expects.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cart_group, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.tvGroupName)).setText(mList.get(0).getTitle());
            // Select-all shows only when at least one item exists and all are counted, e.g. 3 of
            // 3; an empty group shows unchecked.
            boolean all = selectNum > 0 && selectNum == items().size();
            ((ImageView) convertView.findViewById(R.id.imgGroupCheck)).setImageResource(all ? R.drawable.cart_select : R.drawable.cart_unselect);
            // Captures all from this bind; since changed() redraws, the next click sees the new
            // state. With 2 of 3 checked, a click checks all 3 and sets selectNum to 3.
            convertView.setOnClickListener(v -> {
                for (PurchaseOrderListResult.DataBean item : items()) {
                    item.getMaterials().setChoice(!all);
                }
                selectNum = all ? 0 : items().size();
                changed();
            });
            return convertView;
        }
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cart_list, parent, false);
        }
        final PurchaseOrderListResult.DataBean item = items().get(position - 1);
        ImageView imgCheck = convertView.findViewById(R.id.imgCheck);
        imgCheck.setImageResource(item.getMaterials().isChoice() ? R.drawable.cart_select : R.drawable.cart_unselect);
        imgCheck.setOnClickListener(v -> {
            item.getMaterials().setChoice(!item.getMaterials().isChoice());
            selectNum += item.getMaterials().isChoice() ? 1 : -1;
            changed();
        });
        Glide.with(mContext).load(CommonUrl.IMGOSS + "/" + item.getImage()).placeholder(R.drawable.default_materials_img)
                .error(R.drawable.default_materials_img).into((ImageView) convertView.findViewById(R.id.imgMain));
        ((TextView) convertView.findViewById(R.id.tvName)).setText(item.getMaterials().getName());
        ((TextView) convertView.findViewById(R.id.tvPrice)).setText("¥" + PriceNumberFormatUtils.getPrice2(Double.valueOf(item.getPrice()), true));
        ((TextView) convertView.findViewById(R.id.tvNum)).setText(item.getMaterials().getNum() + "");
        convertView.findViewById(R.id.tvMinus).setOnClickListener(v -> {
            // Minus is ignored at 1, so -1 is posted only for quantities of 2 or more; plus has no
            // upper bound here.
            if (item.getMaterials().getNum() > 1) {
                step(item, -1);
            }
        });
        convertView.findViewById(R.id.tvAdd).setOnClickListener(v -> step(item, 1));
        return convertView;
    }

    /**
     * Redraws first so the header and checks reflect the flags, then sends what=100.
     */
    private void changed() {
        notifyDataSetChanged();
        mHandler.sendEmptyMessage(100);
    }

    private void step(PurchaseOrderListResult.DataBean item, int step) {
        Message msg = Message.obtain();
        msg.what = 101;
        msg.obj = item.getId();
        msg.arg2 = step;
        mHandler.sendMessage(msg);
    }
}
