/*
 * Adds share summary data, declared non-null, to the moments tab callbacks.
 */
package com.velbeto.dongbaohui.minemodule.vh

import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare

interface OnMineVMomentHeaderListener : OnMineVTabMomentsListener {
    fun shareData(): MomentsShare
}
