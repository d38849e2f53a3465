/*
 * Holds one chat-list entry: a user's id, nickname, remark name and avatar, the latest message
 * with its type and send time, the unread count and a pinned flag. Its natural order puts the
 * largest sendtime first and entries with no sendtime last, so sorting a list of these gives
 * newest first. The only logic is compareTo and the chained pin setter.
 */
package com.dorronia.saitong.mvp.model.entity;

public class ImuserVo implements Comparable<ImuserVo>{

	private int userid;//用户ID
	private String nickname;//昵称
	private String remarkname;//备注名
	private String headportrait;//头像
	private int type;
	private String messagecontext;//最近一条聊天信息
	private int messagetype;//信息类型
	private String userstate;
	private int loginuserid;//登录用户ID
	/**
	 * Boxed Long, so it can be null. compareTo sorts a null after every time.
	 */
	private Long sendtime;
	private int unread;

	/**
	 * Leaves every int at 0, every String null and sendtime null, so compareTo puts such an entry
	 * after any entry that has a time.
	 */
	public ImuserVo(){}

	/**
	 * Sets only the nickname and avatar; sendtime stays null, so this entry sorts last.
	 */
	public ImuserVo(String nickname, String headportrait) {
		super();
		this.nickname = nickname;
		this.headportrait = headportrait;
	}
	
	/**
	 * The arguments are not in field order: sendtime and unread come before userstate and
	 * loginuserid, so check the order when calling.
	 */
	public ImuserVo(int userid, String nickname, String remarkname, String headportrait, int type,
					String messagecontext, int messagetype, Long sendtime, int unread, String userstate, int loginuserid) {
		this.userid = userid;
		this.nickname = nickname;
		this.remarkname = remarkname;
		this.headportrait = headportrait;
		this.type = type;
		this.messagecontext = messagecontext;
		this.messagetype = messagetype;
		this.sendtime = sendtime;
		this.unread = unread;
		this.userstate = userstate;
		this.loginuserid = loginuserid;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getRemarkname() {
		return remarkname;
	}

	public void setRemarkname(String remarkname) {
		this.remarkname = remarkname;
	}

	public String getHeadportrait() {
		return headportrait;
	}

	public void setHeadportrait(String headportrait) {
		this.headportrait = headportrait;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getMessagecontext() {
		return messagecontext;
	}

	public void setMessagecontext(String messagecontext) {
		this.messagecontext = messagecontext;
	}

	public int getMessagetype() {
		return messagetype;
	}

	public void setMessagetype(int messagetype) {
		this.messagetype = messagetype;
	}

	public String getUserstate() {
		return userstate;
	}

	public void setUserstate(String userstate) {
		this.userstate = userstate;
	}

	public int getLoginuserid() {
		return loginuserid;
	}

	public void setLoginuserid(int loginuserid) {
		this.loginuserid = loginuserid;
	}

	public Long getSendtime() {
		return sendtime;
	}

	public void setSendtime(Long sendtime) {
		this.sendtime = sendtime;
	}

	public int getUnread() {
		return unread;
	}

	public void setUnread(int unread) {
		this.unread = unread;
	}

	// 按发送时间倒序
	@Override
	public int compareTo(ImuserVo u) {
		// An entry without a sendtime sorts after every entry that has one.
		if (this.sendtime == null || u.sendtime == null){
			return this.sendtime == null ? (u.sendtime == null ? 0 : 1) : -1;
		}
		// The later time sorts first, and equal times compare as equal. For example, 2000 against
		// 1000 gives -1.
		return Long.compare(u.sendtime, this.sendtime);
	}

	//是否置顶
	private boolean isTop;

	/**
	 * compareTo does not read this flag or unread, so sorting alone does not move pinned entries
	 * up.
	 */
	public boolean isTop(){return isTop;}

	/**
	 * Returns this so the call can be chained, for example new ImuserVo(name, head).setTop(true).
	 */
	public ImuserVo setTop(boolean b){
		isTop = b;
		return this;
	}
	
}
