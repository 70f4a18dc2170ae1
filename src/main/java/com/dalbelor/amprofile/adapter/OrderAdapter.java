/*
 * Lists saved results in order_item rows. Each row shows a ResultBean's check result name, save
 * time, spec id and image, plus a delete button. Taps on that button go to the
 * OnDeleteClickListener set through setOnDeleteClickListener, together with the row's position.
 */
package com.dalbelor.amprofile.adapter;

import android.view.View;
import android.widget.ImageView;

import com.talrinex.common.base.BaseAdapter;
import com.talrinex.common.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.bean.ResultBean;

import java.util.List;

public class OrderAdapter extends BaseAdapter<ResultBean,BaseViewHolder> {
    public OrderAdapter(List<ResultBean> list) {
        super(list);
    }

    @Override
    protected BaseViewHolder getViewHolder(int position, View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected int getItemViewLayoutResId(int position) {
        return R.layout.order_item;
    }

    @Override
    public void onBindBaseViewHolder(BaseViewHolder holder, int position) {
        ResultBean bean = getData().get(position);
        // A null bean skips all binding, so a recycled view keeps whatever it last displayed.
        if (bean != null) {
            holder.setText(R.id.tvSize, bean.getCheck_result().getName());
            holder.setText(R.id.tvTime, "制作时间：" + bean.getCheck_result().getSaveTime());
            holder.setText(R.id.tvOrderId, "编号：" + bean.getCheck_result().getSpec_id());

            ImageView userImage = holder.itemView.findViewById(R.id.ivUser);
            Glide.with(holder.itemView.getContext()).load(bean.getCheck_result().getImgUrl()).into(userImage);
            View deleteBtn = holder.getView(R.id.tv_delete);
            // The listener is set only once per view, so the current position is read from the tag
            deleteBtn.setTag(position);
            // A recycled button already has its listener from an earlier bind, so only a new view
            // gets one. The tag set just above keeps the reported position current.
            if(!deleteBtn.hasOnClickListeners()) {
                deleteBtn.setOnClickListener(v -> {
                    // Taps made before a listener is set are ignored.
                    if(mDeleteClickListener != null) {
                        mDeleteClickListener.onDeleteClick(v, (int) v.getTag());
                    }
                });
            }
        }
    }

    public void setOnDeleteClickListener(OnDeleteClickListener l) {
        this.mDeleteClickListener = l;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(View v, int pos);
    }

    private OnDeleteClickListener mDeleteClickListener;
}
