// Stand-in for EasyGuide: com.github.easyguide.EasyGuideManager. Shows its layers one at a time over the activity.
package com.github.easyguide;

import android.app.Activity;
import android.view.ViewGroup;

import com.github.easyguide.client.ILayerController;
import com.github.easyguide.layer.CommonGuideLayer;

import java.util.ArrayList;
import java.util.List;

public class EasyGuideManager implements ILayerController {
    private final Activity activity;
    private final List<CommonGuideLayer> layers = new ArrayList<>();
    private CommonGuideLayer current;

    public EasyGuideManager(Activity activity) {
        this.activity = activity;
    }

    public EasyGuideManager addLayer(CommonGuideLayer layer) {
        layers.add(layer);
        return this;
    }

    public void show() {
        if (current == null && !layers.isEmpty()) {
            showLayer(0);
        }
    }

    private void showLayer(int index) {
        current = layers.get(index);
        current.attach(this, index);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(current,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Closes the layer on screen and shows the next one, if any. */
    @Override
    public void dismiss() {
        if (current == null) {
            return;
        }
        ((ViewGroup) current.getParent()).removeView(current);
        int next = layers.indexOf(current) + 1;
        current = null;
        if (next < layers.size()) {
            showLayer(next);
        }
    }
}
