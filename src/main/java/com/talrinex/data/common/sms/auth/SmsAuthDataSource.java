package com.talrinex.data.common.sms.auth;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Checks an SMS code for a mobile number for one purpose each; the result comes through the
 * callback.
 */
public interface SmsAuthDataSource {

    /**
     * All four methods take the same arguments and differ only in purpose. Each reports through
     * its callback.
     */
    void smsRegisterAuth(String mobile, String code, final DataSourceCallbacks.StringCallback callback);

    void smsBindPhoneAuth(String mobile, String code, final DataSourceCallbacks.StringCallback callback);

    void smsModifyPasswordAuth(String mobile, String code, final DataSourceCallbacks.StringCallback callback);

    void smsCurrentMobileAuth(String mobile, String code, final DataSourceCallbacks.StringCallback callback);
}
