package com.dorronia.saitong.mvp.model.entity;

/**
 * Profile of one user, shown on the contact detail screen. usersex is "男" for male.
 */
public class UserDetail {
    private int userid;
    private String nickname;
    private String headportrait;
    private String loginname;
    private String usersex;
    private String signature;

    public UserDetail() {
    }

    public int getUserid() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public String getLoginname() {
        return loginname;
    }

    public String getUsersex() {
        return usersex;
    }

    public String getSignature() {
        return signature;
    }
}
