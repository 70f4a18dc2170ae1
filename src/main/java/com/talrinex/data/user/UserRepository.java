/*
 * A singleton that forwards profile edits, mobile changes and password changes for a user id
 * straight to the UserDataSource passed on its first creation. It adds no checks of its own.
 */
package com.talrinex.data.user;

import com.talrinex.data.DataSourceCallbacks;

import java.util.Objects;

public class UserRepository implements UserDataSource {

	private static UserRepository INSTANCE;

	private final UserDataSource mDataSource;

	private UserRepository(UserDataSource dataSource) {
		mDataSource = Objects.requireNonNull(dataSource);
	}

	/**
	 * Later calls return the first repository and drop their argument.
	 */
	public static UserRepository getInstance(UserDataSource dataSource) {
		if (INSTANCE == null) {
			INSTANCE = new UserRepository(dataSource);
		}
		return INSTANCE;
	}

	@Override
	public void edit(String userId, String nickname, Integer gender, String avatar, DataSourceCallbacks.Callback callback) {
		// gender is a boxed Integer, so a null value reaches the data source unchanged.
		mDataSource.edit(userId, nickname, gender, avatar, callback);
	}

	@Override
	public void changeMobile(String userId, String mobile, String verificationCode, DataSourceCallbacks.Callback callback) {
		mDataSource.changeMobile(userId, mobile, verificationCode, callback);
	}

	@Override
	public void changePassword(String userId, String oldPassword, String newPassword, DataSourceCallbacks.Callback callback) {
		mDataSource.changePassword(userId, oldPassword, newPassword, callback);
	}
}
