/*
 * Robolectric tests of leaving a session: a logout the user chooses from the Mine tab through the
 * settings screen and a confirm dialog, and three forced logouts. The forced cases are a server
 * session removed before a refresh, an IM log-out event posted on the event bus, and a user record
 * that lost its membership field. Every case ends in assertLoggedOutAndLoginShown, which checks
 * the saved login flag, the cleared account, that home is finishing and that the login screen was
 * started next. Before each test the buyer logs in and the IM client signs in; the forced-logout
 * test calls that setup again between cases to start over.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.dialog;
import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.activity.mine.MoreAct;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.api.BasicCallback;

/** J4: log out from the Mine tab, and the forced log-outs (server code 2, the IM's log-out event, the profile's "019"). */
@RunWith(RobolectricTestRunner.class)
public class LogoutJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * The session key logIn returns; tests look it up in, or remove it from, the server's
     * sessions.
     */
    private String token;

    /** The session as login leaves it, IM signed in. */
    @Before
    public void loggedIn() {
        token = stub.logIn("buyer");
        // The callback ignores the result.
        JMessageClient.login("buyer", "pw", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
            }
        });
    }

    private static HomeBuyerActivity mineTab() {
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        home.findViewById(R.id.bottom_mine_rb).performClick();
        // Runs the tasks the tab switch posted before the tab is used.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void assertLoggedOutAndLoginShown(HomeBuyerActivity home) {
        assertFalse(SharedUtils.getBoolean("isLogin"));
        assertNull(Constant.accountResult);
        assertTrue(home.isFinishing());
        // The login screen must be the next started intent, so nothing else may be queued on home
        // before this check.
        assertEquals(NewLoginIndexActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabLogsOutThroughMoreAndItsDialog() {
        HomeBuyerActivity home = mineTab();
        home.findViewById(R.id.imgDesign).performClick();
        Intent more = shadowOf(home).getNextStartedActivity();
        ActivityController<MoreAct> settings = Robolectric.buildActivity(MoreAct.class, more).setup();
        // The settings screen finishes itself on the logout click, and the confirm dialog then
        // shows on home; settings is torn down before that dialog is used.
        settings.get().findViewById(R.id.tv_log_out).performClick();
        assertTrue(settings.get().isFinishing());
        settings.pause().stop().destroy();

        DialogFragment confirm = dialog(home);
        assertEquals("是否确定退出当前登录账号？", ((TextView) confirm.getDialog().findViewById(R.id.tvContest)).getText().toString());
        confirm.getDialog().findViewById(R.id.btnRight).performClick();
        assertLoggedOutAndLoginShown(home);
        assertNull(JMessageClient.getMyInfo());
        // The server session goes away after home has already moved on, so the test waits for it.
        waitFor(() -> stub.server.sessions().get(token) == null);
    }

    @Test
    public void serverCode2TheImLogoutEventAndAMissingMembershipForceALogOut() {
        HomeBuyerActivity home = mineTab();
        // With the session gone, the refresh's request is rejected and the offline alert appears.
        stub.server.sessions().remove(token);
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offline = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下线通知", ((TextView) offline.findViewById(R.id.tvTitle)).getText().toString());
        offline.findViewById(R.id.btnRight).performClick();
        assertLoggedOutAndLoginShown(home);

        // Sets up a fresh login and a new home screen for the next case.
        loggedIn();
        home = mineTab();
        // Posts a user_logout login-state event straight on the IM's event bus, carrying the
        // current user info.
        JMessageClient.EVENTS.post(new LoginStateChangeEvent(LoginStateChangeEvent.Reason.user_logout, JMessageClient.getMyInfo()));
        dialog(home).getDialog().findViewById(R.id.btnRight).performClick();
        assertLoggedOutAndLoginShown(home);

        loggedIn();
        ((Map<?, ?>) stub.server.db().first("users", "loginName", "buyer").get("info")).remove("yzbVip");
        HomeBuyerActivity nonMember = mineTab();
        ((SmartRefreshLayout) nonMember.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> dialog(nonMember) != null);
        assertEquals("您的公司暂未开通会员，请前往后台交费后使用，详情请咨询当地合伙人(电话:0571-88880000)",
                ((TextView) dialog(nonMember).getDialog().findViewById(R.id.tvContest)).getText().toString());
        // This notice is closed through its bottom button, and that also ends the session.
        dialog(nonMember).getDialog().findViewById(R.id.tvBottom).performClick();
        assertLoggedOutAndLoginShown(nonMember);
    }
}
