/*
 * Checks the category screen: its four tabs and the list on each pager page, the two-page banner
 * and its timed turn, and the entries that start the user and search screens. Expected list
 * contents are read from the app's own data1.json asset by group, so the test follows that file
 * rather than fixed counts. The main looper is paused under Robolectric, so opening the screen and
 * each click are followed by idle, which runs posted work before the views are read.
 */
package com.dalbelor.amprofile;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalbelor.amprofile.my.UserActivity;
import com.dalbelor.amprofile.search.SearchActivity;

import java.time.Duration;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup runs create, start and resume; idle then drains posted work so first layout is done
     * before the caller reads views.
     */
    static MainActivity open() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The \A delimiter matches only at the start of input, so next() returns the whole asset as
     * one string. The array under the given key is returned, e.g. "1" for the first tab.
     */
    static JSONArray group(String type) throws Exception {
        try (Scanner in = new Scanner(RuntimeEnvironment.getApplication().getAssets().open("data1.json"), "UTF-8")) {
            return new JSONObject(in.useDelimiter("\\A").next()).getJSONArray(type);
        }
    }

    /** The list shown on that page of the category pager. */
    static RecyclerView page(MainActivity activity, int position) {
        ViewPager pager = activity.homeViewPager;
        // instantiateItem returns the fragment the adapter holds for that position, or creates
        // one. Its view exists only once the pager has attached it, hence the non-null check
        // before the lookup.
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, position);
        assertNotNull(fragment.getView());
        return fragment.getView().findViewById(R.id.homeRecyclerView);
    }

    static void checkPage(MainActivity activity, int position, String type) throws Exception {
        JSONArray group = group(type);
        RecyclerView list = page(activity, position);
        // The row count must equal the asset group's length, and row 0 must show the first
        // object's "name" field.
        assertEquals(group.length(), list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals(group.getJSONObject(0).getString("name"), name.getText().toString());
    }

    @Test
    public void tabsShowTheCategoriesAndTheirLists() throws Exception {
        MainActivity activity = open();
        // The tab layout's first child is the strip that holds one view per tab, in title order.
        ViewGroup strip = (ViewGroup) activity.homeTab.getChildAt(0);
        String[] titles = {"常用尺寸", "护照签证", "考试证件照", "其它证件"};
        assertEquals(titles.length, strip.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) strip.getChildAt(i)).getText().toString());
        }
        assertEquals(0, activity.homeViewPager.getCurrentItem());
        checkPage(activity, 0, "1");

        // Clicking the third tab selects page 2, whose list must match group "3": tab index i maps
        // to asset key i + 1, as with page 0 and "1" above.
        strip.getChildAt(2).performClick();
        idle();
        assertEquals(2, activity.homeViewPager.getCurrentItem());
        checkPage(activity, 2, "3");
    }

    @Test
    public void bannerShowsTwoPagesWithTwoDotsAndTurns() {
        MainActivity activity = open();
        ViewGroup banner = activity.findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        ViewGroup dots = (ViewGroup) banner.getChildAt(1);
        assertEquals(2, pages.getAdapter().getCount());
        // Both banner pages are attached as pager children at once, and one dot is drawn per page.
        assertEquals(2, pages.getChildCount());
        assertEquals(2, dots.getChildCount());
        assertEquals(0, pages.getCurrentItem());

        // Advancing the paused looper's clock by five seconds runs the banner's delayed turn,
        // moving it from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void userIconAndSearchBarOpenTheirScreens() {
        MainActivity activity = open();
        activity.findViewById(R.id.toUserCenter).performClick();
        // Each next call takes the intent started by the click just before it, so each click must
        // stay directly before its own next call.
        TestSupport.next(activity, UserActivity.class);
        activity.findViewById(R.id.tv_search).performClick();
        TestSupport.next(activity, SearchActivity.class);
    }
}
