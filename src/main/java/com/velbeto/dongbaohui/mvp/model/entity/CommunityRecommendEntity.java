/*
 * Holds one recommended community item with the same fields as CommunityProductEntity, read and
 * written through plain accessors. The differences are the int videoDirection and a toString that
 * prints most fields, including the author through its own toString.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import com.velbeto.dongbaohui.recommendmodule.bean.UidAuthorBean;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Counterpart to CommunityProductEntity, with a UidAuthorBean and an int videoDirection.
 */
public class CommunityRecommendEntity {
    private String id;
    private String title;
    private String type;
    private UidAuthorBean author;
    private String likeCountValue;
    private String viewCountValue;
    private String coverImgUrl;
    private String timeStr;
    /**
     * Defaults to 0 when the source never sets it, so here 0 cannot be told apart from a missing
     * value.
     */
    private int videoDirection;
    private String jumpUrl;
    private int playDuration;

    /**
     * Formats playDuration seconds as mm:ss by reading seconds*1000 as UTC epoch milliseconds. 61
     * gives "01:01", and hours are dropped, so 3661 also gives "01:01".
     */
    public String getPlayDuration() {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // playDuration * 1000 is int arithmetic and is boxed as an Integer before format reads it
        // as a millisecond count, so values past 2147483 seconds overflow into negative times.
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

    public int getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(int videoDirection) {
        this.videoDirection = videoDirection;
    }


    /**
     * Prints videoDirection inside quotes even though it is an int, and leaves out playDuration;
     * author is shown through UidAuthorBean's toString, or as "null" when unset.
     */
    @Override
    public String toString() {
        return "CommunityRecommendEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", author=" + author +
                ", likeCountValue='" + likeCountValue + '\'' +
                ", viewCountValue='" + viewCountValue + '\'' +
                ", coverImgUrl='" + coverImgUrl + '\'' +
                ", timeStr='" + timeStr + '\'' +
                ", videoDirection='" + videoDirection + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}
