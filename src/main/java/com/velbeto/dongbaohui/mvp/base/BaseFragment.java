/*
 * Base fragment for the MVP screens. onCreateView inflates the subclass layout without attaching
 * it, binds views, runs the onFragmentViewCreated hook, creates and attaches pagePresenter,
 * prepares the loading dialog and calls init() before returning the view. onDestroyView unbinds
 * and detaches the presenter, so presenter and bindings follow the view's lifecycle rather than
 * the fragment's, and both are set up again if the view is recreated. The error and dialog helpers
 * mirror those in BaseActivity.
 */
package com.velbeto.dongbaohui.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbeto.dongbaohui.R;
import com.velbeto.dongbaohui.mylibrary.view.dialog.Common_dialogKt;
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog;
import com.velbeto.dongbaohui.utils.ToastUtils;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseContract.View {
    public static final String TAG = "BaseFragment";
    private Unbinder unbinder;
    /**
     * Root of the inflated layout, kept for subclasses to use.
     */
    public View view;
    /**
     * Host context stored in onAttach.
     */
    public Context context;

    public abstract int getLayoutId();

    public abstract void init();

    public abstract void createPresenter();

    public T pagePresenter;

    private LoadingDialog lDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before createPresenter, so subclasses must not rely on pagePresenter inside this
        // hook.
        onFragmentViewCreated();
        createPresenter();
        if (pagePresenter != null) {
            pagePresenter.attachView(this);
        }
        //初始化加载弹窗
        lDialog = Common_dialogKt.initLoading();
        // Runs last, when the views, presenter and dialog are ready.
        init();
        return view;
    }

    // 布局绑定完成后、创建presenter之前调用，子类可重写
    public void onFragmentViewCreated() {
        return;
    }

    @Override
    public void showError(String errorMsg) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // Releases the bindings made in onCreateView; the next onCreateView binds again.
            unbinder.unbind();
        }
        if (pagePresenter != null) {
            // Detaches as the view goes away, while the fragment instance itself may live on.
            pagePresenter.detachView();
        }
    }

    /**
     * Same code mapping as BaseActivity: the login prompt, the service error or the generic error
     * becomes the adapter's empty view, and the offline toast follows.
     */
    public void showError(String errorMsg, BaseQuickAdapter baseQuickAdapter) {
        if (baseQuickAdapter != null && "LOGIN_ERROR".equals(errorMsg)) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.need_login_layout, null, false);
            view.findViewById(R.id.need_login_button).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/login/LoginActvity").navigation();
                        }
                    }
            );
            baseQuickAdapter.setEmptyView(view);
        } else if (baseQuickAdapter != null && "SERVICE_ERROR".equals(errorMsg)) {
            baseQuickAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_service_error, null, false));
        } else if (baseQuickAdapter != null) {
            baseQuickAdapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.lib_layout_error, null, false));
        }
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showLong(getString(R.string.base_net_fail));
        }
    }

    /**
     * 显示加载弹窗
     */
    public void showDialog() {
        if (lDialog != null) {
            // Must be called while the fragment is attached, because requireContext throws
            // otherwise.
            lDialog.show(requireContext());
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
