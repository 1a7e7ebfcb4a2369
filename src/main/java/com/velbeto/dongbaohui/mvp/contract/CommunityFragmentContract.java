/*
 * Contract for a community home screen with two lists: hot communities fetched in one unpaged
 * call, and hot topics fetched by page. Both Presenter calls return void, and results reach the
 * View through separate List callbacks, so either list can update on its own.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;

import java.util.List;

public interface CommunityFragmentContract {

    interface View extends BaseContract.View {

        /**
         * 显示热门社群列表数据
         * @param list
         */
        void showHotCommunityListData(List<HotCommunityEntity> list);

        /**
         * 显示热门话题列表数据
         * @param list
         */
        void showHotTalkListData(List<HotTalkEntity> list);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        /**
         * 获取热门社群列表
         */
        void getHotCommunityList();

        /**
         * 获取热门话题列表
         * @param currentPage
         */
        void getHotTalkList(int currentPage);

    }

}
