/*
 * Holds one score-award record: who earned it and their type, the resource and action behind it,
 * the points, and who created it and when. It also carries further fields such as page, date
 * range, subject, counts, balance, token, device and key. Every field is a reference type, so an
 * unset value is null rather than 0, and callers that unbox an Integer getter into an int must
 * check for null first. The only logic is toString and a static accessor for the serial UID.
 */
package com.dorronia.saitong.mvp.model.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 上分记录实体类
 */
public class SScoreDetailBean implements Serializable {
    /**
     * The trailing l makes 2019 a long literal; keeping this value fixed lets serialized instances
     * still load after compatible field changes.
     */
    private static final long serialVersionUID = 2019l;

    private Integer detailid;           //主键id
    private Integer userid;             //用户id
    private Integer usertype;           //人员类型
    /**
     * The page is held as text, not a number, and nothing here checks its format or range.
     */
    private String currpage;              //当前对应的页
    private String resourcetypecode;    //加分源对应的资源类型
    private String resourcetypetable;   //资源表
    private String resourceid;          //加分源
    private String resourceactioncode;  //行为code
    /**
     * Boxed, so a record with no score holds null; assigning the getter's result to an int then
     * throws NullPointerException.
     */
    private Integer score;              //奖分分数
    private Integer createid;           //创建人
    private String createname;          //创建人的名字
    private String createtime;          //创建时间
    private String actionname;          //行为名称
    private String typename;            //资源类型名称
    private Integer uploadid;
    private Integer checkerid;
    private String resourcename;
    /**
     * Both dates are free-form Strings; nothing here checks their format or that the start comes
     * before the end.
     */
    private String startDate;
    private String endDate;

    private Integer subjectid;
    private Integer correctUserId;
    private Integer checkedUserId;
    /**
     * Like the other Integer fields, this stays null until set, so a count of zero and a missing
     * count can be told apart.
     */
    private Integer countNum;

    private Integer code;
    private Integer num;
    /**
     * BigDecimal keeps the amount exact in decimal, unlike double; compare amounts with compareTo,
     * because equals also checks scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal balance;
    private Integer ssouserid;
    private String timestamp;
    /**
     * token, device and key are plain Strings with no checks, and toString leaves them out, so
     * they never appear when the object is printed.
     */
    private String token;
    private String device;
    private String key;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    //资源来源
    private String source;

    public String getResourceurl() {
        return resourceurl;
    }

    public void setResourceurl(String resourceurl) {
        this.resourceurl = resourceurl;
    }

    private String resourceurl;

	public String getCurrpage() {
		return currpage;
	}

	public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setCurrpage(String currpage) {
		this.currpage = currpage;
	}

	public String getResourcename() {
        return resourcename;
    }

    public void setResourcename(String resourcename) {
        this.resourcename = resourcename;
    }

    public Integer getCheckerid() {
        return checkerid;
    }

    public void setCheckerid(Integer checkerid) {
        this.checkerid = checkerid;
    }

    public Integer getUploadid() {
        return uploadid;
    }

    public void setUploadid(Integer uploadid) {
        this.uploadid = uploadid;
    }



    public String getActionname() {
        return actionname;
    }

    public void setActionname(String actionname) {
        this.actionname = actionname;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public Integer getCorrectUserId() {
        return correctUserId;
    }

    public void setCorrectUserId(Integer correctUserId) {
        this.correctUserId = correctUserId;
    }

    private String subjectcode;



    /**
     * Boxed like the other counts, so null means the value was never set.
     */
    private Integer errorNum;

    public Integer getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(Integer errorNum) {
        this.errorNum = errorNum;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }



    public Integer getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(Integer subjectid) {
        this.subjectid = subjectid;
    }

    public Integer getCheckedUserId() {
        return checkedUserId;
    }

    public void setCheckedUserId(Integer checkedUserId) {
        this.checkedUserId = checkedUserId;
    }

    public Integer getCountNum() {
        return countNum;
    }

    public void setCountNum(Integer countNum) {
        this.countNum = countNum;
    }

    public Integer getSsouserid() {
        return ssouserid;
    }

    public void setSsouserid(Integer ssouserid) {
        this.ssouserid = ssouserid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSubjectcode() {
        return subjectcode;
    }

    public void setSubjectcode(String subjectcode) {
        this.subjectcode = subjectcode;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Integer getDetailid() {
        return detailid;
    }

    public void setDetailid(Integer detailid) {
        this.detailid = detailid;
    }

    public Integer getUserid() {
        return userid;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public Integer getUsertype() {
        return usertype;
    }

    public void setUsertype(Integer usertype) {
        this.usertype = usertype;
    }

    public String getResourcetypecode() {
        return resourcetypecode;
    }

    public void setResourcetypecode(String resourcetypecode) {
        this.resourcetypecode = resourcetypecode;
    }

    public String getResourcetypetable() {
        return resourcetypetable;
    }

    public void setResourcetypetable(String resourcetypetable) {
        this.resourcetypetable = resourcetypetable;
    }

    public String getResourceid() {
        return resourceid;
    }

    public void setResourceid(String resourceid) {
        this.resourceid = resourceid;
    }

    public String getResourceactioncode() {
        return resourceactioncode;
    }

    public void setResourceactioncode(String resourceactioncode) {
        this.resourceactioncode = resourceactioncode;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getCreateid() {
        return createid;
    }

    public void setCreateid(Integer createid) {
        this.createid = createid;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }


    /**
     * Prints eleven fields, detailid through createtime, in that order; later fields such as
     * resourcename, balance, subjectid, source and the counts are not printed, and the text starts
     * with SScoreBean.
     */
    @Override
    public String toString() {
        return "SScoreBean [detailid=" + detailid + ", userid=" + userid + ", usertype=" + usertype + ", resourcetypecode=" + resourcetypecode + ", resourcetypetable=" + resourcetypetable
                + ", resourceid=" + resourceid + ", resourceactioncode=" + resourceactioncode + ", score=" + score + ", createid=" + createid + ", createname=" + createname + ", createtime="
                + createtime + "]";
    }

    /**
     * Returns the class-wide UID constant and reads no instance state, so it can be called without
     * a record.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
