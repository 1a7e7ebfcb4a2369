/*
 * Builds the TUIKit config from the IM credentials stored in MMKV as a parcelable LoginIMBean.
 */
package com.velbeto.dongbaohui.immodule.tools.signature

import android.content.Context
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.config.GeneralConfig
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs

object ConfigHelper {

    /**
     * TUIKit的配置：IM账号取自登录时保存的"key_im"，未登录时为空
     */
    fun getConfig(context: Context): TUIKitConfigs {
        val generalConfig = GeneralConfig()
        MMKV.defaultMMKV().decodeParcelable("key_im", LoginIMBean::class.java)?.let {
            generalConfig.userId = it.imId
            generalConfig.userSig = it.imSig
        }
        // The general config is put into the shared TUIKitConfigs, so each call replaces the
        // previous one; with nothing stored, userId and userSig keep GeneralConfig's defaults.
        return TUIKitConfigs.getConfigs().setGeneralConfig(generalConfig)
    }
}
