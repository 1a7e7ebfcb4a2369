/*
 * Builds ARouter postcards for a route path, copies a Bundle into them, optionally tags that
 * bundle with a referring page name, runs the caller's Postcard block and then navigates from an
 * activity, a fragment's host activity, the top activity or a given context. Each helper calls
 * with(bundle) before the action block, so the block can add to or replace those extras. The web
 * helper parses a URL and either sends video resources to a detail route or adds referPageId and
 * opens the web view route. The other helpers look up provider services by interface class.
 */
package com.velbeto.dongbaohui.mylibrary.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.provider.AppProvider
import com.velbeto.dongbaohui.mylibrary.provider.EditProvider
import com.velbeto.dongbaohui.mylibrary.provider.IMProvider
import com.velbeto.dongbaohui.mylibrary.provider.InsureProvider
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.provider.LoginService
import com.velbeto.dongbaohui.mylibrary.provider.RecommendProvider
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider

/**
 * Arouter 扩展页面
 */

/**
 * 使用[ARouter] anno 导航post
 * @param path ARouter路由路径
 * @param bundle 传值bundle
 * @param requestCode 返回码
 * @param action 配置action扩展函数
 * @param pageName 页面来源
 */
fun BaseActivity.openArouterPath(
    path: String,
    bundle: Bundle = Bundle(),
    requestCode: Int = 0,
    action: Postcard.() -> Unit = {},
    pageName: String? = "" //页面来源
) {
    // The key is only written when pageName is non-null and non-empty. The caller's Bundle is
    // changed in place; the default is a fresh Bundle for each call.
    if (pageName != null && pageName.isNotEmpty()) {
        bundle.putString("key_refer_page_name", pageName)
    }
    val postcard = ARouter.getInstance().build(path).with(bundle)
    // Runs after with(bundle), so extras, flags or anything else set here win over the bundle.
    action.invoke(postcard)
    //是否拦截登陆操作
    if (requestCode == 0) {
        // A requestCode of 0 navigates with LoginNavigationCallbackImpl. Any other code uses the
        // request-code overload, which passes no callback.
        postcard.navigation(this, LoginNavigationCallbackImpl())
    } else {
        postcard.navigation(this, requestCode)
    }
}

/**
 * Same flow as the activity version, but it navigates from requireActivity(), so the fragment must
 * be attached. Results go to the host activity, not to the fragment.
 */
fun BaseFragment.openArouterPath(
    path: String,
    bundle: Bundle = Bundle(),
    requestCode: Int = 0,
    action: Postcard.() -> Unit = {},
    pageName: String? = ""
) {
    if (pageName != null && pageName.isNotEmpty()) {
        bundle.putString("key_refer_page_name", pageName)
    }
    val postcard = ARouter.getInstance().build(path).with(bundle)
    action.invoke(postcard)
    if (requestCode == 0) {
        postcard.navigation(requireActivity(), LoginNavigationCallbackImpl())
    } else {
        postcard.navigation(requireActivity(), requestCode)
    }
}

/**
 * No bundle or page name here, and it always uses the request-code overload, so even a code of 0
 * gets no LoginNavigationCallbackImpl.
 */
fun BaseFragment.openArouterPath(
    path: String,
    requestCode: Int = 0,
    action: Postcard.() -> Unit = {}
) {
    val postcard = ARouter.getInstance().build(path)
    action.invoke(postcard)
    postcard.navigation(requireActivity(), requestCode)
}

/**
 * 解析路由目标后以 startActivityForResult 方式打开，结果回调到当前 Fragment
 */
fun BaseFragment.openArouterPathForResult(
    path: String,
    bundle: Bundle = Bundle(),
    requestCode: Int = 0
) {
    val postcard = ARouter.getInstance().build(path)
    // Fills in postcard.destination from the route table; the Intent below needs that class.
    LogisticsCenter.completion(postcard)
    // 创建 activity 所需的 Intent
    val newIntent = Intent(requireContext(), postcard.destination)
    // Only the bundle is forwarded. The postcard is never navigated, so nothing set on it reaches
    // this launch.
    newIntent.putExtras(bundle)
    // 开始 activity
    startActivityForResult(newIntent, requestCode)
}

