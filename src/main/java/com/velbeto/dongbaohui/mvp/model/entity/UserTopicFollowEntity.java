/*
 * A minimal holder for a followed topic's id and name. Both start as null and stay null until
 * their setter is called.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * A topic the viewer follows.
 */
public class UserTopicFollowEntity {
    private String id;
    private String name;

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
}
