/*
 * Checks the photo editor: the backgrounds a spec offers, and which FILE_NAME and APP_KEY it
 * forwards to BrowseActivity after a colour pick, a clothes change or a skin level, plus the error
 * when the photo cannot be read. open goes through SpecificationsActivityTest to pick a generated
 * picture, then builds the editor from the intent the spec screen started. Service calls are
 * awaited with waitForService, which runs the looper until the latest dialog is hidden, and
 * waitForNewPreview, which waits for the preview drawable to change. forward returns the started
 * intent without building the preview, and BrowseActivityTest reuses it.
 */
package com.dalbelor.amprofile.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelor.amprofile.AppImpl;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakingActivityTest {

    @BeforeClass
    public static void server() {
        // Makes sure the shared service is running and its URL is set before the editor calls it.
        TestSupport.startServer();
    }

    /**
     * The editor as the spec screen opens it for a checked photo, once get_specs has answered.
     */
    static MakingActivity open(String group, int index) throws Exception {
        // Picks spec index within group using TestSupport.picture, a 60x80 PNG.
        // peekNextStartedActivity leaves the intent in place, so the following next call can still
        // take it.
        SpecificationsActivity spec = SpecificationsActivityTest.pick(SpecificationsActivityTest.spec(group, index), TestSupport.picture());
        TestSupport.waitFor(() -> shadowOf(spec).peekNextStartedActivity() != null);
        MakingActivity activity = TestSupport.next(spec, MakingActivity.class);
        waitForService();
        return activity;
    }

    static void waitForService() {
        // The most recently created dialog is the loading dialog of the last service call, so its
        // hiding marks that call as answered.
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static Intent forward(MakingActivity activity) {
        activity.findViewById(R.id.ivForward).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Only the target class is checked here; callers check the extras.
        assertEquals(BrowseActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsTheSpecsBackgroundsAndForwardsThePickedOne() throws Exception {
        MakingActivity activity = open("1", 0);
        // Group "1" index 0 offers blue, white and red but not blue-black.
        assertEquals("一寸（295x413）px\n该规格支持以下背景", activity.tvSpaceName.getText().toString());
        assertEquals(View.VISIBLE, activity.rbBlue.getVisibility());
        assertEquals(View.VISIBLE, activity.rbWhite.getVisibility());
        assertEquals(View.VISIBLE, activity.rbRed.getVisibility());
        assertEquals(View.GONE, activity.rbBlueBlack.getVisibility());
        TestSupport.waitFor(() -> activity.ivImg.getDrawable() != null);

        // After white is selected, the forwarded name ends in "_white.png" and carries the making
        // key.
        activity.rbWhite.performClick();
        Intent browse = forward(activity);
        assertTrue(browse.getStringExtra("FILE_NAME").endsWith("_white.png"));
        assertEquals(AppImpl.APP_KEY_MAKING, browse.getStringExtra("APP_KEY"));
    }

    /**
     * Picks the second clothes template and waits for the service's answer.
     */
    static void dress(MakingActivity activity) {
        // The clothes tab shows the clothes panel and hides the replace panel. The list is then
        // awaited until adapter row 1 is bound, because it fills asynchronously.
        activity.rbClothes.performClick();
        assertEquals(View.VISIBLE, activity.clothesView.getVisibility());
        assertEquals(View.GONE, activity.replaceView.getVisibility());
        TestSupport.waitFor(() -> activity.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView clothes = activity.findViewById(R.id.recyclerView);
        clothes.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForService();
    }

    /**
     * Waits until the preview shows an image other than the given one.
     */
    static void waitForNewPreview(MakingActivity activity, Drawable old) {
        // Drawables are compared by identity; passing null waits for any image at all.
        TestSupport.waitFor(() -> activity.ivImg.getDrawable() != null && activity.ivImg.getDrawable() != old);
    }

    @Test
    public void changedClothesAreForwarded() throws Exception {
        MakingActivity activity = open("1", 0);
        dress(activity);

        Intent browse = forward(activity);
        // After a clothes change the key becomes the tailoring one, and since no colour was
        // clicked the name ends in "_blue.png".
        assertEquals(AppImpl.APP_KEY_TAILORING, browse.getStringExtra("APP_KEY"));
        assertTrue(browse.getStringExtra("FILE_NAME").endsWith("_blue.png"));
    }

    @Test
    public void skinLevelIsAppliedAndForwarded() throws Exception {
        MakingActivity activity = open("1", 0);
        // Progress 7 updates the level label at once, and the skin button applies that level; the
        // forwarded name then starts with "wm_" under the tailoring key.
        activity.seekBar.setProgress(7);
        assertEquals("7级", activity.maxLevel.getText().toString());
        activity.rbSkinCare.performClick();
        assertEquals(View.VISIBLE, activity.skinView.getVisibility());
        activity.btnSkin.performClick();
        waitForService();

        Intent browse = forward(activity);
        assertEquals(AppImpl.APP_KEY_TAILORING, browse.getStringExtra("APP_KEY"));
        assertTrue(browse.getStringExtra("FILE_NAME").startsWith("wm_"));
    }

    /**
     * A spec with one colour forwards its only image whichever colour index was picked.
     */
    @Test
    public void singleColourSpecForwardsItsOnlyImage() throws Exception {
        // Group "2" index 0 hides blue and shows white.
        MakingActivity activity = open("2", 0);
        assertEquals(View.GONE, activity.rbBlue.getVisibility());
        assertEquals(View.VISIBLE, activity.rbWhite.getVisibility());
        activity.rbWhite.performClick();
        assertTrue(forward(activity).getStringExtra("FILE_NAME").endsWith("_white.png"));
    }

    /**
     * With one colour and the white index picked, each changed photo is still previewed.
     */
    @Test
    public void singleColourSpecPreviewsEachChangedPhoto() throws Exception {
        MakingActivity activity = open("2", 0);
        activity.rbWhite.performClick();
        // The first wait needs any preview. Each later change must produce a different drawable
        // instance from the one before it: the dressed image after the original, then the skin
        // image after the dressed one.
        waitForNewPreview(activity, null);
        Drawable original = activity.ivImg.getDrawable();
        dress(activity);
        waitForNewPreview(activity, original);

        Drawable dressed = activity.ivImg.getDrawable();
        activity.rbSkinCare.performClick();
        activity.btnSkin.performClick();
        waitForService();
        waitForNewPreview(activity, dressed);
    }

    /**
     * A skin request that the service refuses shows its error and lets go of the loading dialog.
     */
    @Test
    public void refusedSkinRequestShowsTheErrorAndHidesTheDialog() throws Exception {
        MakingActivity activity = open("1", 0);
        // Overwrites the photo file named by the IMGPATH extra with text, so the skin request
        // sends data that is not an image. The service's error then appears in the toast, and
        // waitForService returning shows the dialog was hidden.
        Files.write(Paths.get(activity.getIntent().getStringExtra("IMGPATH")), "not an image".getBytes(StandardCharsets.UTF_8));
        activity.rbSkinCare.performClick();
        activity.btnSkin.performClick();
        waitForService();
        assertEquals("图片无法读取，请重新选择照片 (the picture could not be read)", ShadowToast.getTextOfLatestToast());
    }
}
