/*
 * Supplies ViewPager pages that repeat without end. getCount reports Integer.MAX_VALUE, and each
 * page picks its image and caption by position modulo the image array length. instantiateItem
 * inflates each page fresh, adds it to the container and returns the view itself as the page key.
 * That is why isViewFromObject compares the view with the object and destroyItem removes that view
 * from the container.
 */
package com.dalbelor.amprofile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.dalbelor.amprofile.R;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    List<Integer> mList = new ArrayList<>();
    private Context mContext;
    private int[] mImgArray;
    /**
     * Five caption strings, read with the same index as the image array.
     */
    String[] mTextList = new String[]{"身体直立，距离墙面20CM", "建议他人帮助拍摄，便于剪裁",
    "纯色墙做背景，避免与服装颜色相近", "光线明亮，避免肤色不均", "抬头挺胸平视前方，对齐参考线"};

    public MyPagerAdapter(List<Integer> list, int[] imgArray, Context context) {
        this.mList = list;
        this.mContext = context;
        this.mImgArray = imgArray;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.pager_item, null);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        TextView tvDesc = view.findViewById(R.id.tv_desc);
        // Pages repeat endlessly, so wrap the position around the image array
        int index = position % mImgArray.length;
        tvDesc.setText(mTextList[index]);
        ivImg.setScaleType(ImageView.ScaleType.FIT_XY);
        ivImg.setImageResource(mImgArray[index]);
        ViewGroup parent = (ViewGroup) view.getParent();
        if(parent != null){
            parent.removeAllViews();
        }
        container.addView(view);
        return view;
    }
}
