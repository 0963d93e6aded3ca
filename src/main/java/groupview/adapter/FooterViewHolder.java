/*
 * Caches the footer_title TextView when the holder is built, so render only sets the title text on
 * the already-found view at each bind.
 */
package groupview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.R;

public class FooterViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public FooterViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.footer_title);
    }

    public void render(String title) {
        titleView.setText(title);
    }
}
