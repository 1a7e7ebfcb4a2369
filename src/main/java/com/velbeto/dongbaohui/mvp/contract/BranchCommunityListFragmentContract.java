/*
 * Contract for a searchable, paged branch community list: the Presenter takes a search string with
 * a page number and size, and the View receives the whole page as one BranchCommunityListData
 * object.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityListData;

public interface BranchCommunityListFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示分社群列表数据
         * @param listData
         */
        void showBranchCommunityListData(BranchCommunityListData listData);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取分社群列表
         * @param currentPage
         * @param pageSize
         */
        void getBranchCommunityList(String searchParam, int currentPage, int pageSize);

    }

}
