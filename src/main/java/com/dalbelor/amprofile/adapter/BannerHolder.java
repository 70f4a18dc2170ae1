/*
 * Shows one banner page: initView keeps the page layout's ImageView in mIv, and updateUI has Glide
 * load the page's Integer, a drawable resource id, into that view.
 */
package com.dalbelor.amprofile.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dalbelor.amprofile.R;

public class BannerHolder extends Holder<Integer> {

    private ImageView mIv;

    public BannerHolder(View itemView) {
        super(itemView);

    }

    @Override
    protected void initView(View itemView) {
        mIv = itemView.findViewById(R.id.banner_iv);
    }

    @Override
    public void updateUI(Integer data) {
        Glide.with(itemView.getContext()).load(data).into(mIv);
    }
}
