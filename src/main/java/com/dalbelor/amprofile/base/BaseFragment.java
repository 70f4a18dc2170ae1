/*
 * Fragment base that builds the view from bindLayout, binds the annotated fields to it and then
 * calls initView, so subclasses can use those fields in initView.
 */
package com.dalbelor.amprofile.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * title : 基础Fragment: inflates bindLayout(), binds the @BindView fields, then initView().
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(bindLayout(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    protected abstract int bindLayout();

    protected void initView() {
    }
}
