/*
 * A plain getter and setter holder for four values. The class declares no serialVersionUID, so
 * Java derives one from the class shape. Adding, removing or retyping a field changes it, and
 * stored bytes written by the old shape then fail to read back. avatarUrl and nickName are null
 * until set, and both counts default to 0.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.io.Serializable;

/**
 * The viewer's community summary. Serializable, as it is cached in shared preferences.
 */
public class CommunityUserEntity implements Serializable {
    private String avatarUrl;
    private String nickName;
    /**
     * A long, so it must not be narrowed to int without care.
     */
    private long registerDays;
    private int publishContents;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getRegisterDays() {
        return registerDays;
    }

    public void setRegisterDays(long registerDays) {
        this.registerDays = registerDays;
    }

    public int getPublishContents() {
        return publishContents;
    }

    public void setPublishContents(int publishContents) {
        this.publishContents = publishContents;
    }
}
