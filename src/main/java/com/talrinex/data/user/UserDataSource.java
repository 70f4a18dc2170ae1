/*
 * Account-editing operations; each reports through a Callback with either onOk or onError.
 */
package com.talrinex.data.user;

import com.talrinex.data.DataSourceCallbacks;

/**
 * Changes to the account of the given user id.
 */
public interface UserDataSource {

	/**
	 * gender is a boxed Integer, so callers may pass null.
	 */
	void edit(String userId, String nickname, Integer gender, String avatar, DataSourceCallbacks.Callback callback);

	void changeMobile(String userId, String mobile, String verificationCode, DataSourceCallbacks.Callback callback);

	void changePassword(String userId, String oldPassword, String newPassword, DataSourceCallbacks.Callback callback);
}
