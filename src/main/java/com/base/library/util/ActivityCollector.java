/*
 * Static registry of live activities, which MvpActivity adds to in onCreate and removes from in
 * onDestroy.
 */
package com.base.library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The open screens, so that all can be finished at once (exit, log-out). */
public class ActivityCollector {
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // Duplicates are skipped.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterates a copy so removals while finishing cannot disturb the loop; the list is cleared
        // afterwards either way.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
