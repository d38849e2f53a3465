/*
 * Holds the app-wide constants: message kind and receipt-state codes, HTTP base addresses and a
 * WebSocket endpoint, string key names for user, login and friend fields, and signed codes for
 * chat item kinds. Every field is static final and there are no methods. The cache directory paths
 * are built once, when the class is first initialized, from the external storage root and
 * N_Utils.date2StrDay().
 */
package com.dorronia.saitong.cst;

import android.os.Environment;

import com.dorronia.saitong.utils.N_Utils;

import java.io.File;

public class Constans {


    //  ****************************** 1: 消息类型定义  *******************************************

    public static final Integer  MSG_TEXT =1;    //文字消息
    public static final Integer  MSG_VOICE =2;   //语音消息
    public static final Integer  MSG_IMAGE =3;   //图片消息


    //  ****************************** 1: 消息接收状态定义  *****************************************

    public static final Integer  HAS_RECEIVE =1; //已接收
    public static final Integer  UN_RECEIVE =0;  //未收到




    /**
     * Package-private, unlike the other constants, so only classes in this package can read this
     * compile-time false flag.
     */
    static final boolean POINT_SHOW_NUMBER = false;




    /**
     * FILE_URL is FILE_BASEURL with static/ appended, and both end in a slash, so a relative path
     * needs no leading slash when appended.
     */
    public static final String FILE_URL ="http://file.edu-platform.example/static/";

    public static final String SCORE_URL="http://score.edu-platform.example/";
    public static final String IMAPI_URL ="http://imapi.edu-platform.example/";

    public static final String UPDATE_URL="http://zujuan.edu-platform.example/";

    public static final String AISCHOOL_URL="http://aischool.edu-platform.example/";

    public static final String MsgFilter="com.dorronia.msg";

    public static final String FILE_BASEURL="http://file.edu-platform.example/";


    public static final int TYPE_ALL = 0;
    public static final int TYPE_WHITHOUT_IN = 1;
    public static final int TYPE_WHITHOUT_OUT = 2;
    public static final String TYPE = "TYPE";


    public static final String SOCKET_URL = "ws://imserver.edu-platform.example/init";


    /**
     * Ends with File.separator, so the paths below can append their subfolders directly.
     */
    public static final String APP_CACHE_PATH = Environment.getExternalStorageDirectory()
            .getAbsolutePath() + File.separator + "Saitong"
            + File.separator;

    /**
     * Fixed at class initialization as APP_CACHE_PATH + im/audio/ + the date2StrDay() string, with
     * no trailing separator, so a file name needs File.separator before it; the value stays the
     * same while the class is loaded.
     */
    public static final String APP_CACHE_AUDIO = APP_CACHE_PATH + "im"
            + File.separator + "audio" + File.separator + N_Utils.date2StrDay();
    public static final String APP_CACHE_IMAGE = APP_CACHE_PATH + "im"
            + File.separator + "picture" + File.separator + N_Utils.date2StrDay();
    public static final String APP_CACHE_VIDEO = APP_CACHE_PATH + "im"
            + File.separator + "video" + File.separator + N_Utils.date2StrDay();
    public static final String APP_CACHE_FILE = APP_CACHE_PATH + "im"
            + File.separator + "file" + File.separator + N_Utils.date2StrDay();
    public static final String USER_ID = "user_id";
    public static final String SSOUSERID = "ssouserid";
    public static final String TALKID = "talkid";
    public static final String NICK_NAME = "nick_name";
    public static final String USER_NAME = "user_name";
    public static final String LOGIN_NAME = "login_name";
    public static final String LOGIN_PWD = "login_pwd";
    public static final String LOGIN_SAVE_STATUS = "login_save_status";
    public static final String USER_TYPE = "user_type";
    public static final String TIME = "time";
    /**
     * Conversation kinds are the strings "1" and "2", not ints, so compare them with equals.
     */
    public static final String TALK_SIGNLE = "1";
    public static final String TALK_GROUP = "2";
    public static final String ANDROID = "android";
    public static final String TOKEN = "token";
    public static final String HEADPORTRAIT = "headportrait";

    public static final String FIREND_NAME = "firend_name";
    public static final String FIREND_ID = "firend_id";
    public static final String FIREND_HEAD = "firend_head";
    public static final String FIREND_LOGIN = "firend_login";

    /**
     * Each kind pairs a positive _OTHER code with its negation as the _MY code (text 1, voice 2,
     * image 3, video 4, file 5), so the sign gives the side and the absolute value gives the kind.
     */
    public static final int TXT_OTHER = 1;
    public static final int TXT_MY = -1;
    public static final int VOICE_OTHER = 2;
    public static final int VOICE_MY = -2;
    public static final int IMAGE_OTHER = 3;
    public static final int IMAGE_MY = -3;
    public static final int VIDEO_OTHER = 4;
    public static final int VIDEO_MY = -4;
    public static final int FILE_OTHER = 5;
    public static final int FILE_MY = -5;

}
