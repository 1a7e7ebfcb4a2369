/*
 * searchParam, page and size go unchanged to the newest-reply endpoint. Through load, the reply
 * data is handed whole to showBranchCommunityListData, or a failure goes to showError.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.BranchCommunityListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * The newest answered feed of one branch community.
 */
public class BranchCommunityNewReplyFragmentPresenter extends DataManagerPresenter<BranchCommunityListFragmentContract.View> implements BranchCommunityListFragmentContract.Presenter {

    public BranchCommunityNewReplyFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getBranchCommunityList(String searchParam, int currentPage, int pageSize) {
        // Only the endpoint differs from the other two branch list presenters.
        load(dataManager.getBranchCommNewReplyList(searchParam, currentPage, pageSize), data -> getView().showBranchCommunityListData(data));
    }
}
