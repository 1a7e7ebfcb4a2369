package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.BranchCommunityActivityContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityEntity;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for a branch community page: its info, and following or unfollowing it.
 */
public class BranchCommunityActivityPresenter extends BasePresenter<BranchCommunityActivityContract.View> implements BranchCommunityActivityContract.Presenter {
    private final DataManager dataManager;
    private Disposable disposable;

    public BranchCommunityActivityPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 取消未完成的订阅
     */
    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void getBranchCommunityInfo(String partnerId) {
        dataManager.getBranchCommunityInfo(partnerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BranchCommunityEntity>>() {

                    @Override
                    public void onNext(BaseResponse<BranchCommunityEntity> entity) {
                        if (isViewAttached() && handleException(entity)) {
                            getView().showBranchCommunityInfo(entity.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            getView().showError(e.getMessage());
                            LogUtils.i("------------getBranchCommunityInfo--------e.getMessage()=" + e.getMessage());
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

    @Override
    public void doBranchCommunityFollow(String partnerId) {
        dataManager.branchCommunityFollow(idJson(partnerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {

                    @Override
                    public void onNext(BaseResponse<Object> entity) {
                        if (isViewAttached() && handleException(entity)) {
                            getView().showBranchCommunityFollowState(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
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

    @Override
    public void doBranchCommunityUnfollow(String partnerId) {
        dataManager.branchCommunityUnFollow(idJson(partnerId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Object>>() {

                    @Override
                    public void onNext(BaseResponse<Object> entity) {
                        if (isViewAttached() && handleException(entity)) {
                            getView().showBranchCommunityUnfollowState(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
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

    /**
     * The follow body is a JSON object with the single key "id", as for topics.
     */
    private String idJson(String id) {
        final JSONObject object = new JSONObject();
        try {
            object.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
