package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.PublishQuestionActivityContract;
import com.velbeto.dongbaohui.mvp.model.entity.PublishQuestionEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import com.google.gson.Gson;

/**
 * Publishing a question: uploads its pictures, posts it and offers hot topics.
 */
public class PublishQuestionActivityPresenter extends DataManagerPresenter<PublishQuestionActivityContract.View> implements PublishQuestionActivityContract.Presenter {

    public PublishQuestionActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Uploads one local file and hands the view its public address.
     */
    @Override
    public void uploadPic(String fileContents) {
        upload(fileContents, url -> getView().uploadPic(url));
    }

    @Override
    public void submitQuestion(PublishQuestionEntity params) {
        load(dataManager.publishQuestion(new Gson().toJson(params)), data -> getView().ShowQuestionReuslt(true));
    }

    @Override
    public void getHotTalkList(int pageSize) {
        load(dataManager.getHotTalkList(pageSize), data -> getView().showHotTalkListData(data));
    }
}
