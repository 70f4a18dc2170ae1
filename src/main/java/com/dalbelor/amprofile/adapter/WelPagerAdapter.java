/*
 * Serves a fixed list of ImageViews as pager pages, handing the list's own views to the container
 * rather than inflating new ones, so each page's view is also the key the pager tracks.
 */
package com.dalbelor.amprofile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Guide pages: one page per given ImageView.
 */
public class WelPagerAdapter extends PagerAdapter {

    private List<ImageView> mList;

    public WelPagerAdapter(List<ImageView> list) {
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // An ImageView can have only one parent at a time, so destroyItem must remove it before
        // the pager adds it again.
        ImageView view = mList.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
