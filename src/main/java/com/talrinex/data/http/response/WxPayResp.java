/*
 * Response type carrying a WxPayModel as data on top of BaseResp's fields; toString appends the
 * data to BaseResp's own text.
 */
package com.talrinex.data.http.response;

import com.talrinex.data.http.data.WxPayModel;

import java.io.Serializable;

public class WxPayResp extends BaseResp implements Serializable {

    private WxPayModel data;

    public WxPayModel getData() {
        return data;
    }

    public void setData(WxPayModel data) {
        this.data = data;
    }

    @Override public String toString() {
        return super.toString() + "{data=" + data + "}";
    }
}
