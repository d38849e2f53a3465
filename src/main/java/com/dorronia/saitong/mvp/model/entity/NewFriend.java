/*
 * Carries one friend request: the request id, the receiver's id and nickname, the sender's id,
 * nickname and avatar, when it was made and its result. It is Serializable with a fixed
 * serialVersionUID, so stored instances keep loading after compatible field changes. The only
 * logic is toString.
 */
package com.dorronia.saitong.mvp.model.entity;

import java.io.Serializable;

/**
 * 类说明：好友申请消息
 *
 */
public class NewFriend implements Serializable {
	
	private static final long serialVersionUID = 2232658963045035418L;
	private int reqid;                  //申请信息的id
	private int touserid;                //接收申请人的userId
	private int requserid;               //发请求者的userId
	private String reqnickname;             //发请求者的昵称
	private String reqheadportrait;        //发请求者的头像
	/**
	 * The time is kept as the text it was given and is never parsed here.
	 */
	private String createtime;              //发请求时间
	private int reqresult;              //请求结果
	private String tousernickname;       //接收申请人的昵称
	
	
	/**
	 * The int fields are exposed as Integer: getters box the value, so they never return null,
	 * while setters unbox, so passing null throws NullPointerException.
	 */
	public Integer getReqid() {
		return reqid;
	}
	public void setReqid(Integer reqid) {
		this.reqid = reqid;
	}
	public Integer getTouserid() {
		return touserid;
	}
	public void setTouserid(Integer touserid) {
		this.touserid = touserid;
	}
	public Integer getRequserid() {
		return requserid;
	}
	public void setRequserid(Integer requserid) {
		this.requserid = requserid;
	}
	public String getReqnickname() {
		return reqnickname;
	}
	public void setReqnickname(String reqnickname) {
		this.reqnickname = reqnickname;
	}
	public String getReqheadportrait() {
		return reqheadportrait;
	}
	public void setReqheadportrait(String reqheadportrait) {
		this.reqheadportrait = reqheadportrait;
	}
	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}
	public Integer getReqresult() {
		return reqresult;
	}
	public void setReqresult(Integer reqresult) {
		this.reqresult = reqresult;
	}
	public String getTousernickname() {
		return tousernickname;
	}
	public void setTousernickname(String tousernickname) {
		this.tousernickname = tousernickname;
	}
	 /**
	  * Prints all eight instance fields for logging; a null String field appears as the text null.
	  */
	 @Override
	    public String toString() {
	        return "NewFriend [reqid=" + reqid + ", touserid=" + touserid + ", requserid=" + requserid + ", reqnickname=" + reqnickname + ", reqheadportrait="
	                + reqheadportrait + ", createtime=" + createtime + ", reqresult=" + reqresult + ", tousernickname=" + tousernickname + "]";
	    }

}
