/*
 * Declares login and score calls. getUsers sends the login name, password and device as three form
 * fields to the imapi host. The score methods post a SortedMap, so their fields are written in
 * ascending key order: a map holding userid and token is sent as token first, then userid.
 */
package com.dorronia.saitong.mvp.model.api.service;

import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TScoreRecord;
import com.dorronia.saitong.mvp.model.entity.User;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {

    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/login/login.htm")
    Observable<BaseResponse<User>> getUsers(@Field("loginname") String loginname, @Field("loginpwd") String password, @Field("device") String device);


    @FormUrlEncoded
    @Headers("Domain-Name: score")
    @POST("/scoreDetail/signin")
    Observable<BaseResponse> fetchSign(@FieldMap SortedMap<String, String> param);

    @FormUrlEncoded
    @Headers("Domain-Name: score")
    @POST("/scoreDetail/issignin")
    Observable<BaseResponse> initSign(@FieldMap SortedMap<String, String> param);

    @FormUrlEncoded
    @Headers("Domain-Name: score")
    @POST("/scoreDetail/getTotalScore")
    Observable<BaseResponse<String>> initScore(@FieldMap SortedMap<String, String> param);

    /**
     * Returns a Call instead of an Observable, so this request runs only when the caller executes
     * or enqueues it, outside any RxJava chain.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: score")
    @POST("/scoreDetail/scorelist")
    Call<BaseResponse<List<TScoreRecord>>> scoreHistory(@FieldMap SortedMap<String, String> param);

}
