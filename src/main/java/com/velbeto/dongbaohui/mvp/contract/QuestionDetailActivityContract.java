/*
 * Defines the view and presenter pair for a question detail screen. It covers loading the
 * question, fetching share data, and liking or unliking the question. It also covers following or
 * unfollowing answers and users. Each presenter action reports back through a view callback that
 * carries a boolean result.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.GetQuestionDetailEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;

public interface QuestionDetailActivityContract {

    interface View extends BaseContract.View {

        void showQuestionResult(GetQuestionDetailEntity questionResult);
        void setShareData(H5ShareBean data);
        void showQuestionListResult(boolean questionResult);
        void showQuestionUnLikeResult(boolean questionUnLikeResult);
        void showAnswerFollowResult(boolean answerFollowResult);
        void showAnswerUnFollowResult(boolean answerUnFollowResult);
        /**
         * Passes the userId back with the result so the view can tell which user the follow
         * outcome belongs to.
         */
        void showPeopleFollowResult(boolean peopleFollowResult,String userId);
        void showPeopleUnFollowResult(boolean peopleUnFollowResult,String userId);
    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * userType and type are passed through as given, with no range checks in this contract.
         */
        void getQuestionDetail(String questionId,int userType,int type);

        /**
         * type and channel are boxed Integers, so callers may pass null.
         */
        void share(String questionId,Integer type,Integer channel);

        //喜欢
        void questionList(String questionId);
        //不喜欢问题
        void questionUnList(String questionId);
        //关注答案
        void answerFollow(String answerId);
        //不关注答案
        void answerUnFollow(String answerId);
        //关注用户
        void peopleFollow(String userId);
        //不关注
        void peopleUnFollow(String userId);

    }
}
