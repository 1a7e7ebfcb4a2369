package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * A topic: its name, how much it is talked about and whether the viewer follows it.
 */
public class TopicDetailEntity {
    private String id;
    private String name;
    private String talkCountStr;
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

    public String getTalkCountStr() {
        return talkCountStr;
    }

    public void setTalkCountStr(String talkCountStr) {
        this.talkCountStr = talkCountStr;
    }

    public boolean getFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
