/*
 * Declares the contact and group calls of the IM API: group and friend lists, friend requests,
 * user search, group creation and user details. Every method posts the given map as form fields
 * under the imapi Domain-Name header. Each returns an Observable that sends its request on
 * subscription. The paths begin with a slash, so Retrofit resolves them from the host root and
 * drops any path in the base URL.
 */
package com.dorronia.saitong.mvp.model.api.service;

import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.model.entity.NewFriend;
import com.dorronia.saitong.mvp.model.entity.User;
import com.dorronia.saitong.mvp.model.entity.UserDetail;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ContactService {

    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/groups/groupslist.htm")
    Observable<BaseResponse<List<User>>> getListGroup(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/friendsreq/list.htm")
    Observable<BaseResponse<List<NewFriend>>> getListNewFirend(@FieldMap Map<String, String> param);
    /**
     * The response here is a BaseResponse with no payload type, so callers can rely only on its
     * envelope, not on a typed body.
     */
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/friends/isfriends.htm")
    Observable<BaseResponse> getIsfriends(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/friendsreq/editresult.htm")
    Observable<BaseResponse> editFriendReq(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/friends/friendslist.htm")
    Observable<BaseResponse<List<ImuserVo>>> getMyContact(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/user/searchuser.htm")
    Observable<BaseResponse<List<ImuserVo>>> searchUser(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/groups/add.htm")
    Observable<BaseResponse> createGroup(@FieldMap Map<String, String> param);
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("/user/detail.htm")
    Observable<BaseResponse<UserDetail>> getUserdetail(@FieldMap Map<String, String> param);


}
