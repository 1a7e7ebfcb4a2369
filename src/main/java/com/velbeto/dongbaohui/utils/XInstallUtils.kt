/*
 * Handles XInstall install and wake-up parameters. On the first install fetch, the uo JSON from
 * the extra data goes to goJumpPage. That method stores a channel id in MMKV, posts a track event
 * and opens the decoded jump URL. A wake-up only records uo in CommonContant.
 * CommonContant.isFirstInstall is shared state that picks goJumpPage's branches.
 */
package com.velbeto.dongbaohui.utils

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.XInstallBean
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.tencent.mmkv.MMKV
import com.xinstall.XInstall
import com.xinstall.listener.XInstallAdapter
import com.xinstall.listener.XWakeUpAdapter
import com.xinstall.model.XAppData

class XInstallUtils {
    companion object {
        private val instance by lazy { XInstallUtils() }
        fun build(): XInstallUtils = instance
    }


    // 获取joinParam
    fun getInstallParam(activity: Activity) {
        XInstall.getInstallParam(object : XInstallAdapter() {
            override fun onInstall(xAppData: XAppData) {
                // Only the first fetch of install data is acted on; later fetches do nothing.
                if(xAppData.isFirstFetch){
                    LogUtils.e("getInstallParam--isFirstFetch--"+ GsonUtils.toJson(xAppData))
                    // The work runs on the main looper 500 ms later. isFirstInstall is set inside
                    // the posted block, just before goJumpPage reads it.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val extraData = xAppData.extraData
                        CommonContant.isFirstInstall = true
                        val uo = extraData["uo"]
                        if (uo != null) {
                            goJumpPage(activity, uo)

                        }
                    },500)

                }
            }
        })
    }

    //获取joinParam
    fun getWakeUpParam(activity: Activity, intent: Intent) {
        XInstall.getWakeUpParam(activity, intent, object : XWakeUpAdapter() {
            override fun onWakeUp(xAppData: XAppData) {
                super.onWakeUp(xAppData)
                LogUtils.e("getWakeUpParam")
                // Wake-up data is only stored here, with isFirstInstall set to false, and this
                // method triggers no navigation.
                getXInstallAppData(xAppData,false)

            }
        })

    }

    // 获取data字段
    private fun getXInstallAppData(xAppData: XAppData, isInstall: Boolean) {
        val extraData: Map<String, String> = xAppData.extraData // 拿到extraData中的所有参数
        CommonContant.xInstallUo = extraData["uo"]
        CommonContant.isFirstInstall = isInstall
        LogUtils.e("getXInstallAppData")
    }



    fun goJumpPage(activity: Activity, uo: String){
        GsonUtils.fromJson(uo, XInstallBean::class.java)?.let {
            var inviteCode = ""
            // A first install stores channelCode as the channel id and passes it on as the invite
            // code. Otherwise share_token is stored and the invite code stays empty. A null value
            // is stored as an empty string.
            if (CommonContant.isFirstInstall){
                MMKV.defaultMMKV().encode(
                    "key_channel_id", it.channelCode ?: ""
                )
                inviteCode = it.channelCode ?: ""
            }else{
                MMKV.defaultMMKV().encode(
                    "key_channel_id", it.share_token ?: ""
                )
            }

            var jumpUrl:String = ""
            val uoShare = CommonContant.shareXInstallJumpUrl
            // A non-empty CommonContant.shareXInstallJumpUrl takes precedence over the bean's
            // jumpUrl. Either one is Base64-decoded as UTF-8, and with neither present jumpUrl
            // stays empty.
            if(uoShare.isNotEmpty()){
                jumpUrl = EncodeUtils.base64Decode(uoShare.toByteArray()).toString(Charsets.UTF_8)
            }else{
                val jumpUrlString = it.jumpUrl
                if(jumpUrlString != null && jumpUrlString.isNotEmpty()){
                    jumpUrl = EncodeUtils.base64Decode(it.jumpUrl?.toByteArray()).toString(Charsets.UTF_8)
                }
            }
           val xInstallBean = XInstallBean(
                it.showHeader,
                it.type,
                it.id,
                it.resourceType,
                it.flag,
                jumpUrl,
                inviteCode,
                it.share_token,
               it.shareType
            )
            // The event follows isFirstInstall: install_app with 10003, otherwise wake_up with
            // 10002. The rebuilt bean carrying the decoded URL is sent as JSON.
            TrackEvent.postXInstall(activity,if(CommonContant.isFirstInstall) "install_app" else "wake_up",if(CommonContant.isFirstInstall) "10003" else "10002",GsonUtils.toJson(xInstallBean))

            // Navigation happens only with a non-empty URL, after which the stored uo is cleared.
            if(!TextUtils.isEmpty(jumpUrl)){
                LogUtils.e("--xInstallBean-jumpUrl-${jumpUrl}")
                H5JumplNativePageUtils.jumpPage(jumpUrl)
                CommonContant.xInstallUo = ""
            }

        }
    }

}
