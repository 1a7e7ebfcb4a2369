/*
 * Declares, as an ARouter IProvider, a call that shows an edit dialog over a FragmentActivity.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *desc   :编辑弹窗
 */
interface EditProvider : IProvider {
    fun showEditDialog(activity: FragmentActivity)
}
