/*
 * Feeds a RecyclerView a list of clothing items headed by one extra row. Position 0 is always the
 * header, so getItemCount adds one to the list size and onBindViewHolder shifts every other
 * position down by one before reading mDatas. Each holder copies the listener reference in its
 * constructor, so setOnItemViewClickListener has to run before rows are created.
 * setCurrentPosition marks one data index as selected and redraws all rows, so only that row gets
 * the pressed style.
 */
package com.dalbelor.amprofile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.home.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class ClothesAdapter extends RecyclerView.Adapter {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;

    /**
     * Index into mDatas, not an adapter position; -1 matches no row, so nothing starts
     * highlighted.
     */
    private int mCurrentPosition = -1;
    List<ItemBean> mDatas = new ArrayList<>();
    IOnItemViewClickListener onItemViewClickListener;

    /**
     * Swaps the list without notifying the RecyclerView, so a refresh has to be triggered
     * separately.
     */
    public void setDatas(List<ItemBean> mDatas) {
        this.mDatas = mDatas;
    }

    public void setCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
        // A full refresh is used because both the old and the new selected rows change their look.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        if (type == TYPE_HEADER) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clothe_head, viewGroup, false);
            return new HeadHolder(view, onItemViewClickListener);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_clothe, viewGroup, false);
        return new NormalViewHolder(view, onItemViewClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Position 0 is the header, so data items are shifted by one
        if (getItemViewType(position) == TYPE_NORMAL) {
            ((NormalViewHolder) viewHolder).bindData(mDatas.get(position-1),position-1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows one row.
        return mDatas.size() + 1;
    }

    public void setOnItemViewClickListener(IOnItemViewClickListener itemViewClickListener) {
        this.onItemViewClickListener = itemViewClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // With three items, for example, positions 1 to 3 are normal rows showing mDatas indexes 0
        // to 2.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    class HeadHolder extends RecyclerView.ViewHolder {
        View rooView;
        IOnItemViewClickListener onItemViewClickListener;

        public HeadHolder(@NonNull View itemView, IOnItemViewClickListener onItemViewClickListener) {
            super(itemView);
            this.onItemViewClickListener = onItemViewClickListener;
            // Only the notClothes view in the header reacts to taps, and it forwards them as
            // onHeadClick when a listener is present.
            rooView = itemView.findViewById(R.id.notClothes);
            rooView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemViewClickListener != null) {
                        onItemViewClickListener.onHeadClick();
                    }
                }
            });
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        IOnItemViewClickListener onItemViewClickListener;

        @BindView(R.id.rooView)
        View rooView;
        @BindView(R.id.tvClotheName)
        TextView tvName;
        @BindView(R.id.ivImgClothe)
        ImageView imageView;

        public NormalViewHolder(@NonNull View itemView, IOnItemViewClickListener onItemViewClickListener) {
            super(itemView);
            this.onItemViewClickListener = onItemViewClickListener;
            rooView = itemView.findViewById(R.id.rooView);
            tvName = itemView.findViewById(R.id.tvClotheName);
            imageView = itemView.findViewById(R.id.ivImgClothe);
        }

        /**
         * position is the data index, already shifted past the header, so it compares directly
         * with mCurrentPosition and is the value onClick reports.
         */
        void bindData(ItemBean itemBean, int position) {
            tvName.setText(itemBean.getTitle());

            Glide.with(itemView.getContext()).load(itemBean.getTemplateImgUrl()).into(imageView);

            if (mCurrentPosition == position) {
                rooView.setBackgroundResource(R.drawable.shape_clothe_pressed);
                tvName.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.colorTheme));
                tvName.setTextColor(itemView.getContext().getResources().getColor(R.color.white));
            } else {
                rooView.setBackgroundResource(R.drawable.shape_clothe_normal);
                tvName.setBackgroundColor(itemView.getContext().getResources().getColor(R.color.white));
                tvName.setTextColor(itemView.getContext().getResources().getColor(R.color.textMain));
            }
            // A fresh listener on each bind makes the tap report this row's current item and
            // index.
            itemView.setOnClickListener(view -> {
                if (onItemViewClickListener != null) {
                    onItemViewClickListener.onClick(position, itemBean);
                }
            });
        }
    }

    /**
     * onClick receives the data index and item of a tapped clothing row; onHeadClick fires for the
     * header's notClothes view.
     */
    public interface IOnItemViewClickListener {
        void onClick(int position, ItemBean itemBean);

        void onHeadClick();
    }
}
