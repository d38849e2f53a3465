/*
 * Posts the update check as form fields taken from the map, under the app Domain-Name header.
 * Because the path starts with a slash, Retrofit resolves it from the host root.
 */
package com.dorronia.saitong.mvp.model.api.service;

import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.TAppversionBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AppService {
    /**
     * 检查更新app
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: app")
    @POST("/appapi/applately_yunge")
    Observable<BaseResponse<TAppversionBean>> appUpdate(@FieldMap Map<String, String> param);
}
