/*
 * Holds one group entry for a list row, with only groupid and groupname given real types; every
 * other group field is an untyped Object and teachers is a List of Object. Besides the group data
 * it carries isShowLine, a display flag that starts false. There is no logic beyond getters and
 * setters, so whatever type a field receives is stored unchecked.
 */
package com.dorronia.saitong.mvp.model.entity;

import java.util.List;

public class SignVo {

    /**
     * An int, so a group with no id reads as 0, not null.
     */
    private int groupid;
    /**
     * The only String-typed field; it is null until set.
     */
    private String groupname;
    /**
     * Typed as Object, so this and the fields below hold any value assigned, whether a String, a
     * number or a nested structure; check the runtime type with instanceof before casting, or a
     * ClassCastException follows.
     */
    private Object groupremark;
    private Object groupcode;
    private Object grouporder;
    private Object groupcomm;
    /**
     * Unlike groupid, this is an Object, so comparing it with an int needs a cast or conversion
     * first.
     */
    private Object userid;
    private Object groupstatus;
    private Object groupnotice;
    private Object createtime;
    private Object schoolid;
    private Object gradeid;
    private Object nickname;
    private Object studentnum;
    private Object tasknum;
    private Object groupbatch;
    private Object groupyear;
    private Object subjectid;
    private Object username;
    private Object subjectcode;
    private Object headmaster;
    /**
     * Its elements are plain Objects; the getter returns the stored list itself, so changes made
     * through it change this object.
     */
    private List<Object> teachers;

    /**
     * Not group data; it changes only through setShowLine.
     */
    private boolean isShowLine = false;

    /**
     * The getter isShowLine with the setter setShowLine is the JavaBeans boolean form of a
     * property named showLine.
     */
    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    /**
     * Returns 0 when no id was set.
     */
    public int getGroupid() {
        return groupid;
    }

    public void setGroupid(int groupid) {
        this.groupid = groupid;
    }

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public Object getGroupremark() {
        return groupremark;
    }

    public void setGroupremark(Object groupremark) {
        this.groupremark = groupremark;
    }

    public Object getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(Object groupcode) {
        this.groupcode = groupcode;
    }

    public Object getGrouporder() {
        return grouporder;
    }

    public void setGrouporder(Object grouporder) {
        this.grouporder = grouporder;
    }

    public Object getGroupcomm() {
        return groupcomm;
    }

    public void setGroupcomm(Object groupcomm) {
        this.groupcomm = groupcomm;
    }

    public Object getUserid() {
        return userid;
    }

    public void setUserid(Object userid) {
        this.userid = userid;
    }

    public Object getGroupstatus() {
        return groupstatus;
    }

    public void setGroupstatus(Object groupstatus) {
        this.groupstatus = groupstatus;
    }

    public Object getGroupnotice() {
        return groupnotice;
    }

    public void setGroupnotice(Object groupnotice) {
        this.groupnotice = groupnotice;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public Object getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(Object schoolid) {
        this.schoolid = schoolid;
    }

    public Object getGradeid() {
        return gradeid;
    }

    public void setGradeid(Object gradeid) {
        this.gradeid = gradeid;
    }

    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }

    public Object getStudentnum() {
        return studentnum;
    }

    public void setStudentnum(Object studentnum) {
        this.studentnum = studentnum;
    }

    public Object getTasknum() {
        return tasknum;
    }

    public void setTasknum(Object tasknum) {
        this.tasknum = tasknum;
    }

    public Object getGroupbatch() {
        return groupbatch;
    }

    public void setGroupbatch(Object groupbatch) {
        this.groupbatch = groupbatch;
    }

    public Object getGroupyear() {
        return groupyear;
    }

    public void setGroupyear(Object groupyear) {
        this.groupyear = groupyear;
    }

    public Object getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Object subjectid) {
        this.subjectid = subjectid;
    }

    public Object getUsername() {
        return username;
    }

    public void setUsername(Object username) {
        this.username = username;
    }

    public Object getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(Object subjectcode) {
        this.subjectcode = subjectcode;
    }

    public Object getHeadmaster() {
        return headmaster;
    }

    public void setHeadmaster(Object headmaster) {
        this.headmaster = headmaster;
    }

    public List<Object> getTeachers() {
        return teachers;
    }

    /**
     * Stores the given reference as is, so passing null makes getTeachers return null.
     */
    public void setTeachers(List<Object> teachers) {
        this.teachers = teachers;
    }
}
