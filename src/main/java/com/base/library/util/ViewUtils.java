package com.base.library.util;

import android.widget.TextView;

public class ViewUtils {
    /** The trimmed text of a view; "" while the view is not there yet. */
    public static String getTextValue(TextView view) {
        return view == null ? "" : view.getText().toString().trim();
    }
}
