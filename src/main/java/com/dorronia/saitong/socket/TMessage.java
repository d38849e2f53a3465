/*
 * Describes one chat message as a row of the "t_message" table, mapped through the LiteOrm
 * annotations, and as an item for a multi-type list adapter. It holds the content, status, send
 * time, message kind and the sender and receiver identities, plus a local isSelf flag. compareTo
 * orders messages newest first by sendtime. getItemType turns messagetype into the adapter's view
 * type, negated when isSelf, so the same kind of message gets separate types for the own side and
 * the other side.
 */
package com.dorronia.saitong.socket;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

import java.io.Serializable;

@Table(value = "t_message")
public class TMessage implements Serializable, Comparable<TMessage>,MultiItemEntity {
    /**
     * Local row key, filled in by the ORM on insert; it is separate from messageid.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private Integer id;
    private Integer messageid;
    private Integer type;
    private String messagecontext;
    private Integer messagestatus;
    private Integer sendtime;
    private Integer messagetype;
    private String mduration;
    private Integer fromuserid;
    private String fromloginname;
    private String fromnickname;
    private String fromheadportrait;
    private Integer touserid;
    private String tologinname;
    private String tonickname;
    private String toheadportrait;

    /**
     * Not set by any constructor; it only changes the sign of getItemType, so it must be set
     * before the list asks for item types.
     */
    private boolean isSelf = false;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getMessageid() {
        return messageid;
    }

    public void setMessageid(Integer messageid) {
        this.messageid = messageid;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getMessagecontext() {
        return messagecontext;
    }

    public void setMessagecontext(String messagecontext) {
        this.messagecontext = messagecontext;
    }

    public Integer getMessagestatus() {
        return messagestatus;
    }

    public void setMessagestatus(Integer messagestatus) {
        this.messagestatus = messagestatus;
    }

    public Integer getSendtime() {
        return sendtime;
    }

    public void setSendtime(Integer sendtime) {
        this.sendtime = sendtime;
    }

    public Integer getMessagetype() {
        return messagetype;
    }

    public void setMessagetype(Integer messagetype) {
        this.messagetype = messagetype;
    }

    public String getMduration() {
        return mduration;
    }

    public void setMduration(String mduration) {
        this.mduration = mduration;
    }

    public Integer getFromuserid() {
        return fromuserid;
    }

    public void setFromuserid(Integer fromuserid) {
        this.fromuserid = fromuserid;
    }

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

    public Integer getTouserid() {
        return touserid;
    }

    public void setTouserid(Integer touserid) {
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

    public boolean isSelf() {
        return isSelf;
    }

    public void setSelf(boolean self) {
        isSelf = self;
    }

    @Override
    public int compareTo(TMessage o) {
        // The later time sorts first and equal times compare as equal; a message without a time
        // sorts after every message that has one.
        if(sendtime!=null&&o.sendtime!=null){
            // Arguments are swapped to reverse the order: for this=100 and o=200,
            // Integer.compare(200, 100) returns 1, so this message sorts after the newer one.
            return Integer.compare(o.sendtime, sendtime);
        }
        // Reached only when at least one time is null: both null gives 0, only this null gives 1
        // (sorts later), only the other null gives -1.
        return sendtime == null ? (o.sendtime == null ? 0 : 1) : -1;
    }

    @Override
    public int getItemType() {
        // For example, a messagetype of 2 gives 2 for a received message and -2 for an own one. A
        // null messagetype throws NullPointerException when unboxed.
        if(isSelf) return -messagetype;
        return messagetype;
    }

    @Override
    public String toString() {
        // Includes every field, isSelf too, under the label "Message".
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
