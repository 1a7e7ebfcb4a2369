/*
 * Each method hands one DataManager request to the inherited load, so it runs on the io scheduler
 * and answers on the main thread. It reaches the view only while the view is attached and after
 * handleException accepts the reply; any failure goes to showError.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.BranchCommunityAnswerFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Questions of one branch community, and collecting or dropping one.
 */
public class BranchCommunityAnswerFragmentPresenter extends DataManagerPresenter<BranchCommunityAnswerFragmentContract.View> implements BranchCommunityAnswerFragmentContract.Presenter {

    public BranchCommunityAnswerFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getAnswerList(String productInfoId, int currentPage, int pageSize) {
        // The reply is a page, and only its inner data list reaches the view.
        load(dataManager.getBranchCommunityAnswer(productInfoId, currentPage, pageSize), page -> getView().showAnswerListData(page.getData()));
    }

    @Override
    public void answerFollow(String id) {
        load(dataManager.answerFollow(json("id", id)), data -> getView().showFollowResult(true));
    }

    @Override
    public void answerUnFollow(String id) {
        load(dataManager.answerUnFollow(json("id", id)), data -> getView().showUnFollowResult(true));
    }
}
