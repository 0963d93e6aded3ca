// Stand-in for the JChat module's IM error-code reporter: shows the code.
package jiguang.chat.utils;

import android.content.Context;

public class HandleResponseCode {
    public static void onHandle(Context context, int status, boolean isCenter) {
        ToastUtil.shortToast(context, "IM " + status);
    }
}
