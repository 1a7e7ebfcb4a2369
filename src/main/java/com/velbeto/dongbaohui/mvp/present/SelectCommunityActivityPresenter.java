/*
 * One request runs through load: title, city id and province id pass unchanged to DataManager.
 * Only the inner data list of the reply page reaches showCommunity, and only while the view is
 * attached.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.SelectCommunityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Communities matching a keyword, a page at a time.
 */
public class SelectCommunityActivityPresenter extends DataManagerPresenter<SelectCommunityContract.View> implements SelectCommunityContract.Presenter {

    public SelectCommunityActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getCommunityList(String title, int cityId, int provinceId) {
        load(dataManager.getCommunityList(title, cityId, provinceId), page -> getView().showCommunity(page.getData()));
    }
}
