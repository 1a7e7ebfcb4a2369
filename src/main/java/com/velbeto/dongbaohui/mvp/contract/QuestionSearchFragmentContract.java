/*
 * Defines the presenter-to-view contract for question search. The presenter takes search text, a
 * type and a page number, and it follows or unfollows a question by its ID. The view receives the
 * resulting AnswerBean list, or one success flag for each follow or unfollow.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;

import java.util.List;

/**
 * @desc: QuestionSearchFragmentContract
 **/
public interface QuestionSearchFragmentContract {


    interface Presenter extends BaseContract.Presenter<View> {
        /**
         * 搜索问答
         *
         * @param text
         */
        void searchQuestion(String text, int type, int pageno);

        void answerFollow(String questionId);

        void answerUnFollow(String questionId);

    }


    interface View extends BaseContract.View {
        /**
         * 显示返回的问答列表结果
         *
         * @param data
         */
        void showSearchResult(List<AnswerBean> data);

        /**
         * 显示关注结果
         *
         * @param success 关注是否成功
         */
        void showFollowResult(boolean success);

        /**
         * 显示取关结果
         *
         * @param success 取关是否成功
         */
        void showUnFollowResult(boolean success);
    }
}
