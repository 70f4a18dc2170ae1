/*
 * Receives a query through the intent extra set by start, and loads the bundled "data1.json"
 * through JsonFileReader into a HomeDataModel. It keeps the entries from get_$1 through get_$4
 * whose name, height text or width text contains the query, and shows them in a two-column grid.
 * Tapping an entry passes it to SpecificationsActivity. The search runs once, in initView.
 */
package com.dalbelor.amprofile.search;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.model.HomeDataModel;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.adapter.SearchAdapter;
import com.dalbelor.amprofile.base.BaseToolbarActivity;
import com.dalbelor.amprofile.bean.SearchBean;
import com.dalbelor.amprofile.home.SpecificationsActivity;
import com.dalbelor.amprofile.util.JsonFileReader;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseToolbarActivity {
    SearchAdapter adapter;
    @BindView(R.id.searchRy)
    RecyclerView mRecyclerView;
    /**
     * Extra key written by start and read in initView.
     */
    private static String CONTENT = "CONTENT";

    private HomeDataModel mSearchData;
    private List<SearchBean.DataBean> mSearchList = new ArrayList<>();
    private String mContent;


    public static void start(Activity activity, String content) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra(CONTENT, content);
        activity.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    protected String toolbarTitle() {
        return "搜索结果";
    }

    @Override
    protected void initView() {
        super.initView();
        String data = JsonFileReader.getJson(this, "data1.json");
        // When the file reads as empty, the method returns before the adapter is created and the
        // search is not run.
        if (TextUtils.isEmpty(data)) return;
        mSearchData = GsonUtils.toObject(data, HomeDataModel.class);

        adapter = new SearchAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemViewClickListener((position, bean) -> {
            SpecificationsActivity.start(getBaseActivity(),bean);
        });

        mContent = getIntent().getStringExtra(CONTENT);
        startSearch(mContent);
    }

    /**
     * Matching is a case-sensitive substring test on each field. The sizes are compared as text,
     * so a size whose text is 800 also matches the query "80". The fields are joined with OR, so
     * an entry is added at most once per list. Results keep list order, starting with get_$1.
     */
    private void startSearch(String content) {
        adapter.getData().clear();
        if (!TextUtils.isEmpty(content)) {
            mSearchList.clear();
            for (int i = 0; i < mSearchData.get_$1().size(); i++) {
                if (mSearchData.get_$1().get(i).getName().contains(content) ||
                        (mSearchData.get_$1().get(i).getSizeh() + "").contains(content) ||
                        (mSearchData.get_$1().get(i).getSizew() + "").contains(content)) {
                    adapter.getData().add(mSearchData.get_$1().get(i));
                }
            }
            for (int i = 0; i < mSearchData.get_$2().size(); i++) {
                if (mSearchData.get_$2().get(i).getName().contains(content)||
                        (mSearchData.get_$2().get(i).getSizeh() + "").contains(content) ||
                        (mSearchData.get_$2().get(i).getSizew() + "").contains(content)) {
                    adapter.getData().add(mSearchData.get_$2().get(i));
                }
            }
            for (int i = 0; i < mSearchData.get_$3().size(); i++) {
                if (mSearchData.get_$3().get(i).getName().contains(content) ||
                        (mSearchData.get_$3().get(i).getSizeh() + "").contains(content) ||
                        (mSearchData.get_$3().get(i).getSizew() + "").contains(content)) {
                    adapter.getData().add(mSearchData.get_$3().get(i));
                }
            }
            for (int i = 0; i < mSearchData.get_$4().size(); i++) {
                if (mSearchData.get_$4().get(i).getName().contains(content)||
                        (mSearchData.get_$4().get(i).getSizeh() + "").contains(content) ||
                        (mSearchData.get_$4().get(i).getSizew() + "").contains(content)) {
                    adapter.getData().add(mSearchData.get_$4().get(i));
                }
            }
        }
        // The notify sits outside the query check, so an empty or null query shows the cleared,
        // empty grid.
        adapter.notifyDataSetChanged();
    }


}
