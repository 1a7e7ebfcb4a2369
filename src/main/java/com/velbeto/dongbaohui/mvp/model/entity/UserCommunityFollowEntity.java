/*
 * A plain holder for one followed community. It keeps two separate string ids, id and socialId,
 * and nothing in the class relates one to the other. The name and avatar address are stored as
 * given. All four fields are null until set.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * A community the viewer follows.
 */
public class UserCommunityFollowEntity {
    private String id;
    private String socialId;
    private String name;
    private String avatarUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
