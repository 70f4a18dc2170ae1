/*
 * Drives the spec screen under Robolectric against the server that TestSupport starts once for the
 * class. pick() opens SpecificationsActivity from a bare host activity, presses the album button
 * and answers the ACTION_PICK with a file URI. Each test then checks what the screen does with
 * that file: a readable picture leads to MakingActivity, and an unreadable file leaves the screen
 * open with a toast.
 */
package com.dalbelor.amprofile.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.talrinex.data.model.TabContentBean;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpecificationsActivityTest {

    @BeforeClass
    public static void server() {
        TestSupport.startServer();
    }

    /**
     * Opens the spec screen of that data1.json spec and answers its album pick with the file.
     */
    static SpecificationsActivity pick(TabContentBean spec, File file) {
        // A plain Activity serves as the caller; TestSupport.next then returns the
        // SpecificationsActivity that start opened from it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SpecificationsActivity.start(home, spec);
        SpecificationsActivity activity = TestSupport.next(home, SpecificationsActivity.class);
        activity.findViewById(R.id.btnPick).performClick();
        // Taking the pick intent here consumes it, so later getNextStartedActivity calls see only
        // what the screen starts after the result arrives.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return activity;
    }

    /**
     * group is a key of the home groups, such as "1", and index is a position in that group;
     * spec("1", 0) is the entry whose screen title the first test expects to read 一寸.
     */
    static TabContentBean spec(String group, int index) {
        return HomeFragment.getGroup(RuntimeEnvironment.getApplication(), group).get(index);
    }

    @Test
    public void pickedPhotoIsCheckedAndOpensTheEditor() throws Exception {
        SpecificationsActivity activity = pick(spec("1", 0), TestSupport.picture());
        assertEquals("一寸", ((TextView) activity.findViewById(R.id.Toolbar_tv_title)).getText().toString());
        // The editor is not started within the click, so the test polls until something has been
        // started instead of reading it at once.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakingActivity.class.getName(), editor.getComponent().getClassName());
        assertNotNull(editor.getSerializableExtra("CHECKBEAN"));
        // The default passed here is true, so this assertion passes only if ISEDIT was put as
        // false explicitly.
        assertFalse(editor.getBooleanExtra("ISEDIT", true));
    }

    @Test
    public void notAnImageShowsTheServiceErrorAndStays() throws Exception {
        SpecificationsActivity activity = pick(spec("1", 0), TestSupport.notPicture());
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("图片无法读取，请重新选择照片 (the picture could not be read)", ShadowToast.getTextOfLatestToast());
        // The pick intent was already taken in pick(), so null here means nothing, and in
        // particular no editor, was started after the bad file.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
