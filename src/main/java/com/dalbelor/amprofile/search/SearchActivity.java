/*
 * Search screen with a text query, tappable labels for stored history and a fixed set of hot
 * labels. Pressing search appends the trimmed text to a JSON list in preferences under "HISTORY"
 * and opens SearchResultActivity. Tapping any label opens results for that label's text. History
 * is read again and its labels are rebuilt on every onResume, so a search made here appears on
 * return. The hot labels are added once in initView, and the delete button clears the stored
 * history and hides its section.
 */
package com.dalbelor.amprofile.search;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.google.gson.reflect.TypeToken;
import com.nex3z.flowlayout.FlowLayout;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.base.BaseToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseToolbarActivity {


    @BindView(R.id.editSearch)
    EditText editSearch;
    @BindView(R.id.historySearch)
    FlowLayout historyLayout;
    @BindView(R.id.hotSearch)
    FlowLayout hotLayout;
    @BindView(R.id.tvSearch)
    View tvSearch;
    @BindView(R.id.ivDelete)
    View ivDelete;
    @BindView(R.id.llHistory)
    View llHistory;

    /**
     * Preferences key shared by the search click, the delete click and historyList.
     */
    private String HISTORY = "HISTORY";

    /**
     * Shared by the search click and historyList. historyList may replace it with the list parsed
     * from storage.
     */
    List<String> historyList = new ArrayList<>();


    @Override
    protected int getContentLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected String toolbarTitle() {
        return "搜索";
    }

    @Override
    protected void initView() {
        super.initView();

        tvSearch.setOnClickListener(v -> {
            // Refilled from storage before the append, so the new word is added to the stored
            // history and not to whatever is in memory. Repeated words are not merged: searching
            // "a" twice stores ["a", "a"]. An empty query trims to "", which is still stored and
            // searched.
            historyList.clear();
            String history = PreferencesRepository.getDefaultInstance().getString(HISTORY, "");
            if (!TextUtils.isEmpty(history)) {
                List<String> historys = GsonUtils.toList(history, new TypeToken<List<String>>() {
                });
                historyList.addAll(historys);
            }
            historyList.add(editSearch.getText().toString().trim());
            PreferencesRepository.getDefaultInstance().setString(HISTORY, GsonUtils.fromObject(historyList));
            SearchResultActivity.start(getBaseActivity(), editSearch.getText().toString().trim());
        });

        // Called only here, so the hot labels are added once per initView.
        hotSearch();

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "" is the value historyList treats as no history.
                PreferencesRepository.getDefaultInstance().setString(HISTORY, "");
                llHistory.setVisibility(View.GONE);
                historyLayout.removeAllViews();
                historyLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        historyList();
    }

    private void historyList() {
        String history = PreferencesRepository.getDefaultInstance().getString(HISTORY, "");
        // Cleared whatever storage holds, so history deleted from storage is not shown again.
        historyList.clear();
        if (!TextUtils.isEmpty(history)) {
            List<String> historys = GsonUtils.toList(history, new TypeToken<List<String>>() {
            });
            // Replacing the reference leaves the old list empty; from then on historyList is the
            // list returned by GsonUtils.
            historyList = historys;
        }
        // Old labels are removed first so that repeated resumes do not stack duplicates.
        historyLayout.removeAllViews();
        if (null != historyList && historyList.size() > 0) {
            llHistory.setVisibility(View.VISIBLE);
            historyLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < historyList.size(); i++) {
                TextView textView = buildLabel(historyList.get(i));
                // Each label reads its own text when tapped, so it opens results for its own word.
                textView.setOnClickListener(v -> {
                    SearchResultActivity.start(getBaseActivity(), textView.getText().toString());
                });
                historyLayout.addView(textView);
            }
        } else {
            llHistory.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
        }
    }

    private void hotSearch() {
        String[] labels = new String[]{
                "一寸",
                "二寸",
                "600*800",
                "研究生考试",
                "身份证",
                "高考",
                "社保",
                "小一寸",
                "公务员"
        };
        for (int i = 0; i < labels.length; i++) {
            TextView textView = buildLabel(labels[i]);
            textView.setOnClickListener(v -> {
                SearchResultActivity.start(getBaseActivity(), textView.getText().toString());
            });
            hotLayout.addView(textView);
        }
    }


    /**
     * Builds a label with 14sp text, 16dp side padding and 8dp top and bottom padding. At a
     * density of 1.5, that padding is 24px and 12px.
     */
    private TextView buildLabel(String word) {
        TextView tv = new TextView(this);
        tv.setText(word);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
        tv.setBackgroundResource(R.drawable.shape_label_bg);
        return tv;
    }


    /**
     * Multiplies dp by the display density. The callers cast the result to int, which truncates
     * any fraction.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    class HistoryBean{
        String value;
    }
}
