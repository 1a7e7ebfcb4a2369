/*
 * Exposes Android actions to pages in the bridge web view. The page calls the annotated methods,
 * which log, return login data, start activities or hand work to routed services. One instance is
 * cached for each activity and web view pair, and the web view client gives it the current page
 * URL at each page start. The annotated methods run on the bridge's own thread, so those that
 * touch the web view post their work to the UI thread. The context must be the web view activity.
 */
package com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDjsbridgewebview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.velbeto.dongbaohui.app.Constants;
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant;
import com.velbeto.dongbaohui.mvp.ui.activity.PublishArticleActivity;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebview.HDWebviewutils.HDWebviewGlobals;
import com.velbeto.dongbaohui.mvp.ui.webview.HDWebviewActivity;
import com.velbeto.dongbaohui.mylibrary.api.bean.ImValueEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager;
import com.blankj.utilcode.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class HDBridgeWebViewJSInterface {
    /**
     * Weak, so the cache does not keep a finished activity alive; getInstance builds a new
     * instance once this one has been collected.
     */
    private static WeakReference<HDBridgeWebViewJSInterface> instance;
    private final static String TAG = HDBridgeWebViewJSInterface.class.getSimpleName();
    private Activity context;

    onPageFinishedListener mOnPageFinishedListener;
    public void setOnPageFinishedListener(onPageFinishedListener mOnPageFinishedListenerL) {
        mOnPageFinishedListener = mOnPageFinishedListenerL;
    }



    private HDBridgeWebView myBridgeWebView;
    /**
     * The page shown now, set as each page starts: the page's calls come on another thread, where the web view cannot be asked.
     */
    private volatile String pageUrl;

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public static HDBridgeWebViewJSInterface getInstance(Activity activity, HDBridgeWebView webView) {
        HDBridgeWebViewJSInterface current = instance != null ? instance.get() : null;
        // Builds a new instance when none is cached or when the activity or web view is a
        // different object (reference comparison), so one screen never reuses another screen's
        // references.
        if (current == null || current.context != activity || current.myBridgeWebView != webView) {
            current = new HDBridgeWebViewJSInterface();
            current.context = activity;
            current.myBridgeWebView = webView;
            instance = new WeakReference<>(current);
        }

        return current;
    }

    /**
     * JS调用Android的hello方法
     *
     * @param msg
     */
    @JavascriptInterface
    public void hello(String msg) {
        System.out.println("JS调用了Android的hello方法" + msg);
    }

    @JavascriptInterface
    public void getTitle(final String msg) {
        ((HDWebviewActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myBridgeWebView.getUrl();
            }
        });
    }
    /**
     * JS调用Android的setTitle方法
     *
     * @param msg
     */

    @JavascriptInterface
    public void setTitle(final String msg) {
        Log.i(TAG, "setTitle:" + msg);
        // Posted so the listener runs on the UI thread; with no listener set, the title is only
        // logged.
        myBridgeWebView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("fffffffffff setTitle", msg + ":" + myBridgeWebView.getUrl());

                if (mOnPageFinishedListener != null)
                    mOnPageFinishedListener.setTitlle(msg);
            }
        });

    }

    /**
     * JS调用Android的showTitle方法
     *
     * @param msg
     */

    @JavascriptInterface
    public void showTitle(final String msg) {
        Log.i(TAG, "showTitle:" + msg);

        myBridgeWebView.post(new Runnable() {
            @Override
            public void run() {
                Log.e("fffffffffff showTitle", msg + ":" + myBridgeWebView.getUrl());
            }
        });

    }


    /**
     * JS调用Android去登录
     *
     */

    @JavascriptInterface
    public void goToLogin() {
        RouterManager.Companion.build().getLoginService().login(context);
    }
    /**
     * JS调用Android获取result
     */
    @JavascriptInterface
    public String  getToken() {
        LoginResultEntity loginResultEntity = new LoginResultEntity();
        // Only the app's own web pages get the login; a page of another host gets an empty result.
        String host = pageUrl == null ? null : Uri.parse(pageUrl).getHost();
        // Returns the JSON of an empty entity in three cases: the host is null (no page URL yet,
        // or a URL without a host), the reference host is null, or the host differs by more than
        // letter case.
        if (host == null || !host.equalsIgnoreCase(Uri.parse(NetWorkContant.COMPARE_URL).getHost())) {
            return GsonUtils.toJson(loginResultEntity);
        }
        // The user, IM id and signature, and token all come from the shared Constants values, so
        // the result reflects whatever login state the app holds at the moment of the call.
        ImValueEntity imValueEntity = new ImValueEntity();
        imValueEntity.setImId(Constants.IM_ID);
        imValueEntity.setImSig(Constants.IM_SIG);
        loginResultEntity.setUser(Constants.gLoginUser);
        loginResultEntity.setIm(imValueEntity);
        loginResultEntity.setToken(Constants.TOKEN);

        return GsonUtils.toJson(loginResultEntity);

    }

    /**
     * JS调用Android的share方法
     *
     * @param msg
     */
    @JavascriptInterface
    public void share(String msg) {
        Log.i(TAG, "JS调用了Android的share方法:" + msg);
        try {
            // Malformed JSON is caught and printed, so no exception reaches the page.
            JSONObject shareJson = new JSONObject(msg);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * JS调用Android的PrivateChat方法
     *
     * @param msg
     */
    @JavascriptInterface
    public void PrivateChat(String msg) {
        Log.i(TAG, "JS调用了Android的PrivateChat方法:" + msg);
        // The message must be JSON carrying an IM id; that id is passed to the chat screen under
        // key_im_id.
        ImValueEntity imValueEntity = GsonUtils.fromJson(msg,ImValueEntity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("key_im_id", imValueEntity.getImId());
        ARouter.getInstance().build("/immodule/SecondActivity").with(mBundle).navigation();

    }

    /**
     * JS调用Android的关闭方法
     *
     */
    @JavascriptInterface
    public void close() {


        Log.i(TAG, "JS调用了Android的PrivateChat方法: close");
        // Finishes the activity after reversing its entry transition, if it had one.
        context.finishAfterTransition();

    }

    @JavascriptInterface
    public void sharePage(String h5ShareBean) {
        Log.i(TAG, "JS调用了Android的sharePage方法:" + h5ShareBean);
        try {
            JSONObject shareJson = new JSONObject(h5ShareBean);

        } catch (final JSONException e) {
            e.printStackTrace();

        }
    }

    @JavascriptInterface
    public void refresh() {
        // The refresh URL is read on the bridge thread only for logging; the reload itself is
        // posted to the UI thread.
        Log.e(TAG, "mWebView.getRefreshUrl()=" + myBridgeWebView.getRefreshUrl());
        myBridgeWebView.post(new Runnable() {
            @Override
            public void run() {
                myBridgeWebView.loadUrl(myBridgeWebView.getRefreshUrl());
            }
        });
    }

    @JavascriptInterface
    public void nextStep(String json) throws JSONException {
        LogUtils.i("------HDBridgeWebViewJSInterface----nextStep----json=" + json);

        JSONObject jsonobj = new JSONObject(json);

        String title = jsonobj.optString("topTitle");
        String htmlContent = jsonobj.optString("content");

        LogUtils.i("------HDBridgeWebViewJSInterface----nextStep----title=" + title);
        LogUtils.i("------HDBridgeWebViewJSInterface----nextStep----htmlContent=" + htmlContent);

        // Opens the publish screen with the page's title and HTML content as extras.
        Intent intent = new Intent(context, PublishArticleActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", htmlContent);
        context.startActivity(intent);

    }

    @JavascriptInterface
    public void addProduct() {
        RouterManager.Companion.build().getInsureService().addProject();
    }

    @JavascriptInterface
    public void deleteProduct(String productCode) {
        Log.e("dsadsdasda", "" + productCode);
        RouterManager.Companion.build().getInsureService().deleteProduct(productCode);
    }

    @JavascriptInterface
    public void compareProduct(String productCodes) {

        // The product codes are put on the router's params before the insure service is fetched,
        // so they are already set when compareProject runs.
        RouterManager.Companion.build().putParams("product_code", productCodes).getInsureService().compareProject();
    }

    @JavascriptInterface
    public void goToContent(String result) {
        Log.e("webView1", "" + result);
        // The raw page string and the activity are handed on; the community service decides what
        // the string means.
        RouterManager.Companion.build().getCommunityService().goToContent(context, result);
    }

    @JavascriptInterface
    public void goToAnswer(String result) {
        Log.e("webView22", "" + result);
        RouterManager.Companion.build().getCommunityService().goToAnswer(context, result);
    }

    @JavascriptInterface
    public void goToQuestion(String result) {
        Log.e("webView333", "去提问");
        RouterManager.Companion.build().getCommunityService().goToQuestion(context, result);
    }

    /**
     * Not annotated, so pages cannot call it. It opens a chooser for any file type, and the chosen
     * file comes back to the activity's onActivityResult under CHOOSE_FILE_REQUEST_CODE (2222).
     */
    public void chooseFile() {

        Intent chooserIntent;

        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        chooserIntent = Intent.createChooser(i, "File Browser");
        context.startActivityForResult(chooserIntent, HDWebviewGlobals.CHOOSE_FILE_REQUEST_CODE);

    }

    /**
     * Receives the titles a page sends through setTitle, always on the UI thread.
     */
    public interface onPageFinishedListener {
        void setTitlle(String url);

    }
}
