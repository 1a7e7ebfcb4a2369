/*
 * Each call makes one request: searchParam, page and size go unchanged to the hottest-list
 * endpoint. The reply's data object goes to the view whole, and load routes any failure to
 * showError.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.BranchCommunityListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The hottest feed of one branch community.
 */
public class BranchCommunityHotestListFragmentPresenter extends DataManagerPresenter<BranchCommunityListFragmentContract.View> implements BranchCommunityListFragmentContract.Presenter {

    public BranchCommunityHotestListFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getBranchCommunityList(String searchParam, int currentPage, int pageSize) {
        // No inner list is taken out of the page here.
        load(dataManager.getBranchCommHotestList(searchParam, currentPage, pageSize), data -> getView().showBranchCommunityListData(data));
    }
}
