package com.dalbelor.amprofile.my;

import android.view.View;
import android.widget.TextView;

import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.UserManager;
import com.dalbelor.amprofile.base.BaseToolbarActivity;
import com.dalbelor.amprofile.login.WXLoginActivity;
import com.dalbelor.amprofile.vip.VipActivity;

/**
 * 个人中心: login and VIP state, with the way to log in and to become VIP.
 */
public class UserActivity extends BaseToolbarActivity {

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user;
    }

    @Override
    protected String toolbarTitle() {
        return "个人中心";
    }

    @Override
    protected void initView() {
        super.initView();
        // The login button is hidden in onResume once a user is signed in.
        findViewById(R.id.btnLogin).setOnClickListener(view -> WXLoginActivity.startActivity(this));
        // Like saving on the preview: VIP needs a signed-in user first.
        findViewById(R.id.btnVip).setOnClickListener(view -> {
            if (UserManager.getInstance().isLogin()) {
                VipActivity.startActivity(this);
            } else {
                WXLoginActivity.startActivity(this);
            }
        });
    }

    /**
     * Read again on every return, since login and payment happen on other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // E.g. a signed-in user shows "用户：" followed by the id. Otherwise "未登录" is shown.
        UserManager manager = UserManager.getInstance();
        ((TextView) findViewById(R.id.tvUser)).setText(manager.isLogin() ? "用户：" + manager.getUserId() : "未登录");
        ((TextView) findViewById(R.id.tvVip)).setText(manager.isVip() ? "VIP会员" : "普通用户");
        // Only the login button hides. The VIP button stays and sends a user who is not signed in
        // to login.
        findViewById(R.id.btnLogin).setVisibility(manager.isLogin() ? View.GONE : View.VISIBLE);
    }
}
