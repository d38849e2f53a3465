/*
 * Holds one student's record as a plain mutable bean. It has string fields for name, punch time,
 * forenoon and afternoon dates, head portrait and family name, two int ids, a long run of
 * Object-typed fields and a selection flag. Each field is read and written only through its own
 * getter and setter, with no checks, so null goes in and comes out as given. toString is the only
 * method that reads several fields, and it prints just username, forenoonDate and afternoonDate.
 */
package com.dorronia.saitong.mvp.model.entity;

public class StudentVo {
    private String username;
    private String punchtime;
    private String forenoonDate;
    private String afternoonDate;
    /**
     * userid and ssouserid are primitive int, so a new instance holds 0 in both until a setter
     * runs, and neither can ever hold null, unlike the Object fields.
     */
    private int userid;
   private String headportrait;
   /**
    * From here most fields are typed Object, so their getters carry no type information. Any value
    * can be stored, and a caller must check with instanceof or cast; a wrong cast throws
    * ClassCastException at the caller's site.
    */
   private Object usersex;
   private Object handler;
   private Object batchno;
   private Object signature;
   private Object viptime;
   private String familyname;
   private Object nationid;
   private Object provinceid;
   private Object lastlogintime;
   private Object nowyear;
   private Object constellation;
   private Object balance;
   private Object usertelephone;
   private Object userbirthday;
   private int ssouserid;
   private Object nickname;
   private Object levelname;
  private Object spaceurl;
  private Object subjectname;
  private Object loginname;
  private Object loginpwd;
  private Object groupid;
   private Object userinfourl;
   private Object usertype;
   private Object cityid;
  private Object groupname;
  private Object subjectid;
  private Object token;
  private Object handletime;
  private Object limitbasket;
  private Object levelid;
  private Object schoolid;
  private Object schooltype;
  private Object useremail;
  private Object scoretotal;
   /**
    * The selection flag starts false on every new instance and is left out of toString, so two
    * instances that differ only here print the same text.
    */
   private boolean isSelcted=false;

    /**
     * Callers must use this spelling, and setSelcted below, because no other accessor for the flag
     * exists.
     */
    public boolean isSelcted() {
        return isSelcted;
    }

    public void setSelcted(boolean selcted) {
        isSelcted = selcted;
    }

    /**
     * Returns null until setUsername has run; toString then prints it as username='null'.
     */
    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPunchtime() {
        return punchtime;
    }

    public void setPunchtime(String punchtime) {
        this.punchtime = punchtime;
    }

    public String getForenoonDate() {
        return forenoonDate;
    }

    public void setForenoonDate(String forenoonDate) {
        this.forenoonDate = forenoonDate;
    }

    public String getAfternoonDate() {
        return afternoonDate;
    }

    public void setAfternoonDate(String afternoonDate) {
        this.afternoonDate = afternoonDate;
    }

    /**
     * Returns 0 on a fresh instance, which cannot be told apart from an id that really is 0.
     */
    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public Object getUsersex() {
        return usersex;
    }

    public void setUsersex(Object usersex) {
        this.usersex = usersex;
    }

    public Object getHandler() {
        return handler;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
    }

    public Object getBatchno() {
        return batchno;
    }

    public void setBatchno(Object batchno) {
        this.batchno = batchno;
    }

    public Object getSignature() {
        return signature;
    }

    public void setSignature(Object signature) {
        this.signature = signature;
    }

    public Object getViptime() {
        return viptime;
    }

    public void setViptime(Object viptime) {
        this.viptime = viptime;
    }

