/*
 * Posts form fields to message/editState.htm and returns a Call, which sends nothing until it is
 * executed or enqueued. The path has no leading slash, so it resolves against the base URL's path.
 */
package com.dorronia.saitong.mvp.model.api.service;

import com.dorronia.saitong.mvp.model.entity.BaseResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CommonService {
    /**
     * 查看小红点
     */
    @FormUrlEncoded
    @Headers("Domain-Name: imapi")
    @POST("message/editState.htm")
    Call<BaseResponse> updateMsg(@FieldMap Map<String, String> param);


}
