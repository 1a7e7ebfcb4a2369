/*
 * Contract for a paged list of followed users: the Presenter takes a page number and a page size,
 * and the View receives each page as one MyFollowUserListData object.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowUserListData;

public interface MyFollowUserListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示关注用户列表
         * @param listData
         */
        void showMyFollowUserListView(MyFollowUserListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取关注的用户列表
         */
        void getMyFollowUserListData(int currentPage, int pageSize);

    }

}
