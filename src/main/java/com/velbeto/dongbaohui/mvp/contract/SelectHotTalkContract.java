/*
 * Contract for picking a hot topic: the Presenter queries by title plus city and province ids, and
 * the View receives the results as a List<HotTalkEntity>.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;

import java.util.List;

public interface SelectHotTalkContract {

    interface View extends BaseContract.View {

        void showHotTalk(List<HotTalkEntity> data);

    }

    interface Presenter extends BaseContract.Presenter<View> {

        void getHotTalk(String title, int cityId, int provinceId );

    }

}
