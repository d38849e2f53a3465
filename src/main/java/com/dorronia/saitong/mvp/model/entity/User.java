package com.dorronia.saitong.mvp.model.entity;

/**
 * The logged-in user from the login reply, and one group row in the group list (there userid is
 * the group id and nickname the group name). nickname is a declared field, because SearchUser
 * reads it by reflection.
 */
public class User {
    private int userid;
    private String username;
    private String nickname;
    private String headportrait;
    private String token;
    private int usertype;
    private int ssouserid;

    public User() {
    }

    public int getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public String getToken() {
        return token;
    }

    public int getUsertype() {
        return usertype;
    }

    public int getSsouserid() {
        return ssouserid;
    }
}
