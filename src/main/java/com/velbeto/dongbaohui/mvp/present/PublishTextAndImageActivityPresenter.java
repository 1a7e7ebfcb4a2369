package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.PublishTextAndImageActivityContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Publishing a short post with pictures: uploads them, posts it and offers hot topics.
 */
public class PublishTextAndImageActivityPresenter extends BasePresenter<PublishTextAndImageActivityContract.View> implements PublishTextAndImageActivityContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public PublishTextAndImageActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Uploads one local file and hands the view its public address.
     */
    @Override
    public void uploadPic(String fileContents) {
        // The file goes to the signed upload address the server hands out; its public address is
        // that one without the query.
        File file = new File(fileContents);
        disposable = dataManager.getTengxunUploadUrl(file, 5)
                .subscribeOn(Schedulers.io())
                .flatMap(resp -> {
                    if (resp.getCode() != 200 || resp.getData() == null) {
                        throw new IllegalStateException(resp.getMsg());
                    }
                    String url = resp.getData();
                    return dataManager.upLoadEntity(file, url).map(o -> url.split("\\?")[0]);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    if (isViewAttached()) {
                        getView().uploadPic(url);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void submitTextAndImage(PublishTextAndImageEntity params) {
        disposable = dataManager.publishTextAndImage(new Gson().toJson(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().ShowSubmitReuslt(true);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void getHotTalkList(int pageSize) {
        disposable = dataManager.getHotTalkList(pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showHotTalkListData(resp.getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }
}
