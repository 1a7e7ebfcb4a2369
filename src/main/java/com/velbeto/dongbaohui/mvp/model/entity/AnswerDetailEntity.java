/*
 * Holds one answer as plain fields with getter and setter pairs and no logic. Reference fields
 * stay null until set. diggCount, digged and status default to 0, false and 0, so an item that is
 * never given a status counts as closed. Author details are read through getUser(), which may be
 * null.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * One answer on the question detail page. status is the expand state of its text (0 closed, 1 open),
 * kept on the item by the adapter.
 */
public class AnswerDetailEntity {
    private String id;
    private String content;
    private String createTimeStr;
    /**
     * The count and the viewer's digged flag are stored separately; a toggle has to update both,
     * because neither setter changes the other.
     */
    private int diggCount;
    private boolean digged;
    /**
     * Null when unset, so readers must handle null as well as an empty list. The setter stores the
     * given list itself, not a copy.
     */
    private List<String> imgs;
    private AuthorEntity user;
    /**
     * The setter accepts any int; only 0 and 1 have a meaning.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public int getDiggCount() {
        return diggCount;
    }

    public void setDiggCount(int diggCount) {
        this.diggCount = diggCount;
    }

    public boolean isDigged() {
        return digged;
    }

    public void setDigged(boolean digged) {
        this.digged = digged;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public AuthorEntity getUser() {
        return user;
    }

    public void setUser(AuthorEntity user) {
        this.user = user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
