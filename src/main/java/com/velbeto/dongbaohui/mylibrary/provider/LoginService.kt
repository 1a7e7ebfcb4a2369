/*
 * Declares an ARouter provider contract for starting login from an Activity and for saving and
 * querying a tip state.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface LoginService : IProvider {
    fun saveTip()
    fun hasTip() : Boolean

    fun login(context: Activity)
}
