/*
 * Application subclass that runs startup setup only in the app's main process and moves most of
 * that work onto background threads. attachBaseContext installs MultiDex before onCreate runs.
 * onCreate calls initOther, which publishes the application context through the static appContext
 * field, MyApplication and getContext, and then calls initThreeLib. Toast setup runs at once in
 * the background, Bugly after 1000 ms, and xUtils, WeChat, JPush, Umeng and the uid lookup after
 * 5000 ms. Bugly reports are tagged with the user name from the first of four stored login beans
 * that exists.
 */
package app.yzb.com.yzb_jucaidao;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.utils.SharedPreferencesUtil;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;

import cn.jpush.android.api.JPushInterface;

import com.base.library.net.CommonUrl;
import com.base.library.net.MyApplication;
import com.base.library.util.ThreadUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

import jiguang.chat.application.JGApplication;

import org.xutils.x;

import supplier.bean.GYSLoginBean;
import supplier.fz.bean.FzUserBean;

/**
 * 其他组件相关初始化要放到主线程后面的让程序尽快执行到主页
 */
public class APP extends JGApplication {

    /**
     * Assigned in initOther, only in the main process, so it stays null in other processes and
     * before onCreate; getContext and initPakegeInfo read it.
     */
    public static Context appContext;
    protected static final String TAG="jcdApp";
    /**
     * Created in initWXApi on a background thread about 5000 ms after startup, so it is null until
     * that task has run.
     */
    private IWXAPI api;

    @Override
    public void onCreate() {
        super.onCreate();
        // Only non-online builds return here for non-main processes; in online builds those
        // processes continue, but initOther and initThreeLib still return early on their own
        // main-process checks.
        if (!Constant.isOnLineFlag && !isMainProcess(this)) {   //线上不受影响，需要多进程信息
            return;
        }
        // The start time is recorded under the SpUtils key "startTime" only in non-online builds.
        if(!Constant.isOnLineFlag){ //dex加载时间统计
            //统计一下加载dex的时间
            long startTime=System.currentTimeMillis();
            Log.d(TAG, "startTime:"+startTime);
            SpUtils.getInstance(this).putLong("startTime",startTime);
        }
        // initOther must run first because it assigns appContext, which the toast task reads.
        initOther();
        initThreeLib();
    }

