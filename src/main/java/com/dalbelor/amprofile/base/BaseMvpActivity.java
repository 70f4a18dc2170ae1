/*
 * Creates and attaches the presenter before BaseActivity.onCreate runs initData and initView, so
 * both can use mPresenter, and detaches it before the activity is torn down.
 */
package com.dalbelor.amprofile.base;

import android.os.Bundle;

/**
 * title : 基于 mvp模式的Activity; a page without a presenter returns null from createPresenter.
 */
public abstract class BaseMvpActivity<V extends IMvpView, P extends IPresenter<V>> extends BaseActivity {

    protected P mPresenter;

    protected P createPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        // With null, attach and detach are both skipped and mPresenter stays null.
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
