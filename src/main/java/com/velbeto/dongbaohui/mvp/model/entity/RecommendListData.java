package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * One page of the recommend or search feed.
 */
public class RecommendListData {
    private List<RecommendEntity> feedList;

    public List<RecommendEntity> getFeedList() {
        return feedList;
    }

    public void setFeedList(List<RecommendEntity> feedList) {
        this.feedList = feedList;
    }
}