    public String getFamilyname() {
        return familyname;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public Object getNationid() {
        return nationid;
    }

    public void setNationid(Object nationid) {
        this.nationid = nationid;
    }

    public Object getProvinceid() {
        return provinceid;
    }

    public void setProvinceid(Object provinceid) {
        this.provinceid = provinceid;
    }

    public Object getLastlogintime() {
        return lastlogintime;
    }

    public void setLastlogintime(Object lastlogintime) {
        this.lastlogintime = lastlogintime;
    }

    public Object getNowyear() {
        return nowyear;
    }

    public void setNowyear(Object nowyear) {
        this.nowyear = nowyear;
    }

    public Object getConstellation() {
        return constellation;
    }

    public void setConstellation(Object constellation) {
        this.constellation = constellation;
    }

    /**
     * Stored as Object, so arithmetic needs a cast to a numeric type first; if the stored value is
     * a String, a cast to Number throws ClassCastException.
     */
    public Object getBalance() {
        return balance;
    }

    public void setBalance(Object balance) {
        this.balance = balance;
    }

    public Object getUserbirthday() {
        return userbirthday;
    }

    public void setUserbirthday(Object userbirthday) {
        this.userbirthday = userbirthday;
    }

    public Object getUsertelephone() {
        return usertelephone;
    }

    public void setUsertelephone(Object usertelephone) {
        this.usertelephone = usertelephone;
    }

    public int getSsouserid() {
        return ssouserid;
    }

    public void setSsouserid(int ssouserid) {
        this.ssouserid = ssouserid;
    }

    public Object getNickname() {
        return nickname;
    }

    public void setNickname(Object nickname) {
        this.nickname = nickname;
    }

    public Object getLevelname() {
        return levelname;
    }

    public void setLevelname(Object levelname) {
        this.levelname = levelname;
    }

    public Object getSpaceurl() {
        return spaceurl;
    }

    public void setSpaceurl(Object spaceurl) {
        this.spaceurl = spaceurl;
    }

    public Object getSubjectname() {
        return subjectname;
    }

    public void setSubjectname(Object subjectname) {
        this.subjectname = subjectname;
    }

    public Object getLoginname() {
        return loginname;
    }

    public void setLoginname(Object loginname) {
        this.loginname = loginname;
    }

    public Object getLoginpwd() {
        return loginpwd;
    }

    public void setLoginpwd(Object loginpwd) {
        this.loginpwd = loginpwd;
    }

    public Object getGroupid() {
        return groupid;
    }

    public void setGroupid(Object groupid) {
        this.groupid = groupid;
    }

    public Object getUserinfourl() {
        return userinfourl;
    }

    public void setUserinfourl(Object userinfourl) {
        this.userinfourl = userinfourl;
    }

    public Object getUsertype() {
        return usertype;
    }

    public void setUsertype(Object usertype) {
        this.usertype = usertype;
    }

    public Object getCityid() {
        return cityid;
    }

    public void setCityid(Object cityid) {
        this.cityid = cityid;
    }

    public Object getGroupname() {
        return groupname;
    }

    public void setGroupname(Object groupname) {
        this.groupname = groupname;
    }

    public Object getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Object subjectid) {
        this.subjectid = subjectid;
    }

    public Object getToken() {
        return token;
    }

    public void setToken(Object token) {
        this.token = token;
    }

    public Object getHandletime() {
        return handletime;
    }

    public void setHandletime(Object handletime) {
        this.handletime = handletime;
    }

    public Object getLimitbasket() {
        return limitbasket;
    }

    public void setLimitbasket(Object limitbasket) {
        this.limitbasket = limitbasket;
    }

    public Object getLevelid() {
        return levelid;
    }

    public void setLevelid(Object levelid) {
        this.levelid = levelid;
    }

    public Object getSchoolid() {
        return schoolid;
    }

    public void setSchoolid(Object schoolid) {
        this.schoolid = schoolid;
    }

    public Object getSchooltype() {
        return schooltype;
    }

    public void setSchooltype(Object schooltype) {
        this.schooltype = schooltype;
    }

    public Object getUseremail() {
        return useremail;
    }

    public void setUseremail(Object useremail) {
        this.useremail = useremail;
    }

    public Object getScoretotal() {
        return scoretotal;
    }

    /**
     * Keeps the very reference passed in without converting it, so a later change to a mutable
     * argument is seen through getScoretotal.
     */
    public void setScoretotal(Object scoretotal) {
        this.scoretotal = scoretotal;
    }

    /**
     * For username a, forenoonDate b and afternoonDate c this yields StudentVo{username='a',
     * forenoonDate='b', afternoonDate='c'}. userid, the selection flag and all Object fields are
     * omitted, so equal strings do not mean equal records.
     */
    @Override
    public String toString() {
        return "StudentVo{" +
                "username='" + username + '\'' +
                ", forenoonDate='" + forenoonDate + '\'' +
                ", afternoonDate='" + afternoonDate + '\'' +
                '}';
    }
}
