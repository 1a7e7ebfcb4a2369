/*
 * Asks the server whether the current user has the agency role, stores the answer on the logged-in
 * user, and switches the home page layout. getRole runs the request on IO and delivers on the main
 * thread. It continues only if handleException returns true, the view is attached and the code is
 * 200. For a logged-in user with non-null info, true sets the role to "agency" and false sets it
 * to "ordinary" through the LoginProvider obtained from ARouter. updateRolePage then receives the
 * same Boolean. The Disposable is kept so that detachView can cancel the request.
 */
package com.velbeto.dongbaohui.mvp.present;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbeto.dongbaohui.mvp.base.BasePresenter;
import com.velbeto.dongbaohui.mvp.contract.HomepageContract;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.source.DataManager;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class HomePagePresenter extends BasePresenter<HomepageContract.View> implements HomepageContract.Presenter {

    private final DataManager dataManager;
    private Disposable disposable;

    public HomePagePresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void getRole() {
        dataManager.getRole().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(BaseResponse<Boolean> resp) {
                // handleException runs before the attachment check, so it is called even after the
                // view has been detached.
                if (!handleException(resp)) {
                    return;
                }
                if (isViewAttached()) {

                    // Any code other than 200 that passes handleException ends here with the
                    // server message and no change to the role.
                    if (resp.getCode() != 200) {
                        getView().showError(resp.getMsg());
                        return;
                    }

                    // The role is written only when both conditions hold, but the page is updated
                    // in either case.
                    if (ARouter.getInstance().navigation(LoginProvider.class).isLogin() && ARouter.getInstance().navigation(LoginProvider.class).getUserInfo() != null) {
                        // Expects a non-null payload, because unboxing a null Boolean throws
                        // NullPointerException.
                        if (resp.getData()) {
                            ARouter.getInstance().navigation(LoginProvider.class).getUserInfo().setRole("agency");
                        } else {
                            ARouter.getInstance().navigation(LoginProvider.class).getUserInfo().setRole("ordinary");

                        }
                    }

                    // Example: data true with no user logged in leaves the role unchanged but
                    // still calls updateRolePage(true).
                    getView().updateRolePage(resp.getData());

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
    public void detachView() {
        super.detachView();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
