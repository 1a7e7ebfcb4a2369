/*
 * Contract for a paged Q&A collection list: the Presenter takes a page number and a page size, and
 * the View receives each page as one QACollectionListData object.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.QACollectionListData;

public interface QACollectionListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示问答收藏列表
         * @param listData
         */
        void showQACollectionListData(QACollectionListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取收藏列表
         */
        void getQACollectionList(int currentPage, int pageSize);

    }

}
