package com.velbeto.dongbaohui.mylibrary.tools.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/**
 * description: 接收网络变化广播，调用各观察者中带 [NetworkListener] 注解、网络类型相符的方法（AUTO 为任何网络）
 */
class NetStateReceiver : BroadcastReceiver() {

    private val observers = HashMap<Any, List<MethodManager>>()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ConnectivityManager.CONNECTIVITY_ACTION) return
        val netType = getNetType(context)
        for ((observer, methods) in observers) {
            for (manager in methods) {
                if (manager.netType == NetType.AUTO || manager.netType == netType) {
                    manager.method.invoke(observer, netType)
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun getNetType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo ?: return NetType.NONE
        if (!info.isConnected) return NetType.NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetType.WIFI
            ConnectivityManager.TYPE_MOBILE ->
                if (info.extraInfo?.lowercase() == "cmnet") NetType.CMNET else NetType.CMWAP
            else -> NetType.NONE
        }
    }

    /**
     * Collects the observer's annotated methods once; each must take the one String net type.
     */
    fun registerObserver(observer: Any) {
        if (observers.containsKey(observer)) return
        val methods = observer.javaClass.methods.mapNotNull { method ->
            val annotation = method.getAnnotation(NetworkListener::class.java) ?: return@mapNotNull null
            if (method.parameterTypes.size != 1 || method.parameterTypes[0] != String::class.java) {
                throw RuntimeException("${method.name} 的参数必须为一个 String 网络类型")
            }
            MethodManager(method.parameterTypes[0], annotation.type, method)
        }
        observers[observer] = methods
    }

    fun unRegisterObserver(observer: Any) {
        observers.remove(observer)
    }

    fun unRegisterAllObserver() {
        observers.clear()
    }
}
