package com.dorronia.saitong.socket;

/**
 * Incoming socket frame. msgtype 1 online, 2 offline, 3 chat message (obj), 4 heartbeat,
 * 5-9 friend and group notices.
 */
public class ReveiceResult {
    private int msgtype;
    private TMessage obj;

    public ReveiceResult() {
    }

    public int getMsgtype() {
        return msgtype;
    }

    public TMessage getObj() {
        return obj;
    }
}