/**
 * 使用[ARouter] 打开网页，视频资源链接则跳转视频详情页
 * @param url 网页地址
 * @param bundle 传值bundle
 * @param showTitleBar 是否显示标题
 * @param needLogin 网页是否需要登录
 * @param context [FragmentActivity]
 * @param pageName 页面来源
 */
@JvmOverloads
fun openArouterWebPath(
    url: String,
    bundle: Bundle = Bundle(),
    showTitleBar: Boolean = true,
    needLogin: Boolean = false,
    context: FragmentActivity? = null,
    pageName: String? = "" //页面来源
) {
    var httpUrl = url
    // An empty url does nothing at all.
    if (url.isNotEmpty()) {
        LogUtils.e("httpUrl $httpUrl")
        // 去掉 hash 路由标记后才能解析出查询参数
        val parseUrl = url.replace("#/".toRegex(), "")
        var uri = Uri.parse(parseUrl)
        if (uri != null) {
            var videoId = uri.getQueryParameter("id")
            var resourceType = uri.getQueryParameter("resourceType")
            // Only an exact "video" type with a non-empty id is diverted; every other case falls
            // through to the web view.
            if (resourceType?.isNotEmpty() == true && resourceType == "video") {
                if (videoId?.isNotEmpty() == true) {
                    // This local bundle shadows the parameter, so the caller's extras,
                    // showTitleBar, needLogin and context are not used. The call resolves to the
                    // top-activity overload.
                    var bundle = Bundle()
                    bundle.putBoolean("KEY_IS_VIDEO_LIST", false)
                    bundle.putString("key_resource_id", videoId)
                    openArouterPath(
                        "/home/HomeVideoDetailActivity",
                        bundle,
                        pageName = pageName
                    )
                    return
                }
            }
        }
        //追加页面来源参数
        if (!httpUrl.contains("referPageId") && !pageName.isNullOrEmpty()) {
            if (httpUrl.contains("?")) {
                httpUrl = "$httpUrl&referPageId=$pageName"
            } else {
                httpUrl = "$httpUrl?referPageId=$pageName"
            }
        }
        LogUtils.e("httpUrl $httpUrl")
        // These keys are written into the caller's bundle, after any values it already had.
        bundle.putBoolean("key_web_need_login", needLogin)
        bundle.putString("jumpurl", httpUrl)
        bundle.putBoolean("showHeader", showTitleBar)
        // Only a non-null context gets LoginNavigationCallbackImpl. Otherwise navigation() is
        // called with no context and no callback.
        if (context != null) {
            ARouter.getInstance().build("/app/WebViewActivity").with(bundle)
                .navigation(context, LoginNavigationCallbackImpl())
        } else {
            ARouter.getInstance().build("/app/WebViewActivity").with(bundle).navigation()
        }

    }
}

/* Provider service部分*/

fun BaseFragment.getEditProviderService() =
    ARouter.getInstance().navigation(EditProvider::class.java)

/**
 * The receiver is never used. This returns whatever ARouter gives for the class, so callers should
 * expect a nullable result.
 */
fun BaseFragment.getTrackProvider() =
    ARouter.getInstance().navigation(TrackProvider::class.java)


fun BaseActivity.getIMProviderService() =
    ARouter.getInstance().navigation(IMProvider::class.java)

fun BaseFragment.getIMProviderService() =
    ARouter.getInstance().navigation(IMProvider::class.java)

fun BaseActivity.getLoginProvider() =
    ARouter.getInstance().navigation(LoginProvider::class.java)

fun BaseFragment.getLoginProvider() =
    ARouter.getInstance().navigation(LoginProvider::class.java)

fun BaseActivity.getTrackProvider() =
    ARouter.getInstance().navigation(TrackProvider::class.java)

/**
 * Lets a View reach the login provider without needing an activity or fragment.
 */
fun View.getLoginProvider() =
    ARouter.getInstance().navigation(LoginProvider::class.java)

