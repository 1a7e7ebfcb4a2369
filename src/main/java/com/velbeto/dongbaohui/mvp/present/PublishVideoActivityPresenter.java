package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.PublishVideoActivityContract;
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import com.google.gson.Gson;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * Publishing a video: uploads it, posts it and offers hot topics.
 */
public class PublishVideoActivityPresenter extends BasePresenter<PublishVideoActivityContract.View> implements PublishVideoActivityContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public PublishVideoActivityPresenter(DataManager dataManager) {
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
    public void uploadVideo(String fileContents) {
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
                        getView().uploadVideo(url);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void submitVideo(PublishTextAndImageEntity params) {
        disposable = dataManager.publishVideo(new Gson().toJson(params))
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
