package com.dalbelor.amprofile;

import android.app.Application;

import com.talrinex.common.Config;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: holds the one OkHttpClient the screens share and sets up the base library's
 * Config.
 */
public class AppImpl extends Application {

    /**
     * The photo service's keys, one per module. The service's real keys are not part of this
     * project.
     */
    public static final String APP_KEY_SKIN = "app-key-skin";
    public static final String APP_KEY_TAILORING = "app-key-tailoring";
    public static final String APP_KEY_MAKING = "app-key-making";

    /**
     * Setting (JVM system property) with another base URL for the photo service, e.g.
     * http://127.0.0.1:8080/api/ for the local stand-in.
     */
    public static final String PROPERTY_API_URL = "amprofile.api.url";
    /**
     * Requests built with this URL as their text are still redirected by the interceptor in
     * getOkHttpClient when the setting is given.
     */
    private static final String API_URL = "https://apicall.id-photo-verify.com/api/";

    /**
     * Set in onCreate, so getInstance returns null until the Application has been created.
     */
    private static AppImpl INSTANCE;
    private OkHttpClient mOkHttpClient;

    public static AppImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = this;
        // Config gets the setting's URL when it is given, else the service's own.
        Config.init(this, System.getProperty(PROPERTY_API_URL, API_URL));
    }

    /**
     * Built on first use. With the setting given, requests to the photo service's host go to the
     * setting's scheme, host and port instead, keeping their path.
     */
    public synchronized OkHttpClient getOkHttpClient() {
        // Synchronized so two screens asking at once still share a single client.
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            String url = System.getProperty(PROPERTY_API_URL);
            if (url != null) {
                // A malformed setting makes HttpUrl.get throw IllegalArgumentException here, on
                // the first call.
                HttpUrl target = HttpUrl.get(url);
                String host = HttpUrl.get(API_URL).host();
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    if (host.equals(request.url().host())) {
                        request = request.newBuilder().url(request.url().newBuilder()
                                .scheme(target.scheme()).host(target.host()).port(target.port()).build()).build();
                    }
                    return chain.proceed(request);
                });
            }
            mOkHttpClient = builder.build();
        }
        return mOkHttpClient;
    }
}
