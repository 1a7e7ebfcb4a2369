/*
 * Defines the View and Presenter pair for one branch community page, keyed by a partnerId string.
 * Each Presenter call returns void, so the fetched info and the follow and unfollow outcomes come
 * back only through the matching View methods, as an entity or a boolean.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityEntity;

public interface BranchCommunityActivityContract {

    interface View extends BaseContract.View {

        /**
         * 显示分社群信息
         * @param branchCommunityEntity
         */
        void showBranchCommunityInfo(BranchCommunityEntity branchCommunityEntity);

        /**
         * 显示是否已关注状态 true:已关注  false:未关注
         * @param isFollowed
         */
        void showBranchCommunityFollowState(boolean isFollowed);

        /**
         * 显示是否已取消关注状态 true:已取消关注  false:未取消关注
         * @param isUnfollowed
         */
        void showBranchCommunityUnfollowState(boolean isUnfollowed);

    }

    /**
     * Bound through BaseContract.Presenter<View> to this contract's View, so an implementation can
     * only drive views that provide all three display callbacks.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取分社群信息
         */
        void getBranchCommunityInfo(String partnerId);

        /**
         * 分社群关注
         */
        void doBranchCommunityFollow(String partnerId);

        /**
         * 分社群取消关注
         */
        void doBranchCommunityUnfollow(String partnerId);

    }

}
