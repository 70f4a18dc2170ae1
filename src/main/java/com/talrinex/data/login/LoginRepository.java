/*
 * Wraps a login data source in one shared repository and forwards each login and logout call to
 * that source. Arguments and callback pass through unchanged, so callers share one entry point.
 */
package com.talrinex.data.login;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class LoginRepository implements LoginDataSource {

	private static LoginRepository INSTANCE;

	private final LoginDataSource mDataSource;

	/**
	 * Only the first call's data source is kept. Later calls return the existing repository and
	 * ignore their argument.
	 */
	public static LoginRepository getInstance(LoginDataSource dataSource) {
		if (INSTANCE == null) {
			INSTANCE = new LoginRepository(dataSource);
		}
		return INSTANCE;
	}

	private LoginRepository(LoginDataSource dataSource) {
		// A null source throws NullPointerException here, on the first getInstance call.
		mDataSource = Objects.requireNonNull(dataSource);
	}

	@Override
	public void loginPhone(String phone, String password, DataSourceCallbacks.LoginDataCallback callback) {
		mDataSource.loginPhone(phone, password, callback);
	}

	@Override
	public void loginSms(String phone, String smsCode, DataSourceCallbacks.LoginDataCallback callback) {
		mDataSource.loginSms(phone, smsCode, callback);
	}

	@Override
	public void loginSocial(String openId, String accessToken, DataSourceCallbacks.LoginDataCallback callback) {
		mDataSource.loginSocial(openId, accessToken, callback);
	}

	@Override
    public void logout(DataSourceCallbacks.Callback callback) {
    	mDataSource.logout(callback);
	}
}
