/*
 * Each call runs one DataManager request through load. The collected list arrives as a page whose
 * inner data list is shown. Collecting and dropping send {"id": ...} and report true only on
 * success.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.QuestionFollowFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Questions the viewer collected, and collecting or dropping one.
 */
public class QuestionFollowFragmentPresenter extends DataManagerPresenter<QuestionFollowFragmentContract.View> implements QuestionFollowFragmentContract.Presenter {

    public QuestionFollowFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getFollowList(int currentPage, int pageSize) {
        // Paging fields on the page object are dropped; the view sees only the list.
        load(dataManager.getQuestionFollowList(currentPage, pageSize), page -> getView().showFollowListResult(page.getData()));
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
