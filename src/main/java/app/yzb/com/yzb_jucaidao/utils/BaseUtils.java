/*
 * Builds one Intent per instance. with() fixes the starting context or fragment, put() adds extras
 * by their runtime type, and into() sets the target class and starts it. Extras accumulate on the
 * same Intent, so calling into again on an instance resends everything put so far.
 */
package app.yzb.com.yzb_jucaidao.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import java.io.Serializable;

/** Opens a screen with extras: BaseUtils.with(ctx).put(k, v).into(Screen.class). */
public class BaseUtils {
    private final Context context;
    /**
     * fragment is null when the instance was built from a plain Context.
     */
    private final Fragment fragment;
    private final Intent intent = new Intent();

    private BaseUtils(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public static BaseUtils with(Context context) {
        return new BaseUtils(context, null);
    }

    /** Started from the fragment, so a result comes back to it. */
    public static BaseUtils with(Fragment fragment) {
        // The fragment must be attached, because its activity is the context that into() passes to
        // setClass.
        return new BaseUtils(fragment.getActivity(), fragment);
    }

    /**
     * Checks run in order, so boxed types are matched before Parcelable. A value of any other type
     * is cast to Serializable, which throws ClassCastException for non-serializable objects. A
     * null value passes the cast and is stored as a null Serializable extra.
     */
    public BaseUtils put(String key, Object value) {
        if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Float) {
            intent.putExtra(key, (Float) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else {
            intent.putExtra(key, (Serializable) value);
        }
        return this;
    }

    public void into(Class<?> target) {
        intent.setClass(context, target);
        if (fragment != null) {
            // Starting from the fragment routes the launch through it rather than through its
            // activity.
            fragment.startActivity(intent);
            return;
        }
        if (!(context instanceof Activity)) {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Needs a fragment or an Activity context. With any other Context the cast throws
     * ClassCastException, because only an Activity can receive the result.
     */
    public void into(Class<?> target, int requestCode) {
        intent.setClass(context, target);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }
}
