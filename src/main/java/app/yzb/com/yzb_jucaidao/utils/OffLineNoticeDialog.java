/*
 * Shows the off-line notice as a one-button dialog.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;

/** The off-line notice (server code 11); shown once while it is open. */
public class OffLineNoticeDialog {
    /**
     * Holds the last dialog created so show() can tell whether it is still on screen.
     */
    private static BaseNiceDialog dialog;

    public static void show(Context context, FragmentManager manager) {
        // A new dialog is built only when none exists or the previous one is no longer showing.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            return;
        }
        dialog = TipDialogUtils.init(context, manager)
                .setTitle("下线通知", true)
                .setContest(CommentUtils.OffLineTip)
                .setBottomtest("我知道了")
                .setShowBottom(true)
                .setShowChoiceBtn(false)
                .show(false);
    }
}
