/*
 * Forwards WebView chrome events to what the host has set: progress to a WebProgress bar, each
 * title to an onPageFinishedListener, and file inputs to a system content chooser. The chooser's
 * callback is kept in a field. The activity can then fetch it through the getters when the result
 * for HDWebviewGlobals.CHOOSE_FILE_REQUEST_CODE arrives, deliver the chosen Uri, and clear it with
 * the setters. Events that arrive before a progress bar or listener is set are dropped.
 */
package com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDWebviewutils.HDWebviewGlobals;

import me.jingbin.progress.WebProgress;

/**
 * Passes the page's loading progress to the progress bar and its title to the listener, and opens
 * a file chooser for the page's file inputs; the host activity hands the chosen file back through
 * the upload callbacks.
 */
public class HDBridgeWebChromeClient extends WebChromeClient {
    /**
     * Needed to start the chooser with startActivityForResult, so the result comes back to this
     * activity.
     */
    private final Activity activity;
    private WebProgress mProgress = null;
    private onPageFinishedListener mOnPageFinishedListener;
    /**
     * Nothing here assigns this single-Uri callback except its setter, so it stays null unless the
     * host sets it.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    public HDBridgeWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mProgress != null) mProgress.setWebProgress(newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mOnPageFinishedListener != null)
            mOnPageFinishedListener.setTitlle(title);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Stored before the chooser starts, because the activity result arrives later and has to
        // find it.
        mUploadCallbackAboveL = filePathCallback;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(i, "File Browser"), HDWebviewGlobals.CHOOSE_FILE_REQUEST_CODE);
        // Returning true tells WebView that the app owns filePathCallback and will invoke it, with
        // null when the user cancels.
        return true;
    }

    public void setProgress(WebProgress webprogress) {
        mProgress = webprogress;
    }

    public void setOnPageFinishedListener(onPageFinishedListener listener) {
        mOnPageFinishedListener = listener;
    }

    public ValueCallback<Uri> getmUploadMessage() {
        return mUploadMessage;
    }

    public void setmUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    public ValueCallback<Uri[]> getmUploadCallbackAboveL() {
        return mUploadCallbackAboveL;
    }

    public void setmUploadCallbackAboveL(ValueCallback<Uri[]> mUploadCallbackAboveL) {
        this.mUploadCallbackAboveL = mUploadCallbackAboveL;
    }

    public interface onPageFinishedListener {
        void setTitlle(String title);
    }
}