fun BaseActivity.getAppProvider() =
    ARouter.getInstance().navigation(AppProvider::class.java)

fun BaseFragment.getAppProvider() =
    ARouter.getInstance().navigation(AppProvider::class.java)

fun BaseActivity.getRecommendProvider() =
    ARouter.getInstance().navigation(RecommendProvider::class.java)

fun BaseFragment.getRecommendProvider() =
    ARouter.getInstance().navigation(RecommendProvider::class.java)


/**
 * The providers for code that has no activity or fragment at hand.
 */
val loginProvider: LoginProvider?
    get() = ARouter.getInstance().navigation(LoginProvider::class.java)

/**
 * Each read of the property runs a new lookup; nothing is cached here.
 */
val imProviderService: IMProvider?
    get() = ARouter.getInstance().navigation(IMProvider::class.java)

val editProviderService: EditProvider?
    get() = ARouter.getInstance().navigation(EditProvider::class.java)

/**
 * The logged-in account: token and user info.
 */
fun getAppProviderService(): LoginProvider? = ARouter.getInstance().navigation(LoginProvider::class.java)

/**
 * Unlike the neighbouring helpers, this reads loginService from RouterManager.build() instead of
 * asking ARouter by class.
 */
fun getLoginProviderService(): LoginService? = RouterManager.build().loginService

/**
 * The same lookup is repeated for each receiver type, so either an activity or a fragment can call
 * it.
 */
fun BaseActivity.getInsureProvider() =
    ARouter.getInstance().navigation(InsureProvider::class.java)

fun BaseFragment.getInsureProvider() =
    ARouter.getInstance().navigation(InsureProvider::class.java)


/**
 * 使用[ARouter] anno 导航post
 * @param context 发起跳转的[Activity]
 * @param path ARouter路由路径
 * @param bundle 传值bundle
 * @param requestCode 返回码
 * @param action 配置action扩展函数
 * @param pageName 页面来源
 */
@JvmOverloads
fun openArouterPath(
    context: Activity,
    path: String,
    bundle: Bundle = Bundle(),
    requestCode: Int = 0,
    action: Postcard.() -> Unit = {},
    pageName: String? = "" //页面来源
) {
    if (pageName != null && pageName.isNotEmpty()) {
        bundle.putString("key_refer_page_name", pageName)
    }
    val postcard = ARouter.getInstance().build(path).with(bundle)
    action.invoke(postcard)
    // Always uses the request-code overload, so a code of 0 still gets no
    // LoginNavigationCallbackImpl.
    postcard.navigation(context, requestCode)
}


/**
 * 使用[ARouter] 从栈顶Activity发起跳转
 */
fun openArouterPath(
    path: String,
    bundle: Bundle = Bundle(),
    action: Postcard.() -> Unit = {},
    pageName: String? = "" //页面来源
) {
    if (pageName != null && pageName.isNotEmpty()) {
        bundle.putString("key_refer_page_name", pageName)
    }
    val postcard = ARouter.getInstance().build(path).with(bundle)
    action.invoke(postcard)
    // Navigates from whatever ActivityUtils reports as the top activity, so the caller doesn't
    // need to hold an activity. The login callback is always attached.
    postcard.navigation(ActivityUtils.getTopActivity(), LoginNavigationCallbackImpl())
}

/**
 * 带转场动画跳转
 */
fun openArouterAnimPath(
    context: Context,
    path: String, bundle: Bundle = Bundle(),
    animSlide1: Int,
    animSlide2: Int,
    action: Postcard.() -> Unit = {},
    pageName: String? = "",//页面来源
) {
    if (pageName != null && pageName.isNotEmpty()) {
        bundle.putString("key_refer_page_name", pageName)
    }
    val postcard = ARouter.getInstance().build(path).with(bundle)
    action.invoke(postcard)
    // The two anim ids are set on the postcard as the enter and exit transitions before
    // navigating. No login callback is passed here.
    postcard.withTransition(animSlide1, animSlide2).navigation(context)
}
