/*
 * Declares the Mine module's entries as an ARouter IProvider: clue pages, the version check and
 * upgrade dialog, and a moments Fragment.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.velbeto.dongbaohui.mylibrary.api.bean.VersionBean

/**
 *desc   :我的
 */
interface MineService : IProvider {

    /**
     * 线索列表
     */
    fun jumpClueList(type: Int)

    /**
     * 线索详情
     */
    fun jumpClueDetail()

    /**
     * 版本检测
     */
    fun checkVersion(listener: ((VersionBean?) -> Unit)? = null)

    /**
     * 显示升级弹窗
     */
    fun showUpdateApp(activity: AppCompatActivity, listener: () -> Unit)

    /**
     * Returns a Fragment, so a host can embed the moments screen without referencing its class.
     */
    fun momentsFragment(): Fragment
}
