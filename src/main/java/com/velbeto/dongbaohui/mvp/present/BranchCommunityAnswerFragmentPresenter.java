package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityAnswerFragmentContract;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Questions of one branch community, and collecting or dropping one.
 */
public class BranchCommunityAnswerFragmentPresenter extends BasePresenter<BranchCommunityAnswerFragmentContract.View> implements BranchCommunityAnswerFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * Each request replaces this field, so detachView cancels only the latest one.
     */
    private Disposable disposable;

    public BranchCommunityAnswerFragmentPresenter(DataManager dataManager) {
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
    public void getAnswerList(String productInfoId, int currentPage, int pageSize) {
        disposable = dataManager.getBranchCommunityAnswer(productInfoId, currentPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (isViewAttached() && handleException(resp)) {
                        getView().showAnswerListData(resp.getData().getData());
                    }
                }, e -> {
                    if (isViewAttached()) {
                        getView().showError(e.getMessage());
                    }
                });
    }

    @Override
    public void answerFollow(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        disposable = dataManager.answerFollow(object.toString())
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
    public void answerUnFollow(String id) {
        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        disposable = dataManager.answerUnFollow(object.toString())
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
