/*
 * Serializable holder for one community entry. socialId, name and the selection flag have setters,
 * while avatarUrl and the two counts are only read here.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

import java.io.Serializable;

/**
 * One community (社区): id, name, avatar, its content and follower counts, and whether it is
 * selected.
 */
public class HotCommunityEntity implements Serializable {
    private String socialId;
    private String name;
    private String avatarUrl;
    /**
     * Plain int counts, which default to 0 when never assigned.
     */
    private int contentCount;
    private int followCount;
    /**
     * 是否选中
     */
    private boolean hasSelect;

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

    public int getContentCount() {
        return contentCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public boolean isHasSelect() {
        return hasSelect;
    }

    /**
     * hasSelect defaults to false, so a freshly built entity starts unselected and a list toggles
     * it through this setter.
     */
    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
