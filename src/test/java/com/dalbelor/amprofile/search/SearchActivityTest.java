/*
 * Tests the search screen and the result screen it opens. Queries reach SearchResultActivity as
 * the CONTENT extra, whether typed, tapped from the hot labels or tapped from the history. The
 * history is stored as a JSON array under HISTORY and shown again when the screen restarts.
 * expected() recomputes the right answer from the data1.json asset, so the result grid is compared
 * with a list derived from the data, not with fixed names.
 */
package com.dalbelor.amprofile.search;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Runs every task posted to the main looper, so views filled by posted work are ready before
     * they are read.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next started intent and fails unless it targets SearchResultActivity.
     */
    static Intent result(SearchActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Types the query, presses 搜索 and builds the result screen that opens. */
    static SearchResultActivity search(SearchActivity activity, String query) {
        activity.editSearch.setText(query);
        activity.tvSearch.performClick();
        SearchResultActivity result = TestSupport.next(activity, SearchResultActivity.class);
        // Idles the looper so that work the result screen posted while being built has run before
        // its rows are read.
        idle();
        return result;
    }

    /** The names shown in the result grid, in order. */
    static List<String> rows(SearchResultActivity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.searchRy);
        // Only laid-out children are read, so the final assertion fails if the grid holds more
        // items than it shows, rather than comparing a partial list.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            names.add(name.getText().toString());
        }
        assertEquals("results not all shown", list.getAdapter().getItemCount(), names.size());
        return names;
    }

    /** Names of the data1.json entries, groups 1 to 4 in file order, whose name or size text contains text. */
    static List<String> expected(String text, boolean byName) throws Exception {
        JSONObject data;
        // The \A delimiter matches only at the start of input, so next() returns the whole asset
        // as one token.
        try (Scanner in = new Scanner(RuntimeEnvironment.getApplication().getAssets().open("data1.json"), "UTF-8")) {
            data = new JSONObject(in.useDelimiter("\\A").next());
        }
        List<String> names = new ArrayList<>();
        for (String group : new String[]{"1", "2", "3", "4"}) {
            JSONArray entries = data.getJSONArray(group);
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                // By name, "一寸" matches any name containing it; by size, "600" matches an entry
                // whose sizew or sizeh contains 600, such as a sizew of "600", and either field
                // alone is enough.
                boolean match = byName
                        ? entry.getString("name").contains(text)
                        : entry.getString("sizew").contains(text) || entry.getString("sizeh").contains(text);
                if (match) {
                    names.add(entry.getString("name"));
                }
            }
        }
        return names;
    }

    @Test
    public void searchIsKeptInTheHistoryUntilCleared() {
        ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity activity = controller.get();
        idle();
        assertEquals(View.GONE, activity.llHistory.getVisibility());

        // The padded query checks trimming: CONTENT and the stored history must both hold 护照
        // without the spaces.
        activity.editSearch.setText(" 护照 ");
        activity.tvSearch.performClick();
        assertEquals("护照", result(activity).getStringExtra("CONTENT"));
        assertEquals("[\"护照\"]", PreferencesRepository.getDefaultInstance().getString("HISTORY", ""));

        // Running the screen through stop and restart makes it rebuild the history row from
        // preferences, which now holds one entry.
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(View.VISIBLE, activity.llHistory.getVisibility());
        assertEquals(1, activity.historyLayout.getChildCount());
        TextView label = (TextView) activity.historyLayout.getChildAt(0);
        assertEquals("护照", label.getText().toString());
        label.performClick();
        assertEquals("护照", result(activity).getStringExtra("CONTENT"));

        activity.ivDelete.performClick();
        idle();
        // getString also falls back to "", so this holds whether the key was cleared to an empty
        // string or removed.
        assertEquals("", PreferencesRepository.getDefaultInstance().getString("HISTORY", ""));
        controller.pause().stop().restart().start().resume();
        idle();
        assertEquals(View.GONE, activity.llHistory.getVisibility());
        assertEquals(0, activity.historyLayout.getChildCount());
    }

    @Test
    public void hotLabelSearchesItsText() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();
        // The third hot label must read 600*800, and tapping it must search that exact text.
        TextView label = (TextView) activity.hotLayout.getChildAt(2);
        assertEquals("600*800", label.getText().toString());
        label.performClick();
        assertEquals("600*800", result(activity).getStringExtra("CONTENT"));
    }

    @Test
    public void resultsMatchByNameOrSize() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle();

        List<String> byName = expected("一寸", true);
        assertFalse(byName.isEmpty());
        assertEquals(byName, rows(search(activity, "一寸")));

        List<String> bySize = expected("600", false);
        assertFalse(bySize.isEmpty());
        assertEquals(bySize, rows(search(activity, "600")));

        // An empty query still opens the result screen, but it must give zero items and zero rows.
        RecyclerView none = search(activity, "").findViewById(R.id.searchRy);
        assertEquals(0, none.getAdapter().getItemCount());
        assertEquals(0, none.getChildCount());
    }
}
