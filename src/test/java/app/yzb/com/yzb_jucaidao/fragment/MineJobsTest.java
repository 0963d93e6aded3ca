/*
 * Robolectric tests of the Mine tab on the buyer home screen and of the VIP centre, run against
 * the stub server. They cover the profile text, the banner, the grid cells and the entries each
 * opening its screen, a store worker's shorter grid, a refresh that reloads the profile, the
 * switch to merchant or to registration, and the VIP level progress for three spend levels. Before
 * each test the buyer logs in with login type 4, not as a supplier, and a guide flag is stored in
 * preferences. cell and opened run the main looper before reading or clicking, so views posted by
 * earlier steps exist.
 */
package app.yzb.com.yzb_jucaidao.fragment;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.dialog;
import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.H5ActiveActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.mine.IntegralRuleAct;
import app.yzb.com.yzb_jucaidao.activity.mine.NewVipCenterAct;
import app.yzb.com.yzb_jucaidao.bean.LoginResult;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.NetConfig;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import app.yzb.com.yzb_jucaidao.utils.SpUtils;
import app.yzb.com.yzb_jucaidao.utils.saveObjectUtils;
import cn.jpush.im.android.api.JMessageClient;
import stub.server.StubError;

/** J8: the Mine tab (profile, banner, grid and entries, refresh, merchant switch) and the VIP centre. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The buyer's session as login leaves it. */
    @Before
    public void loggedIn() {
        stub.logIn("buyer");
        Constant.loginType = 4;
        Constant.isGys = false;
        // Stored before any screen starts, so each screen built afterwards reads it.
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isOpenGuide", true);
    }

    private static HomeBuyerActivity mineTab() {
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        home.findViewById(R.id.bottom_mine_rb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View cell(HomeBuyerActivity home, int position) {
        // a frame passes, so the grid lays out any change before its holder is read
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        RecyclerView grid = home.findViewById(R.id.rv_mine);
        // A position that has no laid-out holder gives null, and itemView then throws.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The class of the screen a click opened. */
    private static String opened(HomeBuyerActivity home, View view) {
        // Runs pending tasks before the click; the click must start a screen, or next is null and
        // the lookup throws.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheProfileBannerAndGridAndOpensEachEntry() {
        HomeBuyerActivity home = mineTab();
        assertEquals("张三", text(home, R.id.tvName));
        assertEquals("VIP会员", text(home, R.id.tv_rank));
        assertEquals("2030/12/31到期", text(home, R.id.tv_validEndDate));
        waitFor(() -> home.findViewById(R.id.rl_banner).getVisibility() == View.VISIBLE);
        // The dot on the third cell shows only after its data arrives, so the test waits for it;
        // opening that entry later hides it.
        waitFor(() -> cell(home, 2).findViewById(R.id.item_point_icon).getVisibility() == View.VISIBLE);
        RecyclerView grid = home.findViewById(R.id.rv_mine);
        // Six grid cells for this buyer; the store worker below gets five.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals("切换模式", text(cell(home, 1), R.id.tvName));

        // The banner's first child is its pager, and the pager's first child is the first page.
        ViewGroup pager = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        pager.getChildAt(0).performClick();
        Intent advert = shadowOf(home).getNextStartedActivity();
        assertEquals(H5ActiveActivity.class.getName(), advert.getComponent().getClassName());
        // The advert URL is the server's base URL plus the advert path with the advert's id.
        assertEquals(stub.server.baseUrl() + "h5/advert?id=a1", advert.getStringExtra("url"));
        assertTrue(advert.getBooleanExtra("isShowShare", false));

        // Each pair holds a view id name and the suffix of the class it should open; the name is
        // resolved to an id at runtime.
        String[][] entries = {
                {"imghead", "activity.mine.StaffInfoAct"}, {"tv_rank", "activity.mine.MembersRanklAct"},
                {"layoutVipCenter", "activity.mine.NewVipCenterAct"}, {"layoutCituSta", "supplier.activity.SupplierOperatorActivity"},
                {"rlMyOrderPurchase", "activity.mine.SupplierPurchaseAct"}, {"layoutMyOrderService", "activity.mine.OrderServiceAct"},
                {"rlMyOrder", "activity.order.MyOrderListAct"}, {"layoutNews", "activity.mine.MyInviteAct"},
                {"layoutInvitation", "activity.mine.MyInviteCodeAct"}, {"imgDesign", "activity.mine.MoreAct"}};
        for (String[] e : entries) {
            int id = home.getResources().getIdentifier(e[0], "id", home.getPackageName());
            // The view id name is the assertion message, so a failure names the entry; a name that
            // does not resolve gives id 0, no view and an exception.
            assertTrue(e[0], opened(home, home.findViewById(id)).endsWith(e[1]));
        }
        assertTrue(opened(home, cell(home, 0)).endsWith("activity.buyer.BuyerConstructionActivity"));
        assertTrue(opened(home, cell(home, 2)).endsWith("activity.memberbenefits.ActivityCenterActivity"));
        assertEquals(View.INVISIBLE, cell(home, 2).findViewById(R.id.item_point_icon).getVisibility());
        assertTrue(opened(home, cell(home, 3)).endsWith("activity.mine.MyWalletActivity"));
        assertTrue(opened(home, cell(home, 4)).endsWith("activity.Coupons.DiscountCouponsAct"));

        // The second cell opens a confirm dialog instead of starting a screen.
        cell(home, 1).performClick();
        DialogFragment mode = dialog(home);
        assertEquals("是否切换到\"客户下单\"模式？", text(mode.getDialog().getWindow().getDecorView(), R.id.tvContest));
    }

    /** A worker with no sales-mode entry: each cell keeps its own entry. With no account the grid still builds. */
    @Test
    public void gridEntriesKeepTheirActionsWithoutTheSalesModeEntry() {
        // A store worker with a substation id set before the tab is built; its grid has five cells
        // and the activity centre moves to position 1.
        stub.logIn("store");
        Constant.loginType = 1;
        stub.server.db().first("users", "loginName", "store").put("substationId", "s1");
        HomeBuyerActivity home = mineTab();
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.rv_mine)).getAdapter().getItemCount());
        waitFor(() -> cell(home, 1).findViewById(R.id.item_point_icon).getVisibility() == View.VISIBLE);
        assertEquals("活动中心", text(cell(home, 1), R.id.tvName));
        assertTrue(opened(home, cell(home, 1)).endsWith("activity.memberbenefits.ActivityCenterActivity"));
        assertEquals(View.INVISIBLE, cell(home, 1).findViewById(R.id.item_point_icon).getVisibility());
        assertTrue(opened(home, cell(home, 3)).endsWith("activity.Coupons.DiscountCouponsAct"));
        // The fifth cell's dialog opens a screen from its right option.
        cell(home, 4).performClick();
        dialog(home).getDialog().findViewById(R.id.ll_right).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        // With no account the fragment is hosted in a plain FragmentActivity; commitNow builds its
        // view at once, and the grid gets six cells.
        Constant.accountResult = null;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewMineFragment()).commitNow();
        assertEquals(6, ((RecyclerView) host.findViewById(R.id.rv_mine)).getAdapter().getItemCount());
    }

    @Test
    public void pullToRefreshReloadsTheProfileFromTheServer() {
        HomeBuyerActivity home = mineTab();
        // Changes the worker's name inside the nested user info held by the stub server.
        Map<String, Object> worker = (Map<String, Object>) ((Map<String, Object>) stub.server.db()
                .first("users", "loginName", "buyer").get("info")).get("worker");
        worker.put("realName", "张三丰");
        ((SmartRefreshLayout) home.findViewById(R.id.refresh)).autoRefresh();
        waitFor(() -> text(home, R.id.tvName).equals("张三丰"));
        // The refresh also rewrites the saved user bean, so the new name is in storage as well as
        // on screen.
        assertEquals("张三丰", ((LoginResult) saveObjectUtils.getBean(home, "userData", "user")).getData().getWorker().getRealName());
    }

    @Test
    public void merchantSwitchSignsIntoTheMerchantOrOpensRegistration() {
        HomeBuyerActivity home = mineTab();
        cell(home, 5).performClick();
        // The left option signs into the merchant: the supplier flag, the user id and the key all
        // switch, and the key is a server session for m1.
        dialog(home).getDialog().findViewById(R.id.ll_left).performClick();
        waitFor(() -> Constant.isGys);
        assertEquals("m1", Constant.userId);
        String merchantKey = Constant.key;
        assertEquals("m1", stub.server.sessions().get(merchantKey).get("id"));
        // The IM client is signed in again under the merchant's user name.
        waitFor(() -> JMessageClient.getMyInfo() != null && "buyer_brand".equals(JMessageClient.getMyInfo().getUserName()));

        cell(home, 5).performClick();
        // The right option opens registration.
        dialog(home).getDialog().findViewById(R.id.ll_right).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("activity.login.RegisterServiceStep1NewActivity"));

        // With the switch route failing, the right option shows a failure toast and still opens
        // registration.
        stub.server.route(NetConfig.URL_NEW_SWITCHMERCHANT, req -> { throw new StubError("500", "服务异常"); });
        cell(home, 5).performClick();
        dialog(home).getDialog().findViewById(R.id.ll_right).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("切换商户失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(home).getNextStartedActivity().getComponent().getClassName().endsWith("activity.login.RegisterServiceStep1NewActivity"));
    }

    @Test
    public void vipCentreShowsTheLevelProgressAndHidesItAtTheTopLevel() {
        NewVipCenterAct vip = Robolectric.buildActivity(NewVipCenterAct.class).setup().get();
        // The title and its right-hand label are drawn in white.
        assertEquals(Color.WHITE, ((TextView) vip.findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) vip.findViewById(R.id.tv_title_right)).getCurrentTextColor());
        waitFor(() -> text(vip, R.id.tvLV3).equals("当前等级：白银会员"));
        assertEquals("张三建材", text(vip, R.id.tvCompanyName));
        assertEquals("累计消费：¥150000.00", text(vip, R.id.tvDot));
        assertEquals("10W", text(vip, R.id.tvLV1));
        assertEquals("30W", text(vip, R.id.tvLV2));
        assertEquals("黄金会员", text(vip, R.id.tvLV2Name));
        // The expected 25 matches where 150000 lies between the 10W and 30W thresholds: (150000 -
        // 100000) / (300000 - 100000) = 25%.
        assertEquals(25, ((ProgressBar) vip.findViewById(R.id.progreesBar)).getProgress());
        vip.findViewById(R.id.tv_title_right).performClick();
        assertEquals(IntegralRuleAct.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());

        // A total of 2000000 puts the user at the top level, where the progress bar and its row
        // are hidden.
        stub.server.db().first("vipPurchases", "userId", "u1").put("totalPurchasesMoney", 2000000.0);
        NewVipCenterAct top = Robolectric.buildActivity(NewVipCenterAct.class).setup().get();
        waitFor(() -> text(top, R.id.tvLV3).equals("当前等级：钻石会员"));
        assertEquals(View.GONE, top.findViewById(R.id.progreesBar).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.rl_progress).getVisibility());
        // Back only finishes the screen and starts nothing.
        top.findViewById(R.id.btn_left_back).performClick();
        assertTrue(top.isFinishing());
        assertNull(shadowOf(top).getNextStartedActivity());

        // With no level table, the screen falls back to the base level and the no-spending text.
        stub.server.db().table("vipRanks").clear();
        NewVipCenterAct none = Robolectric.buildActivity(NewVipCenterAct.class).setup().get();
        waitFor(() -> text(none, R.id.tvLV3).equals("当前等级：普通会员"));
        assertEquals("暂无消费", text(none, R.id.tvDot));
    }
}
