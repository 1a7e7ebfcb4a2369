// Stand-in for the Tencent X5 web view (com.tencent.smtt), replacing the served tbssdk: the X5 core is not
// here, and the served SDK would go and download one. The web view stands on android.webkit (as X5 does
// without its core): see sdk/WebView.java.
// The browser-side events of a WebView.
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    /** false: no file chooser was opened (the callback is not kept). */
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        uploadMsg.onReceiveValue(null);
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    /** What the page's file input asks for. */
    public static class FileChooserParams {
        private final android.webkit.WebChromeClient.FileChooserParams params;

        FileChooserParams(android.webkit.WebChromeClient.FileChooserParams params) {
            this.params = params;
        }

        public String[] getAcceptTypes() {
            return params == null ? new String[0] : params.getAcceptTypes();
        }
    }
}
