/*
 * Single-method callback that hands a clicked view and its list position to the implementer.
 */
package app.yzb.com.yzb_jucaidao.activity.housecase.listener;

import android.view.View;

public interface MyOnItemClickListener
{
    //单击回调
    void OnItemClick(View view, int position);

}
