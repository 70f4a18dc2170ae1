/*
 * Seeds two saved orders and their matching specs in preferences, opens the order tab of
 * HomeActivity and checks both row actions. SAVE_ORDER and TABBEAN are kept side by side: the row
 * at index i pairs order i with spec i. Tapping a row must open MakingActivity in edit mode with
 * that pair, and deleting a row must drop entry i from both stored lists.
 */
package com.dalbelor.amprofile.order;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.TabContentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalbelor.amprofile.HomeActivity;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;
import com.dalbelor.amprofile.bean.CheckResultBean;
import com.dalbelor.amprofile.bean.ResultBean;
import com.dalbelor.amprofile.home.MakingActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    /**
     * Builds the minimal saved order the list needs: a ResultBean whose check result carries only
     * a name and an image path.
     */
    static ResultBean order(String name, String imgUrl) {
        CheckResultBean check = new CheckResultBean();
        check.setName(name);
        check.setImgUrl(imgUrl);
        ResultBean order = new ResultBean();
        order.setCheck_result(check);
        return order;
    }

    /**
     * The spec is parsed from JSON holding only a name, so every other field keeps Gson's default.
     */
    static TabContentBean spec(String name) {
        return new Gson().fromJson("{\"name\":\"" + name + "\"}", TabContentBean.class);
    }

    @Test
    public void aRowReopensTheEditorAndDeleteRemovesItFromBothStoredLists() {
        PreferencesRepository preferences = PreferencesRepository.getDefaultInstance();
        preferences.setString("SAVE_ORDER", new Gson().toJson(Arrays.asList(order("一寸", "a.png"), order("护照", "b.png"))));
        preferences.setString("TABBEAN", new Gson().toJson(Arrays.asList(spec("一寸"), spec("护照"))));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbOrder).performClick();
        // The order tab's views appear only after the click and its rows are bound later, so the
        // test waits until the RecyclerView exists and row 1 has a view holder.
        TestSupport.waitFor(() -> home.findViewById(R.id.orderRy) != null
                && ((RecyclerView) home.findViewById(R.id.orderRy)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView orders = home.findViewById(R.id.orderRy);

        orders.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent editor = shadowOf(home).getNextStartedActivity();
        assertEquals(MakingActivity.class.getName(), editor.getComponent().getClassName());
        // Row 1 is 护照, so the spec must come from TABBEAN[1] and IMGPATH from SAVE_ORDER[1], which
        // is b.png.
        assertEquals("护照", ((TabContentBean) editor.getSerializableExtra("specifications")).getName());
        assertEquals("b.png", editor.getStringExtra("IMGPATH"));
        // The default here is false, so only an ISEDIT put explicitly as true passes.
        assertTrue(editor.getBooleanExtra("ISEDIT", false));

        // Deleting row 0 (一寸) should leave one row; both stored lists are then read back to
        // confirm that 护照 is now at index 0 in each.
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        TestSupport.waitFor(() -> orders.getAdapter().getItemCount() == 1);
        List<ResultBean> saved = new Gson().fromJson(preferences.getString("SAVE_ORDER", ""), new TypeToken<List<ResultBean>>() {
        }.getType());
        List<TabContentBean> specs = new Gson().fromJson(preferences.getString("TABBEAN", ""), new TypeToken<List<TabContentBean>>() {
        }.getType());
        assertEquals("护照", saved.get(0).getCheck_result().getName());
        assertEquals(1, specs.size());
        assertEquals("护照", specs.get(0).getName());
    }
}
