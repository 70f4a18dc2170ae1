/*
 * Repository for SMS verification-code checks that forwards each call, with its mobile number,
 * code and StringCallback, unchanged to one wrapped SmsAuthDataSource.
 */
package com.talrinex.data.common.sms.auth;

import androidx.annotation.NonNull;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class SmsAuthRepository implements SmsAuthDataSource {

    private static SmsAuthRepository INSTANCE = null;

    /**
     * Fixed at construction and never null; all four auth methods delegate to it.
     */
    private final SmsAuthDataSource mDataSource;

    // Prevent direct instantiation.
    private SmsAuthRepository(@NonNull SmsAuthDataSource dataSource) {
        mDataSource = Objects.requireNonNull(dataSource);
    }

    /**
     * The first call wraps the given source, throwing NullPointerException if it is null; every
     * later call returns that instance and discards its argument, so a different source passed
     * later is never used.
     */
    public static SmsAuthRepository getInstance(SmsAuthDataSource dataSource) {
        if (INSTANCE == null) {
            INSTANCE = new SmsAuthRepository(dataSource);
        }
        return INSTANCE;
    }

    @Override
    public void smsRegisterAuth(String mobile, String code, DataSourceCallbacks.StringCallback callback) {
        mDataSource.smsRegisterAuth(mobile, code, callback);
    }

    @Override
    public void smsBindPhoneAuth(String mobile, String code, DataSourceCallbacks.StringCallback callback) {
        mDataSource.smsBindPhoneAuth(mobile, code, callback);
    }

    @Override
    public void smsModifyPasswordAuth(String mobile, String code, DataSourceCallbacks.StringCallback callback) {
        mDataSource.smsModifyPasswordAuth(mobile, code, callback);
    }

    @Override
    public void smsCurrentMobileAuth(String mobile, String code, DataSourceCallbacks.StringCallback callback) {
        mDataSource.smsCurrentMobileAuth(mobile, code, callback);
    }

}
