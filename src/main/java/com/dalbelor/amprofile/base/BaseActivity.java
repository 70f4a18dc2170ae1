package com.dalbelor.amprofile.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talrinex.common.util.Tt;

/**
 * title : 基础Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements IMvpView {

    private ProgressDialog mLoadingDialog;

    /**
     * The layout is set through the super class, so an overridden setContentView (as in
     * BaseToolbarMvpActivity) is not called before its frame exists; then initData, then
     * initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(bindLayout());
        initData();
        initView();
    }

    protected abstract int bindLayout();

    protected void initData() {
    }

    /**
     * Binds the @BindView fields, so subclasses call it after their content is in place.
     */
    protected void initView() {
        ButterKnife.bind(this);
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    @Override
    public void showLoading(boolean cancelable) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setMessage("加载中...");
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void showDialog() {
        showLoading();
    }

    public void hideDialog() {
        hideLoading();
    }

    @Override
    public void showToast(String msg) {
        Tt.show(this, msg);
    }

    @Override
    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
