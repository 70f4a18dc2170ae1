/*
 * Declares the five SMS request operations; each takes a request string and reports back through a
 * DataSourceCallbacks.Callback instead of returning a value.
 */
package com.talrinex.data.common.sms;

import com.talrinex.data.DataSourceCallbacks;

public interface SmsDataSource {

    void smsRegister(String req, final DataSourceCallbacks.Callback callback);

    void smsBindPhone(String req, final DataSourceCallbacks.Callback callback);

    void smsLogin(String req, final DataSourceCallbacks.Callback callback);
    void smsModifyPassword(String req, final DataSourceCallbacks.Callback callback);
    void smsCurrentMobile(String req, final DataSourceCallbacks.Callback callback);
}
