/*
 * Signs the user in when the button is pressed, stores the user as JSON in the default preferences
 * and closes, returning to the screen that opened it, which reads the state again (UserActivity
 * does so in onResume).
 */
package com.dalbelor.amprofile.login;

import android.app.Activity;
import android.content.Intent;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.google.gson.Gson;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.base.BaseToolbarActivity;
import com.dalbelor.amprofile.bean.UserModel;
import com.dalbelor.amprofile.stub.WeChatSignIn;

/**
 * 微信登录: the signed-in user is stored under PREFERENCE_USER_DATA, which UserManager reads.
 */
public class WXLoginActivity extends BaseToolbarActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WXLoginActivity.class));
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected String toolbarTitle() {
        return "登录";
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.btnWxLogin).setOnClickListener(view -> {
            // A fresh UserModel has vip false, and its JSON replaces whatever was stored before
            // under the key.
            UserModel user = new UserModel(WeChatSignIn.signIn());
            PreferencesRepository.getDefaultInstance().setString("PREFERENCE_USER_DATA", new Gson().toJson(user));
            showToast("登录成功");
            finish();
        });
    }
}
