/*
 * Builds and holds the single OkHttp client and Retrofit instance behind Api, and getApi hands out
 * the generated service. The client adds a logging network interceptor and an interceptor that
 * supplies an authorization value taken from the stored login data. It also sets 30-second
 * connect, read and write timeouts.
 */
package com.talrinex.data.http;

import android.text.TextUtils;

import com.aidoumi.icer.http.CommonParamsInterceptor;
import com.aidoumi.icer.http.LogInterceptor;
import com.talrinex.common.Config;
import com.talrinex.common.util.GsonUtils;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.talrinex.data.http.data.LoginData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpMgr {

    private static HttpMgr INSTANCE = null;
    private Retrofit mRetrofit;
    private OkHttpClient mOkHttpClient;
    private Api mApi;

    /**
     * If construction throws, the exception is printed, null is returned and INSTANCE stays null,
     * so the next call tries to build again.
     */
    private static HttpMgr getInstance() {
        if(INSTANCE == null) {
            try {
                INSTANCE = new HttpMgr();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return INSTANCE;
    }

    private HttpMgr() throws Exception {
        if(TextUtils.isEmpty(Config.sApiUrl))  throw new Exception("Base url is null!");
        mOkHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new LogInterceptor())
                .addInterceptor(new CommonParamsInterceptor(){
                    @Override
                    public String getAuthorization() {
                        // The login JSON is read from preferences each time this runs, so a new
                        // login or logout takes effect without rebuilding the client; an empty
                        // stored value gives a null LoginData.
                        String loginDataJson = PreferencesRepository.getDefaultInstance().getString("PREFERENCE_LOGIN_DATA", "");
                        LoginData loginData = "".equals(loginDataJson) ? null : GsonUtils.toObject(loginDataJson, LoginData.class);
                        return LoginData.getAuthorization(loginData);
                    }
                })
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(mOkHttpClient)
                .baseUrl(Config.sApiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        mApi = mRetrofit.create(Api.class);
    }

    public static Api getApi() {
        return getInstance().mApi;
    }

}
