/*
 * Shows saved orders, kept as a JSON list under "SAVE_ORDER" in preferences, in a swipe list that
 * switches to an empty image when nothing is stored. Each onResume reloads the list through
 * initData and sets the row click handler. The click handler takes the entry at the same index
 * from a second JSON list under "TABBEAN" and passes it, with the tapped order, to MakingActivity.
 * The adapter's delete callback removes that index from both stored lists, rewrites them,
 * refreshes the adapter and closes the open swipe menu. The two lists are paired by position
 * alone, so their entries must stay in the same order.
 */
package com.dalbelor.amprofile.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.model.TabContentBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.OrderAdapter;
import com.dalbelor.amprofile.base.BaseFragment;
import com.dalbelor.amprofile.bean.ResultBean;
import com.dalbelor.amprofile.home.MakingActivity;
import com.dalbelor.amprofile.weight.SlideRecyclerView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseFragment {

    @BindView(R.id.orderRy)
    SlideRecyclerView recyclerView;

    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    /**
     * Created in initView and used by deleteData, initData and the onResume click handler. Its
     * data list is cleared and refilled in place and is never replaced.
     */
    private OrderAdapter orderAdapter;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts empty; rows arrive from initData on resume.
        orderAdapter = new OrderAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Sets the divider_inset drawable as the line drawn between rows.
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider_inset));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.setOnDeleteClickListener(new OrderAdapter.OnDeleteClickListener() {
            @Override
            public void onDeleteClick(View view, int pos) {
                // deleteData notifies the adapter only when it parses a non-empty order list. This
                // second notify also covers the branches where the adapter is left untouched.
                deleteData(pos);
                orderAdapter.notifyDataSetChanged();
                // Called after the data change so the revealed delete button does not stay open
                // once its row has gone.
                recyclerView.closeMenu();
            }
        });

    }

    // Removes the entry at the same position from both the stored tab list and the stored order list
    private void deleteData(int position) {
        // The tab list is read and trimmed before the order list. When the key is missing or empty
        // it is written back as "".
        String tabContent = PreferencesRepository.getDefaultInstance().getString("TABBEAN", "");
        if (!TextUtils.isEmpty(tabContent)) {
            Type type = new TypeToken<List<TabContentBean>>() {
            }.getType();
            List<TabContentBean> tabContentBeans = new Gson().fromJson(tabContent, type);
            // A JSON value that parses to null or to an empty list leaves the stored tab string as
            // it was.
            if (null != tabContentBeans && tabContentBeans.size() > 0) {
                // Because position is an int, this removes by index. For example, deleting
                // position 1 from [A, B, C] stores [A, C].
                tabContentBeans.remove(position);
                PreferencesRepository.getDefaultInstance().setString("TABBEAN", new Gson().toJson(tabContentBeans));
            }
        } else {
            PreferencesRepository.getDefaultInstance().setString("TABBEAN", "");
        }


        String orderStr = PreferencesRepository.getDefaultInstance().getString("SAVE_ORDER", "");
        if (!TextUtils.isEmpty(orderStr)) {
            ivEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Type type = new TypeToken<List<ResultBean>>() {
            }.getType();
            List<ResultBean> resultBeans = new Gson().fromJson(orderStr, type);
            if (null != resultBeans && resultBeans.size() > 0) {
                resultBeans.remove(position);
                // The shown rows are rebuilt from the trimmed stored list, so the screen matches
                // what is written back below.
                orderAdapter.getData().clear();
                orderAdapter.getData().addAll(resultBeans);
                orderAdapter.notifyDataSetChanged();
                // The last order gone, the empty image shows and "" is stored, since a stored "[]"
                // would leave the list view visible with no rows.
                if (resultBeans.isEmpty()) {
                    ivEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                PreferencesRepository.getDefaultInstance().setString("SAVE_ORDER", resultBeans.isEmpty() ? "" : new Gson().toJson(resultBeans));
            }
        } else {
            // The empty image is shown when the stored string is empty.
            ivEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            PreferencesRepository.getDefaultInstance().setString("SAVE_ORDER", "");
        }

    }

    /**
     * Fills the adapter from "SAVE_ORDER" and switches between the list and the empty image. If
     * the stored JSON parses to null or an empty list, the list stays visible and the adapter
     * keeps its current rows.
     */
    private void initData() {
        String orderStr = PreferencesRepository.getDefaultInstance().getString("SAVE_ORDER", "");
        if (!TextUtils.isEmpty(orderStr)) {
            ivEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            Type type = new TypeToken<List<ResultBean>>() {
            }.getType();
            List<ResultBean> resultBeans = new Gson().fromJson(orderStr, type);
            if (null != resultBeans && resultBeans.size() > 0) {
                orderAdapter.getData().clear();
                orderAdapter.getData().addAll(resultBeans);
                orderAdapter.notifyDataSetChanged();
            }
        } else {
            ivEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        initData();
        // Set again on every resume, and each call replaces the previous listener. The row
        // position indexes the "TABBEAN" list, and the order's check result supplies the image
        // URL.
        orderAdapter.setOnItemViewClickListener(((position, bean) -> {
            String tabContent = PreferencesRepository.getDefaultInstance().getString("TABBEAN", "");
            if (!TextUtils.isEmpty(tabContent)) {
                Type type = new TypeToken<List<TabContentBean>>() {
                }.getType();
                List<TabContentBean> tabContentBeans = new Gson().fromJson(tabContent, type);
                // With no stored tab entries, tapping a row does nothing.
                if (null != tabContentBeans && tabContentBeans.size() > 0) {
                    MakingActivity.start(getActivity(),tabContentBeans.get(position),bean,
                            bean.getCheck_result().getImgUrl(),true);
                }
            }
        }));
    }
}
