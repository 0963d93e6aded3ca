// Stand-in for the GroupRecycleView module (com.jarvis.grouprecycler) as the app's makers changed it:
// one section (a header row plus content rows) of a GroupRecycleViewAdapter.
package com.jarvis.grouprecycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.List;

public abstract class SectionDelegateAdapter {
    /** A collapsed section (header CategorySecordBean with showMore) shows at most this many cells. */
    private static final int COLLAPSED_CELLS = 9;
    private Object header;
    private List contentData;

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, Object data);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int contentPosition, Object data);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, Object data);

    public void setHeader(Object header) {
        this.header = header;
    }

    public void setContentData(List contentData) {
        this.contentData = contentData;
    }

    public List getContentData() {
        return contentData;
    }

    boolean hasHeader() {
        return header != null;
    }

    Object getHeader() {
        return header;
    }

    /** Rows of this section: the header (if any) plus the content cells shown. */
    public int getItemCount() {
        int cells = contentData == null ? 0 : contentData.size();
        if (header instanceof CategorySecordBean && ((CategorySecordBean) header).isShowMore()) {
            cells = Math.min(cells, COLLAPSED_CELLS);
        }
        return (hasHeader() ? 1 : 0) + cells;
    }
}
