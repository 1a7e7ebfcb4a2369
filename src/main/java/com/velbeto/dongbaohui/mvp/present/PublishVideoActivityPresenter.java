package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.contract.PublishVideoActivityContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import com.google.gson.Gson;

/**
 * Publishing a video: uploads it, posts it and offers hot topics.
 */
public class PublishVideoActivityPresenter extends DataManagerPresenter<PublishVideoActivityContract.View> implements PublishVideoActivityContract.Presenter {

    public PublishVideoActivityPresenter(DataManager dataManager) {
        super(dataManager);
    }

    /**
     * Uploads one local file and hands the view its public address.
     */
    @Override
    public void uploadVideo(String fileContents) {
        upload(fileContents, url -> getView().uploadVideo(url));
    }

    @Override
    public void submitVideo(PublishTextAndImageEntity params) {
        load(dataManager.publishVideo(new Gson().toJson(params)), data -> getView().ShowSubmitReuslt(true));
    }

    @Override
    public void getHotTalkList(int pageSize) {
        load(dataManager.getHotTalkList(pageSize), data -> getView().showHotTalkListData(data));
    }
}
