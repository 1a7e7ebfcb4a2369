package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.AnswerQuestionActivityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean;

import com.google.gson.Gson;

/**
 * Answering a question: shows the question, uploads pictures and posts the answer.
 */
public class AnswerQuestionActivityPresenter extends DataManagerPresenter<AnswerQuestionActivityContract.View> implements AnswerQuestionActivityContract.Presenter {

    public AnswerQuestionActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void getQuestionDetail(String questionId) {
        load(dataManager.getQuestionDetail(questionId), data -> getView().ShowQuestionDetail(data));
    }

    @Override
    public void submitAnswer(PublishAnswerBean params) {
        load(dataManager.answerQuestion(new Gson().toJson(params)), data -> getView().ShowAnswerReuslt(true));
    }

    /**
     * Uploads one local file and hands the view its public address.
     */
    @Override
    public void uploadPic(String fileContents) {
        upload(fileContents, url -> getView().uploadPic(url));
    }
}
