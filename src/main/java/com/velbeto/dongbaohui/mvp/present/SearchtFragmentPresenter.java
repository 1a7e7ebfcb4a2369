/*
 * Runs a keyword search for a fragment. search sends the keywords and paging values to DataManager
 * on an IO thread and observes on the main thread. While the view is attached, it passes either
 * the result page or an error message to the view. The latest subscription is kept so that
 * detachView can cancel it.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.SearchFragmentContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchtFragmentPresenter extends BasePresenter<SearchFragmentContract.View> implements SearchFragmentContract.Presenter {

    private final DataManager dataManager;
    /**
     * Holds only the subscription of the most recent search, because each call to search replaces
     * it in onSubscribe.
     */
    private Disposable disposable;

    public SearchtFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 取消未完成的订阅
     */
    @Override
    public void detachView() {
        super.detachView();
        // Without a search started, the field is null and nothing is disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    /**
     * 此方法用于搜索数据
     */
    @Override
    public void search(String keywords, int pageIndex, int pageSize) {
        dataManager.search(keywords, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<RecommendListData>>() {

                    @Override
                    public void onNext(BaseResponse<RecommendListData> baseResponse) {

                        if (isViewAttached()) {
                            // Any code other than 200 counts as failure and the server's msg is
                            // shown. The data is read only for 200.
                            if (baseResponse.getCode() != 200) {
                                getView().showError(baseResponse.getMsg());
                            } else {
                                RecommendListData recommendListData = baseResponse.getData();
                                getView().showSearchResult(recommendListData);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            // Transport failures use the same showError path and pass the
                            // throwable's message. That message can be null for some exceptions.
                            getView().showError(e.getMessage());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
