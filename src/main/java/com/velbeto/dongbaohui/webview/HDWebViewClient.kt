/*
 * Decides how navigations open, shows and hides a progress bar around page loads, reports the
 * loaded page and any article id to listeners, and falls back to a local error page when loading
 * fails. Control runs from shouldOverrideUrlLoading, which handles phone, PDF and same-URL links,
 * to onPageStarted, which shows progress and clears the head status. It then reaches
 * onPageFinished, which extracts the id, hides progress and injects script that calls
 * window.androidMethod.getTitle. setProgress and setWebViewHeadStatusListener must be called
 * before any page loads, because the start, finish and dismiss paths use !! on those fields.
 */
package com.velbeto.dongbaohui.webview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.github.lzyzsd.jsbridge.BridgeWebViewClient
import com.velbeto.dongbaohui.mylibrary.tools.UrlUtil

import me.jingbin.progress.WebProgress

class HDWebViewClient(private var context: Context,private var myWebView:HDWebView) :BridgeWebViewClient(myWebView) {
    private val TAG = HDWebViewClient::class.java.simpleName
    private var mProgress: WebProgress? = null
    var mOnPageFinishedListener: onPageFinishedListener? = null
    var msetWebViewHeadStatusListener: setWebViewHeadStatusListener? = null
    private var needClearHistory = false
    private var mReceivedErrorCount = 0
    private var startUrl: String? = null

    interface onPageFinishedListener {
        fun getUrl(curUrl:String,title:String):String?
    }

    interface setWebViewHeadStatusListener {
        fun updateWebViewHeaddStatus(resId:String?): Boolean?
    }

    fun setOnPageFinishedListener(listener: onPageFinishedListener?) {
        mOnPageFinishedListener = listener
    }
    fun setWebViewHeadStatusListener(listener: setWebViewHeadStatusListener?) {
        msetWebViewHeadStatusListener = listener
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        Log.e(TAG, "{shouldOverrideUrlLoading}url=$url")
        when {
            url.startsWith("tel:") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No phone application found", Toast.LENGTH_SHORT).show()
                }
            }
            // This is a substring test, so ".pdf" anywhere in the URL, including the query, takes
            // this branch.
            url.contains(".pdf") -> {
                val path: Uri = Uri.parse(url)
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(path, "application/pdf")
                pdfIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                try {
                    ContextCompat.startActivity(context, pdfIntent, null)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, "No PDF application found", Toast.LENGTH_SHORT).show()
                } catch (e: Exception){
                    Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show()
                }
                // Whether or not an external viewer opened, the WebView also loads an embedded
                // online document viewer with the encoded URL appended.
                webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
            }
            else -> {

                // A URL equal to startUrl is loaded directly; every other URL is left to
                // BridgeWebViewClient to decide.
                if (startUrl!=null && startUrl==url){
                    // 如果是原頁面刷新, 則讓webview 強制刷新
                    webView.loadUrl(url)
                    return true
                }else{
                    return super.shouldOverrideUrlLoading(webView, url)
                }
            }
        }
        // The phone and PDF branches return true, so WebView never loads those original URLs
        // itself.
        return true
    }

    override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
        super.onPageStarted(webView, url, bitmap)
        Log.i(TAG, "{onPageStarted}url=$url,urlTo=$url,currenturl=${webView.url}")
        myWebView.myWebViewJSInterface?.pageUrl = url
        // The title argument is a one-space placeholder, and the listener's return value is
        // ignored.
        mOnPageFinishedListener?.getUrl(url," ")
        showProgressDialog()
        // Each new page starts with an empty id, so the head status is reset until onPageFinished
        // finds one.
        msetWebViewHeadStatusListener!!.updateWebViewHeaddStatus("")
    }

    override fun onPageFinished(webView: WebView?, url: String) {
        // The id lookup and the first title injection run only when progress reports 100, and in
        // that case super.onPageFinished is called twice.
        if (myWebView.progress == 100) {
            super.onPageFinished(webView, url)
            Log.i(TAG, "onPageFinished 333333,url =${url}")

            // Both are plain substring checks, so a URL containing "sarticle" and a query like
            // id=42 qualifies; the value passed on is whatever UrlUtil.getParam returns for "id".
            if (url.contains("sarticle") && url.contains("id")){
               var resId =  UrlUtil.getParam(url,"id")
                Log.i(TAG, "onPageFinished , resId = $resId")
                msetWebViewHeadStatusListener!!.updateWebViewHeaddStatus(resId)
            }else{
                msetWebViewHeadStatusListener!!.updateWebViewHeaddStatus("")
            }

            myWebView.loadUrl("javascript:window.androidMethod.getTitle(document.getElementsByTagName('title')[0].innerHTML);")
        }
        super.onPageFinished(webView, url)
        dismissProgressDialog()

        // Runs on every finish and sends the title text wrapped in title tags, so the page must
        // expose window.androidMethod and contain a title element.
        myWebView.loadUrl("javascript:window.androidMethod.getTitle('<title>'+document.getElementsByTagName('title')[0].text+'</title>');")
    }

    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String) {
        super.onReceivedError(webView, errorCode, description, failingUrl)
        Log.i(TAG, "{onReceivedError}failingUrl=$failingUrl")
        dismissProgressDialog()
        // The count is checked before it is incremented, so errors one to four only show the
        // fallback page. The fifth error shows a toast and finishes the activity, which must be a
        // WebViewActivity or the cast throws.
        if (mReceivedErrorCount > 3) {
            Toast.makeText(context, "多次请求新页面无法到达，WebView 退出!!!", Toast.LENGTH_SHORT).show()
            (context as WebViewActivity).finish()
        }
        val failUrl = "file:///android_asset/404.html"
        myWebView.loadLocalUrl(failUrl)
        mReceivedErrorCount++
    }

    override fun onReceivedHttpError(
        webView: WebView?,
        webResourceRequest: WebResourceRequest,
        webResourceResponse: WebResourceResponse?
    ) {
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
        val url: String
        // The URL is only used for logging.
        url = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webResourceRequest.url.toString()
        } else {
            webResourceRequest.toString()
        }
        Log.i(TAG, "{onReceivedHttpError}url=$url")
    }

    fun setProgress(webprogress: WebProgress?) {
        mProgress = webprogress
    }

    fun showProgressDialog() {
        Log.i(TAG, "showProgressDialog")
        if (null!=mProgress){
            mProgress?.show()
        }
    }

    fun dismissProgressDialog() {
        // This requires setProgress to have been given a bar first.
        mProgress!!.hide()
    }

    override fun doUpdateVisitedHistory(webView: WebView, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(webView, url, isReload)
        Log.i(TAG, "{doUpdateVisitedHistory}needClearHistory=$needClearHistory")
        // The flag is one-shot: after setNeedClearHistory(true), the next history update clears
        // all back entries and resets the flag.
        if (needClearHistory) {
            webView.clearHistory()
            needClearHistory = false
        }
    }

    fun setNeedClearHistory(needClearHistory: Boolean) {
        this.needClearHistory = needClearHistory
    }

    fun onExceededDatabaseQuota(
        url: String?,
        databaseIdentifier: String?,
        currentQuota: Long,
        estimatedSize: Long,
        totalUsedQuota: Long,
        quotaUpdater: WebStorage.QuotaUpdater
    ) {
        // The new quota is twice the estimate, so an estimate of 5 MB yields 10 MB; currentQuota
        // and totalUsedQuota play no part.
        quotaUpdater.updateQuota(estimatedSize * 2)
    }
}
