/*
 * Exposes native actions to the JavaScript of a BridgeWebView page. Each @JavascriptInterface
 * method is called on the web view's background bridge thread, so work that touches views is
 * passed to the UI thread with runOnUiThread or post. The other methods call services got from
 * RouterManager or ARouter. Instances must come from getInstance, which sets the lateinit activity
 * and web view; any method that uses them before that throws. The host keeps pageUrl current, and
 * getToken reads it to decide whether the page receives the stored login.
 */
package com.velbeto.dongbaohui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.common.bean.ImBean
import com.velbeto.dongbaohui.mylibrary.common.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.common.bean.LoginUserBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.tencent.mmkv.MMKV
import org.json.JSONException
import org.json.JSONObject

//声明提供给javaScript调用的接口

class HDWebViewJSInterface {
    /**
     * Gets the titles the page sends through setTitle; while it is null, titles are dropped.
     */
    var mOnPageFinishedListener: onPageFinishedListener? = null
    private lateinit var context: Activity
    private lateinit var myWebView: BridgeWebView

    /**
     * The page shown now, set as each page starts: the page's calls come on another thread, where the web view cannot be asked.
     */
    @Volatile
    var pageUrl: String? = null

    @JavascriptInterface
    fun getTitle(msg: String) {
        (context as WebViewActivity).runOnUiThread {
            myWebView.url
        }
    }

    /**
     * setTitlle is always called on the UI thread, because setTitle invokes it inside
     * runOnUiThread.
     */
    interface onPageFinishedListener {
        fun setTitlle(title: String?)
    }

    fun setOnPageFinishedListener(listener: onPageFinishedListener) {
        mOnPageFinishedListener = listener
    }

    /**
     * The UI hop lets the listener update views and lets myWebView.url be read on the thread the
     * web view requires.
     */
    @JavascriptInterface
    fun setTitle(msg: String) {
        Log.i(TAG, "setTitle:$msg")
        context.runOnUiThread {
            Log.e("fffffffffff setTitle", msg + ":" + myWebView.url)
            mOnPageFinishedListener?.setTitlle(msg)
        }
    }

