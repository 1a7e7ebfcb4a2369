/*
 * Contract for a paged fan list where each fan can be followed or unfollowed by user id. The
 * Presenter methods return void; the page arrives on the View as one MyFansListData and each
 * follow change as a success boolean.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.MyFansListData;

public interface MyFansActivityContract {

    interface View extends BaseContract.View {

        /**
         * 显示粉丝列表
         * @param listData
         */
        void showFansListView(MyFansListData listData);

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
     * The follow methods match the names of the answer list contracts, and so do the
     * showFollowResult and showUnFollowResult callbacks they pair with.
     */
    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取粉丝列表
         */
        void getMyFansListData(int currentPage, int pageSize);

        /**
         * 关注
         *
         * @param userInfoId
         */
        void answerFollow(String userInfoId);

        /**
         * 取消关注
         *
         * @param userInfoId
         */
        void answerUnFollow(String userInfoId);

    }

}
