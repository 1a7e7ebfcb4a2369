/*
 * Carries one community content item for display: text fields, counts that are already formatted
 * as strings, an author object and a play duration. Setters store values as given. getPlayDuration
 * is the one getter that computes, turning the stored seconds into mm:ss text.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import com.velbeto.dongbaohui.recommendmodule.bean.UidAuthorBean;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Content item with a UidAuthorBean. videoDirection is text here but an int in
 * CommunityRecommendEntity, so the two classes cannot parse that field the same way.
 */
public class CommunityProductEntity {
    private String id;
    private String title;
    private String type;
    /**
     * Held by reference, so the getter returns the same UidAuthorBean instance and changes made
     * through it are visible here.
     */
    private UidAuthorBean author;
    /**
     * Like and view counts exist only as ready-made text, with no numeric counterpart to sort or
     * add on.
     */
    private String likeCountValue;
    private String viewCountValue;
    private String coverImgUrl;
    private String timeStr;
    private String videoDirection;
    private String jumpUrl;
    private int playDuration;

    /**
     * Same conversion as in ArticleEntity: seconds times 1000 are read as epoch milliseconds and
     * formatted in UTC, so no zone offset shifts the minutes. 90 gives "01:30", and a value of an
     * hour or more loses its hours.
     */
    public String getPlayDuration() {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(playDuration * 1000);
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UidAuthorBean getAuthor() {
        return author;
    }

    public void setAuthor(UidAuthorBean author) {
        this.author = author;
    }

    public String getLikeCountValue() {
        return likeCountValue;
    }

    public void setLikeCountValue(String likeCountValue) {
        this.likeCountValue = likeCountValue;
    }

    public String getViewCountValue() {
        return viewCountValue;
    }

    public void setViewCountValue(String viewCountValue) {
        this.viewCountValue = viewCountValue;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public String getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(String videoDirection) {
        this.videoDirection = videoDirection;
    }


}
