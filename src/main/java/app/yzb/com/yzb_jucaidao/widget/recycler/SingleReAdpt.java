/*
 * Adapter base for widget.recycler callers. It extends the widget.recyclerview adapter but makes
 * it create this package's BaseReHolder, and subclasses bind rows through that type.
 */
package app.yzb.com.yzb_jucaidao.widget.recycler;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * The same adapter as widget.recyclerview.SingleReAdpt, binding rows through this package's BaseReHolder.
 */
public abstract class SingleReAdpt<T> extends app.yzb.com.yzb_jucaidao.widget.recyclerview.SingleReAdpt<T> {
    public SingleReAdpt(Context context, List<T> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public abstract void BindAdapterData(BaseReHolder holder, int position, T item);

    @Override
    public final void BindAdapterData(app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder holder, int position, T item) {
        // The base's binding call is cast and forwarded here, so subclasses implement only the
        // overload that takes this package's holder.
        BindAdapterData((BaseReHolder) holder, position, item);
    }

    @Override
    protected BaseReHolder newHolder(View itemView) {
        return new BaseReHolder(itemView);
    }
}
