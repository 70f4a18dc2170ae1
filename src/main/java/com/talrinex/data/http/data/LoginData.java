package com.talrinex.data.http.data;

import java.io.Serializable;

/**
 * Login result stored as JSON in the preferences; HttpMgr sends its token with every request.
 */
public class LoginData implements Serializable {

    /**
     * Null until it is set or parsed from the stored JSON.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Value for the Authorization header: the token, or "" when there is no login data or no
     * token.
     */
    public static String getAuthorization(LoginData loginData) {
        // A null token and an empty token both give "", so the header value is never null.
        if (loginData == null || loginData.token == null || loginData.token.isEmpty()) {
            return "";
        }
        return loginData.token;
    }
}
