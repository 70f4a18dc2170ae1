/*
 * Shows VIPType options as cards sized so two fit across the screen, with one selected card drawn
 * in a highlight style. mCurrentPosition starts at 0, so the first card is selected until
 * setPositionSelect picks another and redraws every card. A tap reports the card's price, id and
 * position to the ISelectValue listener. The adapter never moves the selection itself. Null
 * entries in the list get no binding.
 */
package com.dalbelor.amprofile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.common.util.ScreenUtils;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.bean.VIPType;

import java.util.List;

public class VIPItemAdapter extends RecyclerView.Adapter {

    private int mCurrentPosition = 0;
    List<VIPType> data;

    ISelectValue mISelectValue;

    public VIPItemAdapter(List<VIPType> data) {
        this.data = data;
    }

    public void setPositionSelect(int position) {
        mCurrentPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Views are looked up on every bind, because ItemHolder keeps no references of its own.
        VIPType vipType = data.get(position);
        if (vipType != null) {
            View rootView = holder.itemView.findViewById(R.id.llRootView);
            TextView tvTypeName = holder.itemView.findViewById(R.id.tvTypeName);
            TextView tvNowPrice = holder.itemView.findViewById(R.id.tvNowPrice);
            TextView tvDesc = holder.itemView.findViewById(R.id.tvDesc);
            TextView tvJinbi = holder.itemView.findViewById(R.id.tvJinbi);
            // Two items per screen width
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((ScreenUtils.getScreenWidth() / 2 - ScreenUtils.dp2px(20)), LinearLayout.LayoutParams.MATCH_PARENT);
            // Each card is half the screen width minus 20 dp. For example, on a 1080 px screen at
            // 3 px per dp, that is 540 − 60 = 480 px. The 5 dp margin on each side takes up 10 dp
            // of the subtracted space.
            layoutParams.setMargins(ScreenUtils.dp2px(5), 0, ScreenUtils.dp2px(5), 0);
            rootView.setLayoutParams(layoutParams);

            tvTypeName.setText(vipType.getName());
            // An empty or null price leaves the text unchanged, so a recycled card keeps the price
            // it showed before.
            if (!TextUtils.isEmpty(vipType.getPrice())) {
                // Everything from the last dot on is dropped, so "99.00" shows as "99" and "1.2.3"
                // as "1.2".
                if (vipType.getPrice().contains(".")) {
                    tvNowPrice.setText(vipType.getPrice().substring(0, vipType.getPrice().lastIndexOf(".")));
                } else {
                    tvNowPrice.setText(vipType.getPrice());
                }
            }
            tvDesc.setText(vipType.getDescription());
            // Both branches set the background and all four text colours, so a recycled card never
            // keeps the other style.
            if (mCurrentPosition == position) {
                rootView.setBackgroundResource(R.mipmap.item_vip_pressed);
                tvTypeName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_6EDDC7));
                tvJinbi.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_6EDDC7));
                tvNowPrice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_6EDDC7));
                tvDesc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_6EDDC7));
            } else {
                rootView.setBackgroundResource(R.mipmap.item_vip_normal);
                tvTypeName.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_C5CAD5));
                tvJinbi.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_C5CAD5));
                tvNowPrice.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_C5CAD5));
                tvDesc.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_C5CAD5));
            }
            rootView.setOnClickListener(view -> {
                // Reports the raw price string rather than the trimmed one on screen, along with
                // the type id and this position.
                mISelectValue.getSelectValue(vipType.getPrice(), vipType.getId(), position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface ISelectValue {
        void getSelectValue(String price, String typeId, int position);
    }

    public void setISelectValue(ISelectValue value) {
        mISelectValue = value;
    }

    class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
