// Stand-in for the Sand cashier SDK (com.pay.paytypelibrary): opens the stand-in cashier, which answers unpaid.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Intent;

public class PayUtil {
    public static void CashierPay(Activity activity, String json) {
        activity.startActivityForResult(new Intent(activity, CashierStandInActivity.class).putExtra("json", json), 100);
    }
}
