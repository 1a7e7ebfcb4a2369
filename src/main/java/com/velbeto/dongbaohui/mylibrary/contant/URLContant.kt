/*
 * Builds the H5 addresses the app opens. A few fixed links are constants; the rest append hash
 * routes and query text to NetWorkContant.COMPARE_URL, which the init block first loads from MMKV.
 * Properties keep the base read at object creation, while functions read it again on every call.
 */
package com.velbeto.dongbaohui.mylibrary.contant

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.api.bean.H5JumpNativeBean
import com.tencent.mmkv.MMKV

object URLContant {

    /**
     * Compile-time constants do not use COMPARE_URL, so the init block has no effect on them.
     */
    const val URL_MOBILE_POLICY = "https://wap.cmpassport.com/resources/html/contract.html"
    const val URL_PRIVACY_POLICY = "http://app.sample-insure.example/#/privacy"
    const val URL_USER_AGREEMENT = "http://app.sample-insure.example/#/user"
    const val URL_SETTLEMENT_AGREEMENT = "http://app-prod.sample-insure.example/#/ruleStatement"

    const val URL_CONTACT_CUSTOMER_SERVICE =
        "https://wpa1.qq.com/jCNKN6go?_type=wpa&qidian=true&needLogin=true"

    // Restore the saved H5 base address before the URLs below are built from it
    init {
        // If the COMPARE_URL key is absent, MMKV returns the current value as the default, so the
        // value stays unchanged.
        NetWorkContant.COMPARE_URL = MMKV.defaultMMKV().decodeString("COMPARE_URL", NetWorkContant.COMPARE_URL)
    }

    /**
     * Fixed when the object is created; a later change to COMPARE_URL reaches it only if this var
     * is reassigned.
     */
    var URL_AI_GUIDE = "${NetWorkContant.COMPARE_URL}/#/aiguide?showHeader=false"

    /**
     * 跳转风险评测
     */
    fun URL_RISK_EVALUATION(): String {
        return "${NetWorkContant.COMPARE_URL}/#/riskEvaluation?showHeader=false"
    }

    fun URL_USER_HOME_PAGE(uid: String?) : String {
        // Arguments go in without URL encoding; a null uid shows up as the text null.
        return "${NetWorkContant.COMPARE_URL}/#/userHomepage?showHeader=true&uid=$uid"
    }

    fun URL_USER_AGENT_HOME(agentId:String?) : String {
        return "${NetWorkContant.COMPARE_URL}/#/agentHome?showHeader=false&agentId=$agentId"
    }

    fun URL_CONTRAST(productIds:String?) : String {
        return "${NetWorkContant.COMPARE_URL}/#/contrast?productIds=$productIds&showHeader=false"
    }

    fun URL_ANSWER(uid:String?) : String {
        return "${NetWorkContant.COMPARE_URL}/#/answer?uid=$uid"
    }

    fun URL_TO_EVALUATE(consultationId:String?) :String {
    return "${NetWorkContant.COMPARE_URL}/#/toEvaluate?showHeader=false&id=$consultationId"
    }

    /**
     * 长文编辑器
     */
    val URL_LONG_EDITOR = "${NetWorkContant.COMPARE_URL}/#/longEditor"

    /**
     * 跳转报告
     */
    var URL_REPORT = "${NetWorkContant.COMPARE_URL}/#/report"


    fun URL_PRODUCT(bean: H5JumpNativeBean?): String {
        // Route followed by the bean as Gson JSON, with no H5 base and no encoding.
        return "dongbaohui.com/PrivateChat?${GsonUtils.toJson(bean)}"
    }

    var URL_FIND_COUNSELOR_TALK = "dongbaohui.com/FindCounselorTalk?{}"


    /**
     * 帮你选保险h5链接
     */
    fun URL_HELP_CHOOSE_INSURANCE(): String {
        return "${NetWorkContant.COMPARE_URL}/tools/#/helpChooseInsurance?showHeader=false&needLogin=true"
    }

    /**
     * Version, SDK and model values are read once at object creation; systemType is always 2.
     */
    val URL_FEED_BACK = "${NetWorkContant.COMPARE_URL}/#/feedback?appVersion=${
        AppUtils.getAppVersionName()
    }&systemType=2&systemVersion=${
        DeviceUtils.getSDKVersionName()
    }&phoneModel=${
        DeviceUtils.getModel()
    }&getSDKVersionName=${NetworkUtils.getNetworkType()}"
}
