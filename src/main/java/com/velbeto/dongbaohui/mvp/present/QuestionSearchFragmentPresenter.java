/*
 * The search text, type and page number go unchanged to DataManager.QuestionSearch. The reply page
 * is reduced to its data list for showSearchResult. Collecting or dropping a result sends the
 * question id as {"id": ...}.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.QuestionSearchFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Question search, and collecting or dropping a result.
 */
public class QuestionSearchFragmentPresenter extends DataManagerPresenter<QuestionSearchFragmentContract.View> implements QuestionSearchFragmentContract.Presenter {

    public QuestionSearchFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void searchQuestion(String text, int type, int pageno) {
        load(dataManager.QuestionSearch(text, type, pageno), page -> getView().showSearchResult(page.getData()));
    }

    @Override
    public void answerFollow(String questionId) {
        // Success always reports true; a failure reaches only showError, so the view keeps its
        // current state.
        load(dataManager.answerFollow(json("id", questionId)), data -> getView().showFollowResult(true));
    }

    @Override
    public void answerUnFollow(String questionId) {
        load(dataManager.answerUnFollow(json("id", questionId)), data -> getView().showUnFollowResult(true));
    }
}
