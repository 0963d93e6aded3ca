/*
 * Drives login end to end under Robolectric against the stub server from StubServerRule, starting
 * where a user would, at the launcher's Mine tab. loginFromLauncher opens the login screen through
 * the logged-out dialog, passwordLogin switches to the password form and submits, and next checks
 * each started intent and builds the screen it names. Results are read from toasts, dialogs, saved
 * preferences, the Constant statics and the stub's tables. waitFor polls for whatever arrives
 * after a server round trip. The stub db, preferences and Constant values carry over between the
 * steps of one test, so the order of steps within a test matters.
 */
package app.yzb.com.yzb_jucaidao.activity.login;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.dialog;
import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.AuditingActivity;
import app.yzb.com.yzb_jucaidao.activity.AuditingFailActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.MembersPaySelectAct;
import app.yzb.com.yzb_jucaidao.activity.NewMaterialsBuyer3Activity;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPictureActivity;
import app.yzb.com.yzb_jucaidao.activity.UploadRegisterPicturePersonActivity;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.bean.NewLoginServiceResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import app.yzb.com.yzb_jucaidao.utils.SharedUtils;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;

/** J2 log in by password and by SMS code, J3 the review screens the login answers lead to. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Each test gets its own stub server; tests read and edit its db tables and sessions directly,
     * and the app sees those edits on its next request.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Idling the main looper runs work the click posted, such as dialogs or started screens, so a
     * check right after sees it; server answers still need waitFor.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every form row is an included layout that reuses the id edit_text, so the field is looked up
     * inside the row; a lookup on the whole activity could find another row's field.
     */
    private static EditText field(Activity a, int row) {
        return a.findViewById(row).findViewById(R.id.edit_text);
    }

    /**
     * Consumes the next intent started from this activity and builds the target with that intent
     * so its extras reach it; with nothing started the intent is null and the call throws, and
     * each call takes one intent off the queue.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The launcher's Mine tab, logged out: its dialog's "去登录" opens the login screen. */
    private static NewLoginIndexActivity loginFromLauncher() {
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        click(home, R.id.bottom_mine_rb);
        // The logged-out Mine tab shows a dialog from the rule's dialog helper; btnRight is the
        // button that leads on to login.
        dialog(home).getDialog().findViewById(R.id.btnRight).performClick();
        return next(home, NewLoginIndexActivity.class);
    }

    private static NewLoginIndexActivity passwordLogin(String user, String password) {
        NewLoginIndexActivity login = loginFromLauncher();
        // The screen opens on the SMS form, which the SMS test submits without toggling, so
        // tv_toggle is needed to reach the username and password rows.
        click(login, R.id.tv_toggle);
        field(login, R.id.ll_include_username).setText(user);
        field(login, R.id.ll_include_password).setText(password);
        click(login, R.id.ll_include_submit);
        return login;
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginRefusesEmptyAndWrongThenOpensTheBuyerHomeWithTheProfile() {
        // Empty fields are refused before any request, so the toast is already there after click;
        // answers that need the server use waitForToast instead.
        NewLoginIndexActivity login = passwordLogin("", "");
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
        field(login, R.id.ll_include_username).setText("buyer");
        click(login, R.id.ll_include_submit);
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        field(login, R.id.ll_include_password).setText("654321");
        click(login, R.id.ll_include_submit);
        // The stub tells a wrong password for a known user apart from an unknown user, and each
        // gets its own toast.
        waitForToast("用户名或密码错误");
        field(login, R.id.ll_include_username).setText("nobody");
        click(login, R.id.ll_include_submit);
        waitForToast("用户不存在");
        field(login, R.id.ll_include_username).setText("buyer");
        field(login, R.id.ll_include_password).setText("123456");
        // iv_look switches the password field to visible text at once, so the input type can be
        // checked without idling.
        login.findViewById(R.id.ll_include_password).findViewById(R.id.iv_look).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field(login, R.id.ll_include_password).getInputType());
        click(login, R.id.ll_include_submit);
        // The login screen finishing is the sign that the server accepted the login.
        waitFor(() -> login.isFinishing());

        HomeBuyerActivity home = next(login, HomeBuyerActivity.class);
        assertTrue(SharedUtils.getBoolean("isLogin"));
        // The session key saved in preferences must equal Constant.key, which is what the
        // automatic login later relies on.
        assertEquals(Constant.key, SharedUtils.getString("key"));
        assertEquals("u1", Constant.userId);
        // The full profile is also stored as an object under userData/user, apart from the
        // preferences.
        LoginResult saved = (LoginResult) saveObjectUtils.getBean(home, "userData", "user");
        assertEquals("w1", saved.getData().getWorker().getId());
        click(home, R.id.bottom_mine_rb);
        assertEquals("张三", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
    }

    /**
     * Logs in, renames the user on the server, then starts the launcher as a new process would,
     * with only the saved preferences; returns once the automatic login has brought the new name.
     */
    private HomeBuyerActivity startAgainAfterLogin(String user) {
        NewLoginIndexActivity login = passwordLogin(user, "123456");
        waitFor(() -> login.isFinishing());
        // Edits the stub's user row in place, so its realName gains a trailing "2" (张三 becomes
        // 张三2) and the next profile request returns the new name.
        Map<String, Object> worker = (Map<String, Object>) ((Map<?, ?>) stub.server.db().first("users", "loginName", user).get("info")).get("worker");
        worker.put("realName", worker.get("realName") + "2");
        StubServerRule.resetSession();
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        // Constant.accountResult holds the profile just fetched; waiting for the changed name
        // proves a fresh automatic login ran, not a reuse of the saved copy.
        waitFor(() -> Constant.accountResult.getData().getWorker().getRealName().equals(worker.get("realName")));
        return home;
    }

    @Test
    public void aReturningUserIsLoggedInAgainFromTheSavedSessionUntilItEnds() {
        Map<String, Object> row = new HashMap<>();
        row.put("userId", "u1");
        row.put("skuId", "s01");
        row.put("materialId", "m01");
        row.put("num", 1);
        // A cart row for u1 is seeded so the cart tab has something to load after the automatic
        // login.
        stub.server.db().table("cart").add(row);
        HomeBuyerActivity home = startAgainAfterLogin("buyer");
        assertEquals(SharedUtils.getString("key"), Constant.key);
        assertEquals("u1", Constant.userId);
        assertEquals(4, SpUtils.getInstance(home).getLoginType());
        assertEquals(3, SpUtils.getInstance(home).getVipType());
        click(home, R.id.bottom_mine_rb);
        assertEquals("张三2", ((TextView) home.findViewById(R.id.tvName)).getText().toString());
        click(home, R.id.bottom_Car_rb);
        waitFor(() -> home.findViewById(R.id.cartListView) != null
                && ((ListView) home.findViewById(R.id.cartListView)).getAdapter().getCount() == 2);

        // Dropping the key from the server's sessions ends the session on the server only; the
        // client still holds the key, so the next automatic login is refused.
        stub.server.sessions().remove(Constant.key);
        StubServerRule.resetSession();
        HomeBuyerActivity ended = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("下线通知", ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tvTitle)).getText().toString());
        // Confirming the offline notice clears isLogin and sends the user to the login screen.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnRight).performClick();
        assertFalse(SharedUtils.getBoolean("isLogin"));
        next(ended, NewLoginIndexActivity.class);

        // The same restart flow for the store user gives loginType 1, and its Mine tab shows
        // layoutMaterials, which leads to the category browser.
        HomeBuyerActivity store = startAgainAfterLogin("store");
        assertEquals(1, Constant.loginType);
        click(store, R.id.bottom_mine_rb);
        assertEquals(View.VISIBLE, store.findViewById(R.id.layoutMaterials).getVisibility());
        click(store, R.id.layoutMaterials);
        next(store, NewMaterialsBuyer3Activity.class);
    }

    @Test
    public void smsLoginChecksTheMobileAndTheCodeThenLogsIn() {
        NewLoginIndexActivity login = loginFromLauncher();
        // Submitting the default SMS form with no mobile is refused before any request.
        click(login, R.id.ll_include_submit);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits are refused as a wrong number; the eleven-digit mobile below is accepted and
        // opens SmsActivity.
        field(login, R.id.ll_include_mobile).setText("1380000000");
        click(login, R.id.ll_include_submit);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        field(login, R.id.ll_include_mobile).setText("13800000001");
        click(login, R.id.ll_include_submit);

        SmsActivity sms = next(login, SmsActivity.class);
        // The stub keeps the code it sent in smsCodes, so the test reads the real code from there.
        waitFor(() -> stub.server.db().first("smsCodes", "mobile", "13800000001") != null);
        String code = (String) stub.server.db().first("smsCodes", "mobile", "13800000001").get("code");
        click(sms, R.id.tv_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) sms.findViewById(R.id.et_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(sms, R.id.tv_submit);
        waitForToast("验证码无效！");
        ((EditText) sms.findViewById(R.id.et_code)).setText(code);
        click(sms, R.id.tv_submit);
        // A good code finishes both the SMS screen and the login screen, and the stub deletes the
        // used code, so it cannot be used twice.
        waitFor(() -> login.isFinishing());
        assertTrue(sms.isFinishing());
        next(login, HomeBuyerActivity.class);
        assertTrue(SharedUtils.getBoolean("isLogin"));
        assertNull(stub.server.db().first("smsCodes", "mobile", "13800000001"));
    }

    @Test
    public void reviewAndMembershipAnswersLeadToTheirScreensAndOn() {
        NewLoginIndexActivity reviewing = passwordLogin("reviewing", "123456");
        // The reviewing user gets no new screen, only a dialog that says the documents are under
        // review.
        waitFor(() -> dialog(reviewing) != null);
        assertEquals("资料已上传，请耐心等待审核!", ((TextView) dialog(reviewing).getDialog().findViewById(R.id.tvContest)).getText().toString());

        // "expired" is refused at log-in ("30"), "lapsed" by its profile ("018").
        for (String user : new String[]{"expired", "lapsed"}) {
            NewLoginIndexActivity expired = passwordLogin(user, "123456");
            waitFor(() -> dialog(expired) != null);
            assertEquals("您的公司会员已过期，是否续费会员？", ((TextView) dialog(expired).getDialog().findViewById(R.id.tvContest)).getText().toString());
            dialog(expired).getDialog().findViewById(R.id.btnRight).performClick();
            // Peeking on the application does not consume the intent, so next can still take it
            // from the same queue.
            waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            Intent pay = next(expired, MembersPaySelectAct.class).getIntent();
            // The renewal offer passes two membership plans and quickType 2 to
            // MembersPaySelectAct.
            assertEquals(2, ((List<?>) pay.getSerializableExtra("membersBean")).size());
            assertEquals(2, pay.getIntExtra("quickType", 0));
        }

        NewLoginIndexActivity login = passwordLogin("incomplete", "123456");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A user whose documents are incomplete goes to the personal upload screen with type 1.
        assertEquals(1, next(login, UploadRegisterPicturePersonActivity.class).getIntent().getIntExtra("type", 0));

        login = passwordLogin("refused", "123456");
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        AuditingFailActivity fail = next(login, AuditingFailActivity.class);
        // A refused user is not left logged in, and the reason the stub gives is shown after the
        // fixed prefix.
        assertFalse(SharedUtils.getBoolean("isLogin"));
        assertEquals("失败原因：营业执照照片不清晰", ((TextView) fail.findViewById(R.id.tv_reason)).getText().toString());
        // Without extras the failure screen shows the prefix alone.
        assertEquals("失败原因：", ((TextView) Robolectric.buildActivity(AuditingFailActivity.class).setup().get().findViewById(R.id.tv_reason)).getText().toString());
        // Re-uploading opens UploadRegisterPictureActivity with type 2 and closes the failure
        // screen.
        click(fail, R.id.tvUpdataInfo);
        assertEquals(2, next(fail, UploadRegisterPictureActivity.class).getIntent().getIntExtra("type", 0));
        assertTrue(fail.isFinishing());

        // Gson builds a DataBean holding only remarks, which is then passed as an extra, so this
        // screen is tested without a login.
        NewLoginServiceResult.DataBean merchant = new Gson().fromJson("{\"remarks\":\"品牌授权书缺失\"}", NewLoginServiceResult.DataBean.class);
        Intent refused = new Intent(RuntimeEnvironment.getApplication(), AuditingFailNewActivity.class).putExtra("type", 2).putExtra("NewLoginResult", merchant);
        AuditingFailNewActivity failNew = Robolectric.buildActivity(AuditingFailNewActivity.class, refused).setup().get();
        assertEquals("失败原因：品牌授权书缺失", ((TextView) failNew.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(View.VISIBLE, failNew.findViewById(R.id.ll_progress).getVisibility());
        click(failNew, R.id.tvUpdataInfo);
        // The same bean is handed on to brand registration step 2 under the same extra name.
        assertEquals(merchant.getRemarks(), ((NewLoginServiceResult.DataBean) next(failNew, RegisterBrandStep2NewActivity.class)
                .getIntent().getSerializableExtra("NewLoginResult")).getRemarks());

        // With isBackLogin false, the button just closes the review screen and starts nothing.
        Intent waiting = new Intent(RuntimeEnvironment.getApplication(), AuditingActivity.class)
                .putExtra("content", "资料审核中，请耐心等待").putExtra("btnText", "知道了").putExtra("fromType", 1).putExtra("isBackLogin", false);
        AuditingActivity auditing = Robolectric.buildActivity(AuditingActivity.class, waiting).setup().get();
        assertEquals("资料审核中，请耐心等待", ((TextView) auditing.findViewById(R.id.city_mobile)).getText().toString());
        assertEquals(View.VISIBLE, auditing.findViewById(R.id.ll_progress).getVisibility());
        click(auditing, R.id.tvUpdataInfo);
        assertTrue(auditing.isFinishing());
        assertNull(shadowOf(auditing).getNextStartedActivity());
        // Without extras, back from the review screen opens the login screen.
        auditing = Robolectric.buildActivity(AuditingActivity.class).setup().get();
        click(auditing, R.id.iv_back);
        next(auditing, NewLoginIndexActivity.class);
    }
}
