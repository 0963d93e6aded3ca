// Stand-in for the UnionPay SDK: starts the stand-in payment screen, which answers "fail" (unpaid) on request 10.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        ((Activity) context).startActivityForResult(new Intent(context, UPPayStandInActivity.class).putExtra("tn", tn), 10);
        return 0;
    }
}
