package com.dalbelor.amprofile.base;

/**
 * title : 基础标题栏Activity without a presenter
 */
public abstract class BaseToolbarActivity extends BaseToolbarMvpActivity<IMvpView, IPresenter<IMvpView>> {
}
