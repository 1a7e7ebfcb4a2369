/*
 * Keeps one shared CustomWebView, built on the application context, with a JS object exposed to
 * pages as "androidMethod". Page scripts call that object's methods, and all but getInfo forward
 * their argument to a single static OnWebViewListener; when none is set, the call is dropped.
 * instanceView must run before getCustomWebView returns a view, and calling it again replaces the
 * view. setWebViewListener replaces the previous listener for every caller.
 */
package com.velbeto.dongbaohui.mvp.ui.webview;

import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.velbeto.dongbaohui.app.App;

import org.json.JSONException;

public class WebViewHelp {
    /**
     * Static and built on the application context, so the shared view holds no activity reference.
     */
    private static CustomWebView customWebView;
    private static OnWebViewListener onWebViewListener;

    public static void instanceView(){
        customWebView = new CustomWebView(App.getContext());
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customWebView.setLayoutParams(layoutParams);
        // Scripts reach the methods below as androidMethod.name(...), and only methods marked
        // @JavascriptInterface are visible to them.
        customWebView.addJavascriptInterface(new WebViewJSInterface(), "androidMethod");
    }

    public static CustomWebView getCustomWebView() {
        return customWebView;
    }

    /**
     * WebView invokes these methods on a background thread, not the main thread, so listener
     * implementations must switch threads before touching views.
     */
    public static class WebViewJSInterface {


        @JavascriptInterface
        public void getInfo(String data) {
            LogUtils.e("data");
        }


        //跳转登录
        @JavascriptInterface
        public void goToLogin() {
            if (onWebViewListener != null) {
                onWebViewListener.goToLogin();
            }
        }

        //分享按钮
        @JavascriptInterface
        public void share(String msg) {
            if (onWebViewListener != null) {
                onWebViewListener.share(msg);
            }
        }

        //私信按钮
        @JavascriptInterface
        public void PrivateChat(String msg) {
            if (onWebViewListener != null) {
                onWebViewListener.PrivateChat(msg);

            }
        }

        //关闭页面
        @JavascriptInterface
        public void close() {
            if (onWebViewListener != null) {
                onWebViewListener.close();
            }
        }


        @JavascriptInterface
        public void sharePage(String h5ShareBean) {
            if (onWebViewListener != null) {
                onWebViewListener.sharePage(h5ShareBean);
            }
        }



        @JavascriptInterface
        public void refresh() {
            if (onWebViewListener != null) {
                onWebViewListener.refresh();
            }
        }

        @JavascriptInterface
        public void getData(String data) {
            LogUtils.e("getData " + data);
            if (onWebViewListener != null) {
                onWebViewListener.getData(data);
            }
        }

        @JavascriptInterface
        public void cancleBtn() {
            if (onWebViewListener != null) {
                onWebViewListener.cancleBtn();
            }
        }

        @JavascriptInterface
        public void nextStep(final String json) throws JSONException {
            if (onWebViewListener != null) {
                onWebViewListener.nextStep(json);
            }
        }

        @JavascriptInterface
        public void addProduct() {
            if (onWebViewListener != null) {
                onWebViewListener.addProduct();
            }
        }

        @JavascriptInterface
        //跳转上传图片
        public void goToUploadImage() {
            if (onWebViewListener != null) {
                onWebViewListener.goToUploadImage();
            }
        }

        @JavascriptInterface
        //删除保险
        public void deleteProduct(String productCode) {
            if (onWebViewListener != null) {
                onWebViewListener.deleteProduct(productCode);
            }
        }


        @JavascriptInterface
        //跳转被保人选择
        public void compareProduct(String productCode) {
            if (onWebViewListener != null) {
                onWebViewListener.compareProduct(productCode);
            }
        }

        //分析完成跳转详情页
        @JavascriptInterface
        public void goToContent(String jsonData) {
            if (onWebViewListener != null) {
                onWebViewListener.goToContent(jsonData);
            }
        }


        //我的回答
        @JavascriptInterface
        public void goToAnswer(String jsonData) {
            if (onWebViewListener != null) {
                onWebViewListener.goToAnswer(jsonData);
            }
        }

        //我的问吧
        @JavascriptInterface
        public void goToQuestion(String jsonData) {
            if (onWebViewListener != null) {
                onWebViewListener.goToQuestion(jsonData);
            }
        }

    }


    /**
     * Replaces the single shared listener; passing null makes every forwarding bridge call a
     * no-op.
     */
    public static void setWebViewListener(OnWebViewListener mOnWebViewListener) {
        onWebViewListener = mOnWebViewListener;

    }

    /**
     * Package-private, so only classes in this package can implement it. Each method mirrors the
     * bridge method of the same name.
     */
    interface OnWebViewListener {
        void goToLogin();

        void share(String msg);//分享

        void PrivateChat(String templateId);//私信

        void sharePage(String h5ShareBean);//分享页面


        void close();


        void refresh();

        void getData(String resetInfo);

        void cancleBtn();

        void nextStep(String resetInfo) ;

        void addProduct();//添加保险


        void goToUploadImage();//添加图片

        void deleteProduct(String productCode);//删除保险

        void compareProduct(String productCode);//选择被保险人


        void goToContent(String jsonData);//分析之后跳转详情页

        void goToAnswer(String jsonData);//我的回答

        void goToQuestion(String jsonData);//我的问吧

    }
}
