package com.talrinex.data.http.response;

import java.io.Serializable;

/**
 * Envelope shared by every API response; code 200 means the business call succeeded.
 */
public class BaseResp implements Serializable {

    /**
     * Gson fills this field. A response without a code leaves 0, which isSuccess treats as a
     * failure.
     */
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    @Override public String toString() {
        // A null message prints as 'null' inside the quotes.
        return "BaseResp{code=" + code + ", message='" + message + "'}";
    }
}
