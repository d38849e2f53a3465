package com.dorronia.saitong.mvp.model.entity;

/**
 * One contact row. firstChar is the index letter ("A"-"Z", or "#" for a name without one); the
 * natural order sorts by it with "#" last, so equal letters end up next to each other.
 * nickname is a declared field, because SearchUser reads it by reflection.
 */
public class FriendBean implements Comparable<FriendBean> {
    private int friendid;
    private String nickname;
    private String headportrait;
    private String firstChar;
    private boolean check;

    public FriendBean() {
    }

    public int getFriendid() {
        return friendid;
    }

    public void setFriendid(int friendid) {
        this.friendid = friendid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadportrait() {
        return headportrait;
    }

    public void setHeadportrait(String headportrait) {
        this.headportrait = headportrait;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    // 按首字母排序，"#"排在最后
    @Override
    public int compareTo(FriendBean o) {
        if ("#".equals(firstChar)) {
            return "#".equals(o.firstChar) ? 0 : 1;
        }
        if ("#".equals(o.firstChar)) {
            return -1;
        }
        return firstChar.compareTo(o.firstChar);
    }
}
