/*
 * Holds one score record as a mutable bean: record id, type and type name, time, score, source,
 * comm text, user id and username, each behind a plain getter and setter. The numeric fields are
 * boxed Integer, so each starts null and may stay null.
 */
package com.dorronia.saitong.mvp.model.entity;

public class TScoreRecord {

    private Integer srecordid;
   private String srtypename;
   private String username;

    public String getSrtypename() {
        return srtypename;
    }

    public void setSrtypename(String srtypename) {
        this.srtypename = srtypename;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Integer getSrecordid() {
        return srecordid;
    }

    public void setSrecordid(Integer srecordid) {
        this.srecordid = srecordid;
    }

    /**
     * srecordtype and the other fields read by these accessors are declared at the end of the
     * class; Java allows this, so the placement has no effect.
     */
    public Integer getSrecordtype() {
        return srecordtype;
    }

    public void setSrecordtype(Integer srecordtype) {
        this.srecordtype = srecordtype;
    }

    public String getSrecordtime() {
        return srecordtime;
    }

    public void setSrecordtime(String srecordtime) {
        this.srecordtime = srecordtime;
    }

    /**
     * Returns null until set, so writing int s = r.getSrecordscore() throws NullPointerException
     * on unboxing when no score was stored.
     */
    public Integer getSrecordscore() {
        return srecordscore;
    }

    public void setSrecordscore(Integer srecordscore) {
        this.srecordscore = srecordscore;
    }

    public String getSrecordsource() {
        return srecordsource;
    }

    public void setSrecordsource(String srecordsource) {
        this.srecordsource = srecordsource;
    }

    public String getSrecordcomm() {
        return srecordcomm;
    }

    public void setSrecordcomm(String srecordcomm) {
        this.srecordcomm = srecordcomm;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    private Integer srecordtype;
    private String srecordtime;
    private Integer srecordscore;
    private String srecordsource;
    private String srecordcomm;
    private Integer userid;
}
