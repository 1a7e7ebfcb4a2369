/*
 * Contract for the community-wide paged answer list with follow and unfollow of answer authors by
 * user id. The Presenter only issues requests; answers come back as a List<AnswerBean> and each
 * follow or unfollow as a success flag on the View.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;

import java.util.List;

public interface CommunityAnswerFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示生活回答列表数据
         * @param list
         */
        void showAnswerListData(List<AnswerBean> list);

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
     * getAnswerList takes only currentPage and pageSize, with no product id to narrow the list.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取生活回答列表
         * @param currentPage
         * @param pageSize
         */
        void getAnswerList(int currentPage, int pageSize);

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
