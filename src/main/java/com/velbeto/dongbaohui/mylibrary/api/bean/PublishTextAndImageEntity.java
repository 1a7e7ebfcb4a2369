/*
 * Holds the fields of one text-and-image publication: title, content, classification and type, a
 * media URL, a cover image with its type code, four tag strings, an open flag, and video duration
 * and direction. Every member is a plain getter or setter with no validation, so values come back
 * exactly as set.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean;

public class PublishTextAndImageEntity {

    /**
     * Each tag group is a single String, so this class does no splitting or joining of multiple
     * tags.
     */
    private String communityTags;
    /**
     * The only field with an initializer: a new instance reports 1 unless setIsOpen changes it,
     * while resourceCoverImgType, playDuration and videoDirection start at 0.
     */
    private int isOpen = 1;
    private String otherTags;
    private String productTags;
    private String resourceClassify;
    private String resourceContent;
    private String resourceCoverImg;
    /**
     * An int code whose allowed values are not defined here; any int is stored.
     */
    private int resourceCoverImgType;
    private String resourceMediaUrl;
    private String resourceTitle;
    private String resourceType;
    private String talkTags;
    /**
     * 视频时长
     */
    private int playDuration;
    /**
     * 视频方向
     */
    private int videoDirection;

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

    /**
     * Stored as given with no unit conversion or range check, so a negative or zero duration is
     * kept as is.
     */
    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public int getVideoDirection() {
        return videoDirection;
    }

    /**
     * Accepts any int; an unset direction reads back as 0.
     */
    public void setVideoDirection(int videoDirection) {
        this.videoDirection = videoDirection;
    }
}
