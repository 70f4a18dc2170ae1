/*
 * Repository that hands every SMS operation straight to one wrapped SmsDataSource, passing the
 * request string and callback through unchanged, so callers get whatever that source reports.
 */
package com.talrinex.data.common.sms;

import androidx.annotation.NonNull;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class SmsRepository implements SmsDataSource {

    private static SmsRepository INSTANCE = null;

    private final SmsDataSource mDataSource;

    // Prevent direct instantiation.
    private SmsRepository(@NonNull SmsDataSource dataSource) {
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * Only the first call uses dataSource: it builds the repository around it, and a null there
     * throws NullPointerException from the constructor; later calls ignore the argument and return
     * the existing instance.
     */
    public static SmsRepository getInstance(SmsDataSource dataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SmsRepository(dataSource);
        }
        return INSTANCE;
    }

    @Override
    public void smsRegister(String req, DataSourceCallbacks.Callback callback) {
        mDataSource.smsRegister(req, callback);
    }

    @Override
    public void smsBindPhone(String req, DataSourceCallbacks.Callback callback) {
        mDataSource.smsBindPhone(req, callback);
    }

    @Override
    public void smsLogin(String req, DataSourceCallbacks.Callback callback) {
        mDataSource.smsLogin(req, callback);
    }

    @Override
    public void smsModifyPassword(String req, DataSourceCallbacks.Callback callback) {
        mDataSource.smsModifyPassword(req, callback);
    }

    @Override
    public void smsCurrentMobile(String req, DataSourceCallbacks.Callback callback) {
        mDataSource.smsCurrentMobile(req, callback);
    }

}
