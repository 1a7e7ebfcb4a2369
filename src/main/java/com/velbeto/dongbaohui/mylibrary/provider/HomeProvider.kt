/*
 * Declares the home module's entry, as an ARouter IProvider, for showing a festival gift dialog.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 首页模块入口
 */
interface HomeProvider : IProvider {
    fun festivalGiftDialog(activity: FragmentActivity)
}
