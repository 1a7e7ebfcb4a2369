package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The newest published feed of one branch community.
 */
public class BranchCommunityNewPublishFragmentPresenter extends BasePresenter<BranchCommunityListFragmentContract.View> implements BranchCommunityListFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public BranchCommunityNewPublishFragmentPresenter(DataManager dataManager) {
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
    public void getBranchCommunityList(String searchParam, int currentPage, int pageSize) {
        disposable = dataManager.getBranchCommNewPublishList(searchParam, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showBranchCommunityListData(resp.getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }
}
