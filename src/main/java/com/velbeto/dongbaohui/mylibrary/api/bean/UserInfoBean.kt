package com.velbeto.dongbaohui.mylibrary.api.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * <pre>
 * desc   :  用户信息（登录用户与聊天对方共用）
 * </pre>
 * role: "ordinary" 普通用户, "agency" 代理人; isVip: 1 会员, 2 已过期; the *Status fields: 2 已交换.
 */
@Keep
@Parcelize
data class UserInfoBean(
    var uId: String? = null,
    var role: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var backgroundUrl: String? = null,
    var gender: String? = null,              // 男 / 女 / 保密
    var birthday: String? = null,
    var age: String? = null,
    var bio: String? = null,                 // 个性签名
    var mobile: String? = null,
    var wechat: String? = null,
    var province: String? = null,
    var city: String? = null,
    var county: String? = null,
    var isVip: Int? = 0,
    var expireDay: Int? = 0,                 // 会员过期天数
    var expiryTimeStr: String? = null,       // 会员到期时间
    var vipJumpUrl: String? = null,
    var taskJumpUrl: String? = null,
    var unUsePeaNum: Int? = 0,               // 可用金豆
    var oneYearPea: Int? = 0,                // 开通一年会员所得金豆
    var trackPea: Int? = 0,                  // 查看客户消耗金豆
    var trackFlag: Boolean? = false,         // 是否已查看
    var trackCustomerCount: Int? = 0,
    var isLicense: Boolean? = false,         // 是否已认证
    var agentCompanyName: String? = null,
    var agentWorkYeas: String? = null,
    var communicationStatus: Int? = 0,       // 0 未沟通
    var phoneStatus: Int? = 0,
    var wechatStatus: Int? = 0,
    var isEvaluate: Int? = 0,                // 0 未评价
    var isAppointment: Int? = 0              // 1 已预约
) : Parcelable, Serializable {

    fun getuId(): String? = uId
}
