/*
 * Holds boxed Integer counts, so a missing count is null, not 0. Unboxing a null throws
 * NullPointerException. Example: int n = getDraftCount() throws when draftCount was never set, so
 * callers compare against null first. The class declares no serialVersionUID, so changing its
 * fields changes the computed one and breaks reading back stored copies.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.io.Serializable;

/**
 * Counts on the viewer's account. Serializable, as it is cached in shared preferences.
 */
public class UserSummaryAccountEntity implements Serializable {
    /**
     * Each of the five counts can be null on its own; a null in one says nothing about the others.
     */
    private Integer publishCount;
    private Integer favouriteCount;
    private Integer videoCount;
    private Integer viewCount;
    private Integer draftCount;

    public Integer getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(Integer publishCount) {
        this.publishCount = publishCount;
    }

    public Integer getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(Integer favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public Integer getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(Integer videoCount) {
        this.videoCount = videoCount;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getDraftCount() {
        return draftCount;
    }

    public void setDraftCount(Integer draftCount) {
        this.draftCount = draftCount;
    }
}
