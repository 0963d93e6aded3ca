/*
 * Drop-down single-choice list for the list screen's tabs. initPopupWindow builds a ListView of
 * the beans' names, checks the current choice and wraps the list in a focusable popup; show() then
 * opens it below the anchor. Taps and dismissals go back to the hosting activity, which must be a
 * NewMaterials3Activity for the casts to succeed.
 */
package app.yzb.com.yzb_jucaidao.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.yzb.com.yzb_jucaidao.activity.NewMaterials3Activity;

import com.jarvis.grouprecycler.CategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One-choice list under a category/brand/spec tab of the list screen. A pick goes back as
 * refreshMaterialData(index, type); picking the chosen brand or spec again clears it (-1).
 */
public class PriorityPopupWindow {
    private PopupWindow window;
    private View anchor;

    public boolean hasShowing() {
        return window != null && window.isShowing();
    }

    public void hidden() {
        if (hasShowing()) {
            window.dismiss();
        }
    }

    public void initPopupWindow(final Activity activity, TextView anchor, int layoutId, List<CategoryBean> list, final int selected, final int type) {
        this.anchor = anchor;
        List<String> names = new ArrayList<>();
        for (CategoryBean bean : list) {
            names.add(bean.getName());
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(activity, layoutId, names));
        // A value of -1 or below leaves no row checked.
        if (selected > -1) {
            listView.setItemChecked(selected, true);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissing first fires dissPopWindow before the choice is sent. A tap on the
                // checked row sends -1 unless type is 1: with selected 2, tapping row 2 sends -1
                // for type 2 but 2 for type 1. Any other row sends its own position.
                hidden();
                ((NewMaterials3Activity) activity).refreshMaterialData(position == selected && type != 1 ? -1 : position, type);
            }
        });
        // The popup is focusable and has a background set, so back or a touch outside closes it.
        window = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((NewMaterials3Activity) activity).dissPopWindow();
            }
        });
    }

    /**
     * index is the tab's place (0 category, 1 brand, 2 spec); the list drops below its tab.
     */
    public void show(int index) {
        // initPopupWindow must run first, because the window is null before that.
        window.showAsDropDown(anchor);
    }
}
