package com.velbeto.dongbaohui.mylibrary.tools.network

/*** description: 网络变化通知接口 */
interface NetChangeObserver {
    // 网络连接回调
    fun onConnected(type: NetType)

    // 没有网络
    fun onDisConnected()
}
