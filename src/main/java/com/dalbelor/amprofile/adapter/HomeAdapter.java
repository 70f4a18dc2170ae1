/*
 * Shows TabContentBean items in home_item rows: each row gets the item's name and description. Its
 * card image alternates with the position, the man icon on even rows and the woman icon on odd
 * ones.
 */
package com.dalbelor.amprofile.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.talrinex.data.model.TabContentBean;
import com.dalbelor.amprofile.R;

import java.util.List;

public class HomeAdapter extends BaseAdapter<TabContentBean, BaseViewHolder> {
    public HomeAdapter(List<TabContentBean> list) {
        super(list);
    }

    @Override
    protected BaseViewHolder getViewHolder(int position, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutResId(int position) {
        return R.layout.home_item;
    }


    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getData().get(position).getName());
        holder.setText(R.id.tv_size, getData().get(position).getDes());

        ImageView userImage = holder.itemView.findViewById(R.id.card_user);

        // Only the parity of the adapter position decides the icon, not the item itself. For
        // example, positions 0 and 2 show the man icon and position 1 shows the woman icon.
        if(position % 2 == 0) {
            userImage.setImageResource(R.mipmap.icon_card_user_man);
        } else {
            userImage.setImageResource(R.mipmap.icon_card_user_woman);
        }
    }


}
