/*
 * Buyer home screen with a bottom radio group that switches among five fragments in one container,
 * keeping each one alive by hiding and showing it rather than replacing it. Taps on the bottom
 * bar, and event-bus codes that select a tab, both end in selectTab. A tap from a logged-out user
 * goes to the login screen, and the checked button is reset to the current tab. The presenter
 * loads base info, an optional auto-login and a promotional icon for the "mine" tab, and its
 * callbacks store the results in global Constant fields or preferences. Message-service
 * login-state events show an offline dialog, a double back press within two seconds closes every
 * activity, and onDestroy logs out of the message service and clears all notifications.
 */
package app.yzb.com.yzb_jucaidao.activity;

import android.Manifest;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.bean.ActivityIconResult;
import app.yzb.com.yzb_jucaidao.bean.BaseResultInfo;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.NewHomeBFragment2;
import app.yzb.com.yzb_jucaidao.fragment.NewMaterialsFragment3;
import app.yzb.com.yzb_jucaidao.fragment.NewMineFragment;
import app.yzb.com.yzb_jucaidao.fragment.PurchaseOrderFragment;
import app.yzb.com.yzb_jucaidao.fragment.ServiceBuyerFragment;
import app.yzb.com.yzb_jucaidao.presenter.HomePresenter;
import app.yzb.com.yzb_jucaidao.utils.BaseUtils;
import app.yzb.com.yzb_jucaidao.utils.CommentUtils;
import app.yzb.com.yzb_jucaidao.utils.GlideUtils;
import app.yzb.com.yzb_jucaidao.utils.GotoLoginUtil;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.StringUtil;
import app.yzb.com.yzb_jucaidao.utils.TipDialogUtils;
import app.yzb.com.yzb_jucaidao.utils.ToastUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;
import app.yzb.com.yzb_jucaidao.view.IHomeView;
import app.yzb.com.yzb_jucaidao.widget.BaseNiceDialog;
import app.yzb.com.yzb_jucaidao.widget.TabRadioButton;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.base.library.Event.EventCenter;
import com.base.library.activity.MvpActivity;
import com.base.library.util.ActivityCollector;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

import jiguang.chat.utils.FileHelper;
import jiguang.chat.utils.SharePreferenceManager;

import android.support.v4.content.LocalBroadcastManager;

import supplier.bean.MsgPushListBean;
import supplier.utils.LightStatusBarUtil;

/**
 * 买家端首页
 */
public class HomeBuyerActivity extends MvpActivity<IHomeView, HomePresenter> implements RadioGroup.OnCheckedChangeListener, IHomeView {


    /**
     * Not private because the view binder assigns these fields directly in bind and nulls them in
     * unbind.
     */
    LinearLayout bottom_ll;
    RadioGroup mRadioButtonRg;
    TabRadioButton tabRadioButtonMine;
    LinearLayout ll_bottom;
    ImageView iv_mine;
    /**
     * Each fragment is created on its first selection and then reused; null means it has not yet
     * been added to the container.
     */
    private NewHomeBFragment2 homeFragment;
    private ServiceBuyerFragment serviceFragment;
    private NewMaterialsFragment3 materialsFragment;
    private PurchaseOrderFragment purchaseOrderFragment;
    private NewMineFragment mineFragment;

    private boolean isBackground;
    /**
     * Tab index last passed to selectTab, from 0 to 4; refreshBottom uses it to put the radio
     * check back after a refused tap.
     */
    private int curPos;
    /**
     * Set from the stored "isLogin" flag in initData; it decides whether bottom-bar taps switch
     * tabs or open the login screen.
     */
    private boolean islogin;
    public static boolean noticePoint;
    /**
     * Static, so a height measured once stays visible to other code that reads
     * HomeBuyerActivity.bottomHeight.
     */
    public static int bottomHeight;

    /**
     * Value from the activity-icon response, handed to the mine fragment when it is created or, if
     * it already exists, when the response arrives.
     */
    private String hasNewActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the radio group and bottom_ll are used below.
        ButterKnife.bind(this);

        // The push registration id is logged only when Constant.isOnLineFlag is false.
        if (!Constant.isOnLineFlag) {
            Log.d("jiguang", JPushInterface.getRegistrationID(this));
        }
        //需要设置状态栏黑色字体
        LightStatusBarUtil.setLightStatusBar(HomeBuyerActivity.this, true);
        SharedUtils.init(this, "loginType");
        mRadioButtonRg.setOnCheckedChangeListener(this);
        JMessageClient.registerEventReceiver(this);
        registerMessageReceiver();
        isBackground = getIntent().getBooleanExtra("isBackground", false);

