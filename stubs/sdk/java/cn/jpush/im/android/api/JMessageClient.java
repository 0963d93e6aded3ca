// Stand-in for the JMessage IM SDK: accounts are local, login and register succeed at once, and
// events (e.g. a LoginStateChangeEvent) posted on EVENTS reach the registered receivers' onEvent* methods.
package cn.jpush.im.android.api;

import java.io.File;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;
import de.greenrobot.event.EventBus;

public class JMessageClient {
    public static final EventBus EVENTS = new EventBus();
    private static final String APP_KEY = "local";
    private static UserInfo myInfo;

    public static void registerEventReceiver(Object receiver) {
        if (!EVENTS.isRegistered(receiver)) {
            EVENTS.register(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        EVENTS.unregister(receiver);
    }

    public static void login(String userName, String password, BasicCallback callback) {
        myInfo = new UserInfo(userName, APP_KEY);
        callback.gotResult(0, "Success");
    }

    public static void register(String userName, String password, BasicCallback callback) {
        callback.gotResult(0, "Success");
    }

    public static UserInfo getMyInfo() {
        return myInfo;
    }

    public static void logout() {
        myInfo = null;
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        callback.gotResult(0, "Success");
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        callback.gotResult(0, "Success");
    }
}
