package com.dorronia.saitong.mvp.model.entity;

/**
 * Outgoing socket frame. msg is an Object: a friend request puts a JSON string in it, a chat
 * message a TMessage; Gson writes whatever runtime type it holds.
 */
public class MsgResult {
    private int msgtype;
    private int userid;
    private String token;
    private Object msg;

    public MsgResult() {
    }

    public void setMsgtype(int msgtype) {
        this.msgtype = msgtype;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }
}
