/*
 * Pairs the main screen's presenter, which requests area data, with a view that adds no callbacks
 * of its own.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;

public interface MainActivityContract {

    interface Presenter extends BaseContract.Presenter<MainActivityContract.View> {
        /**
         * 查询地区信息
         */
        void requestArea();
    }

    interface View extends BaseContract.View {
    }
}
