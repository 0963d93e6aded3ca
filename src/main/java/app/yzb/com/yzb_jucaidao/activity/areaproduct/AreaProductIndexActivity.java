package app.yzb.com.yzb_jucaidao.activity.areaproduct;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

/**
 * Area products home. Holds the user's location that the area search sends.
 */
public class AreaProductIndexActivity extends FragmentActivity {
    private static double longitude;
    private static double latitude;

    /**
     * Index 0 is the longitude and index 1 the latitude.
     */
    public static double[] getlocation() {
        return new double[]{longitude, latitude};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText("区域产品");
        setContentView(title);
    }
}
