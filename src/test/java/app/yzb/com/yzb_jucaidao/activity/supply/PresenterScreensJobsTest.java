/*
 * Robolectric tests that open each screen reached from the buyer home tab against the stub server,
 * wait for its lists to fill and check rows, the intents it starts and the records it saves. Every
 * activity is built through start, which records its controller so that close can tear all of them
 * down after each test. Rows are read only after row forces a measure and layout, and pullUp sends
 * a drag that asks for the next page. addRows copies a table's first row so that a list needs more
 * than one page. Before each test the buyer is logged in with login type 1, and some tests change
 * the type before their screen starts.
 */
package app.yzb.com.yzb_jucaidao.activity.supply;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.BaseInfoActivity;
import app.yzb.com.yzb_jucaidao.activity.CompanyActivity;
import app.yzb.com.yzb_jucaidao.activity.DataCenterActivity;
import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.activity.NewMaterials3Activity;
import app.yzb.com.yzb_jucaidao.activity.brand.BrandHallActivity;
import app.yzb.com.yzb_jucaidao.activity.housecase.HouseCaseActivity;
import app.yzb.com.yzb_jucaidao.activity.housecase.HouseCaseDetailsActivity;
import app.yzb.com.yzb_jucaidao.activity.serviceStore.ResourcesDesignAct;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.net.NetConfig;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;
import stub.server.StubError;

/** J12: each presenter's screen loads its data from the stand-in through its presenter and shows it. */
@RunWith(RobolectricTestRunner.class)
public class PresenterScreensJobsTest {
    /**
     * Each test gets its own stub server; tests change its tables through db() and replace answers
     * with route().
     */
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Controllers of every activity built through start, kept so close can tear each one down
     * after the test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void login() {
        // Runs before each test; the team invitation test overrides the login type with 4 before
        // its first screen starts.
        stub.logIn("buyer");
        Constant.loginType = 1;
    }

    @After
    public void close() {
        // Teardown goes through pause, stop and destroy in that order, as Android would, for every
        // screen started during the test.
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent is replaced by an empty one, and setup() takes the activity through
        // create, start and resume so its views exist at once.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent() : intent).setup();
        started.add(c);
        return c.get();
    }

