/*
 * Base of the app's dialogs. A subclass names the layout in intLayoutId() and fills it in
 * convertView(), which onCreateView calls with a new ViewHolder each time the view is created. The
 * chained setters only store values, and onStart applies dim, gravity and size to the window, so
 * they must be set before the dialog starts to affect that showing. show() adds the fragment under
 * a fresh tag and returns the dialog itself.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog fragment over one layout, sized and placed by the chained setters.
 * setWidth/setHeight take a size mode: 1 fills the screen side, any other non-zero value wraps the
 * content; left at 0 the dialog is as wide as the screen and as high as its content.
 * setWidthF takes a share of the screen width (0.8 = 80%).
 */
public abstract class BaseNiceDialog extends DialogFragment {
    private int width;
    private int height;
    private double widthF;
    private float dimAmount = 0.5f;
    private boolean showBottom;

    public abstract int intLayoutId();

    public abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title style means the layout fills the dialog window with no system title bar
        // above it.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // Without a window, the dialog keeps its default size and placement.
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        // showBottom pins the dialog to the bottom of the screen; otherwise it is centred.
        lp.gravity = showBottom ? Gravity.BOTTOM : Gravity.CENTER;
        // A positive widthF wins over the width mode: 0.8 on a 720 px wide screen gives 576 px.
        if (widthF > 0) {
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * widthF);
        } else {
            lp.width = width == 0 || width == 1 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        }
        lp.height = height == 1 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public BaseNiceDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseNiceDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseNiceDialog setWidthF(double widthF) {
        this.widthF = widthF;
        return this;
    }

    public BaseNiceDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        // Using the current time as the tag gives each show its own tag.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }
}
