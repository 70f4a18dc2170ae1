/*
 * Base Retrofit callback that, after an HTTP response, works out the business-level BaseResp and
 * broadcasts an expired login; subclasses extend onResponse and read the result through
 * getBaseResp.
 */
package com.talrinex.data.http;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.common.util.Ll;
import com.talrinex.data.http.response.BaseResp;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * !!! 请确保应用程序没有内存泄漏 !!!
 */
public abstract class CommonCallback<T extends BaseResp> implements Callback<T> {

    public static final String TAG = "HttpCommonCallback";
    /**
     * Set on each onResponse; it stays null until then, or when neither the body nor the error
     * body yields a response object.
     */
    private BaseResp mBaseResp = null;
    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        Ll.i(TAG, "网络请求成功 " + call.request().toString());
        // HTTP层 请求已成功，以下进一步进行业务层处理
        mBaseResp = response.body();
        // Non-2xx responses, among others, come with a null body and carry their JSON in the error
        // body; parsing that as BaseResp keeps the code check below working.
        if(mBaseResp == null) {
            Ll.w(TAG, "response.body() == null，尝试从response.errorBody()中获取");
            try {
                ResponseBody body = response.errorBody();
                String error = body != null ? body.string() : "";
                Ll.w(TAG, "response.errorBody().string() == " + error);
                mBaseResp = GsonUtils.toObject(error, BaseResp.class);
            } catch (IOException e) {
                Ll.e(TAG, "response.errorBody().string() 转换成 BaseResp时出错: " + e.getMessage());
                e.printStackTrace();
            }
        }
        if(mBaseResp == null) {
            Ll.e(TAG, "!!!!!!!!!!!!!!!!!!!!!!! Resp == null !!!!!!!!!!!!!!!!!!!!!!!");
            return;
        }
        Ll.i(TAG, mBaseResp.toString());
        if(!mBaseResp.isSuccess()) {
            // Code -10002 is treated as an expired login and sends the local broadcast
            // BROADCAST_LOGIN_EXPIRED on the application context.
            if(mBaseResp.getCode() == -10002) {
                Ll.w(TAG, "登录过期");
                LocalBroadcastManager.getInstance(Config.getApplicationContext()).sendBroadcast(new Intent("BROADCAST_LOGIN_EXPIRED"));
            }
        }
    }

    /**
     * Transport failures are only logged, and mBaseResp keeps its previous value.
     */
    @Override
    public void onFailure(Call<T> call, Throwable t) {
        Ll.w(TAG, "网络请求失败 " + call.request().toString() + " " + t);
        // HTTP层 异常
    }

    protected BaseResp getBaseResp() {
        return mBaseResp;
    }
}
