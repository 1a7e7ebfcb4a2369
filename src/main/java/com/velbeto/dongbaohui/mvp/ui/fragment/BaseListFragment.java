/*
 * Abstract presenter-backed fragment base that adds a public onRefresh hook every concrete
 * subclass must implement.
 */
package com.velbeto.dongbaohui.mvp.ui.fragment;

import com.velbeto.dongbaohui.mvp.base.BaseFragment;
import com.velbeto.dongbaohui.mvp.base.BasePresenter;

public abstract class BaseListFragment<T extends BasePresenter> extends BaseFragment<T> {
    /**
     * 供别人调用刷新方法
     */
    public abstract void onRefresh();
}
