package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.MyFollowActivityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The my-follow page only holds its tabs; each list loads itself.
 */
public class MyFollowActivityPresent extends BasePresenter<MyFollowActivityContract.View> implements MyFollowActivityContract.Presenter {
    public MyFollowActivityPresent(DataManager dataManager) {
    }
}
