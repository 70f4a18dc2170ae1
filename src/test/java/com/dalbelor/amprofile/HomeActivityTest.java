/*
 * Drives the home screen under Robolectric. It checks the common-size list, follows a shortcut
 * into a size group and then into one spec, switches the bottom bar to the orders, and opens the
 * category screen. Each navigation step clicks a view, then calls TestSupport.next to build the
 * started activity from its recorded intent, so checks on the new screen must come after that
 * call. TestSupport.waitFor runs the paused main looper until views filled by background work
 * appear.
 */
package com.dalbelor.amprofile;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelor.amprofile.home.OtherSizeActivity;
import com.dalbelor.amprofile.home.SpecificationsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Reads the name text of one row. findViewHolderForAdapterPosition returns null for a row that
     * has not been laid out, so this throws unless the row is on screen.
     */
    static String nameAt(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    @Test
    public void homeListsTheCommonSizesAndAShortcutOpensItsGroup() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The list is looked up only after the looper has run, because its content arrives through
        // posted work.
        TestSupport.waitFor(() -> home.findViewById(R.id.homeRecyclerView) != null);
        RecyclerView list = home.findViewById(R.id.homeRecyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("一寸", nameAt(list, 0));

        home.findViewById(R.id.ivQianZheng).performClick();
        OtherSizeActivity sizes = TestSupport.next(home, OtherSizeActivity.class);
        // The condition is already true, so waitFor idles the main looper exactly once, letting
        // the group screen's posted work run before its title and list are read.
        TestSupport.waitFor(() -> true);
        assertEquals("护照签证", ((TextView) sizes.findViewById(R.id.Toolbar_tv_title)).getText().toString());
        RecyclerView group = sizes.findViewById(R.id.otherRecyclerView);
        assertEquals(6, group.getAdapter().getItemCount());
        assertEquals("护照", nameAt(group, 0));

        // Row 2 of the group is expected to open the spec whose title is checked below.
        group.findViewHolderForAdapterPosition(2).itemView.performClick();
        SpecificationsActivity spec = TestSupport.next(sizes, SpecificationsActivity.class);
        assertEquals("美国签证", ((TextView) spec.findViewById(R.id.Toolbar_tv_title)).getText().toString());
    }

    @Test
    public void bottomBarSwitchesToTheOrders() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbOrder).performClick();
        TestSupport.waitFor(() -> home.findViewById(R.id.orderRy) != null);
        assertNotNull(home.findViewById(R.id.ivEmpty));
        // After the switch to the orders, the home list is no longer in the view hierarchy, so
        // findViewById returns null.
        assertEquals(null, home.findViewById(R.id.homeRecyclerView));
    }

    @Test
    public void categoryEntryOpensMainActivity() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvCategory).performClick();
        // next itself asserts that the started intent targets MainActivity; the test has no other
        // check.
        TestSupport.next(home, MainActivity.class);
    }
}
