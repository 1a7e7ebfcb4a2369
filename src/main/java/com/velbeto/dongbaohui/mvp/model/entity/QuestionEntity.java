/*
 * A plain getter and setter holder for one question, with no logic. The author is an AuthorEntity
 * held in creator, the same type answers use for their user. All fields are references and stay
 * null until set.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * A question: its text, pictures, author and publish time.
 */
public class QuestionEntity {
    private String id;
    private String title;
    private String content;
    /**
     * The time is held as text and shown as given; nothing here parses it.
     */
    private String createTimeStr;
    /**
     * May be null, so callers that read the author's name or follow state through getCreator()
     * check for null first.
     */
    private AuthorEntity creator;
    private List<String> imgs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public AuthorEntity getCreator() {
        return creator;
    }

    public void setCreator(AuthorEntity creator) {
        this.creator = creator;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }
}
