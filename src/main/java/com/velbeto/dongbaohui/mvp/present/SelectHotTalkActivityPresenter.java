/*
 * The keyword, city id and province id go to getConditionList. The reply page is unwrapped so
 * showHotTalk gets only its data list; failures reach showError.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.SelectHotTalkContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Topics matching a keyword, a page at a time.
 */
public class SelectHotTalkActivityPresenter extends DataManagerPresenter<SelectHotTalkContract.View> implements SelectHotTalkContract.Presenter {

    public SelectHotTalkActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getHotTalk(String title, int cityId, int provinceId) {
        load(dataManager.getConditionList(title, cityId, provinceId), page -> getView().showHotTalk(page.getData()));
    }
}
