/*
 * Opens the membership screen for a stored user u1 with no VIP flag, selects the second membership
 * type and presses pay while the payment does not complete. The test checks the row's name and
 * price and that only the selected row takes the highlight color. It also checks that the failed
 * payment shows 支付未完成, leaves the user without VIP and keeps the screen open.
 */
package com.dalbelor.amprofile.vip;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;
import com.dalbelor.amprofile.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {

    static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void unpaidPaymentLeavesTheUserAsHeWas() {
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_USER_DATA", "{\"id\":\"u1\"}");
        VipActivity activity = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView types = activity.findViewById(R.id.vipRecyclerView);
        // Rows are bound after layout, so the test waits for row 1's view holder before reading
        // it.
        TestSupport.waitFor(() -> types.findViewHolderForAdapterPosition(1) != null);
        assertEquals("年度会员", text(types, 1, R.id.tvTypeName));
        assertEquals("98", text(types, 1, R.id.tvNowPrice));

        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llRootView).performClick();
        TestSupport.waitFor(() -> true);
        // The selected color is read from resources, so the check follows any change to
        // color_6EDDC7 itself.
        int selected = activity.getResources().getColor(R.color.color_6EDDC7);
        assertEquals(selected, ((TextView) types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTypeName)).getCurrentTextColor());
        // Row 0 must not carry the highlight, so exactly one of the two rows reads as selected.
        assertFalse(selected == ((TextView) types.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTypeName)).getCurrentTextColor());

        activity.findViewById(R.id.btnPay).performClick();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }
}
