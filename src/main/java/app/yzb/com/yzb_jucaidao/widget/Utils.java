/*
 * Converts dp to pixels by screen density, rounding to the nearest pixel: 10 dp at density 2.75
 * gives 28.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.content.Context;

public class Utils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
