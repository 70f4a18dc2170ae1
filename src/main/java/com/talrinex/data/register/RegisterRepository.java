/*
 * A singleton that forwards registration and phone-binding requests, argument for argument, to the
 * RegisterDataSource it was first created with.
 */
package com.talrinex.data.register;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class RegisterRepository implements RegisterDataSource {

	private static RegisterRepository INSTANCE;

	private final RegisterDataSource mDataSource;

	private RegisterRepository(RegisterDataSource dataSource) {
		mDataSource = Objects.requireNonNull(dataSource);
	}

	/**
	 * Only the first call builds the repository, and a null source there throws
	 * NullPointerException. Later calls ignore their argument.
	 */
	public static RegisterRepository getInstance(RegisterDataSource dataSource) {
		if (INSTANCE == null) {
			INSTANCE = new RegisterRepository(dataSource);
		}
		return INSTANCE;
	}

	@Override
	public void register(String mobile, String password, String code, String nickname, DataSourceCallbacks.Callback callback) {
		mDataSource.register(mobile, password, code, nickname, callback);
	}

	@Override
	public void bindPhone(String loginSource, String appOpenId, String appAccessToken, String mobile, String code, long expiresIn, String nickname, String avatar, DataSourceCallbacks.Callback callback) {
		// All nine arguments go through by position, so their order must match the data source's
		// signature. expiresIn stays a long.
		mDataSource.bindPhone(loginSource, appOpenId, appAccessToken, mobile, code, expiresIn, nickname, avatar, callback);
	}
}
