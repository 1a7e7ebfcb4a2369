package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.PublishTextAndImageActivityContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import com.google.gson.Gson;

/**
 * Publishing a short post with pictures: uploads them, posts it and offers hot topics.
 */
public class PublishTextAndImageActivityPresenter extends DataManagerPresenter<PublishTextAndImageActivityContract.View> implements PublishTextAndImageActivityContract.Presenter {

    public PublishTextAndImageActivityPresenter(DataManager dataManager) {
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
    public void submitTextAndImage(PublishTextAndImageEntity params) {
        load(dataManager.publishTextAndImage(new Gson().toJson(params)), data -> getView().ShowSubmitReuslt(true));
    }

    @Override
    public void getHotTalkList(int pageSize) {
        load(dataManager.getHotTalkList(pageSize), data -> getView().showHotTalkListData(data));
    }
}
