package com.dorronia.saitong.mvp.model.entity;

import com.dorronia.saitong.mvp.model.api.Api;

/**
 * Reply of every HTTP endpoint: {"success":bool,"code":int,"msg":str,"obj":T,"token":str}.
 * success is the status flag; code carries extra meaning (Api.tokenInv = 2 for an unknown token,
 * and 0/3 for not friend/friend on isfriends), so a successful reply can still carry code 3.
 */
public class BaseResponse<T> {
    private boolean success;
    private int code;
    private String msg;
    private T obj;
    private String token;

    public BaseResponse() {
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isTokenInv() {
        return code == Api.tokenInv;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getObj() {
        return obj;
    }

    public String getToken() {
        return token;
    }
}
