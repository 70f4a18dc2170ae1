/*
 * Walks the profile screen through both user states. Signed out, it shows 未登录 and 普通用户, and its
 * VIP button leads to the login screen. After preferences get a VIP user and the activity resumes,
 * it shows that id and the VIP label, hides the login button, and the same VIP button opens
 * VipActivity.
 */
package com.dalbelor.amprofile.my;

import android.view.View;
import android.widget.TextView;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;
import com.dalbelor.amprofile.login.WXLoginActivity;
import com.dalbelor.amprofile.vip.VipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserActivityTest {

    static String text(UserActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheLoginAndVipStateAndLeadsToLoginThenVip() {
        ActivityController<UserActivity> controller = Robolectric.buildActivity(UserActivity.class).setup();
        UserActivity activity = controller.get();
        assertEquals("个人中心", text(activity, R.id.Toolbar_tv_title));
        assertEquals("未登录", text(activity, R.id.tvUser));
        assertEquals("普通用户", text(activity, R.id.tvVip));
        activity.findViewById(R.id.btnVip).performClick();
        // Logged out, the VIP button must open WXLoginActivity; its login button is pressed there
        // so the user is signed in before the stored data is replaced.
        TestSupport.next(activity, WXLoginActivity.class).findViewById(R.id.btnWxLogin).performClick();

        // Overwrites whatever the login stored with id u1 and vip true, so the texts checked below
        // have known values.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_USER_DATA", "{\"id\":\"u1\",\"vip\":true}");
        // Pausing and resuming is what makes the screen read the stored user again; without it the
        // old texts would remain.
        controller.pause().resume();
        assertEquals("用户：u1", text(activity, R.id.tvUser));
        assertEquals("VIP会员", text(activity, R.id.tvVip));
        assertEquals(View.GONE, activity.findViewById(R.id.btnLogin).getVisibility());
        activity.findViewById(R.id.btnVip).performClick();
        TestSupport.next(activity, VipActivity.class);
    }
}
