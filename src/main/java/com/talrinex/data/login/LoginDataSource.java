/*
 * Declares the four login operations a login data source must offer: phone with password, phone
 * with SMS code, social account with open id and access token, and logout.
 */
package com.talrinex.data.login;

import com.talrinex.data.DataSourceCallbacks;

public interface LoginDataSource {

	void loginPhone(final String phone,
	                final String password,
	                DataSourceCallbacks.LoginDataCallback callback);

	void loginSms(final String phone,
	              final String smsCode,
	              DataSourceCallbacks.LoginDataCallback callback);

	void loginSocial(final String openId,
	                 final String accessToken,
	                 DataSourceCallbacks.LoginDataCallback callback);

	void logout(DataSourceCallbacks.Callback callback);
}
