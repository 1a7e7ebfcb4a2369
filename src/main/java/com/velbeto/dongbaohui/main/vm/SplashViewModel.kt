/*
 * Runs the splash screen's work: it loads the administrative-area data from the MMKV cache or
 * fetches it, builds the settings for the two privacy-agreement dialogs, and opens MainActivity.
 * getArea puts the area data in the shared UmsContents.customAreaBean on either path, so later
 * code reads it there. jumpMain is guarded so that only its first call on an instance starts
 * MainActivity and finishes the splash activity.
 */
package com.velbeto.dongbaohui.main.vm

import android.app.Activity
import android.content.Intent
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.mvp.ui.activity.MainActivity
import com.velbeto.dongbaohui.main.repo.MainRepo
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.common.UmsContents
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Job

class SplashViewModel : BaseViewModel() {

    /**
     * Set by the first jumpMain call and never cleared, so every later call returns at once.
     */
    private var isJumping = false

    /**
     * 异步任务倒计时
     */
    private var taskTime: Job? = null

    /**
     * 获取行政区
     *
     */
    fun getArea() {
        // The cache is checked first: a CustomAreaBean stored under the AREA_DATA key skips the
        // request.
        val customAreaBean =
            MMKV.defaultMMKV().decodeParcelable("AREA_DATA", CustomAreaBean::class.java)
        if (null == customAreaBean) {
            // Only a successful code stores the data, so after a failure nothing is cached and the
            // next getArea call requests again.
            MainRepo().getArea { code, data ->
                if (CommonHelper.isSuccess(code)) {
                    UmsContents.customAreaBean = data
                    MMKV.defaultMMKV().encode("AREA_DATA", data)
                }
            }
        } else {
            UmsContents.customAreaBean = customAreaBean
        }
    }

    /**
     * 获取协议弹窗配置
     */
    fun getDialogConfig(): DialogBean {
        return DialogBean().let {
            // Each number pair is a character range in the string resource's text, and each range
            // gets both a click handler and the blue color. Changing the text's wording therefore
            // means changing both calls for that range.
            it.mess =
                TextExt.build().init(getString(R.string.strng_app_privacy_content))
                    .appendFontClick(86, 92) {
                        H5JumplNativePageUtils.jumpPage("http://app.vendor.example/#/user")
                    }
                    .appendFontColor(R.color.base_0055ff, 86, 92)
                    .appendFontClick(93, 99) {
                        H5JumplNativePageUtils.jumpPage("http://app.vendor.example/#/privacy")
                    }
                    .appendFontColor(R.color.base_0055ff, 93, 99)
                    .toText()
            it.leftText = TextExt.build().init(getString(R.string.app_no_aree)).toText()
            it.rightText = TextExt.build().init(getString(R.string.app_agree)).toText()
            it.cancel = false
            it
        }
    }

    /**
     * 新版协议弹窗配置
     */
    fun getDialogNewConfig(): DialogBean {
        return DialogBean().let {
            // There are three ranges here: the privacy page is linked at 34–40 and 139–145, and
            // the user page at 132–138.
            it.mess =
                TextExt.build().init(getString(R.string.strng_app_privacy_new_content))
                    .appendFontClick(34, 40) {
                        H5JumplNativePageUtils.jumpPage("http://app.vendor.example/#/privacy")
                    }
                    .appendFontColor(R.color.base_0055ff, 34, 40)
                    .appendFontClick(132, 138) {
                        H5JumplNativePageUtils.jumpPage("http://app.vendor.example/#/user")
                    }
                    .appendFontColor(R.color.base_0055ff, 132, 138)
                    .appendFontClick(139, 145) {
                        H5JumplNativePageUtils.jumpPage("http://app.vendor.example/#/privacy")
                    }
                    .appendFontColor(R.color.base_0055ff, 139, 145)
                    .toText()
            it.leftText = TextExt.build().init(getString(R.string.app_no_aree)).toText()
            it.rightText = TextExt.build().init(getString(R.string.app_agree)).toText()
            it.cancel = false
            it
        }
    }

    /**
     * 跳转
     * @param hasNoTask 为 false 时取消倒计时任务
     */
    fun jumpMain(hasNoTask: Boolean, activity: Activity) {
        if (isJumping) return
        isJumping = true
        // The countdown job is cancelled only when hasNoTask is false.
        if (!hasNoTask){
            taskTime?.cancel()
        }
        activity.startIntent(Intent(activity, MainActivity::class.java))
        // Finishing after the start removes the splash activity from the back stack, so pressing
        // back in MainActivity does not return here.
        activity.finish()
    }
}
