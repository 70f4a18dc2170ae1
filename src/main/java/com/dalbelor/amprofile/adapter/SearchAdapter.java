/*
 * Shows TabContentBean items in the home_item layout and fills only each row's name and
 * description fields. The card image is left as the layout defines it.
 */
package com.dalbelor.amprofile.adapter;

import android.view.View;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.TabContentBean;
import com.dalbelor.amprofile.R;

import java.util.List;

public class SearchAdapter extends BaseAdapter<TabContentBean,BaseViewHolder> {
    public SearchAdapter(List<TabContentBean> list) {
        super(list);
    }

    @Override
    protected BaseViewHolder getViewHolder(int position, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutResId(int position) {
        // Uses the same row layout as HomeAdapter.
        return R.layout.home_item;
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {

        holder.setText(R.id.tv_name, getData().get(position).getName());
        holder.setText(R.id.tv_size, getData().get(position).getDes());
    }
}
