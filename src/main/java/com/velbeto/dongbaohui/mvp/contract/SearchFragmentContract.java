/*
 * Contract for search: the Presenter takes the query text, a type and a page number, and results
 * come back as a RecommendListData, the same type the recommendation list screen shows.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;

public interface SearchFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示搜索结果
         * @param listData
         */
        void showSearchResult(RecommendListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 搜索
         * @param content
         * @param type
         * @param page
         */
        void search(String content, int type, int page);

    }

}
