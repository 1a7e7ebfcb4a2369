/*
 * A plain holder of an author's display data, read and written only through paired getters and
 * setters with no validation; RecommendEntity keeps one in its authorInfo field.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

public class AuthorInfo {
    private String authorAvatarUrl;     //作者头像
    private String authorNickname;      //作者昵称
    private String authorSignature;      //作者签名
    private String authorTag;      //作者专业标签
    /**
     * Stored as a double, so fractional ratings such as 4.5 are kept as given, and no range is
     * enforced here.
     */
    private double authorStarLevel;      //作者星级

    public void setAuthorAvatarUrl(String authorAvatarUrl) {
        this.authorAvatarUrl = authorAvatarUrl;
    }

    public String getAuthorAvatarUrl() {
        return authorAvatarUrl;
    }

    public void setAuthorNickname(String authorNickname) {
        this.authorNickname = authorNickname;
    }

    public String getAuthorNickname() {
        return authorNickname;
    }

    public void setAuthorSignature(String authorSignature) {
        this.authorSignature = authorSignature;
    }

    public String getAuthorSignature() {
        return authorSignature;
    }

    public void setAuthorTag(String authorTag) {
        this.authorTag = authorTag;
    }

    public String getAuthorTag() {
        return authorTag;
    }

    public void setAuthorStarLevel(double authorStarLevel) {
        this.authorStarLevel = authorStarLevel;
    }

    public double getAuthorStarLevel() {
        return authorStarLevel;
    }
}
