/*
 * A mutable request body filled one setter at a time. It holds the title, the content, picture
 * entries, one communityId and two id lists for products and topics. Every field is null until
 * set. Each list setter stores the caller's list itself, so changes the caller makes to that list
 * afterwards still show up in this body.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * Body of a new question.
 */
public class PublishQuestionEntity {
    private String title;
    private String content;
    /**
     * Strings, one per picture. Null when no pictures were set.
     */
    private List<String> imgs;
    private String communityId;
    /**
     * productIds and topicIds are separate lists; setting one leaves the other untouched.
     */
    private List<String> productIds;
    private List<String> topicIds;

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

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public List<String> getTopicIds() {
        return topicIds;
    }

    public void setTopicIds(List<String> topicIds) {
        this.topicIds = topicIds;
    }
}
