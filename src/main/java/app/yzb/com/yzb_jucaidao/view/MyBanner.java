/*
 * Banner subclass that only passes its two constructors on, so it can be created in code or
 * inflated from XML with attributes.
 */
package app.yzb.com.yzb_jucaidao.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The app's ad banner (the "mine" tab).
 */
public class MyBanner extends Banner {
    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
