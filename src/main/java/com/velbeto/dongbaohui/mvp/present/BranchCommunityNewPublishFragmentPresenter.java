/*
 * The newest-published endpoint gets searchParam, page and size unchanged. Its reply data reaches
 * showBranchCommunityListData only while the view is attached, and errors go to showError.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.BranchCommunityListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The newest published feed of one branch community.
 */
public class BranchCommunityNewPublishFragmentPresenter extends DataManagerPresenter<BranchCommunityListFragmentContract.View> implements BranchCommunityListFragmentContract.Presenter {

    public BranchCommunityNewPublishFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getBranchCommunityList(String searchParam, int currentPage, int pageSize) {
        // This presenter shares its contract and view method with the hottest and newest-reply
        // presenters.
        load(dataManager.getBranchCommNewPublishList(searchParam, currentPage, pageSize), data -> getView().showBranchCommunityListData(data));
    }
}
