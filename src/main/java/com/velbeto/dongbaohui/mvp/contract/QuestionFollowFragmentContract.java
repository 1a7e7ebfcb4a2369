/*
 * Contract for a paged list of followed picks built from AnswerBean items, with follow and
 * unfollow by user id. The Presenter only issues requests; the list arrives through
 * showFollowListResult and each follow change as a success boolean.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;

import java.util.List;

public interface QuestionFollowFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示关注精选列表
         * @param list
         */
        void showFollowListResult(List<AnswerBean> list);

        /**
         * 显示关注结果
         * @param isSuccess
         */
        void showFollowResult(boolean isSuccess);

        /**
         * 显示取消关注结果
         * @param isSuccess
         */
        void showUnFollowResult(boolean isSuccess);

    }

    /**
     * getFollowList pages by currentPage and pageSize only, and the follow methods reuse the
     * answerFollow and answerUnFollow names of the answer contracts.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取关注精选列表
         * @param currentPage
         * @param pageSize
         */
        void getFollowList(int currentPage, int pageSize);

        /**
         * 关注
         * @param userInfoId
         */
        void answerFollow(String userInfoId);

        /**
         * 取消关注
         * @param userInfoId
         */
        void answerUnFollow(String userInfoId);

    }

}
