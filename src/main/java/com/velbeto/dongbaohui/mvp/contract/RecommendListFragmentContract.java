/*
 * Contract for a paged recommendation list whose Presenter takes a page, a type and an
 * ArrayList<Boolean> named isLike. The View receives either a RecommendListData page or an error
 * title string.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;

import java.util.ArrayList;

public interface RecommendListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示推荐列表数据
         * @param listData
         */
        void showRecommendListData(RecommendListData listData);

        void showErrorView(String title);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         *  推荐列表
         * @param type
         * @param page
         */
        void getRecommendList(int page, int type, ArrayList<Boolean> isLike);

    }

}
