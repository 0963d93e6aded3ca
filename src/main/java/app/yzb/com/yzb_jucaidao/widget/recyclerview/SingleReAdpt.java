/*
 * Inflates the single layout for every row, wraps it in a holder from newHolder, and hands each
 * bound row with its item to BindAdapterData. The click listener is attached once per created
 * holder, not per bind. It reads the listener and the position at tap time, so a listener set
 * later still applies.
 */
package app.yzb.com.yzb_jucaidao.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView adapter over one row layout: subclasses bind each item in BindAdapterData, and a
 * tap on a row goes to the OnItemClickListener with the row's position.
 */
public abstract class SingleReAdpt<T> extends RecyclerView.Adapter<BaseReHolder> {
    private final Context mContext;
    private final List<T> mDatas;
    private final int layoutId;
    /**
     * Set when the adapter is attached; it stays null before that and is what the click listener
     * receives as parent.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public SingleReAdpt(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    public abstract void BindAdapterData(BaseReHolder holder, int position, T item);

    public void setOnItemSingleClickListen(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public BaseReHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseReHolder holder = newHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the holder's current position, not the one it was bound at, so rows
                // moved since binding report correctly; NO_POSITION while a change is pending is
                // ignored.
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(recyclerView, v, position);
                }
            }
        });
        return holder;
    }

    /**
     * Override to return a BaseReHolder subclass.
     */
    protected BaseReHolder newHolder(View itemView) {
        return new BaseReHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BaseReHolder holder, int position) {
        BindAdapterData(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }
}
