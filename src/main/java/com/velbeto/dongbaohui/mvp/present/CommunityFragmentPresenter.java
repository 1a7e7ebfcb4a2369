/*
 * Fetches two independent lists for a community page, hot communities and hot talks, and sends
 * each to its own view callback. Both requests run on the IO scheduler and deliver on the main
 * thread. Each stores its Disposable in a separate field, so both can run at the same time and
 * detachView cancels both. A result reaches the view only when the view is still attached and the
 * inherited handleException check returns true; otherwise it is dropped. Stream errors from either
 * request go to the shared showError callback.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.CommunityFragmentContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CommunityFragmentPresenter extends BasePresenter<CommunityFragmentContract.View> implements CommunityFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * The hot community request stores its subscription in this field; the hot talk request
     * uses talkDisposable.
     */
    private Disposable disposable;
    /**
     * Kept apart from disposable so that starting a hot talk request does not overwrite the hot
     * community subscription.
     */
    private Disposable talkDisposable;

    public CommunityFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Each field is checked separately; either one is null if its request has not been
        // started.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (talkDisposable != null && !talkDisposable.isDisposed()) {
            talkDisposable.dispose();
        }
    }

    @Override
    public void getHotCommunityList() {
        dataManager.getHotCommunityList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<HotCommunityEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponse<List<HotCommunityEntity>> resp) {
                if (isViewAttached()) {
                    if (handleException(resp)) {
                        List<HotCommunityEntity> data = resp.getData();
                        // The list is passed on as returned, with no null or empty check, so the
                        // view has to handle both cases.
                        getView().showHotCommunityListData(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void getHotTalkList(int count) {
        dataManager.getHotTalkList(count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<List<HotTalkEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Repeated calls replace this field, so on detach only the latest hot talk request
                // is cancelled.
                talkDisposable = d;
            }

            @Override
            public void onNext(BaseResponse<List<HotTalkEntity>> resp) {
                if (isViewAttached()) {
                    if (handleException(resp)) {
                        List<HotTalkEntity> data = resp.getData();
                        getView().showHotTalkListData(data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isViewAttached()) {
                    getView().showError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
