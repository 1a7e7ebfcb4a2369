package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;

import java.util.List;

public interface QuestionRecommendFragmentContract {

    /**
     * Each of the three lists has its own show method, so hot, latest-published and
     * latest-answered results never share a callback.
     */
    interface View extends BaseContract.View {

        /**
         * 显示热门数据
         * @param list
         */
        void showHotData(List<AnswerBean> list);

        /**
         * 显示最新发布
         * @param list
         */
        void showLastPublishData(List<AnswerBean> list);

        /**
         * 显示最新回答
         * @param list
         */
        void showLastAnswerData(List<AnswerBean> list);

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
     * getHot, getLastPublish and getLastAnswer each take page number then page size. Both are int,
     * so a swapped call still compiles. Follow and unfollow take a user id.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取热门
         * @param currentPage
         * @param pageSize
         */
        void getHot(int currentPage, int pageSize);

        /**
         * 获取最新发布
         * @param currentPage
         * @param pageSize
         */
        void getLastPublish(int currentPage, int pageSize);

        /**
         * 获取最新回答
         * @param currentPage
         * @param pageSize
         */
        void getLastAnswer(int currentPage, int pageSize);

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
