/*
 * Drives the server calls of the share screen: sharing a material, fetching the gold credited for
 * a share, following or unfollowing a user, and checking whether a material was already shared.
 * Each public method starts one request on an IO thread, observes on the main thread and reports
 * to the view. Non-200 codes mostly show up as a short toast, and transport errors go to
 * showError. Every subscription is added to compositeDisposable so that detachView can cancel all
 * outstanding requests together. share and judgeShare carry materialId through to the view so that
 * their callbacks know which material they belong to.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.ShareContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.FollowBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean;
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SharePrensenter extends BasePresenter<ShareContract.View> implements ShareContract.Presenter {

    private final DataManager dataManager;
    /**
     * All five requests write to this one field. Only the request started last is stored here;
     * every request is also kept in compositeDisposable and cancelled in detachView.
     */
    private Disposable disposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SharePrensenter(DataManager dataManager) {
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
        // clear disposes every tracked request but leaves the container usable, so requests
        // started after the view attaches again are still tracked. dispose would instead make
        // later add calls dispose at once.
        compositeDisposable.clear();
    }

    /**
     * 分享
     */
    @Override
    public void share(String shareId, Integer shareType, final long materialId) {
        // materialId is not sent to the server. The observer captures it and hands it back
        // together with the share data.
        dataManager.share(shareId, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<H5ShareBean>>() {

                    @Override
                    public void onNext(BaseResponse<H5ShareBean> baseResponse) {
                        // A non-200 code shows the server message as a toast and skips the view.
                        // Only code 200 reads the data.
                        if (baseResponse.getCode() != 200) {
                            ToastUtils.INSTANCE.showShort(baseResponse.getMsg());
                        } else {
                            H5ShareBean h5ShareBean = baseResponse.getData();

                            getView().setShareData(h5ShareBean, materialId);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Adding to the composite lets detachView cancel this request even after a
                        // later call has overwritten disposable.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 分享,添加分享的金币
     */
    @Override
    public void getShareAddGoldBeanCount(String shareId, Integer shareType) {
        // Only fetches the gold credited for a share with these ids and passes it to
        // addShareGoldBean. share is a separate call.
        dataManager.getShareAddGoldBeanCount(shareId, shareType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ShareAddGoldBean>>() {

                    @Override
                    public void onNext(BaseResponse<ShareAddGoldBean> baseResponse) {
                        if (baseResponse.getCode() != 200) {
                            ToastUtils.INSTANCE.showShort(baseResponse.getMsg());
                        } else {
                            ShareAddGoldBean shareAddGoldBean = baseResponse.getData();
                            getView().addShareGoldBean(shareAddGoldBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 关注
     */
    @Override
    public void follow(String followUid) {

        // Only followUid carries information here; the other constructor arguments are zeros and
        // an empty list. unFollow builds the same shape of body.
        FollowBean followBean = new FollowBean(0, 0, new ArrayList<>(), 0, followUid);

        dataManager.apiService.follow(followBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Boolean>>() {

                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        // The server message is toasted for every response, success or not. The
                        // view is updated only when the code is 200.
                        ToastUtils.INSTANCE.showShort(baseResponse.getMsg());
                        if (baseResponse.getCode() == 200) {

                            // follow and unFollow both report success through this same view
                            // method, so which state it shows is left to the view.
                            getView().setTvCareBg();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 取消关注
     */
    @Override
    public void unFollow(String followUid) {
        // Same body as in follow, sent to the undo endpoint instead.
        FollowBean followBean = new FollowBean(0, 0, new ArrayList<>(), 0, followUid);

        dataManager.apiService.undoFollow(followBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Boolean>>() {

                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        ToastUtils.INSTANCE.showShort(baseResponse.getMsg());
                        if (baseResponse.getCode() == 200) {

                            getView().setTvCareBg();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 判断素材是否已经分享
     */
    @Override
    public void judgeShare(final long materialId) {
        // The server answers with a Boolean that says whether this material was already shared.
        // materialId is also kept locally for the dialog.
        dataManager.apiService.judgeShare(materialId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<Boolean>>() {

                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (baseResponse.getCode() != 200) {
                            ToastUtils.INSTANCE.showShort(baseResponse.getMsg());
                        } else {
                            Boolean flag = baseResponse.getData();
                            // The boxed data is unboxed here, so the view gets a primitive flag
                            // together with the material id.
                            getView().judgeShareTipDialog(flag.booleanValue(), materialId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showError(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

}
