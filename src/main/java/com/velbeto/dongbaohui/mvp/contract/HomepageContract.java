/*
 * Pairs an argument-free getRole request with a View callback that takes a boxed Boolean, which
 * may be null as well as true or false.
 */
package com.velbeto.dongbaohui.mvp.contract;

import com.velbeto.dongbaohui.mvp.base.BaseContract;

public interface HomepageContract {
    interface View extends BaseContract.View {
        void updateRolePage(Boolean data);

    }

    interface Presenter extends BaseContract.Presenter<View> {
        void getRole();

    }

}
