package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.CareListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeRequestBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * The follow feed, its share data and likes.
 */
public class CareListFragmentPresenter extends BasePresenter<CareListFragmentContract.View> implements CareListFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public CareListFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void getCareList(int page, int type, ArrayList<Boolean> isLike) {
        disposable = dataManager.getCareList(page, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showCareListData(resp.getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void share(String id, Integer shareType) {
        disposable = dataManager.share(id, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().setShareData(resp.getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void cancelLike(String productInfoId, int position) {
        disposable = dataManager.apiService.cancelLike(new LikeRequestBean(productInfoId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().updateLikeStatus(false);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void giveThumbsUp(String productId, int position) {
        disposable = dataManager.apiService.giveThumbsUp(new LikeRequestBean(productId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().updateLikeStatus(true);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }
}
