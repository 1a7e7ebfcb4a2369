/*
 * A plain getter and setter holder for one fan. The accessor names getuId and setuId follow the
 * field name uId as it stands. Strings are null until set.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * One fan of the viewer. isFollow is 1 when the viewer follows back.
 */
public class FansEntity {
    private String uId;
    private String nickName;
    private String avatarUrl;
    private String bio;
    /**
     * An int, not a boolean. It defaults to 0, so a fan whose state was never set reads as not
     * followed back; any value other than 1 reads the same way.
     */
    private int isFollow;

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }
}
