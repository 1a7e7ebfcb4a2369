package com.velbeto.dongbaohui.homesmodule.vh

import android.view.View

/**
 * 分析界面的 header holder 的监听
 */
interface OnHomeVAnalysisHeaderListener : OnHomeVItemHeaderListener {

    /**
     * msg is the tapped view's hint, so it is null when no remark was set.
     */
    fun showTip(v: View, msg: String?)

}
