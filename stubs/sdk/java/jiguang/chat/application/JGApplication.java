// Stand-in for the JChat module's Application base class (its IM set-up is the plain JMessageClient stand-in).
package jiguang.chat.application;

import android.app.Application;
import android.content.Context;

public class JGApplication extends Application {
    public boolean isMainProcess(Context context) {
        return context.getPackageName().equals(getProcessName(context));
    }

    public String getProcessName(Context context) {
        return context.getApplicationInfo().processName;
    }
}
