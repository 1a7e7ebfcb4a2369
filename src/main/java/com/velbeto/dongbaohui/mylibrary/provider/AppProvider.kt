/*
 * Declares the main app's entry points as an ARouter IProvider, so library code can show the
 * publish popup and the edit dialog and can report exposure clicks.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *desc   : 主工程入口
 */
interface AppProvider : IProvider {

    fun showPublishPopu(bundle: Bundle?, content: Activity?, parentView: View, plusView: View?)

    fun showEditDialog(bundle: Bundle?, content: Activity?)

    fun postMainExposeClick(context: Context?, position: Int, eventType: String?)
}
