/*
 * Answers login, membership and advertising questions from values kept in the default
 * PreferencesRepository. Login data is stored as one JSON string; every query reads it again, and
 * getLoginData turns it into a UserModel with Gson, so nothing is cached between calls.
 */
package com.dalbelor.amprofile;

import android.text.TextUtils;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.google.gson.Gson;
import com.dalbelor.amprofile.bean.UserModel;

public class UserManager {
    private static UserManager INSTANCE;

    /**
     * Created on the first call and reused after that.
     */
    public static UserManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new UserManager();
        }
        return INSTANCE;
    }

    /**
     * Any non-empty stored string counts as logged in; a missing key reads as the empty default,
     * which means logged out.
     */
    public boolean isLogin() {
        return !"".equals(PreferencesRepository.getDefaultInstance().getString("PREFERENCE_USER_DATA", ""));
    }

    public boolean isVip() {
        // getLoginData runs twice here, so the JSON is parsed twice; the null check makes a
        // logged-out user a non-member.
        return getLoginData() != null && getLoginData().isVip();
    }

    public boolean isOpenAdv() {
        return PreferencesRepository.getDefaultInstance().getBoolean("PREFERENCE_OPEN_ADV", false);
    }

    public String getUserId() {
        // Returns an empty string, never null, when there is no login data or its id is null or
        // empty.
        return (getLoginData() != null && !TextUtils.isEmpty(getLoginData().getId())) ? getLoginData().getId() : "";
    }

    public UserModel getLoginData() {
        String loginData = PreferencesRepository.getDefaultInstance().getString("PREFERENCE_USER_DATA", "");
        return !"".equals(loginData) ? new Gson().fromJson(loginData, UserModel.class) : null;
    }
}
