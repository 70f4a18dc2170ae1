/*
 * Checks ClothesAdapter inside a real horizontal RecyclerView. One header row comes before the
 * data, a click on a data row reports the data index and item, and only the row marked by
 * setCurrentPosition shows white text. In this test the listener itself calls setCurrentPosition,
 * with -1 from the header, so the selection moves only through that call. layout is rerun after
 * each click so the rebound rows show their new colours.
 */
package com.dalbelor.amprofile.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.home.ItemBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ClothesAdapterTest {

    /**
     * Measures with unspecified specs, then lays out a 2000x400 area; the header and both items
     * get view holders in it, as the lookups below rely on.
     */
    static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 2000, 400);
    }

    static TextView name(RecyclerView list, int row) {
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tvClotheName);
    }

    /**
     * Row 0 is the header: data item i sits at row i + 1, clicks report i, and only the selected
     * item's row is highlighted; the header clears the selection.
     */
    @Test
    public void headerShiftsTheRowsAndOnlyTheSelectedRowIsHighlighted() {
        // Two items give three rows: the header at 0, "a" at 1 and "b" at 2.
        List<ItemBean> items = Arrays.asList(new ItemBean("a", "ta", null), new ItemBean("b", "tb", null));
        List<Object> clicks = new ArrayList<>();
        ClothesAdapter adapter = new ClothesAdapter();
        adapter.setDatas(items);
        adapter.setOnItemViewClickListener(new ClothesAdapter.IOnItemViewClickListener() {
            @Override
            public void onClick(int position, ItemBean itemBean) {
                clicks.add(position);
                clicks.add(itemBean);
                adapter.setCurrentPosition(position);
            }

            @Override
            public void onHeadClick() {
                clicks.add("head");
                adapter.setCurrentPosition(-1);
            }
        });
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        layout(list);
        assertEquals(3, adapter.getItemCount());
        assertEquals("b", name(list, 2).getText().toString());

        // Clicking row 2 reports data index 1 (row minus one) together with the same ItemBean
        // instance, as assertSame checks.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        layout(list);
        assertEquals(1, clicks.get(0));
        assertSame(items.get(1), clicks.get(1));
        int white = RuntimeEnvironment.getApplication().getResources().getColor(R.color.white);
        // The selected row 2 turns white while row 1 keeps another colour.
        assertEquals(white, name(list, 2).getCurrentTextColor());
        assertTrue(white != name(list, 1).getCurrentTextColor());

        // The header click goes to its notClothes child, not to the row view itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notClothes).performClick();
        layout(list);
        assertEquals("head", clicks.get(2));
        // After setCurrentPosition(-1), row 2 is no longer white.
        assertTrue(white != name(list, 2).getCurrentTextColor());
    }
}
