/*
 * Checks material search as reached from the category browser: what is sent to the results screen,
 * and the history each search writes to stored preferences. start builds and keeps every activity
 * controller so close can tear them down after each test. search walks browser, then
 * SearchActivity, then submit, and returns the intent that would open the results. History is
 * checked through a new SearchActivity's list, or by reading the preference XML files from the
 * app's data directory.
 */
package app.yzb.com.yzb_jucaidao.activity.material;

import static app.yzb.com.yzb_jucaidao.testsupport.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.yzb.com.yzb_jucaidao.R;
import app.yzb.com.yzb_jucaidao.activity.NewMaterialsActivity;
import app.yzb.com.yzb_jucaidao.activity.NewMaterialsBuyer3Activity;
import app.yzb.com.yzb_jucaidao.testsupport.StubServerRule;

/** J6: search from the category browser, its results by name, and the history it keeps. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    /**
     * Every activity a test starts is kept here so close can pause, stop and destroy it.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** Lets ButterKnife's debounced clicks re-arm before the next test. */
    @After
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : started) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        started.add(c);
        return c.get();
    }

    /** Opens search from the category browser (fromType 103) and submits the term with the button. */
    private Intent search(String term) {
        NewMaterialsBuyer3Activity browser = start(NewMaterialsBuyer3Activity.class, new Intent());
        browser.findViewById(R.id.et_search_materials).performClick();
        SearchActivity search = start(SearchActivity.class, shadowOf(browser).getNextStartedActivity());
        ((EditText) search.findViewById(R.id.et_search_materials)).setText(term);
        // The search button finishes the search screen and starts the results screen; the intent
        // it started is what search returns.
        search.findViewById(R.id.tv_cancel_search).performClick();
        assertTrue(search.isFinishing());
        return shadowOf(search).getNextStartedActivity();
    }

    private static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    @Test
    public void searchFindsMaterialsByNameAndRemembersTheTerm() {
        NewMaterialsActivity results = start(NewMaterialsActivity.class, search("东鹏"));
        // Five stub materials match the term by name; the term is echoed in the results header.
        waitFor(() -> count(results, R.id.recycler_view) == 5);
        assertEquals("东鹏", ((TextView) results.findViewById(R.id.tv_search_content)).getText().toString());

        NewMaterialsBuyer3Activity browser = start(NewMaterialsBuyer3Activity.class, new Intent());
        browser.findViewById(R.id.et_search_materials).performClick();
        SearchActivity again = start(SearchActivity.class, shadowOf(browser).getNextStartedActivity());
        RecyclerView history = again.findViewById(R.id.rv_material_search);
        // A fresh search screen shows the one term stored by the earlier search.
        assertEquals(1, history.getAdapter().getItemCount());
    }

    /**
     * Each new term reaches the stored history (not just memory), from the button or the keyboard,
     * on either screen; an empty one is not kept; a cleared history stays cleared on the next search.
     */
    @Test
    public void historyIsStoredFromEitherPathSkipsEmptyTermsAndStaysCleared() throws Exception {
        search("九牧");
        search("立邦");
        Intent empty = search("  ");
        // A blank term is still submitted, trimmed to an empty string, but it must not enter the
        // history.
        assertEquals("", empty.getStringExtra("searchContent"));
        String stored = stored("searchPriceStore");
        assertTrue(stored, stored.contains("九牧") && stored.contains("立邦"));
        // Splitting on the bare <string> tag gives one more part than there are tags, so 2 means
        // exactly the two real terms were stored and the blank one was not.
        assertEquals(2, stored.split("<string>").length - 1);
        // fromType 103 is the browser's search, so a keyboard submit here writes to the same
        // searchPriceStore file.
        SearchActivity price = start(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("fromType", 103));
        ((EditText) price.findViewById(R.id.et_search_materials)).setText("箭牌");
        ((EditText) price.findViewById(R.id.et_search_materials)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(stored("searchPriceStore").contains("箭牌"));

        // A fresh 104 screen lists only 九牧; then, after clearing, only 立邦 comes back, so the
        // cleared terms stayed cleared.
        assertEquals(1, count(keyboardSearch("九牧", false), R.id.rv_material_search));
        SearchActivity brand = keyboardSearch("立邦", true);
        assertEquals(1, count(brand, R.id.rv_material_search));
        ((EditText) brand.findViewById(R.id.et_search_materials)).setText("东鹏");
        brand.findViewById(R.id.tv_cancel_search).performClick();
        // The button path on a 104 screen writes to the brand-product store, not to
        // searchPriceStore.
        assertTrue(stored("key_search_brand_product_name").contains("东鹏"));
    }

    /**
     * Reads the raw preferences XML from the app's data directory.
     */
    private static String stored(String prefs) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/" + prefs + ".xml");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static Intent brandProductSearch() {
        return new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("fromType", 104);
    }

    /** Opens search (fromType 104), optionally clears its history, and submits the term with the keyboard. */
    private SearchActivity keyboardSearch(String term, boolean clearFirst) {
        SearchActivity search = start(SearchActivity.class, brandProductSearch());
        if (clearFirst) {
            search.findViewById(R.id.iv_clear_material_search_history).performClick();
        }
        EditText box = search.findViewById(R.id.et_search_materials);
        box.setText(term);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyboard search finishes the screen, and a new screen built from the same intent shows
        // what was stored.
        assertTrue(search.isFinishing());
        return start(SearchActivity.class, brandProductSearch());
    }
}
