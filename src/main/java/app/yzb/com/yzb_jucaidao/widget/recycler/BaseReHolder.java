package app.yzb.com.yzb_jucaidao.widget.recycler;

import android.view.View;

/**
 * The same holder as widget.recyclerview.BaseReHolder, under the name widget.recycler's callers use.
 */
public class BaseReHolder extends app.yzb.com.yzb_jucaidao.widget.recyclerview.BaseReHolder {
    public BaseReHolder(View itemView) {
        super(itemView);
    }
}
