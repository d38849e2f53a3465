/*
 * Declares the school API calls used by SignModel and SignDetailModel: the class list, the
 * students of a class, one student's records and the user's children. Each posts the map entries
 * as form fields under the school Domain-Name header, so a null key or value makes Retrofit throw
 * before sending.
 */
package com.dorronia.saitong.mvp.model.api.service;

import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.SignVo;
import com.dorronia.saitong.mvp.model.entity.StuResult;
import com.dorronia.saitong.mvp.model.entity.StudentVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Three of the four calls return their data list directly, while requestClassStudent nests it
 * inside StuResult.
 */
public interface SchoolService {
    /**
     * 签到列表
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: school")
    @POST("/gateApi/listGroupsByUseridAndGroupyear")
    Observable<BaseResponse<List<SignVo>>> requesClassVo(@FieldMap Map<String, String> param);

    /**
     * 班级列表
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: school")
    @POST("/UserPunch/selectAllStudent")
    Observable<BaseResponse<StuResult<List<StudentVo>>>> requestClassStudent(@FieldMap Map<String, String> param);

    /**
     * 班级学生详情
     *
     * @param param
     * @return
     */
    @FormUrlEncoded
    @Headers("Domain-Name: school")
    @POST("/UserPunch/selectStuPunch")
    Observable<BaseResponse<List<StudentVo>>> requestStudent(@FieldMap Map<String, String> param);

    /**
     * 查询是否有子女
     */
    @FormUrlEncoded
    @Headers("Domain-Name: school")
    @POST("/gateApi/listSonUsers")
    Observable<BaseResponse<List<StudentVo>>> requestChild(@FieldMap Map<String, String> param);
}
