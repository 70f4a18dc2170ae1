package com.dalbelor.amprofile.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talrinex.common.util.Tt;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * title : 基础Activity
 */
public abstract class BaseActivity extends AppCompatActivity implements IMvpView {

    /**
     * Made on the first showLoading and then reused.
     */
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

    /**
     * Reads an OkHttp answer's body where it is called, on OkHttp's thread, since the main thread
     * may not use the network. A read that fails goes to the callback's onFailure; it and a
     * missing body give null.
     */
    protected static String readBody(Call call, Response response, Callback callback) {
        try {
            return response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            // The caller gets null after onFailure has already run, so null must not be reported a
            // second time.
            callback.onFailure(call, e);
            return null;
        }
    }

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
        // Set on every show, since the reused dialog keeps the last setting.
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
    }

    @Override
    public void showLoading() {
        showLoading(false);
    }

    @Override
    public void hideLoading() {
        // Does nothing when no dialog was made or it is already gone.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Same as showLoading(): the user cannot cancel it.
     */
    public void showDialog() {
        showLoading();
    }

    public void hideDialog() {
        hideLoading();
    }

    @Override
    public void showToast(String msg) {
        // A short toast through Tt. showToastLong uses the platform toast instead.
        Tt.show(this, msg);
    }

    @Override
    public void showToastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
