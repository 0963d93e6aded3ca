/*
 * Puts plain text on the system clipboard. Each getInstance call looks up the ClipboardManager
 * anew.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipDataUtils {
    private final ClipboardManager clipboard;

    private ClipDataUtils(Context context) {
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipDataUtils getInstance(Context context) {
        return new ClipDataUtils(context);
    }

    public void copy(String text) {
        // "text" is only the clip's label, and the copied content is the text argument.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
