// Stand-in for the Ping++ SDK: takes no payment and reports nothing (unpaid).
package com.pingplusplus.android;

import android.app.Activity;

public class Pingpp {
    public static final int REQUEST_CODE_PAYMENT = 1;
    public static boolean DEBUG;

    public static void createPayment(Activity activity, String charge) {
    }
}
