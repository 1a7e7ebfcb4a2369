/*
 * Five independent requests run through load. Three are list tabs, each taking the data list out
 * of its page reply for its own view method; the other two collect or drop one question by id.
 * Nothing is shared between calls, so the tabs may load in any order.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.QuestionRecommendFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

/**
 * Hot, newest and newest-answered questions, and collecting or dropping one.
 */
public class QuestionRecommendFragmentPresenter extends DataManagerPresenter<QuestionRecommendFragmentContract.View> implements QuestionRecommendFragmentContract.Presenter {

    public QuestionRecommendFragmentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getHot(int currentPage, int pageSize) {
        // Each tab has its own show method, so a reply cannot land in the wrong tab even when
        // replies arrive out of order.
        load(dataManager.getHotQuestion(currentPage, pageSize), page -> getView().showHotData(page.getData()));
    }

    @Override
    public void getLastPublish(int currentPage, int pageSize) {
        load(dataManager.getLastPublishQuestion(currentPage, pageSize), page -> getView().showLastPublishData(page.getData()));
    }

    @Override
    public void getLastAnswer(int currentPage, int pageSize) {
        load(dataManager.getLastAnswerQuestion(currentPage, pageSize), page -> getView().showLastAnswerData(page.getData()));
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
