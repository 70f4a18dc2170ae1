/*
 * Remote implementation of the SMS operations, shared through one lazily created instance; each
 * method accepts the request and callback and returns without doing anything further.
 */
package com.talrinex.data.common.sms;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Remote data source for SMS requests; the requests are currently no-ops.
 */
public class SmsRemoteDataSource implements SmsDataSource {

    private static SmsRemoteDataSource INSTANCE;

    /**
     * The first call creates the instance and stores it in INSTANCE; every later call returns that
     * same object.
     */
    public static SmsDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SmsRemoteDataSource();
        }
        return INSTANCE;
    }

    // Prevent direct instantiation.
    private SmsRemoteDataSource() {}

    @Override
    public void smsRegister(String req, DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void smsBindPhone(String req, DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void smsLogin(String req, DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void smsModifyPassword(String req, DataSourceCallbacks.Callback callback) {

    }

    @Override
    public void smsCurrentMobile(String req, DataSourceCallbacks.Callback callback) {

    }
}
