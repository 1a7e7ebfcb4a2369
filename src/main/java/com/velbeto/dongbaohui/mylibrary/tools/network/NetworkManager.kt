/*
 * A single shared instance registers one connectivity broadcast receiver on the application and
 * passes observer calls on to that receiver. init must run before logout, or getApplication
 * throws.
 */
package com.velbeto.dongbaohui.mylibrary.tools.network

import android.app.Application
import android.content.IntentFilter
import android.net.ConnectivityManager

/**
 * description: 网络状态变化管理类，用于接收网络变化的广播，然后通知观察者
 */
class NetworkManager {

    private var mApplication: Application? = null
    /**
     * Created along with the manager, so observers can be registered before init.
     */
    private val mReceiver: NetStateReceiver = NetStateReceiver()

    companion object {
        // lazy builds the instance once, on the first build call, and is synchronized by default.
        private val instance: NetworkManager by lazy { NetworkManager() }

        fun build(): NetworkManager {
            return instance
        }
    }

    fun init(application: Application?) {
        this.mApplication = application
        // 注册 监听网络改变的广播
        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // A null application throws NullPointerException here, after mApplication has already been
        // set to null.
        mApplication!!.registerReceiver(mReceiver, filter)
    }

    ///注销、反注册
    fun logout() {
        getApplication().unregisterReceiver(mReceiver)
    }

    fun registerObserver(activity: Any?) {
        // A null argument throws NullPointerException before the receiver is reached.
        mReceiver.registerObserver(activity!!)

    }

    fun unRegisterObserver(activity: Any?) {
        mReceiver.unRegisterObserver(activity!!)

    }

    fun unRegisterAllObserver() {
        mReceiver.unRegisterAllObserver()
    }

    fun getApplication(): Application {
        return mApplication ?: throw RuntimeException("NetworkManager.getDefault().init()没有初始化")
    }


}
