/*
 * RadioButton subclass with just the code and XML constructors; it adds no behaviour of its own.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * Bottom tab button of the home screen.
 */
public class TabRadioButton extends RadioButton {
    public TabRadioButton(Context context) {
        super(context);
    }

    public TabRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
