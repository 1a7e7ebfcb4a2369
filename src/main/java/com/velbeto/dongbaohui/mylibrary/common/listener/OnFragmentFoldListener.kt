package com.velbeto.dongbaohui.mylibrary.common.listener

import android.view.View

import androidx.fragment.app.Fragment

/**
 * 详情页折叠效果适配器
 */
interface OnFragmentFoldListener {
    /**
     * 缩放进度
     */
    fun scroll(scroll: Float, screenHeight: Float)

    /**
     * 缩放状态
     */
    fun scrollFold(state: OnAppBarLayoutStateChangeListener.State)

    /**
     * 头部Fragment
     */
    fun headFragment(): Fragment

    /**
     * 身体部分Fragment
     */
    fun bodyFragment(): Fragment

    /**
     * 浮动按钮
     */
    fun floatView(): View
}
