/*
 * Serializable holder for one hot topic in a selectable list. Every field has a getter and a
 * setter, and the participation figure is kept as ready-made text rather than as a number.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

import java.io.Serializable;

/**
 * One hot topic (热聊话题): id, name, the participation text, and whether it is selected.
 */
public class HotTalkEntity implements Serializable {
    private String id;
    private String name;
    /**
     * 参与数，如 "1.2万参与"
     */
    private String talkCountStr;
    /**
     * 是否选中
     */
    private boolean hasSelect;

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

    public boolean isHasSelect() {
        return hasSelect;
    }

    /**
     * hasSelect is false until set, so a new topic starts unselected.
     */
    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
