/*
 * Sets up a JS-bridge web view and handles its back key and local pages. initWeb creates the page
 * client, progress client and script interface, keeps each in a public field and also installs it
 * on the view, so other code can reach the same objects. setCanBackPreviousPage and loadLocalUrl
 * can be called independently of initWeb.
 */
package com.velbeto.dongbaohui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebSettings
import com.github.lzyzsd.jsbridge.BridgeWebView

/**
 * 网页容器：initWeb 设置网页参数并装上页面回调、进度回调和提供给网页调用的 androidMethod 接口
 */
class HDWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BridgeWebView(context, attrs) {

    var myWebViewClient: HDWebViewClient? = null
    var myWebChromeClient: HDWebViewChromeClient? = null
    var myWebViewJSInterface: HDWebViewJSInterface? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWeb(activity: Activity) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // also hands the same instance to the view, so myWebViewClient and webViewClient always
        // refer to one object after initWeb.
        myWebViewClient = HDWebViewClient(activity, this).also { webViewClient = it }
        myWebChromeClient = HDWebViewChromeClient(activity, this).also { webChromeClient = it }
        // The page scripts call back through window.androidMethod.
        myWebViewJSInterface = HDWebViewJSInterface.getInstance(activity, this).also {
            addJavascriptInterface(it, "androidMethod")
        }
    }

    /**
     * canBack 为 true 时返回键先回到网页的上一页，没有上一页时关闭页面
     */
    fun setCanBackPreviousPage(canBack: Boolean, activity: Activity) {
        // Each call installs a new key listener and replaces any earlier one, so the last canBack
        // passed is the one that applies.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP || !canBack) {
                return@setOnKeyListener false
            }
            // Only the back key's ACTION_UP reaches here; its ACTION_DOWN returns false above. One
            // press therefore steps back one page once, or finishes the activity once when there
            // is no history.
            if (canGoBack()) goBack() else activity.finish()
            true
        }
    }

    /**
     * 加载本地页面（如 file:///android_asset/ 下的出错页），不留在返回记录里
     */
    fun loadLocalUrl(url: String) {
        loadUrl(url)
        clearHistory()
    }
}
