/*
 * Debug screen for the login module. On data init, it shows the stored token and user bean, read
 * by key. Its login button opens the login route through ARouter, with global click debouncing.
 */
package com.velbeto.dongbaohui.loginmodule.debug

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.loginmodule.R
import com.velbeto.dongbaohui.loginmodule.databinding.ActivityMainBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.decodeParcelable
import com.velbeto.dongbaohui.mylibrary.ext.decodeString
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath

class MainActivity : BaseActivity(R.layout.activity_main) {

    // inflates the binding reflectively and sets it as content view on first access
    private val binding : ActivityMainBinding by lazy {
        // Calls the generated binding's static inflate(LayoutInflater) by reflection. Whichever of
        // initData or initListener first touches binding also triggers setContentView here.
        val inflated = ActivityMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityMainBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    override fun initNetWorkRequest() {
    }

    override fun initData() {
        binding.tvContent.text =
            "token : ${decodeString("key_token")} \n user : ${decodeParcelable("key_userLoginBean", UserInfoBean::class.java)}"
    }

    override fun initListener() {
        // Global debouncing shares one window across all debounced views, so rapid repeat taps
        // open the login route once.
        ClickUtils.applyGlobalDebouncing(binding.loginIn){
            openArouterPath("/login/LoginActvity")
        }

    }

    override fun initBindObserver() {
    }
}
