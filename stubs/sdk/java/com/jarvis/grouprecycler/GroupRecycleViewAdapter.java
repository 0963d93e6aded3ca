// Stand-in for the GroupRecycleView module (com.jarvis.grouprecycler) as the app's makers changed it:
// a RecyclerView adapter that chains its sections' rows one after another.
package com.jarvis.grouprecycler;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER = 0;
    private static final int CONTENT = 1;
    private final List<SectionDelegateAdapter> sections = new ArrayList<>();

    public void addSectionAdapter(SectionDelegateAdapter section) {
        sections.add(section);
    }

    public void clearSectionAdapter() {
        sections.clear();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (SectionDelegateAdapter section : sections) {
            count += section.getItemCount();
        }
        return count;
    }

    /** View type = section index * 2 + row kind; the holder's row kind is read back from it. */
    @Override
    public int getItemViewType(int position) {
        for (int i = 0; i < sections.size(); i++) {
            SectionDelegateAdapter section = sections.get(i);
            if (position < section.getItemCount()) {
                return i * 2 + (position == 0 && section.hasHeader() ? HEADER : CONTENT);
            }
            position -= section.getItemCount();
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    boolean isHeader(int position) {
        return getItemViewType(position) % 2 == HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SectionDelegateAdapter section = sections.get(viewType / 2);
        return viewType % 2 == HEADER ? section.onCreateHeaderViewHolder(parent) : section.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        for (SectionDelegateAdapter section : sections) {
            if (position < section.getItemCount()) {
                if (section.hasHeader()) {
                    if (position == 0) {
                        section.onBindHeaderViewHolder(holder, section.getHeader());
                        return;
                    }
                    position--;
                }
                section.onBindContentViewHolder(holder, position, section.getContentData().get(position));
                return;
            }
            position -= section.getItemCount();
        }
    }
}
