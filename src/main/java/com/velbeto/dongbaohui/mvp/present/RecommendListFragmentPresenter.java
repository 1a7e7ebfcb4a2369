/*
 * Loads one page of the recommended list for a fragment and hands the result to the attached view.
 * getRecommendList subscribes to the DataManager request on an IO thread and receives callbacks on
 * the main thread, then sends either the data or an error label to the view. The disposable field
 * holds the subscription of the latest request so that detachView can cancel it. The Context is
 * cast to Activity so that view updates can be posted with runOnUiThread, so it must be an
 * Activity.
 */
package com.velbeto.dongbaohui.mvp.present;

import android.app.Activity;
import android.content.Context;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.RecommendListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.util.ArrayList;

public class RecommendListFragmentPresenter extends BasePresenter<RecommendListFragmentContract.View> implements RecommendListFragmentContract.Presenter {

    private final DataManager dataManager;
    private final Context mContext;
    /**
     * Set in onSubscribe. Each new request replaces the previous value, so only the latest request
     * is cancelled on detach.
     */
    private Disposable disposable;

    public RecommendListFragmentPresenter(DataManager dataManager, Context mContext) {
        this.dataManager = dataManager;
        this.mContext = mContext;
    }

    /**
     * 取消未完成的订阅
     */
    @Override
    public void detachView() {
        super.detachView();
        // The null check covers a detach that happens before any request was started; a
        // subscription that is already disposed is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

    }

    /**
     * 获取推荐列表数据，成功后分发到view中进行渲染
     */
    @Override
    public void getRecommendList(int pageIndex, final int pageSize, final ArrayList<Boolean> isLastFreshUIOkAL) {

        // isLastFreshUIOkAL works as an output flag. After a successful response it is cleared and
        // holds a single true. After an error, or a response that handleException rejects, it
        // stays as the caller passed it.
        dataManager.getRecommendList(pageIndex, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<RecommendListData>>() {

                    @Override
                    public void onNext(BaseResponse<RecommendListData> baseResponse) {

                        if (isViewAttached()) {

                            // Only when handleException returns true is the data shown and the
                            // flag set.
                            if (handleException(baseResponse)) {

                                final RecommendListData data = baseResponse.getData();

                                ((Activity) mContext).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getView().showRecommendListData(data);
                                    }
                                });
                                // Clearing first keeps the list at one element however many pages
                                // load, so the caller can read index 0.
                                isLastFreshUIOkAL.clear();
                                isLastFreshUIOkAL.add(new Boolean(true));

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {

                            ((Activity) mContext).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // A ConnectException maps to the "NETWORK_ERROR" label, and
                                    // every other throwable becomes "SERVICE_ERROR".
                                    if (e instanceof ConnectException) {
                                        getView().showErrorView("NETWORK_ERROR");
                                    } else {
                                        getView().showErrorView("SERVICE_ERROR");
                                    }
                                }
                            });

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
