/*
 * Reserves a thin gap after each child through getItemOffsets and paints that gap in onDraw, so
 * the two methods must agree on size and side.
 */
package app.yzb.com.yzb_jucaidao.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One-pixel divider in the given color: VERTICAL draws a line under each item (a vertical list's
 * divider), HORIZONTAL a line to the right of each item (between columns).
 */
public class ReItemDivider extends RecyclerView.ItemDecoration {
    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    private final Paint paint = new Paint();
    private final Orientation orientation;
    /**
     * Divider thickness in pixels is half the screen density, at least 1: density 2.0 gives 1,
     * density 4.0 gives 2, and density 1.5 truncates 0.75 to 0, which is lifted to 1.
     */
    private final int size;

    public ReItemDivider(Context context, int color, Orientation orientation) {
        this.orientation = orientation;
        this.size = Math.max(1, (int) (context.getResources().getDisplayMetrics().density / 2));
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == Orientation.VERTICAL) {
            outRect.bottom = size;
        } else {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only the children currently laid out are drawn, and each rectangle fills exactly the
        // offset reserved in getItemOffsets.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == Orientation.VERTICAL) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size, paint);
            } else {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + size, child.getBottom(), paint);
            }
        }
    }
}
