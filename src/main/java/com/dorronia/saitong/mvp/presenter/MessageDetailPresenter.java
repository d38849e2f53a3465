/*
 * Drives a one-to-one or group chat screen: it loads message history, sends text messages, and
 * uploads and downloads files. getSqlHistoryData reads up to twenty of the newest local messages
 * older than a given send time. Only when that finds nothing does it fall back to
 * getRemoteHistory, which drops messages already stored locally and saves the rest. Both paths
 * pass their batch through formatTime, insert it at the front of the injected sourceList, and tell
 * the view to refresh. Network work runs on the io scheduler and reports on the main thread;
 * sending and uploading open the login screen and finish all activities when the server reports an
 * invalid token.
 */
package com.dorronia.saitong.mvp.presenter;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.dorronia.saitong.adapter.MessageDetailAdapter;
import com.dorronia.saitong.app.MyApp;
import com.dorronia.saitong.cst.Constans;
import com.dorronia.saitong.db.DatabaseManager;
import com.dorronia.saitong.mvp.contract.MessageDetailContract;
import com.dorronia.saitong.mvp.model.entity.BaseResponse;
import com.dorronia.saitong.mvp.model.entity.MsgResult;
import com.dorronia.saitong.mvp.model.entity.RfileVo;
import com.dorronia.saitong.mvp.ui.activity.LoginActivity;
import com.dorronia.saitong.socket.TMessage;
import com.dorronia.saitong.utils.JsonConvertUtil;
import com.dorronia.saitong.utils.MyToast;
import com.dorronia.saitong.utils.SPUtils;
import com.dorronia.saitong.utils.rxutils.RxActivityTool;
import com.dorronia.saitong.utils.rxutils.RxDataTool;
import com.dorronia.saitong.utils.rxutils.RxLogTool;
import com.dorronia.saitong.utils.rxutils.RxToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * One instance lives for each activity component that injects it.
 */
