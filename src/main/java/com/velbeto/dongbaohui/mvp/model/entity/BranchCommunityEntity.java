/*
 * A plain getter and setter holder for one branch community. All strings are null until set, and
 * followed defaults to false.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * A branch community: its name, description, how many follow it and whether the viewer does.
 */
public class BranchCommunityEntity {
    private String id;
    private String name;
    private String description;
    /**
     * The follower count is kept as text and shown as given. Any arithmetic needs parsing first,
     * for example "12" to 13 after a follow; a non-numeric value makes Integer.parseInt throw.
     */
    private String followNum;
    private boolean followed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getFollowNum() {
        return followNum;
    }

    public void setFollowNum(String followNum) {
        this.followNum = followNum;
    }

    public boolean getFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
