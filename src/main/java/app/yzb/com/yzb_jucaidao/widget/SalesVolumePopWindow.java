/*
 * Popup that lists sort options over a semi-transparent backdrop, with one TextView per
 * SalesVolume showing its name. A tap does not close the popup itself; it only posts a message to
 * the handler, which decides what happens next.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.SalesVolume;

import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

/**
 * Sort options dropped below the sort bar. A tap sends what=1 with the option's index in arg1; a
 * tap on the dimmed rest closes it.
 */
public class SalesVolumePopWindow extends PopupWindow {

    public SalesVolumePopWindow(Context context, List<SalesVolume> list, final Handler handler) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 0x7F000000 is black at about half opacity, the dim shown behind and around the white
        // items.
        content.setBackgroundColor(0x7F000000);
        for (int i = 0; i < list.size(); i++) {
            TextView item = new TextView(context);
            item.setText(list.get(i).getName());
            item.setBackgroundColor(Color.WHITE);
            // The checked option is drawn in the green filter colour and the rest in the black
            // text colour.
            item.setTextColor(context.getResources().getColor(list.get(i).isChecked() ? R.color.color_green_filter : R.color.black_tx));
            item.setPadding(DensityUtil.dp2px(16), DensityUtil.dp2px(12), DensityUtil.dp2px(16), DensityUtil.dp2px(12));
            final int index = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The message has what 1, arg1 set to the option's index and arg2 set to 0, so
                    // tapping the third option sends arg1 = 2.
                    handler.sendMessage(handler.obtainMessage(1, index, 0));
                }
            });
            content.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Only taps on the backdrop reach this listener, since each item consumes its own clicks.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(content);
        // Outside touches dismiss the popup. The background drawable is set alongside, as
        // PopupWindow needs one for this on older Android versions.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
