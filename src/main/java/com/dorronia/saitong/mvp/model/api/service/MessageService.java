/*
 * Declares the IM message calls: sending text, listing conversations, fetching one-to-one and
 * group history, downloading a file by URL and uploading an image. Paths without a leading slash
 * resolve relative to the base URL path. uploadImg's path starts at the host root and carries the
 * file Domain-Name header.
 */
package com.dorronia.saitong.mvp.model.api.service;

import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.ImuserVo;
import com.dorronia.saitong.mvp.model.entity.RfileVo;
import com.dorronia.saitong.socket.TMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MessageService {
    @FormUrlEncoded
    @POST("message/addMessage.htm")
    Observable<BaseResponse<String>> sendTextMsg(@Field(value = "message") String message);


    @POST("msghistory/list.htm")
    Observable<BaseResponse<List<ImuserVo>>> getMessageList(@Query("userid") String userid, @Query("token") String token, @Query("device") String device);


    @FormUrlEncoded
    @POST("message/chatrecords.htm")
    Observable<BaseResponse<List<TMessage>>> getRemoteHistory(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("groupsmsg/chatrecords.htm")
    Observable<BaseResponse<List<TMessage>>> getRemoteGroupHistory(@FieldMap Map<String, String> param);

    @GET
    Observable<ResponseBody> downLoadFile(@Url String path);

    /**
     * 上传ImageUtils
     **/
    @Multipart
    @Headers("Domain-Name: file")
    @POST("/upload/uploadFileFromIM.do")
    Observable<BaseResponse<RfileVo>> uploadImg(
            @Part("description") RequestBody description,
            @Part MultipartBody.Part file
    );
}
