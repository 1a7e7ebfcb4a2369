/*
 * Contract for loading community user info: getCommunityUserInfo takes no arguments, and the View
 * either receives a CommunityUserEntity or is told through showLogout that the login has expired.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityUserEntity;

public interface CommunityCareListFragmentContract {

    interface View extends BaseContract.View {

        void showCommunityUserInfo(CommunityUserEntity mCommunityUserEntity);

        /**
         * 登录已过期
         */
        void showLogout();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        /**
         *  获取社群用户信息
         */
        void getCommunityUserInfo();
    }

}
