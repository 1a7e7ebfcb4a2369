// Stand-in for the Tencent X5 web view (com.tencent.smtt), replacing the served tbssdk: the X5 core is not
// here, and the served SDK would go and download one. The web view stands on android.webkit, as X5 does
// without its core: a FrameLayout holding an android.webkit.WebView, with the X5 clients, settings, history
// and hit test handed on to it; its scrolling reaches this view's onScrollChanged.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

/**
 * Hands each call on to the android.webkit.WebView it holds, so pages get the system engine's
 * behaviour rather than an X5 core's. The X5 clients are wrapped in android.webkit clients, and
 * these pass this view, not the inner one, as the view argument.
 */
public class WebView extends FrameLayout {
    private final SystemWebView system;
    private WebSettings settings;

    public WebView(Context context) {
        this(context, null);
    }

    public WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        system = new SystemWebView(context);
        addView(system, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private class SystemWebView extends android.webkit.WebView {
        SystemWebView(Context context) {
            super(context);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            // The inner view does the scrolling, so without this call an override of
            // onScrollChanged on this FrameLayout would never see it.
            WebView.this.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public WebSettings getSettings() {
        if (settings == null) {
            settings = new WebSettings(system.getSettings());
        }
        return settings;
    }

    public void loadUrl(String url) {
        system.loadUrl(url);
    }

    public void reload() {
        system.reload();
    }

    public void stopLoading() {
        system.stopLoading();
    }

    public boolean canGoBack() {
        return system.canGoBack();
    }

    public void goBack() {
        system.goBack();
    }

    public String getUrl() {
        return system.getUrl();
    }

    public void clearHistory() {
        system.clearHistory();
    }

    public void onResume() {
        system.onResume();
    }

    public void onPause() {
        system.onPause();
    }

    public void destroy() {
        system.destroy();
    }

    public void addJavascriptInterface(Object object, String name) {
        system.addJavascriptInterface(object, name);
    }

    public void removeJavascriptInterface(String name) {
        system.removeJavascriptInterface(name);
    }

    public void setHorizontalScrollbarOverlay(boolean overlay) {
        system.setHorizontalScrollbarOverlay(overlay);
    }

    public WebBackForwardList copyBackForwardList() {
        return new WebBackForwardList(system.copyBackForwardList());
    }

    public HitTestResult getHitTestResult() {
        return new HitTestResult(system.getHitTestResult());
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        super.setOnLongClickListener(listener);
        system.setOnLongClickListener(listener == null ? null : v -> listener.onLongClick(this));
    }

    public void setWebViewClient(WebViewClient client) {
        WebView x5 = this;
        system.setWebViewClient(client == null ? null : new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(x5, request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                client.onPageStarted(x5, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                client.onPageFinished(x5, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    client.onReceivedError(x5, error.getErrorCode(), String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, WebResourceResponse response) {
                // Only the status code is carried into the X5 response, which in the real SDK also
                // has headers and a body.
                client.onReceivedHttpError(x5, request::getUrl,
                        new com.tencent.smtt.export.external.interfaces.WebResourceResponse(response.getStatusCode()));
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                client.onReceivedSslError(x5, new com.tencent.smtt.export.external.interfaces.SslErrorHandler() {
                    @Override
                    public void proceed() {
                        handler.proceed();
                    }

                    @Override
                    public void cancel() {
                        handler.cancel();
                    }
                }, new com.tencent.smtt.export.external.interfaces.SslError() {
                    @Override
                    public int getPrimaryError() {
                        return error.getPrimaryError();
                    }

                    @Override
                    public String getUrl() {
                        return error.getUrl();
                    }
                });
            }
        });
    }

    public void setWebChromeClient(WebChromeClient client) {
        WebView x5 = this;
        system.setWebChromeClient(client == null ? null : new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                client.onProgressChanged(x5, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                client.onReceivedTitle(x5, title);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, android.webkit.ValueCallback<Uri[]> callback,
                                             FileChooserParams params) {
                return client.onShowFileChooser(x5, callback::onReceiveValue, new WebChromeClient.FileChooserParams(params));
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                client.onShowCustomView(view, (IX5WebChromeClient.CustomViewCallback) callback::onCustomViewHidden);
            }

            @Override
            public void onHideCustomView() {
                client.onHideCustomView();
            }
        });
    }

    /** What was under the finger of a long press (an image: IMAGE_TYPE or SRC_IMAGE_ANCHOR_TYPE, extra its URL). */
    public static class HitTestResult {
        public static final int UNKNOWN_TYPE = android.webkit.WebView.HitTestResult.UNKNOWN_TYPE;
        public static final int IMAGE_TYPE = android.webkit.WebView.HitTestResult.IMAGE_TYPE;
        public static final int SRC_IMAGE_ANCHOR_TYPE = android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;

        private final android.webkit.WebView.HitTestResult result;

        HitTestResult(android.webkit.WebView.HitTestResult result) {
            this.result = result;
        }

        public int getType() {
            return result == null ? UNKNOWN_TYPE : result.getType();
        }

        public String getExtra() {
            return result == null ? null : result.getExtra();
        }
    }
}
