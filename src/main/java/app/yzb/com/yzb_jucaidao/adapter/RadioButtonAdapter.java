/*
 * Shows RadioButtonBean names as a single-choice list on the base CommonAdapter. A checked item
 * uses the configured background resource and color, and an unchecked item uses fixed defaults. A
 * click sends what=100 with the position to the optional Handler, marks only that item as checked,
 * and rebinds every row.
 */
package app.yzb.com.yzb_jucaidao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.RadioButtonBean;

import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class RadioButtonAdapter extends CommonAdapter<RadioButtonBean> {
    private List<RadioButtonBean> datas;
    private Handler handler;

    public int getCheckBackgroundRes() {
        return checkBackgroundRes;
    }

    public void setCheckBackgroundRes(int checkBackgroundRes) {
        this.checkBackgroundRes = checkBackgroundRes;
    }

    /**
     * Background for the checked item. It starts at 0 until setCheckBackgroundRes is called.
     */
    private int checkBackgroundRes;

    public String getCheckColor() {
        return checkColor;
    }

    public void setCheckColor(String checkColor) {
        this.checkColor = checkColor;
    }

    /**
     * Color string for the checked item, passed to Color.parseColor, for example "#FF6600". It
     * stays null until setCheckColor is called.
     */
    private String checkColor;

    public RadioButtonAdapter(Context context, int layoutId, List<RadioButtonBean> datas) {
        super(context, layoutId, datas);
        this.datas = datas;
    }

    public RadioButtonAdapter(Context context, int layoutId, List<RadioButtonBean> datas, Handler handler) {
        super(context, layoutId, datas);
        this.datas = datas;
        this.handler = handler;
    }

    @Override
    protected void convert(ViewHolder holder, RadioButtonBean t, final int position) {
        TextView tv_brand_name = holder.getView(R.id.tv_brand_name);

        tv_brand_name.setText(t.getName());
        if (t.isCheck()) {
            tv_brand_name.setBackgroundResource(checkBackgroundRes);
            tv_brand_name.setTextColor(Color.parseColor(checkColor));
        } else {
            tv_brand_name.setBackgroundResource(R.drawable.bg_brand_uncheck);
            tv_brand_name.setTextColor(Color.parseColor("#666666"));
        }
        tv_brand_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only the second constructor sets a handler, so the message step is skipped
                // otherwise. The message is sent even when the clicked item was already checked.
                if (handler != null) {
                    Message message = handler.obtainMessage();
                    message.what = 100;
                    message.obj = position;
                    handler.sendMessage(message);
                }

                refreshData(position);
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Works on the base class's mDatas. Clicking a checked item changes nothing, so the selection
     * cannot be cleared. For example, with A checked, clicking C makes C checked and A unchecked.
     */
    private void refreshData(int position) {
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        if (mDatas.get(position).isCheck()) {
            return;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            if (position == i) {
                mDatas.get(position).setCheck(true);
            } else {
                if (mDatas.get(i).isCheck()) {
                    mDatas.get(i).setCheck(false);
                }
            }
        }
    }
}