    /**
     * Only logs the message and the current URL; no state changes.
     */
    @JavascriptInterface
    fun showTitle(msg: String) {
        Log.i(TAG, "showTitle:$msg")
        context.runOnUiThread { Log.e("fffffffffff showTitle", msg + ":" + myWebView.url) }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun nextStep(json: String){

    }

    /**
     * If RouterManager has no login service, the call does nothing; it runs on the bridge thread.
     */
    @JavascriptInterface
    fun goToLogin() {

        RouterManager.build().loginService?.login(context)

    }

    /**
     * The JSON string is returned to the page's script synchronously. The host check ignores case,
     * so a host of "App.Host" matches "app.host". A null pageUrl, or a URL such as about:blank
     * that has no host, yields a null host and the empty bean.
     */
    @JavascriptInterface
    fun getToken(): String {

        val loginResultBean = LoginResultBean()
        // Only the app's own web pages get the login; a page of another host gets an empty result.
        val host = pageUrl?.let { Uri.parse(it).host }
        if (host == null || !host.equals(Uri.parse(NetWorkContant.COMPARE_URL).host, ignoreCase = true)) {
            return GsonUtils.toJson(loginResultBean)
        }
        // A missing token becomes "" so the JSON always carries a string.
        loginResultBean.token = MMKV.defaultMMKV()
            .decodeString("key_token") ?: ""
        val imBean = ImBean()
        // The login stores the IM pair under "key_im" and the user under "key_userLoginBean".
        val loginIMBean = MMKV.defaultMMKV().decodeParcelable("key_im", LoginIMBean::class.java)
        // With no stored IM pair, imId and imSig are both "".
        imBean.imId = loginIMBean?.imId ?: ""
        imBean.imSig = loginIMBean?.imSig ?: ""
        // Converts the stored UserInfoBean by writing it to JSON and reading it back, so fields
        // with matching JSON names carry over. When nothing is stored, Gson writes "null", which
        // reads back as null and falls back to an empty LoginUserBean.
        val loginUserBean = GsonUtils.fromJson<LoginUserBean>(
            GsonUtils.toJson(MMKV.defaultMMKV().decodeParcelable("key_userLoginBean", UserInfoBean::class.java)),
            LoginUserBean::class.java
        ) ?: LoginUserBean()
        loginResultBean.im = imBean
        loginResultBean.user = loginUserBean
        return GsonUtils.toJson(loginResultBean)
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun share(msg: String) {
        Log.i(TAG, "JS调用了Android的share方法:$msg")

        try {
            JSONObject(msg)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 私聊js
     */
    @JavascriptInterface
    fun PrivateChat(msg: String) {
        Log.i(TAG, "JS调用了Android的PrivateChat方法:$msg")
        // Malformed JSON makes fromJson throw here, before any navigation. Otherwise the IM id
        // travels to the route under "key_im_id".
        val imBean = GsonUtils.fromJson<ImBean>(msg, ImBean::class.java)
        val bundle = Bundle()
        bundle.putString("key_im_id", imBean.imId)
        ARouter.getInstance().build("/immodule/SecondActivity")
            .with(bundle)
            .navigation()
    }

    /**
     * 关闭
     */
    @JavascriptInterface
    fun close() {
        Log.i(TAG, "JS调用了Android的PrivateChat方法: close")
        // Ends the hosting activity, running its exit transition if it has one.
        context.finishAfterTransition()
    }

    /**
     * 分享页面
     */
    @JavascriptInterface
    fun sharePage(h5ShareBean: String) {
        Log.i(TAG, "JS调用了Android的sharePage方法:$h5ShareBean")

        try {
            JSONObject(h5ShareBean)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * 刷新当前页面
     */
    @JavascriptInterface
    fun refresh() {
        LogUtils.e(TAG, "mWebView refresh")
        // reload must run on the UI thread; post queues it on the web view's own handler.
        myWebView.post { myWebView.reload() }
    }

    /**
     * 添加产品
     * */
    @JavascriptInterface
    fun addProduct() {
        // When no insure service is registered, this does nothing.
        val insureService = RouterManager.build().getInsureService()
        insureService?.addProject()
    }

    /**
     * 删除产品
     * */
    @JavascriptInterface
    fun deleteProduct(productCode: String) {
        Log.e("dsadsdasda", productCode.toString() + "")
        val insureService = RouterManager.build().getInsureService()
        insureService?.deleteProduct(productCode)
    }

    /**
     * 对比
     * */
    @JavascriptInterface
    fun compareProduct(productCode: String?) {
        // The product code is put on the router builder under "product_code" before the service is
        // got.
        val insureService = RouterManager.build().putParams("product_code", productCode).getInsureService()
        insureService?.compareProject()
    }

    /**
     * 去内容详情
     * */
    @JavascriptInterface
    fun goToContent(jsonData: String) {
        Log.e("webView1", jsonData.toString() + "")

        val insureService = RouterManager.build().communityService
        // Passes the activity so the community service has a context to open its screen from.
        insureService?.goToContent(context, jsonData)
    }

    /**
     * 去答案详情
     * */
    @JavascriptInterface
    fun goToAnswer(jsonData: String) {
        Log.e("webView22", jsonData.toString() + "")

        val communityService = RouterManager.build().communityService
        communityService?.goToAnswer(context, jsonData)
    }


    /**
     * 去问题详情
     * */
    @JavascriptInterface
    fun goToQuestion(jsonData: String?) {
        Log.e("webView333", "去提问")

        val communityService = RouterManager.build().communityService
        // If the page passes null, the !! throws before the service is called.
        communityService?.goToQuestion(context, jsonData!!)
    }

    /**
     * 选择文件
     * */
    fun chooseFile() {
        // This method has no @JavascriptInterface annotation, so only native code can call it. The
        // picked file comes back in the activity's onActivityResult with request code 2222.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val i = Intent.createChooser(intent, "File Browser")
        context.startActivityForResult(i, 2222)
    }

    companion object {

        private val TAG = HDWebViewJSInterface::class.java.simpleName
        /**
         * The only place the activity and web view are set; both must belong to the same screen
         * that registers this interface.
         */
        fun getInstance(context: Activity, myWebView: BridgeWebView): HDWebViewJSInterface {
            val instance = HDWebViewJSInterface()
            instance.context = context
            instance.myWebView = myWebView
            return instance
        }
    }
}
