/*
 * Plain data holder for one chat message, with its sender and receiver details, read and written
 * through getters and setters and printed field by field in toString.
 */
package com.solvetec.topmessage;

public class Message {
    private int id;             //记录表id
    private int messageid;      //消息id
    private int type;
    private String messagecontext;  //消息内容
    private int messagestatus;
    /**
     * Held as an int; nothing here turns it into a date or time.
     */
    private int sendtime;
    /**
     * The banner treats 1 as text, 2 as voice and 3 as image; any other value shows empty content
     * there.
     */
    private int messagetype;
    private String mduration;       //音频时长
    private int fromuserid;         //发送方id
    private String fromloginname;   //发送方loginname【账号】
    private String fromnickname;    //发送方nickname【用户名】
    private String fromheadportrait;//发送方头像
    private int touserid;           //接收方id
    private String tologinname;     //接收方loginname【账号】
    private String tonickname;      //接收方nickname【用户名】
    private String toheadportrait;  //接收方头像
    /**
     * Starts false, so a new message is not marked as the user's own until setSelf(true) is
     * called.
     */
    private boolean isSelf = false;

    /**
     * Leaves every int at 0, every String at null and isSelf false; callers fill the fields
     * through the setters.
     */
    public Message() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMessageid() {
        return messageid;
    }

    public void setMessageid(int messageid) {
        this.messageid = messageid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The banner shows this text only when messagetype is 1; for voice and image it shows a fixed
     * label instead.
     */
    public String getMessagecontext() {
        return messagecontext;
    }

    public void setMessagecontext(String messagecontext) {
        this.messagecontext = messagecontext;
    }

    public int getMessagestatus() {
        return messagestatus;
    }

    public void setMessagestatus(int messagestatus) {
        this.messagestatus = messagestatus;
    }

    public int getSendtime() {
        return sendtime;
    }

    public void setSendtime(int sendtime) {
        this.sendtime = sendtime;
    }

    /**
     * Read by the banner to choose what to show as content.
     */
    public int getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(int messagetype) {
        this.messagetype = messagetype;
    }

    public String getMduration() {
        return mduration;
    }

    public void setMduration(String mduration) {
        this.mduration = mduration;
    }

    public int getFromuserid() {
        return fromuserid;
    }

    public void setFromuserid(int fromuserid) {
        this.fromuserid = fromuserid;
    }

    /**
     * Shown as the sender name in the banner, rather than fromnickname.
     */
    public String getFromloginname() {
        return fromloginname;
    }

    public void setFromloginname(String fromloginname) {
        this.fromloginname = fromloginname;
    }

    public String getFromnickname() {
        return fromnickname;
    }

    public void setFromnickname(String fromnickname) {
        this.fromnickname = fromnickname;
    }

    public String getFromheadportrait() {
        return fromheadportrait;
    }

    public void setFromheadportrait(String fromheadportrait) {
        this.fromheadportrait = fromheadportrait;
    }

    public int getTouserid() {
        return touserid;
    }

    public void setTouserid(int touserid) {
        this.touserid = touserid;
    }

    public String getTologinname() {
        return tologinname;
    }

    public void setTologinname(String tologinname) {
        this.tologinname = tologinname;
    }

    public String getTonickname() {
        return tonickname;
    }

    public void setTonickname(String tonickname) {
        this.tonickname = tonickname;
    }

    public String getToheadportrait() {
        return toheadportrait;
    }

    public void setToheadportrait(String toheadportrait) {
        this.toheadportrait = toheadportrait;
    }

    /**
     * Named isSelf and setSelf, matching the usual bean naming for a boolean field.
     */
    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    /**
     * Wraps String fields in single quotes; null Strings appear as the word null through string
     * concatenation, and ints and the boolean are printed as their values.
     */
    @Override
    public String toString() {
        return "Message{" +
                "id=" + id +
                ", messageid=" + messageid +
                ", type=" + type +
                ", messagecontext='" + messagecontext + '\'' +
                ", messagestatus=" + messagestatus +
                ", sendtime=" + sendtime +
                ", messagetype=" + messagetype +
                ", mduration='" + mduration + '\'' +
                ", fromuserid=" + fromuserid +
                ", fromloginname='" + fromloginname + '\'' +
                ", fromnickname='" + fromnickname + '\'' +
                ", fromheadportrait='" + fromheadportrait + '\'' +
                ", touserid=" + touserid +
                ", tologinname='" + tologinname + '\'' +
                ", tonickname='" + tonickname + '\'' +
                ", toheadportrait='" + toheadportrait + '\'' +
                ", isSelf=" + isSelf +
                '}';
    }
}
