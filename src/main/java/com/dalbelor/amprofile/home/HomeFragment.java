/*
 * Lists one group of size specs read from the data1.json asset, chosen by the type string kept in
 * the fragment's arguments; tapping a spec opens SpecificationsActivity with it. getGroup is
 * shared with OtherSizeActivity, so both screens show the same group for a type.
 */
package com.dalbelor.amprofile.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.model.HomeDataModel;
import com.talrinex.data.model.TabContentBean;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.HomeAdapter;
import com.dalbelor.amprofile.base.BaseFragment;
import com.dalbelor.amprofile.util.JsonFileReader;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of MainActivity: the data1.json group of the given type ("1" to "4").
 */
public class HomeFragment extends BaseFragment {

    private static final String TYPE = "type";
    @BindView(R.id.homeRecyclerView)
    RecyclerView homeRecyclerView;

    /**
     * The type goes into the arguments rather than a field so it survives the fragment being
     * recreated by the system.
     */
    public static HomeFragment newInstance(String type) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        super.initView();
        HomeAdapter adapter = new HomeAdapter(new ArrayList<>());
        homeRecyclerView.setAdapter(adapter);
        adapter.setOnItemViewClickListener((position, bean) -> SpecificationsActivity.start(getActivity(), bean));
        // The group is added to the adapter's data after the adapter is attached, and
        // notifyDataSetChanged makes the list draw it.
        adapter.getData().addAll(getGroup(getContext(), getArguments().getString(TYPE)));
        adapter.notifyDataSetChanged();
    }

    /**
     * The data1.json group of that type; empty when the file or the group is missing.
     */
    static List<TabContentBean> getGroup(Context context, String type) {
        String json = JsonFileReader.getJson(context, "data1.json");
        // An unreadable asset gives "" from JsonFileReader, which skips parsing and leads to an
        // empty list.
        HomeDataModel model = TextUtils.isEmpty(json) ? null : GsonUtils.toObject(json, HomeDataModel.class);
        List<TabContentBean> group = null;
        if (model != null) {
            // type must not be null once the file parses, since a switch on a null String throws;
            // for example "3" picks get_$3(), while "5" matches no case and yields an empty list.
            switch (type) {
                case "1":
                    group = model.get_$1();
                    break;
                case "2":
                    group = model.get_$2();
                    break;
                case "3":
                    group = model.get_$3();
                    break;
                case "4":
                    group = model.get_$4();
                    break;
                default:
                    break;
            }
        }
        return group != null ? group : new ArrayList<>();
    }
}
