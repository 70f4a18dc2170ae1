/*
 * Presses the login screen's WeChat button from a signed-out state and checks that UserManager
 * then holds a non-empty user id without VIP, that the success toast shows and that the screen
 * finishes itself.
 */
package com.dalbelor.amprofile.login;

import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WXLoginActivityTest {

    @Test
    public void loginStoresANewUserThatIsNotVip() {
        WXLoginActivity activity = Robolectric.buildActivity(WXLoginActivity.class).setup().get();
        assertFalse(UserManager.getInstance().isLogin());
        activity.findViewById(R.id.btnWxLogin).performClick();
        assertTrue(UserManager.getInstance().isLogin());
        // A logged-in state with an empty id would still pass the check above, so the id is
        // checked on its own.
        assertFalse(UserManager.getInstance().getUserId().isEmpty());
        assertFalse(UserManager.getInstance().isVip());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