    private void initOther() {
        if(!isMainProcess(this)){
            return;
        }
        appContext = getApplicationContext();
        MyApplication.setContext(appContext);
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils.initToast(appContext);
                Log.d(TAG, "===========initOther end=====================");
            }
        });
        // The uid lookup waits 5000 ms on a background thread, so Constant.uid is not set during
        // early startup.
        ThreadUtils.runOnBackgroundThreadDelayed(new Runnable() {
            @Override
            public void run() {
                initUid();
            }
        },5000);

    }
    private void initThreeLib() {
        if(!isMainProcess(this)){
            return;
        }
        ThreadUtils.runOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // One runnable starts these four libraries in sequence, so a slow init delays the ones
        // after it; Bugly runs earlier, at 1000 ms, in its own task.
        ThreadUtils.runOnBackgroundThreadDelayed(new Runnable() {
            @Override
            public void run() {//5秒后初始化三方库
                initXutils();
                initWXApi();
                initJpush();
                intiUM();
            }
        },5000);
        ThreadUtils.runOnBackgroundThreadDelayed(new Runnable() {
            @Override
            public void run() {
                initBugly();
            }
        },1000);
    }

    /**
     * x工具类
     */
    private void initXutils() {
        Log.d(TAG, "initXutils enter :"+System.currentTimeMillis());
        x.Ext.init(this);
        // Debug logging is on exactly when Constant.isOnLineFlag is false.
        x.Ext.setDebug(!Constant.isOnLineFlag);//非线上环境开启调试日志
        Log.d(TAG, "initXutils exit :"+System.currentTimeMillis());
    }

    /**
     * 极光推送
     */
    private void initJpush() {
        Log.d(TAG, "initJpush enter :"+System.currentTimeMillis());
        JPushInterface.setDebugMode(false); //打印日志请设为true
        JPushInterface.init(this);
        Log.d(TAG, "initJpush exit :"+System.currentTimeMillis());
    }

    /**
     * 微信分享初始化
     */
    private void initWXApi() {
        Log.d(TAG, "initWXApi enter :"+System.currentTimeMillis());
        String id = "YOUR_WECHAT_APP_ID";
        // The third argument asks the WeChat SDK to check the app signature; the same id is then
        // registered.
        api = WXAPIFactory.createWXAPI(this, id, true);
        api.registerApp(id);
        Log.d(TAG, "initWXApi exit :"+System.currentTimeMillis());
    }

    /**
     * 腾讯Bugly崩溃上报
     */
    private void initBugly(){
        Log.d(TAG, "initBugly enter :"+System.currentTimeMillis());
        // 获取当前包名
        Context context = getApplicationContext();
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Upload is enabled when the process name equals the package name or could not be read
        // (null); for example, a name of the form package plus ":suffix" disables it.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(context,
                "YOUR_BUGLY_APP_ID",
                CommonUrl.isDebug(),
                strategy);
        // Each getUserName call re-reads the stored beans, and any exception is swallowed so Bugly
        // setup still reaches the exit log.
        try {
            CrashReport.setUserId(getUserName());
            CrashReport.putUserData(this, "userName", getUserName());
        }catch (Exception e){

        }
        Log.d(TAG, "initBugly exit :"+System.currentTimeMillis());
    }

    /**
     * Checks the stored beans under userData/user, gysUserData/gysUser, fwsUserData/fwsUser and
     * fzUserData/fzUser in that order, returns the id of the first one found, and returns "" when
     * none is stored.
     */
    private String getLoginUserId(){
        LoginResult loginResult = (LoginResult) saveObjectUtils.
                getBean(this, "userData", "user");
        if (loginResult!=null){
            return loginResult.getData().getWorker().getId();
        }
        GYSLoginBean gysUserLoginResult = (GYSLoginBean) saveObjectUtils.
                getBean(this, "gysUserData", "gysUser");
        if(gysUserLoginResult!=null){
            return gysUserLoginResult.getId();
        }
        GYSLoginBean fwsUserLoginResult = (GYSLoginBean) saveObjectUtils.
                getBean(this, "fwsUserData", "fwsUser");
        if(fwsUserLoginResult!=null){
            return fwsUserLoginResult.getId();
        }
        FzUserBean fzUserBean = (FzUserBean) saveObjectUtils.
                getBean(this, "fzUserData", "fzUser");
        if(fzUserBean!=null){
            return fzUserBean.getId();
        }
        return "";
    }
    /**
     * Uses the same lookup order as getLoginUserId and returns an empty string when no bean is
     * stored.
     */
    private String getUserName(){
        LoginResult loginResult = (LoginResult) saveObjectUtils.
                getBean(this, "userData", "user");
        if (loginResult!=null){
            return loginResult.getData().getUserName();
        }
        GYSLoginBean gysUserLoginResult = (GYSLoginBean) saveObjectUtils.
                getBean(this, "gysUserData", "gysUser");
        if(gysUserLoginResult!=null){
            return gysUserLoginResult.getUserName();
        }
        GYSLoginBean fwsUserLoginResult = (GYSLoginBean) saveObjectUtils.
                getBean(this, "fwsUserData", "fwsUser");
        if(fwsUserLoginResult!=null){
            return fwsUserLoginResult.getUserName();
        }
        FzUserBean fzUserBean = (FzUserBean) saveObjectUtils.
                getBean(this, "fzUserData", "fzUser");
        if(fzUserBean!=null){
            return fzUserBean.getUserName();
        }
        return "";
    }

    /**
     * 第一次打开
     */
    private void initFirstFlag() {
        Log.d(TAG, "initFirstFlag enter :"+System.currentTimeMillis());
        Constant.isFirstOpen = SharedPreferencesUtil.getBoolean(this, "first_open", true);
        File installDir = new File(Constant.AppInstallPath);
        if(!installDir.exists()){
            installDir.mkdirs();
        }
        File folder = new File(Constant.folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        Log.d(TAG, "initFirstFlag exit :"+System.currentTimeMillis());
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim also strips the trailing NUL characters,
     * since they fall below U+0020. Returns null at end of file or on any error, and returns an
     * empty line as it is.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // The reader is closed in finally, so it is released even after the return inside try.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installing MultiDex here, before onCreate, makes classes in secondary dex files loadable
        // when onCreate runs.
        MultiDex.install(base);
    }
    /**
     * Finds the running process whose name matches the app's default process name and stores its
     * uid as a string in Constant.uid; if nothing matches, Constant.uid is left unchanged.
     */
    private void initUid() {
        Log.d(TAG, "initUid enter :"+System.currentTimeMillis());
        int uid = -1;
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ApplicationInfo info = getApplicationInfo();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.processName != null && processInfo.processName.equals(info.processName)) {
                uid = processInfo.uid;
                Constant.uid = String.valueOf(uid);
                break;
            }
        }
        Log.d(TAG, "initUid exit :"+System.currentTimeMillis());
    }
    private void intiUM(){
        Log.d(TAG, "intiUM enter :"+System.currentTimeMillis());
        // The arguments are the app key, the channel "umeng", the phone device type and an empty
        // push secret.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(true);
        UMConfigure.setEncryptEnabled(true);//设置加密参数
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        Log.d(TAG, "intiUM exit :"+System.currentTimeMillis());
    }
    /**
     * 查询包版本信息
     */
    private static void initPakegeInfo() {
        Log.d(TAG, "initPakegeInfo enter :"+System.currentTimeMillis());
        PackageManager pm = appContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo("app.yzb.com.yzb_jucaidao", 0);
            int versionCode = packageInfo.versionCode;
            Constant.versionCode=versionCode;
            String versionName = packageInfo.versionName;
            Constant.versionName=versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "initPakegeInfo exit :"+System.currentTimeMillis());
    }

    @Override
    public boolean isMainProcess(Context context) {
        // A null process name from the lookup makes this return false; the log line runs the same
        // lookup a second time.
        Log.d("==================",""+context.getPackageName().equals(getProcessName(context)));
        return (context.getPackageName().equals(getProcessName(context)));
    }

    @Override
    public String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null)
            return null;
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfos) {
            if (processInfo.pid == android.os.Process.myPid()) {
                if (processInfo.processName != null) {
                    return processInfo.processName;
                }
            }
        }
        return null;
    }

    /**
     * Returns null in non-main processes or before initOther has run.
     */
    public static Context getContext() {
        return appContext;
    }
}
