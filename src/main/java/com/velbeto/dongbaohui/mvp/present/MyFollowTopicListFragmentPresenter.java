/*
 * Fetches one page of the topics the user follows and passes it to the view.
 * getMyFollowTopicListData sends pageIndex and pageSize to DataManager, subscribes on IO and
 * observes on the main thread; it stores the Disposable so detachView can cancel the request. When
 * the view is attached, the response code selects the result: 200 delivers the page, 403 reports
 * the fixed text "login" through showError, and any other code reports the server message.
 * handleException is not used; the code is inspected here directly.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.MyFollowTopicListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowTopicListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyFollowTopicListFragmentPresenter extends BasePresenter<MyFollowTopicListFragmentContract.View> implements MyFollowTopicListFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * Replaced on every page request, so only the newest one is disposed on detach.
     */
    private Disposable disposable;

    public MyFollowTopicListFragmentPresenter(DataManager dataManager) {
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
    public void getMyFollowTopicListData(int pageIndex, int pageSize) {
        dataManager.getMyFollowTopicList(pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<MyFollowTopicListData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponse<MyFollowTopicListData> resp) {
                LogUtils.i("------------getMyFollowTopicListData--------resp.getCode()=" + resp.getCode());
                if (isViewAttached()) {
                    // For example, code 401 is not 403, so it falls through to showError with the
                    // server message.
                    if (resp.getCode() == 200) {
                        MyFollowTopicListData data = resp.getData();
                        LogUtils.i("------------getMyFollowTopicListData--------data=" + data);
                        // A 200 response with no payload still reaches the view as null.
                        getView().showMyFollowTopicListView(data);
                    } else if (resp.getCode() == 403) {
                        // The "login" string acts as a marker inside the error channel; the view
                        // must check for it before showing text.
                        getView().showError("login");
                    } else {
                        getView().showError(resp.getMsg());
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
