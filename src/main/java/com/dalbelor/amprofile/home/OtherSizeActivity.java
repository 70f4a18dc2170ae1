/*
 * Shows the sizes of one group, picked by the type extra that start puts on the intent; the list
 * comes from HomeFragment.getGroup and a tap opens SpecificationsActivity.
 */
package com.dalbelor.amprofile.home;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.OtherAdapter;
import com.dalbelor.amprofile.base.BaseToolbarActivity;

/**
 * The sizes of one data1.json group ("1" to "4") under a toolbar titled with the group's name.
 */
public class OtherSizeActivity extends BaseToolbarActivity {

    private static final String TYPE = "type";
    private String mType;

    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, OtherSizeActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // BaseActivity runs initData before initView, so mType is set when initView loads the
        // group.
        mType = getIntent().getStringExtra(TYPE);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_other_size;
    }

    @Override
    protected String toolbarTitle() {
        // The type is 1-based and the array 0-based: "2" gives index 1. A type that is not a
        // number, or beyond the array, throws.
        return getResources().getStringArray(R.array.size_groups)[Integer.parseInt(mType) - 1];
    }

    @Override
    protected void initView() {
        super.initView();
        OtherAdapter adapter = new OtherAdapter(HomeFragment.getGroup(this, mType));
        RecyclerView recyclerView = findViewById(R.id.otherRecyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemViewClickListener((position, bean) -> SpecificationsActivity.start(this, bean));
    }
}
