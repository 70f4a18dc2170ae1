package com.aidoumi.icer.http;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for icer's CommonParamsInterceptor (not served by any registry): sets the
 * "Authorization" header from getAuthorization() when it is not empty.
 * Only the members this app calls.
 */
public abstract class CommonParamsInterceptor implements Interceptor {

    public abstract String getAuthorization();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = getAuthorization();
        if (!TextUtils.isEmpty(authorization)) {
            request = request.newBuilder().header("Authorization", authorization).build();
        }
        return chain.proceed(request);
    }
}
