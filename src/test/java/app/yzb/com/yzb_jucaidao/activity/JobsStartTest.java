/*
 * Exercises HomeBuyerActivity, the buyer home, once logged out and once with a saved session. The
 * logged-out test waits for base info, checks the five bottom tabs and the first fragment, and
 * sends a local broadcast on the message action. It then hits the login gate twice: a tap on Mine
 * falls back to the message tab and opens a dialog whose right button starts the login screen,
 * while the brand-hall link only shows the not-logged-in dialog. Two back presses exit, and after
 * six seconds of looper time the uid and xUtils set-up are checked. The logged-in test clicks each
 * tab in turn and requires exactly one matching visible fragment.
 */
package app.yzb.com.yzb_jucaidao.activity;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.dialog;
import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import org.xutils.x;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.fragment.NewHomeBFragment2;
import app.yzb.com.yzb_jucaidao.fragment.NewMaterialsFragment3;
import app.yzb.com.yzb_jucaidao.fragment.NewMineFragment;
import app.yzb.com.yzb_jucaidao.fragment.PurchaseOrderFragment;
import app.yzb.com.yzb_jucaidao.fragment.ServiceBuyerFragment;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;

/** J1: the launcher home, its tabs behind the login gate, base info from the stand-in, back twice to exit; J13: push receiver and delayed SDK set-up. */
@RunWith(RobolectricTestRunner.class)
public class JobsStartTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Ready means xUtils returns the Robolectric application; a RuntimeException from x.app()
     * counts as not ready, so waitFor keeps retrying instead of failing.
     */
    private static boolean xUtilsReady() {
        try {
            return x.app() == RuntimeEnvironment.getApplication();
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    @Test
    public void loggedOutStartLoadsBaseInfoGatesTabsAndExitsOnSecondBack() {
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        // Base info arrives asynchronously, so the test waits for it before reading its error
        // code.
        waitFor(() -> Constant.baseInfo != null);
        assertEquals("0", Constant.baseInfo.getErrorCode());
        RadioGroup tabs = home.findViewById(R.id.bottom_rg);
        assertEquals(5, tabs.getChildCount());
        assertTrue(home.getSupportFragmentManager().getFragments().get(0) instanceof NewHomeBFragment2);
        // LocalBroadcastManager.sendBroadcast returns true only when some receiver matches the
        // action, so this proves the activity registered one during setup.
        assertTrue("push messages reach MessageReceiver", LocalBroadcastManager.getInstance(home).sendBroadcast(
                new Intent(HomeBuyerActivity.MESSAGE_RECEIVED_ACTION).putExtra(HomeBuyerActivity.KEY_TITLE, "待办")));

        home.findViewById(R.id.bottom_mine_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no session the Mine tap does not stick: the checked tab ends up as
        // bottom_message_rb.
        assertEquals(R.id.bottom_message_rb, tabs.getCheckedRadioButtonId());
        // dialog(home) is the gate dialog, and its right button starts the login screen.
        dialog(home).getDialog().findViewById(R.id.btnRight).performClick();
        assertEquals(NewLoginIndexActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Drains main-looper work before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.tv_home_brand_hall).performClick();
        assertEquals("您还未登录，请先登录！", ((TextView) dialog(home).getDialog().findViewById(R.id.tvContest)).getText().toString());
        // getNextStartedActivity already took the login intent off the queue, so null here shows
        // the hall link started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the toast; the second, sent without moving the clock, finishes
        // the activity.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序...", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());

        // Advances the main looper by six seconds so delayed set-up can run; the wait then needs
        // both a uid and xUtils bound to the application.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> Constant.uid != null && xUtilsReady());
    }

    @Test
    public void savedSessionOpensEachTabsFragment() {
        // A saved buyer session lifts the login gate, so every tab can open.
        stub.logIn("buyer");
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        int[] ids = {R.id.bottom_service_rb, R.id.bottom_material_rb, R.id.bottom_Car_rb, R.id.bottom_mine_rb, R.id.bottom_message_rb};
        // shown[i] is the fragment expected after clicking ids[i]; the message tab maps back to
        // NewHomeBFragment2, the first fragment shown.
        Class<?>[] shown = {ServiceBuyerFragment.class, NewMaterialsFragment3.class, PurchaseOrderFragment.class, NewMineFragment.class, NewHomeBFragment2.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Collects the classes of the visible fragments, and the list must equal the single
            // expected class, so a fragment from an earlier tab that is still visible fails the
            // check.
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) {
                    visible.add(f.getClass());
                }
            }
            assertEquals(Collections.singletonList(shown[i]), visible);
        }
        // No gate dialog is raised while logged in.
        assertNull(dialog(home));
    }
}