    private static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    private static int count(Activity a, int id) {
        return list(a, id).getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView rv = list(a, id);
        // A RecyclerView binds holders only for laid-out positions, so an exact 1080x8000 measure
        // and layout are forced first; a position that does not fit gets no holder, and itemView
        // then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A drag upward on the refresh layout: the next page. */
    private static void pullUp(Activity a) {
        // All three events share one timestamp; the finger goes down at y=600 and lifts at y=100,
        // a 500-pixel upward drag on the refresh layout.
        View refresh = a.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    /**
     * The table must already hold a row, or get(0) throws; each copy is shallow, so nested maps
     * stay shared with the first row.
     */
    private static void addRows(List<Map<String, Object>> table, int n, String field) {
        for (int i = 0; i < n; i++) {
            Map<String, Object> row = new HashMap<>(table.get(0));
            // Only the named field differs, for example "extra 0" to "extra 8" when n is 9, so the
            // added rows can be told apart.
            row.put(field, "extra " + i);
            table.add(row);
        }
    }

    private Intent next(Activity a) {
        // Takes the oldest queued started intent off the shadow's queue, so each call reads the
        // next one; it is null when none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void homeTabOpensEachScreen() {
        HomeBuyerActivity home = start(HomeBuyerActivity.class, null);
        // Switches to the tab that holds the screen links, and the clear below drops intents
        // queued while the home screen was set up.
        home.findViewById(R.id.bottom_message_rb).performClick();
        shadowOf(home).clearNextStartedActivities();
        int[] ids = {R.id.tv_home_brand_hall, R.id.tv_home_new_arrival, R.id.tv_home_supply, R.id.tv_home_team_invitation,
                R.id.tv_home_house_case, R.id.tv_home_company, R.id.tv_home_data_center, R.id.tv_home_base_info,
                R.id.tv_home_resources_design};
        Class<?>[] screens = {BrandHallActivity.class, NewArrivalActivity.class, GroupInvitationListActivity.class, TeamInvitationActivity.class,
                HouseCaseActivity.class, CompanyActivity.class, DataCenterActivity.class, BaseInfoActivity.class, ResourcesDesignAct.class};
        // ids and screens pair up by index, and each click queues exactly one intent, which next()
        // takes before the following click.
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), next(home).getComponent().getClassName());
        }
    }

    @Test
    public void teamInvitationPublishesTheMaterialPickedInTheMaterialsBrowser() {
        // Set before the invitation screen is built, so the screen is created under this login
        // type.
        Constant.loginType = 4;
        TeamInvitationActivity invite = start(TeamInvitationActivity.class, null);
        invite.findViewById(R.id.tv_choose_material).performClick();
        // The picker starts from the intent the choose-material click queued, and the static flag
        // checks that it knows its caller.
        MaterialsActivty picker = start(MaterialsActivty.class, next(invite));
        assertTrue(MaterialsActivty.isFromTeamInvitation());
        RecyclerView grid = (RecyclerView) picker.findViewById(R.id.recycler_view);
        // The adapter may still be unset when polling begins, so it is checked for null before its
        // count is read.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 5);
        // The materials guide's 下一步 stays on screen though its cart-tab target is not in the picker.
        View guideNext = picker.getWindow().getDecorView().findViewById(R.id.tv_next);
        // A y position of zero or more in the window means the guide's button is placed on screen.
        int[] at = new int[2];
        guideNext.getLocationInWindow(at);
        assertTrue(at[1] >= 0);
        guideNext.performClick();
        // After its click the guide has removed its button from the window.
        assertNull(picker.getWindow().getDecorView().findViewById(R.id.tv_next));
        // The avatar of the second material (position 1) opens the materials list, whose first row
        // returns to the invitation screen.
        row(picker, R.id.recycler_view, 1).findViewById(R.id.img_avatar).performClick();
        NewMaterials3Activity materials = start(NewMaterials3Activity.class, next(picker));
        waitFor(() -> count(materials, R.id.recycler_view) == 10);
        row(materials, R.id.recycler_view, 0).performClick();
        assertEquals(TeamInvitationActivity.class.getName(), next(materials).getComponent().getClassName());
        // The invitation screen is read through its window because it is no longer in front; its
        // material name changes once the pick comes back.
        waitFor(() -> text(invite.getWindow().getDecorView(), R.id.tv_material_name).equals("东鹏抛光砖雅白"));

        // With price and quantity still empty, publishing only shows the fill-in prompt and the
        // screen stays open.
        invite.findViewById(R.id.tv_publish).performClick();
        waitFor(() -> "请填写团购价和数量".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) invite.findViewById(R.id.et_price)).setText("55");
        ((TextView) invite.findViewById(R.id.et_num)).setText("30");
        // Once both fields are filled, publishing saves a record and finishes the screen.
        invite.findViewById(R.id.tv_publish).performClick();
        waitFor(invite::isFinishing);
        Map<String, Object> saved = stub.server.db().table("groupInvites").get(0);
        assertEquals("m01", saved.get("materialsId"));
        assertEquals("u1", saved.get("userId"));
        // The quantity was typed as text but is stored as the integer 30.
        assertEquals(30, saved.get("num"));
    }

    @Test
    public void brandHallShowsBrandsAndOpensABrandsMaterialsInBrandHallMode() {
        BrandHallActivity a = start(BrandHallActivity.class, null);
        waitFor(() -> count(a, R.id.rv_list) == 5);
        assertEquals("东鹏", text(row(a, R.id.rv_list, 0), R.id.tv_name));
        // The third brand (position 2) opens the materials list in brand-hall mode, with its name
        // and type as extras.
        row(a, R.id.rv_list, 2).performClick();
        Intent intent = next(a);
        assertEquals(NewMaterials3Activity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isBrandHall", false));
        assertEquals("九牧", intent.getStringExtra("brandName"));
        assertEquals("cat-wy", intent.getStringExtra("brandType"));
        NewMaterials3Activity materials = start(NewMaterials3Activity.class, intent);
        waitFor(() -> count(materials, R.id.recycler_view) == 1);
        assertEquals("九牧实木落地浴室柜", text(row(materials, R.id.recycler_view, 0), R.id.tvMaterName));
        // In brand-hall mode the plain sort bar is gone while the filter bar stays visible.
        assertEquals(View.GONE, materials.findViewById(R.id.ll_sort).getVisibility());
        assertTrue(materials.findViewById(R.id.ll_sort_filt).isShown());
    }

    @Test
    public void newArrivalsLoadPageByPage() {
        // Nine copies push the table past one page: the first load shows 10 rows and the next page
        // brings it to 12.
        addRows(stub.server.db().table("newArrivals"), 9, "merchantName");
        NewArrivalActivity a = start(NewArrivalActivity.class, null);
        waitFor(() -> count(a, R.id.rv_list) == 10);
        assertEquals("岩板餐桌台面", text(row(a, R.id.rv_list, 0), R.id.tvName));
        assertEquals("￥899.0起", text(row(a, R.id.rv_list, 0), R.id.tvPrice));
        assertEquals("无缝墙布", text(row(a, R.id.rv_list, 2), R.id.tvName));
        assertNotNull(row(a, R.id.rv_list, 2).findViewById(R.id.iv_small).getTag());
        // The drag asks for the next page, which adds the remaining 2 rows.
        pullUp(a);
        waitFor(() -> count(a, R.id.rv_list) == 12);
    }

    @Test
    public void supplyAndDemandFiltersEachTabAndOpensSignUps() {
        GroupInvitationListActivity a = start(GroupInvitationListActivity.class, null);
        // Both the goods list and the brand list load at start, and the clearance tab's label
        // shows the count.
        waitFor(() -> count(a, R.id.rv_list) == 3 && count(a, R.id.rv_brand) == 4);
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_tab_clearance).equals("清仓(3)"));
        // A one-element array lets the anonymous observer increment a counter captured from the
        // method.
        int[] shown = {0};
        list(a, R.id.rv_list).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                shown[0]++;
            }
        });
        // The first price-sort click has to produce exactly one full-change notice on the list
        // adapter.
        a.findViewById(R.id.tv_price_sort).performClick();
        waitFor(() -> shown[0] == 1);
        // A second click changes the order, so the first row becomes a different item.
        a.findViewById(R.id.tv_price_sort).performClick();
        waitFor(() -> text(row(a, R.id.rv_list, 0), R.id.tv_name).equals("实木复合地板"));
        // Picking the third brand narrows the list to that brand's single item.
        row(a, R.id.rv_brand, 2).findViewById(R.id.tv_brand_name).performClick();
        waitFor(() -> count(a, R.id.rv_list) == 1);
        assertEquals("抛光砖 800x800", text(row(a, R.id.rv_list, 0), R.id.tv_name));
        // Each tab reloads its own goods, and the categories or brands that go with them.
        a.findViewById(R.id.tv_tab_promotional).performClick();
        waitFor(() -> count(a, R.id.rv_list) == 2 && count(a, R.id.rv_category) == 2);
        a.findViewById(R.id.tv_tab_invite).performClick();
        waitFor(() -> count(a, R.id.rv_list) == 1 && count(a, R.id.rv_brand) == 2 && count(a, R.id.rv_category) == 4);
        row(a, R.id.rv_list, 0).performClick();
        Intent intent = next(a);
        // The sign-up screen is opened for this invitation's id.
        assertEquals("gi1", intent.getStringExtra("invitesId"));
        GroupsInvitationActivity signUps = start(GroupsInvitationActivity.class, intent);
        waitFor(() -> count(signUps, R.id.rv_list) == 2);
        assertEquals("湘居装饰", text(row(signUps, R.id.rv_list, 0), R.id.tv_name));
    }

    @Test
    public void houseCasesFilterByCommunityAndOpenDetails() {
        HouseCaseActivity a = start(HouseCaseActivity.class, null);
        waitFor(() -> count(a, R.id.rv_list) == 3 && count(a, R.id.rv_village) == 3);
        // Picking the third community narrows the cases to one, whose row opens the details
        // screen.
        row(a, R.id.rv_village, 2).findViewById(R.id.tv_brand_name).performClick();
        waitFor(() -> count(a, R.id.rv_list) == 1);
        row(a, R.id.rv_list, 0).performClick();
        HouseCaseDetailsActivity details = start(HouseCaseDetailsActivity.class, next(a));
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.tv_name).equals("北欧风两居室"));
        // The last dialog shown, the loading dialog, must be closed once the details arrive.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void companyPageShowsDetailsCertificatesTeamAndCountsConsults() {
        CompanyActivity a = start(CompanyActivity.class, null);
        waitFor(() -> count(a, R.id.rv_list) == 3 && count(a, R.id.rv_certificate) == 2);
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_name).equals("湘居装饰有限公司"));
        a.findViewById(R.id.tv_consult).performClick();
        // String.valueOf makes the match independent of Integer versus Long, but a Double 13.0
        // would read "13.0" and never match.
        waitFor(() -> "13".equals(String.valueOf(stub.server.db().first("companies", "id", "st1").get("consultNum"))));
    }

    @Test
    public void dataCentreLoadsPageByPage() {
        // Ten copies are added so the first page is full and the drag has more to fetch, reaching
        // 12 rows.
        addRows(stub.server.db().table("dataUploads"), 10, "title");
        DataCenterActivity a = start(DataCenterActivity.class, null);
        waitFor(() -> count(a, R.id.rv_list) == 10);
        assertEquals("2021 年一季度采购数据", text(row(a, R.id.rv_list, 0), R.id.tv_name));
        pullUp(a);
        waitFor(() -> count(a, R.id.rv_list) == 12);
    }

    @Test
    public void baseInfoListsTheConfiguration() {
        BaseInfoActivity a = start(BaseInfoActivity.class, null);
        // The screen lists each configuration entry as its key, a full-width colon and its value.
        waitFor(() -> text(a.getWindow().getDecorView(), R.id.tv_info).contains("servicePhone：400-800-1234"));
        assertEquals(Constant.baseInfo.getData().get("servicePhone"), "400-800-1234");
    }

    /** The company page's and brand hall's failed answers close the loading dialog and are shown; paging goes on. */
    @Test
    public void errorAnswersCloseTheLoadingDialog() {
        // All four company routes fail with code 500 and the same message, the one the final
        // assertions expect.
        for (String path : new String[]{NetConfig.COMPANY_DETAIL, NetConfig.CERTIFICATE_LIST, NetConfig.TEAM_MEMBER_LIST, NetConfig.UPDATE_CONSULT_NUM}) {
            stub.server.route(path, req -> {
                throw new StubError("500", "服务繁忙");
            });
        }
        // A brand hall answer the app cannot read.
        stub.server.route(NetConfig.GET_BANNER, req -> "维护中");
        CompanyActivity company = start(CompanyActivity.class, null);
        // The three load requests made at start each show a toast, and the loading dialog must
        // close too.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && ShadowToast.shownToastCount() == 3);
        // The consult click hits the fourth failing route, adding one more toast.
        company.findViewById(R.id.tv_consult).performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        pullUp(company);
        // A failed page request must end the loading state as well as show the fifth toast.
        waitFor(() -> !((SmartRefreshLayout) company.findViewById(R.id.refresh)).isLoading() && ShadowToast.shownToastCount() == 5);
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        start(BrandHallActivity.class, null);
        // Taken right after start, so it is the brand hall's loading dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> !loading.isShowing());
        // An answer that cannot be parsed shows the generic unknown-error text instead of a server
        // message.
        assertEquals("未知异常", ShadowToast.getTextOfLatestToast());
        // Clears the recorded toasts.
        ShadowToast.reset();
    }
}
