// Stand-in for the GroupRecycleView module (com.jarvis.grouprecycler): headers take a whole grid row, cells one span.
package com.jarvis.grouprecycler;

import android.support.v7.widget.GridLayoutManager;

public class SectionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final GroupRecycleViewAdapter adapter;
    private final GridLayoutManager layoutManager;

    public SectionSpanSizeLookup(GroupRecycleViewAdapter adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.isHeader(position) ? layoutManager.getSpanCount() : 1;
    }
}
