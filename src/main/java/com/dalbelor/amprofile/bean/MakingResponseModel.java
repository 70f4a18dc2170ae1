package com.dalbelor.amprofile.bean;

/**
 * Answer of cut_check_pic; result is only filled when code is 200.
 */
public class MakingResponseModel {

    /**
     * SpecificationsActivity treats only 200 as a pass. Otherwise it reads the body's error field.
     */
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }
}
