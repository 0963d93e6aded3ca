// Stand-in for the Sand cashier screen: it takes no payment; it hands the order on to UnionPay (trade number =
// the merchant order number), whose stand-in answers unpaid.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierStandInActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tradeNo = "";
        try {
            tradeNo = new JSONObject(getIntent().getStringExtra("json")).optString("mer_order_no");
        } catch (JSONException | NullPointerException ignored) {
        }
        setResult(RESULT_OK, new Intent().putExtra("orderInfo", new OrderInfo("", tradeNo, "", "", "", "0")));
        finish();
    }
}
