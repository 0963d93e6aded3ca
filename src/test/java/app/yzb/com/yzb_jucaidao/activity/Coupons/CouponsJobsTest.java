/*
 * Drives the voucher list two ways with a buyer logged in: the DiscountCouponsAct screen, and a
 * CouponFragment hosted in a bare FragmentActivity. Both tests read the same rv_coupons list
 * through the rows and rowText helpers. They wait on row counts because the lists fill only after
 * the stub server answers. The screen test loads a first page of 10, pulls up to reach 11, then
 * switches state tabs. The fragment test switches state through its RadioGroup instead. pullUp
 * scrolls to the last row before dragging, so the drag starts at the end of the list.
 */
package app.yzb.com.yzb_jucaidao.activity.Coupons;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.fragment.coupon.CouponFragment;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;

/** J8: the buyer's vouchers by state with paging, as a screen and as a fragment. */
@RunWith(RobolectricTestRunner.class)
public class CouponsJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void loggedIn() {
        // Each test starts with a buyer session, so every voucher request is made as that user.
        stub.logIn("buyer");
    }

    private static int rows(View root) {
        // Counts adapter items rather than laid-out children, so rows not yet bound still count.
        return ((RecyclerView) root.findViewById(R.id.rv_coupons)).getAdapter().getItemCount();
    }

    /** Scrolls to the last row, then drags the list up. */
    private static void pullUp(View root) {
        RecyclerView list = root.findViewById(R.id.rv_coupons);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Runs pending main-looper work so the scroll is applied before the drag begins.
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = root.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Down at y=400, then move and up at y=100, is a 300-pixel upward drag, which the refresh
        // layout takes as a pull-up to load more.
        float[] ys = {400, 100, 100};
        for (int i = 0; i < 3; i++) {
            // All three events share one timestamp t, keep x at 50 and use metaState 0.
            MotionEvent e = MotionEvent.obtain(t, t, actions[i], 50, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            // Returns the event to the pool once it has been dispatched.
            e.recycle();
        }
    }

    private static String rowText(View root, int position, int id) {
        RecyclerView list = root.findViewById(R.id.rv_coupons);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so callers
        // only ask for position 0.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void vouchersPageAndSwitchStates() {
        DiscountCouponsAct screen = Robolectric.buildActivity(DiscountCouponsAct.class).setup().get();
        View act = screen.getWindow().getDecorView();
        assertEquals("我的代金券", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        // The first page holds 10 vouchers; the next checks read the first row's type, scope and
        // amount.
        waitFor(() -> rows(act) == 10);
        assertEquals("全网券", rowText(act, 0, R.id.tv_type));
        assertEquals("全场通用", rowText(act, 0, R.id.tv_3));
        assertEquals("50.0", rowText(act, 0, R.id.tv_1));
        pullUp(act);
        // One pull-up appends the next page, which adds a single voucher: 10 + 1 = 11.
        waitFor(() -> rows(act) == 11);

        // Switching to the used tab reloads the list from scratch down to one row and moves the
        // tab marker, so iv_used shows and iv_unselect is gone.
        act.findViewById(R.id.ll_used).performClick();
        waitFor(() -> rows(act) == 1);
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_used).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.iv_unselect).getVisibility());
        act.findViewById(R.id.ll_inactive).performClick();
        // tv_5 holds two lines and the second is the date, so this wait also proves the inactive
        // list's row has replaced the used one.
        waitFor(() -> rows(act) == 1 && "2099-12-31".equals(rowText(act, 0, R.id.tv_5).split("\n")[1]));
        ((RecyclerView) act.findViewById(R.id.rv_coupons)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap on the inactive row above shows this toast.
        assertEquals("邀请的用户成为中级及以上会员代金券可激活", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void couponFragmentSwitchesByItsRadioTabsAndItsBackArrowClosesTheScreen() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CouponFragment fragment = new CouponFragment();
        // commitNow attaches the fragment synchronously, so getView on the next line already has
        // the layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = fragment.getView();
        waitFor(() -> rows(root) == 10);
        ((RadioGroup) root.findViewById(R.id.radioGroup)).check(R.id.radiobtn3);
        waitFor(() -> rows(root) == 1);
        // radiobtn3's list holds one row of 80.0, unlike the first page shown before.
        assertEquals("80.0", rowText(root, 0, R.id.tv_1));
        root.findViewById(R.id.iv_back).performClick();
        assertTrue(host.isFinishing());
    }
}
