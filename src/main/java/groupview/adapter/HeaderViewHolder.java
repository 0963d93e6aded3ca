/*
 * Holds a section header's title and hint views; adapters set the title, toggle the hint and
 * attach the hint's click listener themselves.
 */
package groupview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView header_hint;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.header_title);
        header_hint = itemView.findViewById(R.id.header_hint);
    }

    public void render(String title) {
        titleView.setText(title);
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void renderHintVisibility(int visibility) {
        header_hint.setVisibility(visibility);
    }
}
