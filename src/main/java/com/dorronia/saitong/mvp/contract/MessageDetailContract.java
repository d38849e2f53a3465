/*
 * Declares the chat-detail MVP pair. The model loads one-to-one or group history as TMessage lists
 * from String maps, sends text, uploads a file as a multipart part, and downloads a URL as a raw
 * body. The view receives results through callbacks. downloadSuccess carries a local image path, a
 * View and its TMessage. sendFileSuccess carries the uploaded RfileVo, an int message type and a
 * local path. referComplete carries a success flag.
 */
package com.dorronia.saitong.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.RfileVo;
import com.dorronia.saitong.mvp.ui.activity.MessageDetailActivity;
import com.dorronia.saitong.socket.TMessage;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * ================================================
 * Description: MessageDetail
 * ================================================
 */
public interface MessageDetailContract {

  interface Model extends IModel {
    Observable<BaseResponse<List<TMessage>>> getRemoteHistory(Map<String,String> map);
    Observable<BaseResponse<List<TMessage>>> getRemoteGroupHistory(Map<String, String> map);
    Observable<BaseResponse<String>> sendTextMsg(String content);
    /**
     * The file goes as one multipart part alongside a description body.
     */
    Observable<BaseResponse<RfileVo>> uploadImg(RequestBody description, MultipartBody.Part file);
    /**
     * The ResponseBody comes back unparsed, so the caller must read and close its stream.
     */
    Observable<ResponseBody> downLoadFile(String url);
  }

  interface View extends IView {
      MessageDetailActivity getMyActivity();
      void updateData();
      void downloadSuccess(String localImgUrl,android.view.View iv,TMessage tMessage);
      void sendFileSuccess(RfileVo data,int messagetype,String localImgUrl);
      void scrollowPosition();
      void referComplete(boolean success);
  }
}
