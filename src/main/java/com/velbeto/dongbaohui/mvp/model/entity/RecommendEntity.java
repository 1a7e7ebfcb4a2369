/*
 * Models one feed card. Per the field notes, the link, product-data, video and like/comment fields
 * each apply only to some kinds of card, and cardType holds the kind as text. Values are stored
 * and returned unchanged, with two exceptions: getTitle never returns null, and getPlayDuration
 * formats seconds into minute-second text. Numeric counts and their preformatted strings are
 * separate fields, so both must be set to keep them consistent. The video and count fields are
 * declared after the accessors, which Java allows anywhere in a class body.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import com.velbeto.dongbaohui.mylibrary.api.bean.BottomTagBean;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class RecommendEntity {
    private String socialId;
    private String id;
    private String cardType;
    private String title;
    private String jumpUrl;   //当卡片内容为跳转：可能是动态、文章、视频的跳转链接
    private String pvData;//当卡片为商品卡片时，商品的详细数据参数
    private List<String> imgUrls;
    /**
     * bottomTagEntity and bottomTag are two unrelated fields, one typed as BottomTagBean and the
     * other as any Object; setting one does not fill the other.
     */
    private BottomTagBean bottomTagEntity;
    private Object bottomTag;
    private List<topicsEntity> topics;
    private AuthorInfo authorInfo;          //作者信息

    /**
     * An int flag rather than a boolean, so any value may be stored, and the getter returns it
     * unchanged.
     */
    private int isAlike;  //是否点赞

    public int getIsAlike() {
        return isAlike;
    }

    public void setIsAlike(int isAlike) {
        this.isAlike = isAlike;
    }

    public String getSocialId() {
        return socialId;
    }

    public void setSocialId(String socialId) {
        this.socialId = socialId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    /**
     * Returns "" for a null title so callers can show or measure it without a null check; the
     * field itself stays null.
     */
    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getPvData() {
        return pvData;
    }

    public void setPvData(String pvData) {
        this.pvData = pvData;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this card; it is null
     * when never set.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setBottomTag(Object bottomTag) {
        this.bottomTag = bottomTag;
    }

    public Object getBottomTag() {
        return bottomTag;
    }

    public BottomTagBean getBottomTagEntity() {
        return bottomTagEntity;
    }

    public void setBottomTagEntity(BottomTagBean bottomTagEntity) {
        this.bottomTagEntity = bottomTagEntity;
    }

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public void setAuthorInfo(AuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getVideoDirection() {
        return videoDirection;
    }

    public void setVideoDirection(String videoDirection) {
        this.videoDirection = videoDirection;
    }

    /**
     * Unlike the mm:ss formatting in the other entities, this divides directly, so minutes do not
     * wrap at 60: 75 gives "01:15" and 3725 gives "62:05". Locale.US keeps the digits ASCII
     * whatever the device locale.
     */
    public String getPlayDuration() {
        return String.format(Locale.US, "%02d:%02d", playDuration / 60, playDuration % 60);
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public String getPlayDurationStr() {
        return playDurationStr;
    }

    public void setPlayDurationStr(String playDurationStr) {
        this.playDurationStr = playDurationStr;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getLikeCountStr() {
        return likeCountStr;
    }

    public void setLikeCountStr(String likeCountStr) {
        this.likeCountStr = likeCountStr;
    }

    public String getCommentCountStr() {
        return commentCountStr;
    }

    public void setCommentCountStr(String commentCountStr) {
        this.commentCountStr = commentCountStr;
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

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public List<topicsEntity> getTopics() {
        return topics;
    }

    public void setTopics(List<topicsEntity> topics) {
        this.topics = topics;
    }


    //当卡片为视频卡片时，类型，视频播放的url
    private String playUrl;
    private String videoDirection;
    private int playDuration;
    /**
     * Stored separately and not read by getPlayDuration, which always formats the int
     * playDuration.
     */
    private String playDurationStr;

    //点赞评论 以下2个参数当卡片为动态、文章时，点赞数量字符串
    private int likeCount;
    private int commentCount;
    private String likeCountStr;
    private String commentCountStr;

    private int viewCount;    //阅读量
    private String viewCountStr;

    private String timeStr;//发布时间差值

    /**
     * Prints a subset of fields and leaves out imgUrls, topics, authorInfo, both bottom tags,
     * isAlike, the view counts and the like and comment strings. title is read from the field
     * directly, so a null title prints as "null" here, unlike getTitle.
     */
    @Override
    public String toString() {
        return "RecommendEntity{" +
                "id='" + id + '\'' +
                ", cardType='" + cardType + '\'' +
                ", title='" + title + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", pvData='" + pvData + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", videoDirection='" + videoDirection + '\'' +
                ", playDuration='" + playDuration + '\'' +
                ", playDurationStr='" + playDurationStr + '\'' +
                ", likeCount=" + likeCount +
                ", commentCount=" + commentCount +
                ", timeStr='" + timeStr + '\'' +
                ", socialId= " +socialId+ '\'' +
                '}';
    }

}
