/*
 * Builds a TextView in code titled 产品详情 and sets it as the whole content view. onCreate does not
 * read the brandId extra.
 */
package app.yzb.com.yzb_jucaidao.activity.areaproduct;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

/**
 * Product detail, opened from area search results with "brandId".
 */
public class ProductDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("产品详情");
        setContentView(title);
    }
}
