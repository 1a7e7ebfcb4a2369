// Stand-in for the Tencent X5 web view (com.tencent.smtt), replacing the served tbssdk: the X5 core is not
// here, and the served SDK would go and download one. The web view stands on android.webkit (as X5 does
// without its core): see sdk/WebView.java.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
