/*
 * Splash screen that holds back startup until the user agrees to the privacy terms. initData
 * returns at once if the app is already running. Otherwise it reads the stored agreement flag, and
 * if the flag is unset it shows a consent dialog. Agreeing saves the flag and calls
 * initParam(false), while refusing exits the app. initParam starts OAID handling, fetches the area
 * and asks the mine service to check the version. When the stored privacy version differs from the
 * last agreed version, it may show a second consent dialog. Every accepted path ends in startNext,
 * which jumps to the main screen through the view model after 100 ms.
 */
package com.velbeto.dongbaohui.main.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.App
import com.velbeto.dongbaohui.databinding.ActivityNewSplashBinding
import com.velbeto.dongbaohui.main.vm.SplashViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.utils.OaIdHelper
import com.xinstall.XInstall

@Route(path = "/app/SplashActivity")
class SplashActivity : BaseActivity(R.layout.activity_new_splash) {

    // Inflates the binding reflectively and sets it as the content view on first access
    private val dataBinding by lazy {
        val binding = ActivityNewSplashBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNewSplashBinding
        // The content view is set only when dataBinding is first read, in initListener or
        // initParam.
        setContentView(binding.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        binding
    }

    private val model by viewModels<SplashViewModel>()

    /**
     * Starts as true, but initData overwrites it with the stored agreement flag before initParam
     * reads it.
     */
    private var isInitialized = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // A launch that only brings an existing task to the front calls finish, yet onCreate still
        // runs super and the XInstall call below.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
        super.onCreate(savedInstanceState)
        XInstall.saveInfoAndByLauncherActivityAndIntent(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Re-delivered intents are also passed to XInstall, so wake-up data arriving while the
        // activity is alive is not lost.
        XInstall.saveInfoAndByLauncherActivityAndIntent(this, intent)
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initData() {
        // When the app is already running, no consent dialog or navigation happens here.
        if (CommonHelper.isRunning) return

        isInitialized = ConstantCache.getBoolean("User Agreement and Privacy Policy")

        if (isInitialized) {
            initParam(true)
        } else {
            TipDialog.build()
                .setListener(object : OnDialogCommitTipNextListener {
                    override val config: DialogBean get() {
                        return model.getDialogConfig()
                    }

                    override fun next(bool: Boolean) {
                        if (bool) {
                            ConstantCache.putBoolean("User Agreement and Privacy Policy", true)
                            // Passing false marks a first-time agreement. This runs lazyInit and
                            // the foreground event, and because isInitialized stays false, the
                            // privacy-version dialog is skipped.
                            initParam(false)
                        } else {
                            AppUtils.exitApp()
                        }
                    }
                })
                .show(this.getCurrActivity())
        }
    }

    override fun initListener() {
        dataBinding.tvSkip.setOnClickListener {
            // Goes to the main screen at once, without startNext's 100 ms delay.
            model.jumpMain(false, this.getCurrActivity())
        }
    }

    private fun initParam(isInit: Boolean) {
        LogUtils.e("initParam ")

        // OaIdHelper is created 100 ms later through the skip view's message queue.
        dataBinding.tvSkip.postDelayed({
            OaIdHelper(this)
        }, 100)

        model.getArea()
        if (!isInit) {
            (BaseApp.instance as App).lazyInit()
            TrackEvent.postAppSwitch(this, "app-switch-to-front", App.sessionId)
        }
        // A missing last-agreed version becomes an empty string before the comparison below.
        val lastVersion = ConstantCache.getString("key_last_agree_version") ?: ""
        val mineService = RouterManager.build().getMineService()
        mineService?.checkVersion()

        // A changed privacy version prompts again only users who had already agreed before this
        // launch. Accepting writes lastVersion under the privacy-version key, so the next launch
        // compares equal, and refusing exits the app.
        if (ConstantCache.getString("key_privacy_version") != lastVersion) {
            if (isInitialized) {
                TipDialog.build()
                    .setListener(object : OnDialogCommitTipNextListener {
                        override val config get() = model.getDialogNewConfig()

                        override fun next(bool: Boolean) {
                            if (bool) {
                                ConstantCache.putString("key_privacy_version", lastVersion)
                                startNext()
                            } else {
                                AppUtils.exitApp()
                            }
                        }
                    })
                    .show(this.getCurrActivity())
            } else {
                startNext()
            }
        } else {
            startNext()
        }
    }

    private fun startNext() {
        // Both consent paths and the unchanged-version path end here, reaching the main screen
        // after 100 ms.
        dataBinding.tvSkip.postDelayed({
                     model.jumpMain(false, this.getCurrActivity())
        }, 100)
    }
}
