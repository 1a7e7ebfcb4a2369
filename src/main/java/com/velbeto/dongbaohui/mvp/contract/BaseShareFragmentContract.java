/*
 * Pairs a share view that displays share content with a presenter that fetches it, both built on
 * BaseContract.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;

public interface BaseShareFragmentContract {

    interface View extends BaseContract.View {

        void showShareContent();
    }

    interface Presenter extends BaseContract.Presenter<BaseShareFragmentContract.View> {

        void getShareContent();

    }
}
