/*
 * Runs the app under Robolectric against the server from StubServerRule and waits for the startup
 * base info. It then prints the server URL, the application class, the base info's code and
 * message, and the tab fragments. Last, it prints the visible non-empty texts on screen.
 */
package app.yzb.com.yzb_jucaidao;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.yzb.com.yzb_jucaidao.activity.HomeBuyerActivity;
import app.yzb.com.yzb_jucaidao.constant.Constant;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;

/**
 * The README's start command (mvn -q test -Dtest=StartApp): starts the stand-in server, has
 * Robolectric create APP and launch HomeBuyerActivity against it, and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * A JUnit rule wraps the test, so its server exists before the activity is built.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void start() {
        // setup() drives create, start and resume, so the tabs are in place before printing.
        HomeBuyerActivity home = Robolectric.buildActivity(HomeBuyerActivity.class).setup().get();
        // Blocks until Constant.baseInfo is set; reading it sooner would throw on the lines below.
        StubServerRule.waitFor(() -> Constant.baseInfo != null);
        System.out.println("stand-in server " + stub.server.baseUrl() + ", application " + home.getApplication().getClass().getName());
        System.out.println("base info from the stand-in: errorCode " + Constant.baseInfo.getErrorCode() + " " + Constant.baseInfo.getMsg());
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Prints only a header per fragment; their texts come from the view-tree walk below.
            System.out.println(home.getClass().getSimpleName() + " shows tab fragment " + f.getClass().getSimpleName() + ":");
        }
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        // An invisible or gone view hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // A checked Checkable, such as a selected tab button, gets a marker.
            boolean selected = view instanceof Checkable && ((Checkable) view).isChecked();
            System.out.println("  " + ((TextView) view).getText() + (selected ? "  [selected tab]" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
