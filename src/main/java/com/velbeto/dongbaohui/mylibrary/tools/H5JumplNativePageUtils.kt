/*
 * Routes a jump request, either a custom "dongbaohui" scheme string from an H5 page or an http
 * link, to a native screen through ARouter, the openArouterPath helpers, RouterManager or an
 * EventBus tab-switch event. jumpPage splits the scheme string into a page type, taken from the
 * path, and an H5JumpNativeBean, decoded from the JSON after the first "?". A single when then
 * picks one branch by exact string match on that type, and http links fall back to the web
 * container. Several branches first ask LoginProvider whether the user is logged in and open the
 * login route otherwise. Any Exception thrown while parsing or routing is caught and logged, so a
 * bad string ends in no navigation instead of a crash.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.H5JumpNativeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MainTabSwitchEvent
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import org.greenrobot.eventbus.EventBus

object H5JumplNativePageUtils {

    /**
     * Each value is compared for exact, case-sensitive equality with the page type parsed from the
     * URL, so the value and not the constant's name is what H5 must send; for example "HotTopic"
     * selects the topic detail branch.
     */
    private const val EDIT_INFORMATION = "EditInformation"
    private const val GO_TO_ANSWER_EDITOR = "goToAnswerEditor"
    private const val HOME_FEED_LIST = "HomeFeedList"
    private const val UNDERSTAND_INSURANCE = "UnderstandInsurance"
    private const val PRIVATE_CHAT = "PrivateChat"
    private const val MESSAGE_CENTER = "MessageCenter"
    private const val SIX_APPRAISAL = "SixAppraisal"
    private const val FIND_COUNSELOR_TALK = "FindCounselorTalk"
    private const val CONSULTANT_VERIFY = "ConsultantVerify"
    private const val FIND_COUNSELOR = "FindCounselor"
    private const val VIEW_COMPANY = "ViewCompany"
    private const val PRODUCT_PK = "ProductPk"
    private const val CLUE_HELPER = "ClueHelper"
    private const val TOPIC_DETAIL = "HotTopic"
    private const val COMMUNITY_DETAIL = "Community"
    private const val CHOOSE_FINANCIAL_INSURANCE = "InsuranceHome"
    private const val SPECIAL_SUBJECT = "SpecialSubject"
    private const val VIDEO_DETAIL = "VideoDetail"
    private const val MINE_CLASS = "MineClass"
    private const val COMPENSATION_RESEARCH_INSTITUTE = "CommunityHotList"

    //认证信息上传
    const val CERTIFICATION_UPLOAD = "CertificationUpload"


    /**
     * @param url h5传递的自定义字段或者标准域名
     * @param pageName 来源页面（是单纯从Native来调用的时候）
     */
    fun jumpPage(url: String?, bundle: Bundle? = Bundle(), pageName: String? = "") {
        // Shadows the parameter so that a caller passing null explicitly still gets an empty
        // Bundle. Branches that write into this bundle modify the caller's own object when one was
        // passed.
        val bundle = bundle ?: Bundle()

        // Null or empty input returns without logging or navigation.
        if (url.isNullOrEmpty()) return

        try {
            var h5JumpNativeBean: H5JumpNativeBean? = null
            // Only strings beginning with "dongbaohui" are parsed. Anything else gets an empty
            // page type, which matches no constant, so only the http branch below can act on it.
            val pageType = if (url.startsWith("dongbaohui")) {
                val stringArray = url.split("?")
                // The page type is the second element after splitting the part before the first
                // "?" on "/": "dongbaohui/HotTopic?{\"id\":\"7\"}" gives ["dongbaohui",
                // "HotTopic"], hence "HotTopic". A prefix with no "/" leaves one element, so the
                // index at the end of this block throws and the outer catch logs it.
                val firstArray = stringArray.first().split("/")
                val urlParams = StringBuilder("")
                // Everything after the first "?" is joined back with "?", so a JSON payload that
                // itself contains "?" survives intact: "a?b?c" yields "b?c". Without any "?" the
                // payload stays empty.
                if (1 < stringArray.size) {
                    for (index in 1 until stringArray.size) {
                        urlParams.append(stringArray[index])
                        if (index < stringArray.size - 1) {
                            urlParams.append("?")
                        }
                    }
                }
                // An empty payload gives a null bean, and malformed JSON throws into the outer
                // catch. Most branches below read the bean through safe calls.
                h5JumpNativeBean =
                    GsonUtils.fromJson(urlParams.toString(), H5JumpNativeBean::class.java)
                firstArray[1]
            } else ""

            //协议页面还是H5里自定义字段
            when {
                // Agency status comes from the bean's role, compared case-insensitively with
                // "agency", not from LoginProvider; a null bean or role counts as the B side.
                pageType == EDIT_INFORMATION -> {//b端信息完善(逻辑：已登录->是否是A端->A端：编辑执照、B端：编辑资料；未登录->跳转登录页面)
                    if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {//是否登录
                        val isAgent =
                            h5JumpNativeBean?.role?.equals("agency", ignoreCase = true) ?: false
                        if (isAgent) {//A端
                            //编辑执照
                            bundle.putString(
                                "key_label",
                                "ExhibitionArchivesFragment"
                            )
                            // isAgent is true only when the bean is non-null, so the !! here
                            // always has a value.
                            bundle.putInt(
                                "archives_status",
                                h5JumpNativeBean!!.status
                            )
                            openArouterPath(
                                "/Mine/BusinessEmpowermentActivity",
                                bundle,
                                pageName = pageName
                            )
                        } else {//B端
                            //编辑资料
                            bundle.putString("key_label", "EditInfoFragment")
                            openArouterPath("/Mine/MineActivity", bundle, pageName = pageName)
                        }
                    } else {//未登录
                        // Only the login route is opened here; no target page or bundle is passed
                        // along with it.
                        ARouter.getInstance().build("/login/LoginActvity").navigation()
                    }
                }
                pageType == GO_TO_ANSWER_EDITOR -> {
                    if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {//是否登录
                        // The answer type defaults to 0 when the bean or its goAnswerType is
                        // missing, and the caller's pageName becomes the refer page extra.
                        ARouter.getInstance().build("/editModule/PublishAnswerEditActivity")
                            .withString("id", h5JumpNativeBean?.id)
                            .withInt("type", h5JumpNativeBean?.goAnswerType ?: 0)
                            .withString("key_refer_page_name", pageName)
                            .navigation()
                    } else {//未登录
                        ARouter.getInstance().build("/login/LoginActvity").navigation()
                    }
                }
                pageType == HOME_FEED_LIST -> {//保险品类列表
                    // Unlike the edit-information branch, agency here comes from LoginProvider,
                    // not from the bean's role.
                    val isAgent =
                        ARouter.getInstance().navigation(LoginProvider::class.java).isAgent()
                    if (isAgent) {
                        // Agents stay in the main activity: a tab-switch event carrying the bean's
                        // pidType (empty if absent) is posted first, and the main activity route
                        // is opened after it.
                        EventBus.getDefault().post(
                            MainTabSwitchEvent(
                                0,
                                0,
                                h5JumpNativeBean?.pidType ?: "",
                                0
                            )
                        )
                        ARouter.getInstance().build("/app/mainActivity").navigation()
                    } else {
                        // Other users get the insurance list screen, with pidType sent as "pid".
                        val requestData = Bundle()
                        requestData.putString("pid", h5JumpNativeBean?.pidType ?: "")
                        openArouterPath(
                            "/home/HomeInsureActivity",
                            requestData,
                            pageName = pageName
                        )
                    }
                }
                pageType == UNDERSTAND_INSURANCE -> {//了解保险
                    openArouterPath(
                        "/home/HomeUnderstandInsureActivity",
                        pageName = pageName
                    )
                }
                pageType == MINE_CLASS -> {//我的课堂
                    val requestData = Bundle()
                    requestData.putString("key_label", "ClassFragment")
                    // This bundle's refer name is the page type "MineClass", not the caller's
                    // pageName.
                    requestData.putString("key_refer_page_name", pageType)
                    openArouterPath(
                        "/Mine/BusinessEmpowermentActivity",
                        requestData,
                        pageName = pageName
                    )
                }
                pageType == FIND_COUNSELOR -> {//寻找顾问
                    openArouterPath("/home/HomeFindCounselorActivity", pageName = pageName)
                }
                pageType == FIND_COUNSELOR_TALK -> {//找顾问聊一聊
                    openArouterPath(
                        "/home/HomeFindCounselorTalkActivity",
                        pageName = pageName
                    )
                }
                pageType == SIX_APPRAISAL -> {
                    // The appraisal screen is told to show its back button when it is reached from
                    // here.
                    openArouterPath(
                        "/home/HomeSixAppraisalActivity", Bundle().apply {
                            putBoolean("key_back_show", true)
                        }, pageName = pageName
                    )
                }
                pageType == PRIVATE_CHAT -> {//单聊
                    // Navigation goes through LoginNavigationCallbackImpl with the current top
                    // activity as context. If that activity is not a FragmentActivity, the cast
                    // throws, the catch logs it and nothing opens.
                    ARouter.getInstance()
                        .build("/immodule/IMActivity")
                        .with(Bundle().apply {
                            putString("key_label", "ChatFragment")
                            putString("key_im_id", h5JumpNativeBean?.id)
                            h5JumpNativeBean?.run {
                                putBoolean(
                                    "key_im_appointment_judgment",
                                    needAppointment
                                )
                            }

                            // The whole bean, serialized back to JSON, travels as key_im_content
                            // alongside the separate id and appointment flag.
                            putString("key_im_content", GsonUtils.toJson(h5JumpNativeBean))
                            LogUtils.e("h5JumpNativeBean?.referPageName ${h5JumpNativeBean?.referPageName} pageName: $pageName")
                            // The bean's referPageName wins when it is non-empty; null or "" falls
                            // through to the caller's pageName. Because apply returns the non-null
                            // string, the run block executes only in that fallback case.
                            h5JumpNativeBean?.referPageName?.takeIf { it.isNotEmpty() }
                                ?.apply {
                                    putString("key_refer_page_name", this)
                                } ?: run {
                                putString("key_refer_page_name", pageName)
                            }
                        })
                        .navigation(
                            ActivityUtils.getTopActivity() as FragmentActivity,
                            LoginNavigationCallbackImpl()
                        )
                }
                pageType == MESSAGE_CENTER -> {//消息中心
                    ARouter.getInstance()
                        .build("/immodule/IMActivity")
                        .with(Bundle().apply {
                            putString("key_label", "ConversationListFragment")
                            putString("key_refer_page_name", pageName)
                        })
                        .navigation(
                            ActivityUtils.getTopActivity() as FragmentActivity,
                            LoginNavigationCallbackImpl()
                        )
                }
                pageType == CLUE_HELPER -> {//线索精灵
                    // Logged-in users whose bean role is not "agency" get no navigation at all in
                    // this branch.
                    if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {//是否登录
                        val isAgent =
                            h5JumpNativeBean?.role?.equals("agency", ignoreCase = true) ?: false
                        if (isAgent) {//A端
                            bundle.putString(
                                "key_label",
                                "ClueHelperFragment"
                            )
                            bundle.putString("key_refer_page_name", pageName)
                            openArouterPath(
                                "/Mine/ClueHelpActivity",
                                bundle,
                                pageName = pageName
                            )
                        }
                    } else {//未登录
                        ARouter.getInstance().build("/login/LoginActvity").navigation()
                    }
                }
                pageType == PRODUCT_PK -> {//产品对比
                    // Only the refer page name is set as a parameter, and nothing happens if
                    // getInsureService returns null.
                    RouterManager.build().putParams("key_refer_page_name", pageName).getInsureService()?.compareProject()
                }
                pageType == CHOOSE_FINANCIAL_INSURANCE -> {//对应产品详情
                    // Runs only when a bean was parsed. The page name travels only inside the
                    // bundle, not as the pageName argument of openArouterPath.
                    h5JumpNativeBean?.run {
                        val requestData = Bundle()
                        requestData.putString("key_refer_page_name", pageName)
                        requestData.putString("key_insure_first_id", id)
                        requestData.putString("key_insure_second_id", secondTypeId)
                        openArouterPath("/insure/InsureHomeActivity", requestData)
                    }
                }
                pageType == TOPIC_DETAIL -> {//话题详情
                    val requestData = Bundle()
                    requestData.putString("communityId", h5JumpNativeBean?.id)
                    openArouterPath(
                        "/CommunityModule/CommunityTopicDetailActivity",
                        requestData,
                        pageName = pageName
                    )
                }
                pageType == COMPENSATION_RESEARCH_INSTITUTE -> {//赔研院
                    // Same destination as the community branch below, but built directly with
                    // ARouter, with the refer page name put into the extras instead of being
                    // passed to openArouterPath.
                    ARouter.getInstance().build("/CommunityModule/CommunityDetailActivity")
                        .withString("communityId", h5JumpNativeBean?.id)
                        .withString("title", h5JumpNativeBean?.title)
                        .withString("key_refer_page_name", pageName)
                        .navigation()
                }
                pageType == COMMUNITY_DETAIL -> {//社区详情
                    val requestData = Bundle()
                    requestData.putString("communityId", h5JumpNativeBean?.id)
                    requestData.putString("title", h5JumpNativeBean?.title)
                    openArouterPath(
                        "/CommunityModule/CommunityDetailActivity",
                        requestData,
                        pageName = pageName
                    )
                }
                pageType == SPECIAL_SUBJECT -> {//专题
                    val requestData = Bundle()
                    requestData.putString("key_refer_page_name", pageName)
                    requestData.putString("topic_id", h5JumpNativeBean?.id)
                    ARouter.getInstance().build("/recommend/RecommendActivity").with(requestData)
                        .navigation()
                }
                pageType == VIDEO_DETAIL -> {//视频详情
                    val requestData = Bundle()
                    requestData.putString("key_resource_id", h5JumpNativeBean?.id)
                    requestData.putBoolean("KEY_IS_VIDEO_LIST", false)
                    openArouterPath(
                        "/home/HomeVideoDetailActivity",
                        requestData,
                        pageName = pageName
                    )
                }
                pageType == VIEW_COMPANY -> {//公司详情
                    // The company id goes through getInt() on the bean's id string, and the bean
                    // title becomes companyName; nothing opens if getInsureService returns null.
                    RouterManager.build()
                        .putParams("key_refer_page_name", pageName)
                        .putParams("companyId", h5JumpNativeBean?.id.getInt())
                        .putParams("companyName", h5JumpNativeBean?.title)
                        .getInsureService()?.jumpCompanyInfo()
                }
                pageType == CONSULTANT_VERIFY -> {//顾问认证
                    // Opened for result with request code 1000 from the top activity, so the
                    // result returns to whichever activity was on top.
                    ARouter.getInstance()
                        .build("/Mine/MineActivity")
                        .with(Bundle().apply {
                            putString("key_label", "QualificationCertificationFragment")
                            // Unlike the private chat branch, an empty referPageName is kept here;
                            // only null falls back to pageName.
                            putString("key_refer_page_name", h5JumpNativeBean?.referPageName?: pageName)
                        })
                        .navigation(
                            ActivityUtils.getTopActivity() as FragmentActivity,
                            1000
                        )
                }
                // Scheme strings never start with "http", so a "dongbaohui" string with an unknown
                // page type falls through every branch and opens nothing.
                url.startsWith("http") -> {//链接

                    // A plain substring test on the whole URL, so "needLogin=true" anywhere in it,
                    // query or not, turns the login requirement on.
                    val needLogin = url.contains("needLogin=true")

                    openArouterWebPath(
                        url,
                        bundle,
                        pageName = pageName,
                        needLogin = needLogin,
                        context = ActivityUtils.getTopActivity() as FragmentActivity
                    )
                }
            }
        } catch (e: Exception) {

            // Only the exception's text is logged; the caller gets no signal that the jump failed.
            LogUtils.e(e.toString())
        }
    }
}
