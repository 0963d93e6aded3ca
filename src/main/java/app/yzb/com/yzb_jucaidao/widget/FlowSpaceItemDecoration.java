package app.yzb.com.yzb_jucaidao.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps half the given space (px) around each item, so neighbours end up the whole space apart.
 */
public class FlowSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public FlowSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
