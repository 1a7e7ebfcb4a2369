/*
 * Contract for a paged Q&A recommendation list: the Presenter takes a page number and a page size,
 * and the View receives each page as one QARecommendListData object.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.QARecommendListData;

public interface QARecommendListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示问答推荐列表
         * @param listData
         */
        void showQARecommendListData(QARecommendListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取推荐列表
         */
        void getQARecommendList(int currentPage, int pageSize);

    }

}
