/*
 * Contract for a paged list of followed topics: the Presenter takes a page number and a page size,
 * and the View receives each page as one MyFollowTopicListData object.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowTopicListData;

public interface MyFollowTopicListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示关注话题列表
         * @param listData
         */
        void showMyFollowTopicListView(MyFollowTopicListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取我的关注话题列表
         */
        void getMyFollowTopicListData(int currentPage, int pageSize);

    }

}
