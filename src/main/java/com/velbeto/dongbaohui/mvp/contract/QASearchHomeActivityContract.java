/*
 * Contract for the Q&A search home screen: the Presenter's request takes no arguments, so no query
 * or page passes through it, and results arrive as one QASearchHomeResultListData.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.QASearchHomeResultListData;

public interface QASearchHomeActivityContract {

    interface View extends BaseContract.View {

        /**
         * 显示搜索页结果列表
         * @param listData
         */
        void showQASearchHomeResultListData(QASearchHomeResultListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取搜索页结果列表
         */
        void getQASearchHomeResultListData();

    }

}
