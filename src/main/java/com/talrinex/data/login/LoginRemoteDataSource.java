/*
 * Implements the login operations as a lazily created singleton, handed out through getInstance as
 * the LoginDataSource interface.
 */
package com.talrinex.data.login;

import com.talrinex.data.DataSourceCallbacks;

public class LoginRemoteDataSource implements LoginDataSource {

	private static LoginRemoteDataSource INSTANCE;

	/**
	 * The first call creates the instance, and every later call returns that same object.
	 */
	public static LoginDataSource getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new LoginRemoteDataSource();
		}
		return INSTANCE;
	}

	private LoginRemoteDataSource() {
	}

	@Override
	public void loginPhone(String phone, String password, DataSourceCallbacks.LoginDataCallback callback) {
	}

	@Override
	public void loginSms(String phone, String smsCode, DataSourceCallbacks.LoginDataCallback callback) {
	}

	@Override
	public void loginSocial(String openId, String accessToken, DataSourceCallbacks.LoginDataCallback callback) {
	}

	@Override
    public void logout(DataSourceCallbacks.Callback callback) {
	}
}
