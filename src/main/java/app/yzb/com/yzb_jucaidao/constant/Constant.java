package app.yzb.com.yzb_jucaidao.constant;

import android.os.Environment;

import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import supplier.bean.GYSLoginBean;
import supplier.fz.bean.FzUserBean;

/** App-wide settings and the session state of the running app. */
public class Constant {
    /** false: a test build (debug logging, start-time statistics). */
    public static boolean isOnLineFlag = false;
    public static final int PAGESIZE = 10;
    public static final String AppInstallPath = Environment.getExternalStorageDirectory() + "/jucaidao/apk/";
    public static final String folderPath = Environment.getExternalStorageDirectory() + "/jucaidao/image/";

    public static String uid;
    public static boolean isFirstOpen;
    public static int versionCode;
    public static String versionName;

    /** 1 store, 2 supplier, 3 substation, 4 buyer, 99 service provider. */
    public static int loginType;
    /** The access token. */
    public static String key;
    public static String userId;
    public static int registerOrLogin;
    public static boolean isGys;
    public static int materialsType;

    public static LoginResult accountResult;
    public static BaseResultInfo baseInfo;
    public static GYSLoginBean gysLoginBean;
    public static FzUserBean fzUserBean;
}
