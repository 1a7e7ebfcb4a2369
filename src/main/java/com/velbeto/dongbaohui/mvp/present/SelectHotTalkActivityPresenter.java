package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.SelectHotTalkContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Topics matching a keyword, a page at a time.
 */
public class SelectHotTalkActivityPresenter extends BasePresenter<SelectHotTalkContract.View> implements SelectHotTalkContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public SelectHotTalkActivityPresenter(DataManager dataManager) {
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
    public void getHotTalk(String title, int cityId, int provinceId) {
        disposable = dataManager.getConditionList(title, cityId, provinceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showHotTalk(resp.getData().getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }
}
