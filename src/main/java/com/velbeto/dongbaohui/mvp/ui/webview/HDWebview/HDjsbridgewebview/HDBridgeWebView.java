/*
 * Sets up a BridgeWebView for hybrid pages. initWeb turns on JavaScript, DOM storage, wide
 * viewport and mixed-content compatibility, installs the project's page and chrome clients, and
 * exposes a JS interface object to scripts. loadUrl records each real page address for
 * getRefreshUrl, while loadLocalUrl bypasses that record. initWeb must run before loadLocalUrl or
 * the client getters are used, because those fields stay null until then.
 */
package com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 网页容器：initWeb 设置网页参数并装上页面回调、进度回调和提供给网页调用的 androidMethod 接口
 */
public class HDBridgeWebView extends BridgeWebView {
    private HDBridgeWebViewClient myBridgeWebViewClient;
    private HDBridgeWebChromeClient myBridgeWebChromeClient;
    private HDBridgeWebViewJSInterface myBridgeWebViewJSInterface;
    /**
     * The last page loaded through loadUrl; the page's refresh call loads it again.
     */
    private String refreshUrl;

    public HDBridgeWebView(Context context) {
        super(context);
    }

    public HDBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    public void initWeb(Activity activity) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        myBridgeWebViewClient = new HDBridgeWebViewClient(activity, this);
        setWebViewClient(myBridgeWebViewClient);
        myBridgeWebChromeClient = new HDBridgeWebChromeClient(activity);
        setWebChromeClient(myBridgeWebChromeClient);
        // The page scripts call back through window.androidMethod.
        myBridgeWebViewJSInterface = HDBridgeWebViewJSInterface.getInstance(activity, this);
        addJavascriptInterface(myBridgeWebViewJSInterface, "androidMethod");
    }

    /**
     * canBack 为 true 时返回键先回到网页的上一页，没有上一页时关闭页面
     */
    public void setCanBackPreviousPage(boolean canBack, Activity activity) {
        setOnKeyListener((v, keyCode, event) -> {
            // Only the UP event of Back is handled. The DOWN event and other keys return false so
            // normal handling continues, and with canBack false Back is never consumed here.
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || !canBack) {
                return false;
            }
            if (canGoBack()) {
                goBack();
            } else {
                // With no page history left, Back closes the host activity instead.
                activity.finish();
            }
            return true;
        });
    }

    @Override
    public void loadUrl(String url) {
        // javascript: calls are not pages, so they do not replace the page to refresh.
        if (url != null && !url.startsWith("javascript:")) {
            refreshUrl = url;
        }
        super.loadUrl(url);
    }

    /**
     * 加载本地页面（如 file:///android_asset/ 下的出错页），不留在返回记录里
     */
    public void loadLocalUrl(String url) {
        // Calls the parent directly, so refreshUrl keeps the last real page, such as the one that
        // failed before an error page was shown. The client flag is set after the load starts and
        // needs initWeb to have created the client.
        super.loadUrl(url);
        myBridgeWebViewClient.setNeedClearHistory(true);
    }

    public String getRefreshUrl() {
        return refreshUrl;
    }

    public HDBridgeWebViewClient getMyBridgeWebViewClient() {
        return myBridgeWebViewClient;
    }

    public HDBridgeWebChromeClient getMyBridgeWebChromeClient() {
        return myBridgeWebChromeClient;
    }

    public HDBridgeWebViewJSInterface getMyBridgeWebViewJSInterface() {
        return myBridgeWebViewJSInterface;
    }
}
