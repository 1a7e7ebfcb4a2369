/*
 * Requests one page of the users the current user follows and passes it to the view.
 * getMyFollowUserListData forwards the paging values to DataManager, runs on IO, and delivers on
 * the main thread. Its Disposable is kept so detachView can stop a pending load. Once the view is
 * attached, code 200 delivers the page, 403 sends the fixed "login" text to showError, and other
 * codes send the server message. Responses that arrive after detach are dropped, and
 * handleException is not consulted.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.MyFollowUserListFragmentContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowUserListData;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyFollowUserListFragmentPresenter extends BasePresenter<MyFollowUserListFragmentContract.View> implements MyFollowUserListFragmentContract.Presenter {
    private final DataManager dataManager;
    /**
     * Only the most recent request is tracked; an earlier one still running is not cancelled on
     * detach.
     */
    private Disposable disposable;

    public MyFollowUserListFragmentPresenter(DataManager dataManager) {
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
    public void getMyFollowUserListData(int pageIndex, int pageSize) {
        dataManager.getMyFollowUserList(pageIndex, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<MyFollowUserListData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponse<MyFollowUserListData> resp) {
                LogUtils.i("------------getMyFollowUserListData--------resp.getCode()=" + resp.getCode());
                // The attachment check covers all three outcomes, so a late response after detach
                // produces no callback.
                if (isViewAttached()) {
                    if (resp.getCode() == 200) {
                        MyFollowUserListData data = resp.getData();
                        LogUtils.i("------------getMyFollowUserListData--------data=" + data);
                        // The payload may be null; the view receives it unchanged.
                        getView().showMyFollowUserListView(data);
                    } else if (resp.getCode() == 403) {
                        // The view detects a login requirement through this "login" marker, not
                        // through a separate callback.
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
