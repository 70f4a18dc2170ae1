/*
 * Checks how UserManager derives login state from the stored user-data preference. With nothing
 * stored it is logged out, not VIP, has null login data and an empty id; with "{}" stored it is
 * logged in but still not VIP, and the id stays empty.
 */
package com.dalbelor.amprofile;

import com.talrinex.data.common.preference.PreferencesRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    @Test
    public void noUserDataIsLoggedOutAndUserDataWithoutIdIsLoggedInWithAnEmptyId() {
        UserManager manager = UserManager.getInstance();
        assertFalse(manager.isLogin());
        assertFalse(manager.isVip());
        assertNull(manager.getLoginData());
        assertEquals("", manager.getUserId());

        // The same instance now answers differently, so the state is read from the preference when
        // queried, not fixed when the instance was obtained.
        PreferencesRepository.getDefaultInstance().setString("PREFERENCE_USER_DATA", "{}");
        assertTrue(manager.isLogin());
        assertFalse(manager.isVip());
        assertEquals("", manager.getUserId());
    }
}
