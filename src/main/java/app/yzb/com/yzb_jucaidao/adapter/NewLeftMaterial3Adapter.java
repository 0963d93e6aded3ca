/*
 * Shows a list of names as rows of one text view, highlighting the row whose position matches
 * selectPos.
 */
package app.yzb.com.yzb_jucaidao.adapter;

import android.graphics.Color;

import app.yzb.com.yzb_jucaidao.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Left list of top-level category names; the selected one is highlighted.
 */
public class NewLeftMaterial3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until a position is set.
     */
    private int selectPos;

    public NewLeftMaterial3Adapter(List<String> data) {
        super(R.layout.item_left_material, data);
    }

    /**
     * Only stores the value; the caller must refresh the adapter for the highlight to move.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Selected row: green-filter text on white; every other row: black text on a transparent
        // background.
        boolean selected = helper.getAdapterPosition() == selectPos;
        helper.setText(R.id.tv_left_name, item)
                .setTextColor(R.id.tv_left_name, mContext.getResources().getColor(selected ? R.color.color_green_filter : R.color.black_tx))
                .setBackgroundColor(R.id.tv_left_name, selected ? Color.WHITE : Color.TRANSPARENT);
    }
}
