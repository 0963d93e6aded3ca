/*
 * Shows an AlertDialog with a title, a message and one positive button whose clicks go to the
 * given listener; clicking the button also closes the dialog.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * One-button message dialogs.
 */
public class DialogUtils {
    public static void showDialog(Context context, String title, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
