/*
 * Empty contract: the View and Presenter add nothing, so this screen relies only on what
 * BaseContract declares.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;

public interface MyFollowActivityContract {

    interface View extends BaseContract.View {
    }

    interface Presenter extends BaseContract.Presenter<View> {
    }

}
