/*
 * Shared constants for the mine module: gender labels, activity request codes, content types, an
 * event code and phone verification modes. getRealUrl builds the download address for an upgrade
 * package.
 */
package com.velbeto.dongbaohui.minemodule.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.AccountSummaryBean
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object MineContant {
    const val MAN: String = "男"
    const val WOMEN: String = "女"
    const val SECRECY: String = "保密"
    const val REQUEST_CODE_MINE_BG: Int = 102
    const val REQUEST_CODE_WECHAT_QR: Int = 103
    const val OS: String = "android"
    const val TYPE_SHOW_ONLY = 1
    const val TYPE_LINKED_ARTICLE = 2
    const val TYPE_LINK_VIDEO = 3
    const val EVENT_REFRESH_MOMENTS = 100021

    const val DEFAULT_URL = "http://download.example/app-huawei-debug.apk"

    /**
     * 人脸核身(WeBank)的appId与license
     */
    const val WBAppId = "YOUR_WB_APP_ID"
    const val WBLicense = "YOUR_WB_LICENSE"

    /**
     * 最近一次取到的账号统计，退出登录时清空
     */
    var acccountSummary: AccountSummaryBean? = null

    /**
     * 旧手机号校验
     */
    const val VERIFY_OLD_MOBILE = 0

    /**
     * 新手机号校验
     */
    const val VERIFY_NEW_MOBILE = 1

    /**
     * 注销账号校验
     */
    const val VERIFY_CANCELLATION = 2

    /**
     * Kept at runtime and declares no members, so it only marks its targets.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class GenderType

    /**
     * The channel is appended directly after the address, so the address must end in a separator:
     * a base ending in /files/ with channel c1 gives /files/c1/dongbaohui.apk. A null or empty
     * address falls back to DEFAULT_URL.
     */
    fun getRealUrl(upgradeAddress: String?, channelId: String?): String {
        return if (upgradeAddress != null && upgradeAddress.isNotEmpty()) {
            "$upgradeAddress$channelId/dongbaohui.apk"
        } else DEFAULT_URL
    }
}
