/*
 * Handles navigation and load events for the bridge web view. It sends phone links and PDF links
 * to outside apps, and shows or hides an optional progress bar around each load. It also tells the
 * head-status listener which article, if any, is open. Each page start records the URL in the
 * view's JS interface and notifies the listeners; each finish injects script that sends the page
 * title back through window.androidMethod. Load errors show a bundled 404 page. The head-status
 * listener must be set before the first page starts, as it is called directly.
 */
package com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebviewActivity;
import com.velbeto.dongbaohui.mylibrary.tools.UrlUtil;

import me.jingbin.progress.WebProgress;

public class HDBridgeWebViewClient extends BridgeWebViewClient {
    private static final String TAG = HDBridgeWebViewClient.class.getSimpleName();
    private final Context context;
    private final HDBridgeWebView myBridgeWebView;
    private final boolean blockLoadingNetworkImage = false;
    private String startUrl;
    private HDBridgeWebViewProgressDialog progressDialog;
    /**
     * When true, the next history update clears the back-forward list and resets the flag, so one
     * setNeedClearHistory(true) clears history once.
     */
    private boolean needClearHistory = false;
    /**
     * Stays null until setProgress; while it is null, show and hide do nothing.
     */
    private WebProgress mProgress = null;
    /**
     * Counts load errors for this client's whole life; loading a later page does not reset it.
     */
    private int mReceivedErrorCount = 0;
    onPageFinishedListener mOnPageFinishedListener;
    public void setOnPageFinishedListener(onPageFinishedListener mOnPageFinishedListenerL) {
        mOnPageFinishedListener = mOnPageFinishedListenerL;
    }
    public void setWebViewHeadStatusListener(setWebViewHeadStatusListener mListe) {
        msetWebViewHeadStatusListener = mListe;
    }
    setWebViewHeadStatusListener msetWebViewHeadStatusListener;


    public HDBridgeWebViewClient(Context context, HDBridgeWebView webView) {
        super(webView);
        this.context = context;

        this.myBridgeWebView = webView;

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e(TAG, "{shouldOverrideUrlLoading}url=" + url);
        //本地电话调用 直接跳到本地拨号界面填写号码并拨号
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "No phone application found", Toast.LENGTH_SHORT).show();
            }
            return true;

        }else if (url.contains(".pdf")) {
            Uri path  = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                ContextCompat.startActivity(context, intent, null);
                return true;
            } catch (ActivityNotFoundException  e) {
                Toast.makeText(context, "No PDF application found", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(context, "Unknown error", Toast.LENGTH_SHORT).show();
            }

            view.loadUrl("https://docs.google.com/gview?embedded=true&url=" + Uri.encode(url));

            return true;

        } else if (startUrl != null && startUrl.equals(url)) {
            view.loadUrl(url);
            return true;
        }

        //让Webview自己处理这个url
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        Log.i(TAG, "{onPageStarted}url=" + url + ",urlTo=" + url + ",currenturl=" + view.getUrl());
        // Recorded here on the UI thread, so the JS interface can check the page host from the
        // bridge thread.
        myBridgeWebView.getMyBridgeWebViewJSInterface().setPageUrl(url);
        if (mOnPageFinishedListener != null)
            mOnPageFinishedListener.getUrl(url, " ");
        showProgressDialog();
        msetWebViewHeadStatusListener.updateWebViewHeaddStatus("");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The head status and the first title call run only at 100% progress. A URL containing
        // "sarticle" and "id" passes its id parameter to the listener; any other URL passes an
        // empty string.
        if (myBridgeWebView.getProgress() == 100) {
            Log.i(TAG, "onPageFinished 333333,url =" + url);

            if(url.contains("sarticle")&& url.contains("id")){
                String id = UrlUtil.Companion.getParam(url,"id");
                Log.i(TAG, "onPageFinished , resId = "+ id);
                msetWebViewHeadStatusListener.updateWebViewHeaddStatus(id);
            }else{
                msetWebViewHeadStatusListener.updateWebViewHeaddStatus("");
            }


            myBridgeWebView.loadUrl("javascript:window.androidMethod.getTitle(document.getElementsByTagName('title')[0].innerHTML);");

        }
        super.onPageFinished(view, url);
        dismissProgressDialog();

        // Runs on every finish, whatever the progress, and asks the page to send its title text
        // wrapped in title tags.
        myBridgeWebView.loadUrl("javascript:window.androidMethod.getTitle('<title>'+document.getElementsByTagName('title')[0].text+'</title>');");
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        Log.i(TAG, "{onReceivedError}failingUrl=" + failingUrl);

        dismissProgressDialog();

        // The check runs before the increment, so the first four errors only show the 404 page and
        // the fifth finishes the activity; context must be that activity.
        if (mReceivedErrorCount > 3) {//多次访问错误后退出
            Toast.makeText(context, "多次请求新页面无法到达，WebView 退出!!!", Toast.LENGTH_SHORT).show();
            ((HDWebviewActivity) context).finish();
        }
        myBridgeWebView.loadLocalUrl("file:///android_asset/404.html");
        mReceivedErrorCount++;

    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        String url = "";
        // The URL is read from the request only from Lollipop on; earlier releases log the
        // request's string form instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            url = request.getUrl().toString();
        } else {
            url = request.toString();
        }
        Log.i(TAG, "{onReceivedHttpError}url=" + url);

    }

    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long currentQuota,
                                        long estimatedSize, long totalUsedQuota,
                                        WebStorage.QuotaUpdater quotaUpdater) {
        // An estimate of 1,000,000 bytes grants a quota of 2,000,000; the current and total quotas
        // are not consulted.
        quotaUpdater.updateQuota(estimatedSize * 2);//配额扩大为预估大小的两倍
    }


    public void showProgressDialog() {
        Log.i(TAG, "showProgressDialog");
        if (mProgress != null) mProgress.show();
    }

    public void dismissProgressDialog() {
        if (mProgress != null) mProgress.hide();

    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        Log.i(TAG, "{doUpdateVisitedHistory}needClearHistory=" + needClearHistory);
        // Clearing here, after the new page's entry is recorded, removes the earlier pages from
        // back navigation; resetting the flag keeps history for later loads.
        if (needClearHistory) {
            view.clearHistory();
            needClearHistory = false;
        }
    }

    public void setNeedClearHistory(boolean needClearHistory) {
        this.needClearHistory = needClearHistory;
    }

    public void setProgress(WebProgress webprogress) {
        mProgress = webprogress;
    }

    /**
     * Called on each page start with the URL, and with a single space as the content.
     */
    public interface onPageFinishedListener {
        String getUrl(String url, String content);
    }

    /**
     * Receives the open article's id, or an empty string; the return value is ignored here.
     */
    public interface setWebViewHeadStatusListener {
        Boolean updateWebViewHeaddStatus(String url);

    }

}
