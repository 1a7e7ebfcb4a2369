/*
 * Holds one shared listener slot in an eagerly created singleton; registering replaces whatever
 * was stored, and passing null clears it.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

class TUIKitLiveListenerManager {
    var baseCallListener: IBaseLiveListener? = null
        private set

    /**
     * 注册通话回调
     *
     * @param callListener 通话回调
     */
    fun registerCallListener(callListener: IBaseLiveListener?) {
        baseCallListener = callListener
    }

    companion object {
        private val instanceHolder = TUIKitLiveListenerManager()
        val instance: TUIKitLiveListenerManager
            get() = instanceHolder
    }
}
