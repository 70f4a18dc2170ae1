package com.dalbelor.amprofile.stub;

import java.util.UUID;

/**
 * Stand-in for WeChat sign-in, a service that is not rebuilt here: every request is signed in at
 * once as a new user and answered with that user's open id.
 */
public class WeChatSignIn {

    public static String signIn() {
        return "wx_" + UUID.randomUUID().toString().replace("-", "");
    }
}
