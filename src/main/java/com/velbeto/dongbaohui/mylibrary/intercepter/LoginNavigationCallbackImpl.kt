/*
 * Handles navigation results for routes that the login interceptor blocks. When a route is
 * interrupted, it forwards the blocked path to the login screen; the found, lost and arrival
 * callbacks do nothing.
 */
package com.velbeto.dongbaohui.mylibrary.intercepter

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils

class LoginNavigationCallbackImpl : NavigationCallback {
    override fun onFound(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
      val path = postcard?.path
        LogUtils.v(path)
        // The blocked route's extras are reused and passed to the login route under "path", so the
        // target can be rebuilt after login; a null postcard throws here.
        val bundle = postcard!!.extras
        bundle.putString("path", path)
        ARouter.getInstance().build("/login/LoginActvity")
            .with(bundle)
            .navigation()
    }

    override fun onLost(postcard: Postcard?) {

    }

    override fun onArrival(postcard: Postcard?) {

    }
}
