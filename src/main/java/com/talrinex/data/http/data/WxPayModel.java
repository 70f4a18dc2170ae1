package com.talrinex.data.http.data;

import java.io.Serializable;

/**
 * Payload of WxPayResp; no fields are read yet.
 */
public class WxPayModel implements Serializable {
}
