/*
 * Shows one purchase-list item's name, its count with unit, and its remarks, all taken from the
 * launching intent, in a plain Activity with its own layout.
 */
package supplier.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.bean.MatrialInfoBean;

/**
 * A purchase-list row's remarks: its name, count with unit ("materialsUnit") and remarks, from "materialsBean".
 */
public class PurchaseOrderMaterialsRemarksActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_purchase_remarks);
        // The extra must be present: without it bean is null and the next line throws. Null
        // remarks show as empty text after the label.
        MatrialInfoBean bean = (MatrialInfoBean) getIntent().getSerializableExtra("materialsBean");
        ((TextView) findViewById(R.id.tv_remarks_name)).setText(bean.getMaterialsName());
        ((TextView) findViewById(R.id.tv_remarks_count)).setText("数量：" + bean.getMaterialsCount() + "  单位：" + getIntent().getStringExtra("materialsUnit"));
        ((TextView) findViewById(R.id.tv_remarks_text)).setText("备注：" + (bean.getRemarks() == null ? "" : bean.getRemarks()));
    }
}
