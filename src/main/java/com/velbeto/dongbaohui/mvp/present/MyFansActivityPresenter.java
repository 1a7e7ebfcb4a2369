package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.MyFansActivityContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The viewer's fans, and following or unfollowing one back.
 */
public class MyFansActivityPresenter extends BasePresenter<MyFansActivityContract.View> implements MyFansActivityContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public MyFansActivityPresenter(DataManager dataManager) {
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
    public void getMyFansListData(int currentPage, int pageSize) {
        disposable = dataManager.getMyFansList(currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showFansListView(resp.getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void answerFollow(String userInfoId) {
        JSONObject object = new JSONObject();
        try {
            object.put("followUid", userInfoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        disposable = dataManager.myFansFollow(object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showFollowResult(true);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void answerUnFollow(String userInfoId) {
        JSONObject object = new JSONObject();
        try {
            object.put("followUid", userInfoId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        disposable = dataManager.myFansUnFollow(object.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showUnFollowResult(true);
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }
}
