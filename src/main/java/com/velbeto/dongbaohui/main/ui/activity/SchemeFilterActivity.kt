/*
 * Handles a scheme launch by reading XInstall wake-up parameters from the intent. After one second
 * on the main looper, it either routes to the page in CommonContant.xInstallUo when the app is
 * already running, or opens SplashActivity when it is not. Both branches then finish this
 * activity.
 */
package com.velbeto.dongbaohui.main.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.utils.XInstallUtils

class SchemeFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        LogUtils.e("SchemeFilterActivity onCreate")

        //全屏代码
        StatusBarUtils.setImmersionBar(this, 0, false, true)

        initXInstallParam()

        Handler(Looper.getMainLooper()).postDelayed({
            if (CommonHelper.isRunning) {
                val uo = CommonContant.xInstallUo
                // If the app is running but no xInstallUo is set, nothing opens and the activity
                // just finishes.
                if (uo != null) {
                    XInstallUtils.build().goJumpPage(this, uo)
                }
            } else {
                openArouterPath("/app/SplashActivity")
            }

            // Runs after either branch, so this activity never stays on the back stack.
            finish()
        }, 1000)
    }

    /**
     * 获取昔鸟参数
     */
    private fun initXInstallParam() {
        XInstallUtils().getWakeUpParam(this, intent)
    }

}
