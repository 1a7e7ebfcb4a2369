/*
 * Contract for a topic detail page identified by an aliasKey string. The Presenter loads the topic
 * info, loads its list page by page, and follows or unfollows the topic, all returning void. The
 * View gets the info entity, each list page as one TopicDetailListData, and separate booleans for
 * follow and unfollow state.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailEntity;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailListData;

public interface TopicDetailActivityContract {

    interface View extends BaseContract.View {

        /**
         * 显示话题详情信息
         * @param topicDetailEntity
         */
        void showTopicDetailInfo(TopicDetailEntity topicDetailEntity);

        /**
         * 显示话题详情列表数据
         * @param listData
         */
        void showTopicDetailListData(TopicDetailListData listData);

        /**
         * 显示是否已关注状态 true:已关注  false:未关注
         * @param isFollowed
         */
        void showTopicDetailFollowState(boolean isFollowed);

        /**
         * 显示是否已取消关注状态 true:已取消关注  false:未取消关注
         * @param isUnfollowed
         */
        void showTopicDetailUnfollowState(boolean isUnfollowed);

    }

    /**
     * Every method here takes the same aliasKey, so a single key drives all four requests for one
     * topic.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取话题详情
         */
        void getTopicDetailInfo(String aliasKey);

        /**
         * 获取话题详情列表
         * @param currentPage
         * @param pageSize
         */
        void getTopicDetailList(String aliasKey, int currentPage, int pageSize);

        /**
         * 话题详情关注
         */
        void doTopicDetailFollow(String aliasKey);

        /**
         * 话题详情取消关注
         */
        void doTopicDetailUnfollow(String aliasKey);

    }

}
