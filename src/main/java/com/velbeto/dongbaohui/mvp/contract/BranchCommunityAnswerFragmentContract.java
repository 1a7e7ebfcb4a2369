/*
 * Declares the contract for a paged answer list scoped to one product info id, plus following and
 * unfollowing the users behind those answers. The Presenter returns nothing; the answer list
 * arrives as a List<AnswerBean> and each follow change as a success boolean on the View.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;

import java.util.List;

public interface BranchCommunityAnswerFragmentContract {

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
     * Paging here takes a productInfoId ahead of currentPage and pageSize, unlike the otherwise
     * matching community answer contract.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取生活回答列表
         * @param currentPage
         * @param pageSize
         */
        void getAnswerList(String productInfoId, int currentPage, int pageSize);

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
