/*
 * Holds one article or video item's display fields, which are set one by one through setters and
 * returned unchanged by getters, so any field may be null until set. getPlayDuration is the one
 * getter that computes its result: it turns the stored whole-second count into minute-second text
 * instead of returning the int. viewCount and viewCountStr are independent fields, and neither
 * setter updates the other.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ArticleEntity {

    private String id;
    private String title;
    private String thumbnail;
    private String contentType;
    private String lengthOfVideo;
    private int viewCount;
    private String viewCountStr;
    private String jumpUrl;
    private int playDuration;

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getLengthOfVideo() {
        return lengthOfVideo;
    }

    public void setLengthOfVideo(String lengthOfVideo) {
        this.lengthOfVideo = lengthOfVideo;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public String getViewCountStr() {
        return viewCountStr;
    }

    public void setViewCountStr(String viewCountStr) {
        this.viewCountStr = viewCountStr;
    }

    /**
     * Treats playDuration as seconds, multiplies by 1000 and formats the result as epoch
     * milliseconds, so 125 becomes 125000 ms and "02:05". Hours are not in the pattern, so 3725
     * also gives "02:05". UTC is set because the default zone's offset would otherwise be added: a
     * zone at +05:30 would turn 125 into "32:05".
     */
    public String getPlayDuration() {
        SimpleDateFormat format = new SimpleDateFormat("mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(playDuration * 1000);
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }


    @Override
    public String toString() {
        return "ArticleEntity{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", contentType='" + contentType + '\'' +
                ", lengthOfVideo='" + lengthOfVideo + '\'' +
                ", viewCount=" + viewCount +
                ", viewCountStr='" + viewCountStr + '\'' +
                '}';
    }
}
