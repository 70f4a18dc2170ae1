package com.dalbelor.amprofile.bean;

/**
 * The signed-in user, stored as JSON under PREFERENCE_USER_DATA.
 */
public class UserModel {

    private String id;
    /**
     * False for a new user, because the constructor sets only the id.
     */
    private boolean vip;

    public UserModel(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