        // Opens the home tab directly without checking a radio button, so no onCheckedChanged call
        // and no login check happen on start.
        selectTab(0);
        presenter.getActivityIcon();

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 10 is handled; the camera screen opens with fromType 8 only when the
        // first result is a grant, and an empty result array does nothing.
        if (requestCode == 10) {
            // 允许权限，有调起相机拍照。
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                BaseUtils.with(getActivity()).put("fromType", 8).into(CaptureActivity.class);
            }
        }
    }

    @Override
    protected void onReceiverEvent(EventCenter eventCenter) {
        // Event codes map to tab indices. check() fires onCheckedChanged, so a logged-in user runs
        // selectTab twice for the same index.
        switch (eventCenter.getEventCode()) {
            // Code 2 goes to tab 0, 306 to 1, 307 to 2, 305 to 3 and 832 to 4; other codes are
            // ignored. For a logged-out user, check still opens login, but the tab chosen here
            // stays shown because curPos already matches it.
            case 2:
                selectTab(0);
                mRadioButtonRg.check(R.id.bottom_message_rb);
                break;
            case 832:
                selectTab(4);
                mRadioButtonRg.check(R.id.bottom_mine_rb);
                break;
            case 306:
                selectTab(1);
                mRadioButtonRg.check(R.id.bottom_service_rb);
                break;
            case 307:
                selectTab(2);
                mRadioButtonRg.check(R.id.bottom_material_rb);
                break;
            case 305:
                selectTab(3);
                mRadioButtonRg.check(R.id.bottom_Car_rb);
                break;

        }

    }

    @Override
    protected void onToLogin() {

    }


    @Override
    public int getContentViewLayoutId() {
        return R.layout.activity_home_buyer;
    }

    @Override
    public void initBefore(Bundle savedInstanceState) {

    }

    @Override
    public View getLoadingTargeView() {
        return null;
    }

    @Override
    public void initData() {
        // Any exception thrown in these steps ends the rest silently, so getBaseInfo is skipped if
        // an earlier call throws.
        try {
            islogin = SharedUtils.getBoolean("isLogin");
            presenter.attachView(getMvpView());
            // Auto-login is attempted only when the stored flag says the user was logged in; base
            // info is requested either way.
            if (islogin) {
                presenter.automaticLogin();
            }
            presenter.getBaseInfo();
        } catch (Exception e) {
        }
    }


    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * 5秒后关闭加载并发送刷新事件
     */
    private void delayed() {
        // The Handler is bound to the calling thread's looper; after 5000 ms it hides the loading
        // view and posts event 153.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dissLoading();
                EventBus.getDefault().post(new EventCenter(153));
            }
        }, 5000);
    }

    private void initPermision() {
        // Asks for location, storage, phone, audio and camera permissions together; both callbacks
        // are empty, so the outcome is not acted on here.
        Acp.getInstance(this).request(new AcpOptions.Builder()
                        .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission
                                        .ACCESS_FINE_LOCATION,
                                Manifest.permission.LOCATION_HARDWARE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CALL_PHONE, Manifest.permission.RECORD_AUDIO, Manifest
                                        .permission.CAMERA)
                        .build(),
                new AcpListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }


    private void refreshBottom() {
        // Inverse of the id-to-index mapping in onCheckedChanged: curPos 3, for example, checks
        // bottom_Car_rb.
        switch (curPos) {
            case 0:
                mRadioButtonRg.check(R.id.bottom_message_rb);
                break;
            case 1:
                mRadioButtonRg.check(R.id.bottom_service_rb);
                break;
            case 2:
                mRadioButtonRg.check(R.id.bottom_material_rb);
                break;
            case 3:
                mRadioButtonRg.check(R.id.bottom_Car_rb);
                break;
            case 4:
                mRadioButtonRg.check(R.id.bottom_mine_rb);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A logged-out tap opens login and then re-checks the button for curPos, so the checked
        // button keeps matching the fragment still on screen.
        if (!islogin) {
            GotoLoginUtil.gotoLogin(this);
            refreshBottom();
            return;
        }
        switch (checkedId) {
            //消息界面
            case R.id.bottom_message_rb:
                selectTab(0);
                break;
            //我的界面
            case R.id.bottom_mine_rb:
                selectTab(4);
                break;
            //供需界面
            case R.id.bottom_service_rb:
                selectTab(1);
                break;
            //材料界面
            case R.id.bottom_material_rb:
                selectTab(2);
                break;
            //认证界面
            case R.id.bottom_Car_rb:
                selectTab(3);
                break;
        }

    }

    private void selectTab(int i) {
        // During onCreate the layout is usually not yet measured, so the height is 0; the check
        // repeats on later calls until a nonzero height is captured.
        if (bottomHeight == 0) {
            bottomHeight = bottom_ll.getMeasuredHeight();
        }
        curPos = i;
        // One transaction per call: hide every existing fragment, then add the chosen one or show
        // it, and commit once so no two fragments are visible together.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 把所有fragment隐藏，防止重叠
        hideFragments(transaction);
        switch (i) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new NewHomeBFragment2();
                    transaction.add(R.id.home_content, homeFragment);
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                // Global flag set to 2 for this tab and to 1 for the materials tab; other tabs
                // leave its last value unchanged.
                Constant.materialsType = 2;
                if (serviceFragment == null) {
                    serviceFragment = new ServiceBuyerFragment();
                    transaction.add(R.id.home_content, serviceFragment);
                } else {
                    transaction.show(serviceFragment);
                }
                break;
            case 2:
                Constant.materialsType = 1;
                if (materialsFragment == null) {
                    materialsFragment = new NewMaterialsFragment3(0);
                    transaction.add(R.id.home_content, materialsFragment);
                } else {
                    transaction.show(materialsFragment);
                }
                break;
            case 3:
                if (purchaseOrderFragment == null) {
                    purchaseOrderFragment = new PurchaseOrderFragment();
                    transaction.add(R.id.home_content, purchaseOrderFragment);
                } else {
                    transaction.show(purchaseOrderFragment);
                }
                break;

            case 4:

                if (mineFragment == null) {
                    mineFragment = new NewMineFragment();
                    // hasNewActive may still be null here if the icon response has not arrived;
                    // getActivityIconSuccess forwards it later.
                    mineFragment.setHasNewActive(hasNewActive);
                    transaction.add(R.id.home_content, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;

        }
        // Allowing state loss lets a tab switch triggered by an event still commit after the
        // activity has saved its state, at the cost of that change not being kept in the saved
        // state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Skips fragments never created; hiding the fragment that selectTab then shows is harmless
        // because operations in one transaction apply in order.
        if (serviceFragment != null) {
            transaction.hide(serviceFragment);
        }
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (materialsFragment != null) {
            transaction.hide(materialsFragment);
        }
        if (purchaseOrderFragment != null) {
            transaction.hide(purchaseOrderFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    public void infoSuccuss(BaseResultInfo infoResult) {
        // Kept globally so other screens can read the base info without another request.
        Constant.baseInfo = infoResult;
    }

    @Override
    public void automaticLoginSuccuss(LoginResult data) {
        // errorCode is compared as the string "0"; only then is the login flag, phone, key and
        // account result saved, and event 153 tells listeners that login data changed.
        if (data.getErrorCode().equals("0")) {
            SharedUtils.init(getActivity(), "loginType");
            SharedUtils.put("isLogin", true);
            SharedUtils.put("phone", data.getData().getWorker().getMobile());
            SharedUtils.put("key", Constant.key);
            Constant.accountResult = data;
            // The account result is also serialized under "userData" in the "user" store, in
            // addition to Constant.accountResult.
            saveObjectUtils.putBean(getActivity(), "userData", data, "user");
            EventBus.getDefault().post(new EventCenter(153));
        }
    }

    @Override
    public void getActivityIconSuccess(ActivityIconResult activityIconResult) {

        // Needs both success code "0" and a data object. The bottom icon is shown only for a
        // non-empty URL, while hasNewActive is stored even when the URL is empty.
        if (activityIconResult.getErrorCode().equals("0") && activityIconResult.getData() != null) {
            String myIconImg = activityIconResult.getData().getMyIconImg();
            hasNewActive = activityIconResult.getData().getHasNewActive();
            if (!TextUtils.isEmpty(myIconImg)) {
                ll_bottom.setVisibility(View.VISIBLE);
                showMineIcon(myIconImg);
            }
            if (mineFragment != null) {
                mineFragment.setHasNewActive(hasNewActive);
            }
        }
    }


    /**
     * Time of the last back press that showed the exit toast; starting at 0, the first press is
     * always more than 2000 ms later.
     */
    private long exitTimediference = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN)
        {
            // Presses at t and t+1500 ms close all activities on the second press; a second press
            // at t+2500 ms instead shows the toast again, resets the timestamp and posts event
            // 288.
            if ((System.currentTimeMillis() - exitTimediference) > 2000) {
                ToastUtils.show("再按一次退出程序...");
                exitTimediference = System.currentTimeMillis();
                EventBus.getDefault().post(new EventCenter(288));

            } else {
                ActivityCollector.finishAll();
            }
            // Consuming the back key stops the default behavior from finishing only this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //for receive customer msg from jpush server

    public static boolean isForeground = false;
    /**
     * Action matched by MessageReceiver; the three KEY_ constants name the intent extras it reads.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    public static String bannerId = "";
    public static String noticeTitle;
    public static boolean hasNoReadToDo;
    public static boolean isPause;

    @Override
    protected void onResume() {
        // isPause follows onPause and onResume, while isForeground is cleared only in onDestroy,
        // not on pause.
        isPause = false;
        isForeground = true;
        super.onResume();
    }


    @Override
    protected void onPause() {
        isPause = true;
        super.onPause();
    }

    /**
     * Registered through LocalBroadcastManager in registerMessageReceiver, so it receives only
     * broadcasts sent within this app through that manager.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String title = intent.getStringExtra(KEY_TITLE);
                    StringBuilder showMsg = new StringBuilder();
                    String extra = intent.getStringExtra(KEY_EXTRAS);
                    // When extras equal one fixed JSON text, the extras are passed on; any other
                    // or empty extras pass the title instead, and any exception during handling is
                    // dropped.
                    if (!StringUtil.isEmpty(extra) && extra.equals("{\"message extras key\":\"待办\"}")) {
                        showMsg.append("extras : " + extra + "\n");
                        setCostomMsg(showMsg.toString());
                    } else {
                        showMsg.append("title : " + title + "\n");
                        setCostomMsg(showMsg.toString());
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    private void setCostomMsg(String msg) {
    }

    @Override
    protected void onDestroy() {
        isForeground = false;
        //登出极光IM
        Logout();
        // Logout runs before the receiver is removed, so cached user data is saved while the
        // message client still reports the current user.
        JMessageClient.unRegisterEventReceiver(this);

        cancelNotification();
        super.onDestroy();
    }


    public void Logout() {
        // Saves the user's name and avatar path to preferences before logging out of the message
        // service; with no current user, nothing happens.
        UserInfo myInfo = JMessageClient.getMyInfo();
        if (myInfo != null) {
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            if (myInfo.getAvatarFile() != null) {
                SharePreferenceManager.setCachedAvatarPath(myInfo.getAvatarFile().getAbsolutePath());
            }
            JMessageClient.logout();
        }
    }

    /**
     * 主动 退出应用时 主动清理应用的所有通知栏通知
     */

    public void cancelNotification() {
        // Uses the application context, and cancelAll removes every notification this app has
        // posted, not only the ones from this screen.
        NotificationManager manager = (NotificationManager) getActivity().getApplicationContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Registered in onCreate; the filter accepts only MESSAGE_RECEIVED_ACTION.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
        Log.e("JPush", "JPush RegistrationID:" + JPushInterface.getRegistrationID(getApplicationContext()));

    }

    private MessageReceiver mMessageReceiver;

    /**
     * Called for message-service login-state events once onCreate has registered this activity as
     * a receiver. It caches the user and logs out before reacting to the reason.
     */
    public void onEventMainThread(LoginStateChangeEvent event) {
        final LoginStateChangeEvent.Reason reason = event.getReason();
        UserInfo myInfo = event.getMyInfo();
        if (myInfo != null) {
            File avatarFile = myInfo.getAvatarFile();
            String avatar;
            // Prefers an existing local avatar file and otherwise falls back to the path
            // FileHelper gives for the user name.
            if (avatarFile != null && avatarFile.exists()) {
                avatar = avatarFile.getAbsolutePath();
            } else {
                avatar = FileHelper.getUserAvatarPath(myInfo.getUserName());
            }
            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(avatar);
            JMessageClient.logout();
        }
        // Only forced logout and password change are handled; other reasons change nothing after
        // the logout above.
        switch (reason) {
            case user_logout:
                TipDialogUtils.init(this, getSupportFragmentManager()).setTitle("下线通知", true).
                        setContest(CommentUtils.OffLineTip).setLeftContest("退出").setRightContest("重新登录").setTipDialogListen(new TipDialogUtils.tipDialogListen() {
                    @Override
                    public void btnLeft(BaseNiceDialog dialog) {
                        ActivityCollector.finishAll();
                        SharedUtils.init(HomeBuyerActivity.this, "loginType");
                        SharedUtils.put("isLogin", false);
                        Constant.accountResult = null;
                        dialog.dismiss();
                    }

                    @Override
                    public void btnRight(BaseNiceDialog dialog) {
                        ActivityCollector.finishAll();
                        SharedUtils.init(HomeBuyerActivity.this, "loginType");
                        SharedUtils.put("isLogin", false);
                        Constant.accountResult = null;
                        BaseUtils.with(HomeBuyerActivity.this).into(NewLoginIndexActivity.class);
                        dialog.dismiss();
                    }
                }).show(true);

                break;
            case user_password_change:
                // On a password change the login screen opens directly, without clearing the
                // stored login flag.
                startActivity(new Intent(this, NewLoginIndexActivity.class));
                break;
        }

    }

    @Override
    public void getMsgPushSuccuss(MsgPushListBean bean) {


    }

    private void showMineIcon(String url) {
        // Loads the icon URL from the activity-icon response into the bottom-bar image that
        // getActivityIconSuccess made visible.
        GlideUtils.load(this, url, iv_mine, 0, 0);
    }

}
