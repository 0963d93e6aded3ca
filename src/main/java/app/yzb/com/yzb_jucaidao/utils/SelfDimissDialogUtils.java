/*
 * Shows a message with no choice buttons and dismisses it later from a main-thread Handler.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentManager;

import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;

/** A short message dialog that closes itself after 1.5 s. */
public class SelfDimissDialogUtils {
    public static void showDimissDialog(Context context, FragmentManager manager, String msg) {
        final BaseNiceDialog dialog = TipDialogUtils.init(context, manager)
                .setContest(msg)
                .setShowChoiceBtn(false)
                .show(true);
        // The main looper makes the dismissal run on the UI thread, whatever thread called this
        // method.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isAdded()) {
                    // The isAdded check skips dialogs already closed. dismissAllowingStateLoss
                    // also works after the host has saved its state.
                    dialog.dismissAllowingStateLoss();
                }
            }
        }, 1500);
    }
}
