/*
 * A plain getter and setter holder for a user. The same type serves as a question's creator and as
 * an answer's user. String fields are null until set. followed defaults to false.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * The person who asked a question or wrote an answer, with the viewer's follow state.
 */
public class AuthorEntity {
    private String id;
    private String nickname;
    private String avatarUrl;
    private String jumpUrl;
    /**
     * Changes only through setFollowed; a follow action elsewhere does not update this object
     * unless the caller sets it.
     */
    private boolean followed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
