/*
 * Contract for a paged list of followed communities: the Presenter takes a page number and a page
 * size, and the View receives each page as one MyFollowCommunityListData object.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowCommunityListData;

public interface MyFollowCommunityListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示关注社群列表
         * @param listData
         */
        void showMyFollowCommunityListView(MyFollowCommunityListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取关注社群列表
         */
        void getMyFollowCommunityListData(int currentPage, int PageSize);

    }

}
