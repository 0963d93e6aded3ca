/*
 * Covers the help centre, opened from the login screen's question link. The list loads ten rows,
 * and a pull-up gesture past its end loads more, for twelve in all. A tapped row opens
 * H5ShareActivity, which shows the article title and loads the stub's page. HelpCenterDetailAct is
 * built straight from extras and shows the title and the content rendered from HTML.
 */
package app.yzb.com.yzb_jucaidao.activity.mine;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.H5ShareActivity;
import app.yzb.com.yzb_jucaidao.activity.login.NewLoginIndexActivity;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;

/** J8: the help centre's list (paged), an article's H5 page, and the detail screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private static int rows(HelpCenterAct act) {
        return ((RecyclerView) act.findViewById(R.id.rv_help)).getAdapter().getItemCount();
    }

    @Test
    public void helpListPagesAndOpensTheArticlePage() {
        NewLoginIndexActivity login = Robolectric.buildActivity(NewLoginIndexActivity.class).setup().get();
        login.findViewById(R.id.tv_question).performClick();
        Intent open = shadowOf(login).getNextStartedActivity();
        HelpCenterAct help = Robolectric.buildActivity(HelpCenterAct.class, open).setup().get();
        assertEquals("帮助中心", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        // The first page holds ten rows.
        waitFor(() -> rows(help) == 10);

        RecyclerView list = help.findViewById(R.id.rv_help);
        // Scrolling to the last row puts the list at its end, which load-more needs before a
        // pull-up can trigger it.
        list.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout refresh = help.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag at x 50: down at y 400, a move to 100, and up at 100. This 300 pixel
        // upward pull is what triggers loading the next page.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {400, 100, 100};
        for (int i = 0; i < 3; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 50, ys[i], 0));
        }
        // The next page adds two rows, for 12.
        waitFor(() -> rows(help) == 12);

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(H5ShareActivity.class.getName(), page.getComponent().getClassName());
        H5ShareActivity h5 = Robolectric.buildActivity(H5ShareActivity.class, page).setup().get();
        // The H5 screen's content root holds the title as child 0 and the WebView as child 1.
        ViewGroup root = (ViewGroup) ((ViewGroup) h5.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("如何下单采购", ((TextView) root.getChildAt(0)).getText().toString());
        // The page URL is the stub's base URL plus the help detail path and the first article's
        // id, h1.
        assertEquals(stub.server.baseUrl() + "h5/helpDetail?id=h1", shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
    }

    @Test
    public void detailShowsTheTitleAndTheHtmlContent() {
        Intent intent = new Intent().putExtra("title", "如何使用代金券").putExtra("content", "<p>每单最多抵扣<b>10%</b></p>");
        HelpCenterDetailAct detail = Robolectric.buildActivity(HelpCenterDetailAct.class, intent).setup().get();
        assertEquals("如何使用代金券", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("如何使用代金券", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The HTML tags are dropped when the content is rendered; trim removes whitespace the HTML
        // conversion adds at the end.
        assertEquals("每单最多抵扣10%", ((TextView) detail.findViewById(R.id.tv_content)).getText().toString().trim());
    }
}
