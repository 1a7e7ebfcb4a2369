/*
 * Collects the fields of a publish request as a mutable bean with one getter and one setter per
 * field. These fields are tags, classification, content, cover, media URL, title, type, play
 * duration and video orientation. Every setter stores its value as given with no checks, so any
 * validation is left to callers.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

/**
 * @desc: PublishTextAndImageEntity
 **/
public class PublishTextAndImageEntity {
    /**
     * Tag fields like this one are single strings, so a caller with several tags must combine them
     * into one value before setting it.
     */
    private String communityTags;
    /**
     * Defaults to 1 rather than 0, so a new instance carries 1 unless setIsOpen changes it. Every
     * other int field starts at 0.
     */
    private int isOpen = 1;//是否公开
    private String otherTags;
    private String productTags;
    private String resourceClassify;
    private String resourceContent;
    private String resourceCoverImg;
    private int resourceCoverImgType;//封面文件类型
    /**
     * Only the URL string is kept here; the media content itself is not held by this object.
     */
    private String resourceMediaUrl;
    private String resourceTitle;
    private String resourceType;//发布内容类型
    private String talkTags;
    /**
     * Stays 0 until setPlayDuration is called. Being an int, it cannot hold fractional values.
     */
    private int playDuration;
    private int videoDirection;//视频方向类型

    public String getCommunityTags() {
        return communityTags;
    }

    public void setCommunityTags(String communityTags) {
        this.communityTags = communityTags;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getOtherTags() {
        return otherTags;
    }

    public void setOtherTags(String otherTags) {
        this.otherTags = otherTags;
    }

    public String getProductTags() {
        return productTags;
    }

    public void setProductTags(String productTags) {
        this.productTags = productTags;
    }

    public String getResourceClassify() {
        return resourceClassify;
    }

    public void setResourceClassify(String resourceClassify) {
        this.resourceClassify = resourceClassify;
    }

    public String getResourceContent() {
        return resourceContent;
    }

    public void setResourceContent(String resourceContent) {
        this.resourceContent = resourceContent;
    }

    public String getResourceCoverImg() {
        return resourceCoverImg;
    }

    public void setResourceCoverImg(String resourceCoverImg) {
        this.resourceCoverImg = resourceCoverImg;
    }

    public int getResourceCoverImgType() {
        return resourceCoverImgType;
    }

    public void setResourceCoverImgType(int resourceCoverImgType) {
        this.resourceCoverImgType = resourceCoverImgType;
    }

    public String getResourceMediaUrl() {
        return resourceMediaUrl;
    }

    public void setResourceMediaUrl(String resourceMediaUrl) {
        this.resourceMediaUrl = resourceMediaUrl;
    }

    public String getResourceTitle() {
        return resourceTitle;
    }

    public void setResourceTitle(String resourceTitle) {
        this.resourceTitle = resourceTitle;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public String getTalkTags() {
        return talkTags;
    }

    public void setTalkTags(String talkTags) {
        this.talkTags = talkTags;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public int getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(int videoDirection) {
        this.videoDirection = videoDirection;
    }
}
