/*
 * Loads the community user record and hands it to the attached view. getCommunityUserInfo
 * subscribes to the DataManager stream on the IO scheduler and receives results on the Android
 * main thread. The subscription's Disposable is kept in a field so detachView can cancel a request
 * that is still running. A 403 code goes to showLogout. Any other response must pass the inherited
 * handleException check and carry data; it is then cast to CommunityUserEntity and shown. Stream
 * errors reach the view through showError with the throwable's message.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.CommunityCareListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityUserEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommunityCareListFragmentPresenter extends BasePresenter<CommunityCareListFragmentContract.View> implements CommunityCareListFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * Holds only the latest subscription; a second call overwrites it, so detachView cancels only
     * the most recent request.
     */
    private Disposable disposable;

    public CommunityCareListFragmentPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Skipped when no request has been made yet (null) or the stream has already ended or been
        // cancelled.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void getCommunityUserInfo() {
        dataManager.getCommunityUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponse resp) {
                LogUtils.i("----getCommunityUserInfo------resp=" + resp);
                // Code 403 is tested before the view-attached check and handleException, so it
                // goes past both.
                if (resp.getCode() == 403) {
                    getView().showLogout();
                } else {
                    if (isViewAttached() && handleException(resp)) {
                        // A null payload is dropped: the view gets neither data nor an error.
                        if (resp.getData() != null) {
                            // The response is raw-typed, so the payload is cast; a payload of any
                            // other type throws ClassCastException here.
                            CommunityUserEntity data = (CommunityUserEntity) resp.getData();
                            LogUtils.i("----getCommunityUserInfo------data=" + data.toString());
                            getView().showCommunityUserInfo(data);
                        }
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
