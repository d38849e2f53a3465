package com.solvetec.topmessage;

import com.google.gson.Gson;

/**
 * 顶部消息显示
 */
public class TopMessageManager {

    /**
     * Parses the message JSON and shows it as a banner on top of the current activity for the
     * given duration. Call on the UI thread. Each call uses a new CustomeTopMessage, which removes
     * a banner left over in the same window before adding its own.
     */
    public static void showReceiverMsg(String json, CustomeTopMessage.DURATION duration, CustomeTopMessage.CommonCallback callback) {
        Message message = new Gson().fromJson(json, Message.class);
        CustomeTopMessage topMessage = new CustomeTopMessage();
        topMessage.createView(message, callback);
        topMessage.scheduleTime(duration);
    }
}
