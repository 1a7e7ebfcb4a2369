/*
 * ARouter provider contract whose aliPay takes an activity and a callback block.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface MineProvider :IProvider{

    fun aliPay(context: ComponentActivity, block: () -> Unit)

}
