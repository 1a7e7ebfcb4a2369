/*
 * Base presenter that keeps the attached view between attachView and detachView and turns response
 * codes into navigation and view errors. handleException returns true only for code 200. Codes
 * 403, 630014 and 630010 start routing guarded by the shared loginError flag, so later failures do
 * not reopen those pages until a successful response arrives while a non-empty token exists.
 */
package com.velbeto.dongbaohui.mvp.base;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponseWithPageNew;
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider;

import java.util.concurrent.atomic.AtomicBoolean;

public class BasePresenter<V extends BaseContract.View> implements BaseContract.Presenter<V> {
    /**
     * Static, so one flag is shared by every presenter instance.
     */
    public static volatile AtomicBoolean loginError = new AtomicBoolean(false);
    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public V getView() {
        return view;
    }

    public boolean handleException(BaseResponse baseResponse) {
        return handleException(baseResponse.getCode());
    }

    public boolean handleException(BaseResponseWithPageNew baseResponse) {
        return handleException(baseResponse.getCode());
    }

    /**
     * Example: code 403 opens login once and sends "LOGIN_ERROR" to an attached view, then returns
     * false; code 500 only sends "SERVICE_ERROR". Codes 630014 and 630010 route without calling
     * showError.
     */
    private boolean handleException(int code) {
        if (code != 200) {
            if (code == 403) {
                startLoginPage(false);
                if (isViewAttached()) {
                    getView().showError("LOGIN_ERROR");
                }
            } else if(code == 630014){
                //强制退出登录
                startLoginPage(true);
            } else if(code == 630010){
                //强制退出登录
                startMainPage();
            }
            else if (isViewAttached()) {
                getView().showError("SERVICE_ERROR");
            }
            return false;
        } else {
            // The flag is cleared only after a success while the LoginProvider still reports a
            // non-empty token.
            if (loginError.get() && !TextUtils.isEmpty(ARouter.getInstance().navigation(LoginProvider.class).getToken())) {
                loginError.set(false);
            }
            return true;
        }
    }

    private void startLoginPage(boolean isShow) {
        if (!loginError.get()) {
            loginError.set(true);
            // With isShow set, the cached user info is also cleared and the main page opened
            // first, so login opens on top of it.
            if(isShow){
                //清空用户信息
                cleanCacheUserInfo();
                ARouter.getInstance().build("/app/mainActivity").navigation();
            }
            ARouter.getInstance().build("/login/LoginActvity").navigation();
        }
    }

    private void startMainPage() {
        if (!loginError.get()) {
            // Uses the same flag, so this route and the login route block each other until the
            // flag is cleared.
            loginError.set(true);
            //清空用户信息
            cleanCacheUserInfo();
            ARouter.getInstance().build("/app/mainActivity").navigation();
        }
    }

    private void cleanCacheUserInfo() {
        // Logs out through the LoginProvider service that ARouter looks up.
        ARouter.getInstance().navigation(LoginProvider.class).loginOut(null, b -> null);
    }
}
