package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.PublishArticleActivityContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import com.google.gson.Gson;

/**
 * Publishing an article: uploads its pictures, posts it and offers hot topics.
 */
public class PublishArticleActivityPresenter extends DataManagerPresenter<PublishArticleActivityContract.View> implements PublishArticleActivityContract.Presenter {

    public PublishArticleActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Uploads one local file and hands the view its public address.
     */
    @Override
    public void uploadFile(String fileContents) {
        upload(fileContents, url -> getView().uploadFile(url));
    }

    @Override
    public void submitArticle(PublishTextAndImageEntity params) {
        load(dataManager.publishArticle(new Gson().toJson(params)), data -> getView().ShowSubmitReuslt(true));
    }

    @Override
    public void getHotTalkList(int pageSize) {
        load(dataManager.getHotTalkList(pageSize), data -> getView().showHotTalkListData(data));
    }
}
