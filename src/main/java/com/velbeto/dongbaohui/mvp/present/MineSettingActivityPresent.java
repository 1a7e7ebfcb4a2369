/*
 * Extends BasePresenter directly, not DataManagerPresenter, so it has no load helper, no
 * disposables and nothing to cancel when the view detaches.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.MineSettingActivityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The settings page asks nothing of the server.
 */
public class MineSettingActivityPresent extends BasePresenter<MineSettingActivityContract.View> implements MineSettingActivityContract.Presenter {
    public MineSettingActivityPresent(DataManager dataManager) {
    }
}
