/*
 * Base screen for the MVP activities. onCreate fixes portrait orientation and a title-less window,
 * inflates the subclass layout and binds its views. It then lets the subclass create
 * pagePresenter, attaches this activity to it, prepares the loading dialog and finally calls
 * init(). onDestroy detaches the presenter and unbinds the views. It also offers static jumpToPage
 * helpers that start an activity with optional extras, a hook that lets one registered fragment
 * listener take touch events first, and error and loading-dialog helpers that mirror those in
 * BaseFragment.
 */
package com.velbeto.dongbaohui.mvp.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.common.listener.OnFragmentTouchListener;
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.velbeto.dongbaohui.utils.ToastUtils;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseContract.View {
    private Unbinder unbinder;
    protected String pageName = "";
    /**
     * Read from the intent extra key_refer_page_name in onCreate only when still empty at that
     * point, so a value set earlier by a subclass is kept; it becomes null when the extra is
     * missing.
     */
    protected String referPageName = "";

    public abstract void createPresenter();                      //子类重写创建自己的pagePresenter
    public abstract int getLayoutId();
    public abstract void init();

    /**
     * Must be assigned inside createPresenter(); if it stays null, onCreate skips attaching and
     * onDestroy skips detaching.
     */
    public T pagePresenter;

    private LoadingDialog lDialog;

    private OnFragmentTouchListener fragmentListener = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.INSTANCE.setImmersionBar(this, 0, false, true);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding needs the content view already set, otherwise the annotated views cannot be
        // found.
        unbinder = ButterKnife.bind(this);
        // The presenter is created and attached before init() so that init can start requests that
        // call back into this view.
        createPresenter();
        if (pagePresenter != null) {
            pagePresenter.attachView(this);
        }
        //初始化加载弹窗
        lDialog = Common_dialogKt.initLoading();

        if(TextUtils.isEmpty(referPageName)){
            referPageName = getIntent().getStringExtra("key_refer_page_name");

            LogUtils.e( "referPageName " + referPageName);
        }
        // Runs last, when views, presenter and dialog are all ready.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pagePresenter != null) {
            // After detaching, the presenter's isViewAttached() is false, so late responses no
            // longer reach this destroyed activity.
            pagePresenter.detachView();
        }
        // Unbinder.EMPTY stands for "nothing bound" and is skipped; nulling the field keeps a
        // second unbind from running.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Only "nologin" has an effect here, opening the login route; any other message is ignored
        // at this level.
        if (errorMsg.equals("nologin")) {
            ARouter.getInstance().build("/login/LoginActvity").navigation();
        }
    }

    public static void jumpToPage(Context context, Class<?> cls) {
        // Silently does nothing when either argument is null; the same holds for the overloads
        // below.
        if (context != null && cls != null) {
            context.startActivity(new Intent(context, cls));
        }
    }

    public static void jumpToPage(Context context, Class<?> cls, String url) {
        if (context != null && cls != null) {
            Intent intent = new Intent(context, cls);
            // The url travels under the "jumpurl" key for the target page to read.
            intent.putExtra("jumpurl", url);
            context.startActivity(intent);
        }
    }

    public static void jumpToPage(Context context, Class<?> cls, String url, String id) {
        if (context != null && cls != null) {
            Intent intent = new Intent(context, cls);
            intent.putExtra("jumpurl", url);
            // Adds the id under "socialId" next to the url.
            intent.putExtra("socialId", id);
            context.startActivity(intent);
        }
    }


    /**
     * 注册Fragment touch监听
     */
    public void registerOnFragmentTouchListener(OnFragmentTouchListener listener) {
        // Holds a single listener, so registering again replaces the previous one.
        this.fragmentListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (fragmentListener != null) {
            // When the listener returns true, the event is consumed and never reaches the
            // activity's own views; otherwise normal dispatch runs.
            return fragmentListener.onTouch(event) ? true : super.dispatchTouchEvent(event);
        } else {
            return super.dispatchTouchEvent(event);
        }

    }

    /**
     * 注销Fragment touch监听
     */
    public void unregisterOnFragmentTouchListener() {
        this.fragmentListener = null;
    }

    /**
     * Picks the adapter's empty view by code: "LOGIN_ERROR" gives a prompt whose button opens
     * login, "SERVICE_ERROR" a service-error layout, and any other value the generic error layout.
     * These codes are the strings that BasePresenter sends to its view.
     */
    public void showError(String errorMsg, BaseQuickAdapter baseQuickAdapter) {
        if (baseQuickAdapter != null && "LOGIN_ERROR".equals(errorMsg)) {
            View view = LayoutInflater.from(this).inflate(R.layout.need_login_layout, null, false);
            view.findViewById(R.id.need_login_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/login/LoginActvity").navigation();

                        }
                    }
            );
            baseQuickAdapter.setEmptyView(view);
        } else if (baseQuickAdapter != null && "SERVICE_ERROR".equals(errorMsg)) {
            baseQuickAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lib_layout_service_error, null, false));
        } else if (baseQuickAdapter != null) {
            baseQuickAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.lib_layout_error, null, false));
        }
        // Checked whatever the adapter or code is, so a null adapter still gets the offline toast.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(getString(R.string.base_net_fail));
        }
    }

    /**
     * 显示加载弹窗
     */
    public void showDialog() {
        // The null check covers calls made before onCreate has created the dialog.
        if (lDialog != null) {
            lDialog.show(this);
        }
    }

    /**
     * 取消加载弹窗
     */
    public void dismissDialog() {
        if (lDialog != null) {
            lDialog.closeDialog();
        }
    }
}
