package com.talrinex.data.register;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Account creation, either with a password or by binding a phone to a social login.
 */
public interface RegisterDataSource {

	/**
	 * Each call reports onOk or onError through the callback.
	 */
	void register(String mobile, String password, String code, String nickname, DataSourceCallbacks.Callback callback);

	/**
	 * expiresIn is a primitive long, so it cannot be null, unlike the string arguments.
	 */
	void bindPhone(String loginSource, String appOpenId, String appAccessToken, String mobile, String code,
	               long expiresIn, String nickname, String avatar, DataSourceCallbacks.Callback callback);
}