@ActivityScope
public class MessageDetailPresenter extends BasePresenter<MessageDetailContract.Model, MessageDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    @Inject
    MessageDetailAdapter mAdapter;
    /**
     * Message list shared with the screen; each history batch is inserted at index 0 so older
     * messages come before those already shown.
     */
    @Inject
    List<TMessage> sourceList;
    @Inject
    DatabaseManager databaseManager;
    /**
     * Whether the last loaded batch had any messages; passed to referComplete after each load.
     */
    private boolean hasMore;
    /**
     * Reused buffer for one remote batch, holding only messages not already in the database.
     */
    private ArrayList<TMessage> dataList = new ArrayList<>();
    /**
     * Scratch list of indexes that formatTime fills and then consumes on every call.
     */
    private ArrayList<Integer> positionList = new ArrayList<>();
    /**
     * Rebuilt by getSqlHistoryData for the chat type of each call.
     */
    private QueryBuilder<TMessage> queryBuilder;

    @Inject
    public MessageDetailPresenter(MessageDetailContract.Model model, MessageDetailContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Releases the injected framework references after the base class has torn down.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 从远程获取历史消息
     *
     * @param userid 当前用户id，用于标记自己发送的消息
     */
    public void getRemoteHistory(Map<String, String> paramsMap, String type, int userid) {
        // TALK_SIGNLE uses the single-chat endpoint and TALK_GROUP the group endpoint.
        Observable<BaseResponse<List<TMessage>>> observable = null;
        if (type.equals(Constans.TALK_SIGNLE)) {
            observable = mModel.getRemoteHistory(paramsMap);
        } else if (type.equals(Constans.TALK_GROUP)) {
            observable = mModel.getRemoteGroupHistory(paramsMap);
        }

        // Cleared before subscribing so messages from an earlier batch are not saved or shown
        // again.
        dataList.clear();
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TMessage>>>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse<List<TMessage>> msg) {
                if (msg.isSuccess()) {
                    List<TMessage> msgs = msg.getObj();
                    for (TMessage imsg : msgs) {
                        // Marks messages sent by the current user so the view can tell them apart.
                        if (imsg.getFromuserid() == userid) {
                            imsg.setSelf(true);
                        }
                        //根据messageid 和type来从数据库判断是否存在该条消息
                        List<TMessage> results = DatabaseManager.getInstance().getQueryByWheres(TMessage.class, "messageid=? and type=?",
                                new Object[]{imsg.getMessageid(), imsg.getType()});
                        // A message whose messageid and type pair already has a row is skipped, so
                        // repeated loads do not create duplicates.
                        if (results != null && results.size() > 0) {
                            RxLogTool.i("网络数据过滤-----" + imsg.toString());
                            continue;
                        } else {
                            dataList.add(imsg);
                            RxLogTool.i("网络数据加入数据库-----" + imsg.toString());
                        }

                    }
                    // True when at least one new message arrived; an all-duplicate or empty batch
                    // reports no more history.
                    hasMore = dataList.size() > 0 ? true : false;
                    // The save comes before formatTime, which overwrites some sendtime values with
                    // -1 on these same objects.
                    saveDataToDb(dataList);
                    sourceList.addAll(0, formatTime(dataList));
                    mRootView.updateData();
                    mRootView.referComplete(hasMore);
                } else {
                    // An expired token sends the user back to login and closes every open
                    // activity; other failures show the server message.
                    if (msg.isTokenInv()) {
                        RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                    } else {
                        MyToast.showMyToast(mRootView.getMyActivity(), msg.getMsg(), true);
                    }
                }
            }
        });

    }

    private void saveDataToDb(List<TMessage> dataList) {
        databaseManager.insertAll(dataList);
    }

    /**
     * 从数据库获离时间最近的历史消息
     */
    public void getSqlHistoryData(Map<String, String> paramsMap, String time, String chatType, int mUserid) {
        RxLogTool.i(TAG, "time---" + time);
        // Common request parameters plus the cutoff time. They are also the parameters for
        // getRemoteHistory if the local lookup finds nothing.
        HashMap<String, String> eqParamsMap = ((MyApp) mApplication).getCommonMsgParams();
        eqParamsMap.put("time", time);
        String mTouserid;
        Cursor cursor = null;
        if (chatType.equals(Constans.TALK_SIGNLE)) {
            eqParamsMap.putAll(paramsMap);
        } else if (chatType.equals(Constans.TALK_GROUP)) {
            // For a group chat the caller's touserid is the group id, and the current user id is
            // added as userid.
            eqParamsMap.put("groupid", paramsMap.get("touserid"));
            eqParamsMap.put("userid", mUserid + "");
        }
        if (chatType.equals(Constans.TALK_SIGNLE)) {
            mTouserid = eqParamsMap.get("touserid");
        } else {
            mTouserid = eqParamsMap.get("groupid");
        }

        // Stays 0 when the count query fails, which later gives a limit of 0 and leads to the
        // remote fallback.
        int count = 0;
        //本地查询共有多少条消息数量
        if (chatType.equals(Constans.TALK_SIGNLE)) {
            //单聊的查询
            SQLiteDatabase db = databaseManager.getLite().getReadableDatabase();
            // Counts messages in either direction between the two users that are older than time.
            // The order by clause has no effect on a single count row.
            try {
                cursor = db.rawQuery("select count(messageid) from t_message where ((fromuserid=? and touserid=? ) or (fromuserid=? and touserid=? ) ) and (type=? and sendtime<?) order by sendtime asc",
                        new String[]{mUserid + "", mTouserid + "", mTouserid + "", mUserid + "", chatType, time});

                while (cursor.moveToNext()) {
                    count = cursor.getInt(0);
                    RxLogTool.i("符合条件的单聊查询count-", count);
                }
            } catch (Exception e) {
                // Only IllegalArgumentException is handled explicitly; any other exception is also
                // swallowed and leaves count unchanged.
                if (e instanceof IllegalArgumentException) {
                    count = 0;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        } else if (chatType.equals(Constans.TALK_GROUP)) {
            //群聊查询
            SQLiteDatabase db = databaseManager.getLite().getReadableDatabase();
            // Group messages are matched only by touserid holding the group id, whoever sent them.
            try {
                cursor = db.rawQuery("select count(messageid) from t_message where (touserid=? and type=? and sendtime<?) order by sendtime asc",
                        new String[]{mTouserid + "", chatType, time});

                while (cursor != null && cursor.moveToNext()) {
                    count = cursor.getInt(0);
                    RxLogTool.i("符合条件的查询count-", count);
                }
            } catch (Exception e) {
                if (e instanceof IllegalArgumentException) {
                    count = 0;
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
        RxLogTool.i(TAG, "count---" + count);
        // Pages by offset so the ascending query returns the newest messages before time. For
        // example, count 50 gives offset 30 and limit 20, which are rows 31 to 50 in sendtime
        // order; count 7 gives offset 0 and limit 7.
        int limit = 20;
        int offsetPosition = 0;

        if (count < 20) {
            limit = count;
            offsetPosition = 0;

        } else {
            offsetPosition = count - 20;
        }
        RxLogTool.i(TAG, "offsetPosition---" + offsetPosition);

        if (chatType.equals(Constans.TALK_SIGNLE)) {//单聊消息

            // Same filter as the count query, so offset and limit line up with the counted rows.
            queryBuilder = new QueryBuilder<>(TMessage.class)
                    .where("((fromuserid=? and touserid=?) or (fromuserid=? and touserid=?))",
                            mUserid + "", mTouserid + "", mTouserid + "", mUserid + "")
                    .whereAppendAnd()
                    .whereEquals("type", chatType)
                    .whereAppendAnd()
                    .whereLessThan("sendtime", time)
                    .appendOrderAscBy("sendtime")
                    .limit(offsetPosition, limit);
        } else if (chatType.equals(Constans.TALK_GROUP)) {//群聊消息
            queryBuilder = new QueryBuilder<>(TMessage.class)
                    .whereEquals("touserid", mTouserid)
                    .whereAppendAnd()
                    .whereEquals("type", chatType)
                    .whereAppendAnd()
                    .whereLessThan("sendtime", time)
                    .appendOrderAscBy("sendtime").limit(offsetPosition, limit);
        }
        // Runs synchronously on the calling thread.
        List<TMessage> results = databaseManager.querycustome(queryBuilder);

        if (results != null && results.size() > 0) {
            RxLogTool.i("------读取本地历史数据");
            RxLogTool.i("---本地数据---" + results.toString());
            // Always true here because the branch requires at least one result.
            hasMore = results.size() > 0 ? true : false;
            sourceList.addAll(0, formatTime(results));
            mRootView.updateData();
            mRootView.referComplete(hasMore);
        } else {//加载远程数据
            RxLogTool.i("------本地历史数据为空");
            // No local rows older than time, so the server is asked for that range instead.
            getRemoteHistory(eqParamsMap, chatType, mUserid);
        }

    }

    /**
     * 处理显示的发送时间，与上一条消息的发送时间相差不超过600的消息不显示发送时间
     */
    private List<TMessage> formatTime(List<TMessage> results) {
        // Cleared so indexes from an earlier batch are not applied to this one.
        positionList.clear();
        int start = 0;
        int end = results.size();
        // Compares each message with the one after it. All comparisons use the original times,
        // because the -1 markers are written only after the loop finishes.
        for (int i = start; i < end; i++) {
            Integer previousNum = results.get(i).getSendtime();
            if (i + 1 != end) {
                // A gap of 600 or less hides the later time. For example, times 1000, 1300 and
                // 2000 mark only index 1 (300 ≤ 600), while 2000 − 1300 = 700 keeps index 2,
                // giving 1000, -1 and 2000.
                if (results.get(i + 1).getSendtime() - previousNum <= 600) {
                    positionList.add(i + 1);
                }
            }
        }
        for (int i = 0; i < positionList.size(); i++) {
            // Rewrites the passed list in place; the returned list is the same object.
            results.get(positionList.get(i)).setSendtime(-1);
        }
        return results;
    }

    /**
     * 发送文字消息
     */
    public void sendMsgToRemote(MsgResult msg) {
        // The whole MsgResult wrapper is serialized and posted, not just its TMessage payload.
        Gson gson = new Gson();
        String json = gson.toJson(msg);
        // RetryWithDelay(1, 2) resubscribes once, two seconds after a failure, before the error
        // reaches mErrorHandler.
        mModel.sendTextMsg(json).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(1, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> value) {
                        if (value.isSuccess()) {
                            String messageid = value.getObj();
                            // Requires the wrapper's payload to be a TMessage, otherwise the cast
                            // throws.
                            TMessage entity = (TMessage) msg.getMsg();
                            // The server returns the new message id as a string. It is set on the
                            // entity before the socket send and the database insert.
                            entity.setMessageid(RxDataTool.stringToInt(messageid));
                            ((MyApp) mRootView.getMyActivity().getApplication()).getSocketService().sendMessage(JsonConvertUtil.toJson(msg));
                            //插入数据库
                            databaseManager.insert(entity);
                            // Shows the sent message locally and scrolls to it only after the
                            // server accepts it.
                            mAdapter.addData(entity);
                            mRootView.scrollowPosition();
                        } else {
                            if (value.isTokenInv()) {
                                RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                            } else {
                                RxToast.error(value.getMsg());
                            }
                        }
                    }
                });

    }

    /**
     * 上传文件
     */
    public void uploadFile(String filepath, int msgType) {
        // The token and user id come from shared preferences, defaulting to an empty string and 0
        // when missing.
        String token = (String) SPUtils.get(mRootView.getMyActivity(), "token", "");
        int mUserid = (int) SPUtils.get(mRootView.getMyActivity(), "user_id", 0);
        Map<String, Object> paramsMap = new HashMap<>();
        File file = new File(filepath);

        // The file goes in a part named "file" under its own name; a second part carries the JSON
        // metadata.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part filePart =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        paramsMap.put("token", token);
        paramsMap.put("fileSource", "im");
        // Thumbnail generation is requested, and zero width and height are sent.
        paramsMap.put("isThumb", 1);
        paramsMap.put("width", 0);
        paramsMap.put("height", 0);
        paramsMap.put("device", "android");
        paramsMap.put("userid", mUserid);
        Gson gson = new Gson();
        String json = gson.toJson(paramsMap);
        // The metadata map is sent as one JSON string in its own request body.
        RequestBody jsonReqBody =
                RequestBody.create(MediaType.parse("multipart/form-data"), json);

        mModel.uploadImg(jsonReqBody, filePart).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<RfileVo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<RfileVo> value) {
                        if (value.isSuccess()) {
                            RfileVo rfileVo = value.getObj();
                            RxLogTool.i(TAG, rfileVo.toString());
                            // The original local path and message type are passed back with the
                            // server file record so the view can build the outgoing message.
                            mRootView.sendFileSuccess(rfileVo, msgType, filepath);
                        } else {
                            if (value.isTokenInv()) {
                                RxActivityTool.skipActivityAndFinishAll(mRootView.getMyActivity(), LoginActivity.class);
                            } else {
                                RxToast.error(value.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 下载文件
     */
    public void downLoadFile(String fileurl, View view, TMessage msg) {
        // The file name is the text after the last "/", or the whole URL if there is no "/". A
        // file with the same name in the cache directory is overwritten. It is written on the io
        // thread, before the result reaches the main thread.
        String filename = fileurl.substring(fileurl.lastIndexOf("/") + 1);
        mModel.downLoadFile(fileurl).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .map(responseBody -> writeResponseBodyToDisk(responseBody, filename))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean written) {
                        // false means writeResponseBodyToDisk hit an IOException; only a log line
                        // follows, with no message to the user.
                        if (written) {
                            RxLogTool.i(TAG, "downloadSuccess");
                            // The path given to the view is the same one writeResponseBodyToDisk
                            // built from APP_CACHE_PATH and the file name.
                            mRootView.downloadSuccess(Constans.APP_CACHE_PATH + filename, view, msg);
                        } else {
                            RxLogTool.i(TAG, "downloadFail");
                        }
                    }
                });
    }


    /**
     * 下载文件到本地
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String fileRealName) {
        // Streams the body to the cache file and returns true once it is fully written and
        // flushed, or false on any IOException.
        try {
            File file = new File(Constans.APP_CACHE_PATH + fileRealName);
            // Creates missing parent folders; the result of mkdirs is not checked, so a failure
            // surfaces when the file is opened.
            file.getParentFile().mkdirs();

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] buffer = new byte[4096];

                // Used only for the progress log; OkHttp reports -1 when the length is unknown.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                // Copies 4096 bytes at a time until read returns -1 at end of stream.
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();

                // The finally block still runs before this value is returned; if a close throws,
                // the outer catch returns false instead.
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            // Catches IOException thrown while closing the streams in the inner finally.
            return false;
        }
    }


}
