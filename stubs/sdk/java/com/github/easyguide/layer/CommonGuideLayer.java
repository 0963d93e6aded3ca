// Stand-in for EasyGuide: com.github.easyguide.layer.CommonGuideLayer. A full-window dim layer with holes cut
// around its highlight targets and extra views placed next to them; it swallows touches below it.
package com.github.easyguide.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.easyguide.client.ILayerController;

import java.util.ArrayList;
import java.util.List;

public class CommonGuideLayer extends FrameLayout {
    private final List<View> targets = new ArrayList<>();
    private final List<Extra> extras = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLayerClickListener onLayerClickListener;
    private OnHighLightDrawListener onHighLightDrawListener;
    private ILayerController controller;
    private int layerIndex;

    public CommonGuideLayer(Context context) {
        super(context);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public CommonGuideLayer addHighlightTarget(View target) {
        targets.add(target);
        return this;
    }

    /** Places view next to the last added target; x and y (px) shift it right and down. */
    public CommonGuideLayer withExtraView(View view, int x, int y, Location... locations) {
        extras.add(new Extra(view, targets.size() - 1, x, y, locations));
        addView(view, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public CommonGuideLayer setOnLayerClickListener(OnLayerClickListener listener) {
        onLayerClickListener = listener;
        return this;
    }

    public CommonGuideLayer setOnHighLightDrawListener(OnHighLightDrawListener listener) {
        onHighLightDrawListener = listener;
        return this;
    }

    /** Called by EasyGuideManager when it shows this layer. */
    public void attach(ILayerController controller, int layerIndex) {
        this.controller = controller;
        this.layerIndex = layerIndex;
    }

    private Rect targetRect(int index) {
        View target = index < 0 ? null : targets.get(index);
        if (target == null) {
            return null;
        }
        int[] own = new int[2];
        int[] at = new int[2];
        getLocationInWindow(own);
        target.getLocationInWindow(at);
        int left = at[0] - own[0];
        int top = at[1] - own[1];
        return new Rect(left, top, left + target.getWidth(), top + target.getHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (Extra extra : extras) {
            View v = extra.view;
            int w = v.getMeasuredWidth();
            int h = v.getMeasuredHeight();
            Rect rect = targetRect(extra.target);
            if (rect == null) {
                rect = new Rect(0, 0, getWidth(), getHeight());
            }
            int left = rect.centerX() - w / 2;
            int top = rect.centerY() - h / 2;
            for (Location location : extra.locations) {
                switch (location) {
                    case TO_TOP:
                        top = rect.top - h;
                        break;
                    case TO_BOTTOM:
                        top = rect.bottom;
                        break;
                    case TO_RIGHT:
                        left = rect.right;
                        break;
                    case ALIGN_LEFT:
                        left = rect.left;
                        break;
                    case ALIGN_RIGHT:
                        left = rect.right - w;
                        break;
                }
            }
            // Kept inside the layer, so a view whose target is missing or near an edge stays on screen.
            left = Math.max(0, Math.min(left + extra.x, getWidth() - w));
            top = Math.max(0, Math.min(top + extra.y, getHeight() - h));
            v.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(0xB3000000);
        for (int i = 0; i < targets.size(); i++) {
            Rect rect = targetRect(i);
            if (rect != null) {
                canvas.drawRect(rect, clearPaint);
                if (onHighLightDrawListener != null) {
                    onHighLightDrawListener.onDraw(i, rect, canvas, clearPaint);
                }
            }
        }
        canvas.restoreToCount(saved);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && onLayerClickListener != null) {
            onLayerClickListener.onClick(layerIndex, controller);
        }
        return true;
    }

    public interface OnLayerClickListener {
        void onClick(int index, ILayerController controller);
    }

    public interface OnHighLightDrawListener {
        void onDraw(int index, Rect rect, Canvas canvas, Paint paint);
    }

    private static class Extra {
        final View view;
        final int target;
        final int x;
        final int y;
        final Location[] locations;

        Extra(View view, int target, int x, int y, Location[] locations) {
            this.view = view;
            this.target = target;
            this.x = x;
            this.y = y;
            this.locations = locations;
        }
    }
}
