// Stand-in for the JChat module's IM preference cache: values kept in memory.
package jiguang.chat.utils;

public class SharePreferenceManager {
    private static String cachedUsername;
    private static String cachedAvatarPath;
    private static String cachedPsw;
    private static boolean cachedFixProfileFlag;
    private static String registerName;
    private static String registerPass;
    private static String registerAvatarPath;

    public static void setCachedUsername(String name) {
        cachedUsername = name;
    }

    public static void setCachedAvatarPath(String path) {
        cachedAvatarPath = path;
    }

    public static void setCachedPsw(String psw) {
        cachedPsw = psw;
    }

    public static void setCachedFixProfileFlag(boolean flag) {
        cachedFixProfileFlag = flag;
    }

    /**
     * Always null here, as nothing sets it; JChat's manager reads the path saved in
     * SharedPreferences.
     */
    public static String getRegisterAvatarPath() {
        return registerAvatarPath;
    }

    public static void setRegisterName(String name) {
        registerName = name;
    }

    public static void setRegistePass(String pass) {
        registerPass = pass;
    }
}
