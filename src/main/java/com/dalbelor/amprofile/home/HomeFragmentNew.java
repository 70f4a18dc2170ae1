/*
 * Home screen whose list comes from data1.json, read through JsonFileReader and parsed into
 * HomeDataModel. The three shortcut views open OtherSizeActivity with the codes "4", "2" and "3",
 * and the search view opens SearchActivity. Tapping a list row opens SpecificationsActivity for
 * that row's TabContentBean.
 */
package com.dalbelor.amprofile.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.model.HomeDataModel;
import com.talrinex.data.model.TabContentBean;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.HomeAdapter;
import com.dalbelor.amprofile.base.BaseFragment;
import com.dalbelor.amprofile.search.SearchActivity;
import com.dalbelor.amprofile.util.JsonFileReader;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentNew extends BaseFragment {

    @BindView(R.id.homeRecyclerView)
    RecyclerView homeRecyclerView;
    @BindView(R.id.tvSearch)
    View tvSearch;
    @BindView(R.id.ivRuXue)
    View ivRuXue;
    @BindView(R.id.ivQianZheng)
    View ivQianZheng;

    @BindView(R.id.ivDengJi)
    View ivDengJi;
    private HomeAdapter mAdapter;
    private static final String TYPE = "type";


    /**
     * The arguments bundle is empty; nothing is read from it.
     */
    public static HomeFragmentNew newInstance() {
        HomeFragmentNew fragment = new HomeFragmentNew();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        ivRuXue.setOnClickListener(view -> {
            OtherSizeActivity.start(getActivity(),"4");
        });
        ivQianZheng.setOnClickListener(view -> {
            OtherSizeActivity.start(getActivity(),"2");
        });
        ivDengJi.setOnClickListener(view -> {
            OtherSizeActivity.start(getActivity(),"3");
        });
        tvSearch.setOnClickListener(view -> {
            startActivity(new Intent(getContext(), SearchActivity.class));
        });
        mAdapter = new HomeAdapter(new ArrayList<>());
        homeRecyclerView.setAdapter(mAdapter);

        String json = JsonFileReader.getJson(getContext(), "data1.json");

        // An empty file, or a parse that yields null, leaves the list empty and stops setup here.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        HomeDataModel model = GsonUtils.toObject(json, HomeDataModel.class);

        if (model == null) {
            return;
        }

        // Only the list returned by get_$1 is shown.
        notifyData(model.get_$1());

        mAdapter.setOnItemViewClickListener((position,itemBean)->{
                SpecificationsActivity.start(getActivity(),itemBean);
        });


    }

    /**
     * Null or empty input keeps the current rows; otherwise the adapter's own list is replaced in
     * place and redrawn.
     */
    private void notifyData(List<TabContentBean> contentList) {
        if (contentList == null || contentList.size() <= 0) {
            return;
        }
        mAdapter.getData().clear();
        mAdapter.getData().addAll(contentList);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected int bindLayout() {
        return R.layout.fragment_home_new;
    }


}
