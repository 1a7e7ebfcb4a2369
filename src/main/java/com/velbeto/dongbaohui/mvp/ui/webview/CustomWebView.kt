/*
 * Configures a Tencent X5 WebView subclass for H5 pages and reports vertical scroll changes to a
 * replaceable callback. Both constructors store the context before calling initSetting, because
 * the cache and geolocation paths are resolved from that context. initSetting sets focus,
 * JavaScript, storage, caching, geolocation, layout, zoom and scrollbars. Some settings are
 * assigned more than once, and the last assignment is the one that takes effect. For example,
 * setSupportZoom(true) is followed by false, and SINGLE_COLUMN is followed by NARROW_COLUMNS.
 */
package com.velbeto.dongbaohui.mvp.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

class CustomWebView : WebView {
    /**
     * Nullable only in its declaration. Every constructor sets it before initSetting runs, so the
     * getDir paths can be resolved.
     */
    private var mContext: Context? = null
    /**
     * Defaults to a no-op, so onScrollChanged can call it without a null check. It receives only
     * the new top offset.
     */
    var onScrollChangedCallback: ((Int)->Unit) = {

    }

    /**
     * new webview with context
     */
    constructor(context: Context) : super(context) {
        mContext = context
        initSetting()
    }

    /**
     * new webview with context and AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initSetting()
    }


    /**
     * Only t, the vertical offset, is forwarded. The horizontal values are ignored, and every
     * scroll event is logged.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        Log.d("onScrollChanged ",t.toString())
      onScrollChangedCallback(t)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initSetting() {
        // Makes the view focusable and requests focus, including in touch mode, so inputs inside
        // the page can take keyboard focus.
        isFocusable = true
        requestFocus()
        requestFocusFromTouch()
        isEnabled = true
        val webSettings = settings
        // 支持javascript
        webSettings.javaScriptEnabled = true
        // 设置允许js弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // This allows file access for the WebView, while the lines below keep file URLs from
        // reading other files or other origins.
        webSettings.setAllowFileAccess(true)
        // 设置缓存
        webSettings.domStorageEnabled = true //开启DOM存储功能，方便打开H5存储页面
        webSettings.setAppCacheEnabled(true) // 允许缓存，设置缓存位置
        // Long.MAX_VALUE places no app-side limit on the cache size.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE) // 设置缓存大小
        // getDir with mode 0 (MODE_PRIVATE) returns, creating it if needed, a private directory
        // under the app's data. The safe calls pass null if the context is absent.
        webSettings.setAppCachePath(mContext?.applicationContext?.getDir("appcache", 0)?.path)
        webSettings.setGeolocationEnabled(true) // 开启地理定位
        // Uses a separate private "geolocation" directory, resolved in the same way as the cache
        // path.
        webSettings.setGeolocationDatabasePath(mContext?.applicationContext?.getDir("geolocation", 0)?.path) // 设置定位的数据库路径
        // 设置缓存模式,一共有四种模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Images load together with the page instead of being held back.
        webSettings.blockNetworkImage = false
        webSettings.allowFileAccessFromFileURLs = false
        // 支持缩放(适配到当前屏幕)
        webSettings.setSupportZoom(true)
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        requestFocus()
        settings.loadWithOverviewMode = true
        // Overwritten below by NARROW_COLUMNS, so this value does not stay in effect.
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.allowUniversalAccessFromFileURLs = false
        //设置WebView是否支持多指触摸缩放，默认为true。
        webSettings.setSupportZoom(false)
        //设置是否使用其内置的变焦机制，该机制结合屏幕缩放控件使用，默认是false，不使用内置变焦机制
        webSettings.builtInZoomControls = false
        //设置是否显示缩放工具按钮
        webSettings.displayZoomControls = false
        //设置是否支持使用屏幕视口，一般设置为true，大多数时候都是true
        webSettings.useWideViewPort = true
        //是否加载概览模式，使WebView缩小内容以适合屏幕，当内容具有宽视口时使用。默认为false
        webSettings.loadWithOverviewMode = true
        //设置布局算法，枚举类型
        //NARROW_COLUMNS尝试使所有列的宽度不超过屏幕宽度。
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        //设置此WebView的默认文本编码名称以用于解码HTML页面
        webSettings.defaultTextEncodingName = "utf-8"
        //确定WebView是否应该保存表单数据
        webSettings.saveFormData = false
        //设置WebView是否可以使用多个窗口，默认为false
        webSettings.setSupportMultipleWindows(false)
        //设置是否支持混合内容和HTTPS（2：兼容模式，允许图片等被动内容）
        webSettings.mixedContentMode = 2

        //文字缩放不随系统改变
        webSettings.textZoom = 100

        //WebViewScroll 滚动条设置
        scrollBarStyle = SCROLLBARS_OUTSIDE_OVERLAY
        //水平滚动条可以显示或隐藏
        isHorizontalScrollBarEnabled = false
        setHorizontalScrollbarOverlay(false)
        // Together with the horizontal settings above, this hides both scrollbars while the page
        // can still scroll.
        isVerticalScrollBarEnabled = false
    }


}
