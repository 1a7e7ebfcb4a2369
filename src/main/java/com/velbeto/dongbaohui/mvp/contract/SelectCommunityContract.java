/*
 * Contract for picking a community: the Presenter queries by title plus city and province ids, and
 * the View receives the matching entries as a List<HotCommunityEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;

import java.util.List;

public interface SelectCommunityContract {

    interface View extends BaseContract.View {

        void showCommunity(List<HotCommunityEntity> data);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getCommunityList(String title, int cityId, int provinceId );

    }

}
