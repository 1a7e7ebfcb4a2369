/*
 * Wraps one list, attentionList, of RecommendEntity items. It stays null until set, so a page
 * without the list reads as null, not as empty.
 */
package com.velbeto.dongbaohui.mvp.model.entity;

import java.util.List;

/**
 * One page of a branch community feed.
 */
public class BranchCommunityListData {
    private List<RecommendEntity> attentionList;

    public List<RecommendEntity> getAttentionList() {
        return attentionList;
    }

    public void setAttentionList(List<RecommendEntity> attentionList) {
        this.attentionList = attentionList;
    }
}
