/*
 * Checks the guide screen: a three-page pager whose start controls appear only on the last page,
 * and an agreement box that must be checked before starting. A completed start stores the "first"
 * preference, which makes later launches go straight to HomeActivity. Starting with the box
 * checked stores the flag, starts home and finishes; unchecked, it shows a toast, starts nothing
 * and stores nothing.
 */
package com.dalbelor.amprofile;

import android.os.Looper;
import android.view.View;

import com.talrinex.data.common.preference.PreferencesRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    static WelcomeActivity open() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves to the last guide page, where the start controls are. */
    static void toLastPage(WelcomeActivity activity) {
        // With the three-page adapter this selects index 2; idle lets the page-change handling run
        // before visibility is read.
        activity.viewPager.setCurrentItem(activity.viewPager.getAdapter().getCount() - 1);
        idle();
    }

    @Test
    public void startControlsShowOnlyOnTheLastPage() {
        WelcomeActivity activity = open();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, activity.llStart.getVisibility());
        // The middle page keeps the controls hidden, and going back to page 0 from the last page
        // hides them again, so visibility follows the current page in both directions.
        activity.viewPager.setCurrentItem(1);
        idle();
        assertEquals(View.GONE, activity.llStart.getVisibility());
        toLastPage(activity);
        assertEquals(View.VISIBLE, activity.llStart.getVisibility());
        activity.viewPager.setCurrentItem(0);
        idle();
        assertEquals(View.GONE, activity.llStart.getVisibility());
    }

    @Test
    public void startWithTheAgreementUncheckedWarnsAndStays() {
        WelcomeActivity activity = open();
        toLastPage(activity);
        // The box starts checked, as the next test shows, so one click unchecks it.
        activity.checkAgree.performClick();
        assertFalse(activity.checkAgree.isChecked());
        activity.btnStart.performClick();
        idle();
        assertEquals("未勾选用户协议及隐私政策", ShadowToast.getTextOfLatestToast());
        // No started activity, no finishing and a flag still false show that the click stopped
        // before any navigation or write.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertFalse(PreferencesRepository.getDefaultInstance().getBoolean("first", false));
    }

    @Test
    public void startWithTheDefaultAgreementStoresFirstAndOpensHome() {
        WelcomeActivity activity = open();
        toLastPage(activity);
        assertTrue(activity.checkAgree.isChecked());
        activity.btnStart.performClick();
        idle();
        assertTrue(PreferencesRepository.getDefaultInstance().getBoolean("first", false));
        TestSupport.next(activity, HomeActivity.class);
        assertTrue(activity.isFinishing());
        // There is no toast text at all, so the successful path shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredFirstFlagSkipsTheGuide() {
        // Stored before the activity is built, so the check runs during setup and the guide is
        // skipped without any click.
        PreferencesRepository.getDefaultInstance().setBoolean("first", true);
        WelcomeActivity activity = open();
        TestSupport.next(activity, HomeActivity.class);
        assertTrue(activity.isFinishing());
    }
}
