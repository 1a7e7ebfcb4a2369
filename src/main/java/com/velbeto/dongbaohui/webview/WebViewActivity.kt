/*
 * Shows a web page in a WebView with a title bar and a progress bar, and answers the page's
 * file-chooser requests from activity results. initData registers with EventBus and runs ARouter
 * injection before it reads jumpurl and title, and onDestroy unregisters. onActivityResult passes
 * the chosen Uri, or null on cancel, to whichever upload callback the chrome client holds, then
 * clears it. EventBus events either close the screen or call JavaScript functions in the loaded
 * page.
 */
package com.velbeto.dongbaohui.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.BaseWebViewBinding
import com.velbeto.dongbaohui.databinding.BaseWebViewTitleBinding
import com.velbeto.dongbaohui.mvp.model.entity.ArticlePublishSuccess
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WebViewActivity : BaseActivity(R.layout.base_web_view) {

    /**
     * A Kotlin title property would generate getTitle() returning String?, which clashes with
     * Activity.getTitle(), so the getter is given a different JVM name.
     */
    @get:JvmName("getTitle_2")
    var title: String? = null
    var jumpurl: String? = null
    var noShare: Boolean = false
    var socialId: String? = null

    // Inflates the binding reflectively and makes its root the content view
    val binding: BaseWebViewBinding by lazy {
        val inflated = BaseWebViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BaseWebViewBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    // Inflates the binding reflectively and adds its root above the web view, which stays shown
    val viewTitleBinding: BaseWebViewTitleBinding by lazy {
        val inflated = BaseWebViewTitleBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BaseWebViewTitleBinding
        // Reading binding here forces the main layout to be inflated first, and index 0 makes the
        // title bar its first child.
        binding.root.addView(inflated.root, 0)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    private val TAG: String = WebViewActivity::class.java.simpleName

    override fun initBindObserver() {

    }

    override fun initData() {
        // Registration must happen before events can reach the subscriber methods below, and
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        ARouter.getInstance().inject(this)
        // The page is loaded only when a URL is present, so a missing jumpurl leaves the WebView
        // empty.
        if (jumpurl != null)
            binding.webView.loadUrl(jumpurl!!)

        binding.webView.initWeb(this)
        binding.webView.setCanBackPreviousPage(true, this)
        // This first access to viewTitleBinding is what inflates the title bar and inserts it.
        viewTitleBinding.tvTitle.text = title
        binding.wpHdProgress.setColor("#2a5caa", "#224b8f")
        // Both clients drive the same progress view.
        binding.webView.myWebChromeClient!!.setProgress(binding.wpHdProgress)
        binding.webView.myWebViewClient!!.setProgress(binding.wpHdProgress)
    }

    override fun initListener() {
        // The listener returns true for every resId.
        binding.webView.myWebViewClient!!.setWebViewHeadStatusListener(object : HDWebViewClient.setWebViewHeadStatusListener {
            override fun updateWebViewHeaddStatus(resId: String?): Boolean? {
                resId!!.length
                return true
            }
        })

        binding.webView.myWebViewJSInterface!!.setOnPageFinishedListener(object : HDWebViewJSInterface.onPageFinishedListener {
            // The page's JS interface reports its title here, replacing the title set in initData.
            override fun setTitlle(title: String?) {
                viewTitleBinding.tvTitle.text = title
            }

        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With no data, only a cancel gets past this point, so pending callbacks can be answered
        // with null.
        if (data == null && resultCode != Activity.RESULT_CANCELED) {
            return
        }
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // Only request code 2222 is handled; any other code on RESULT_OK is ignored.
                2222 -> {
                    val result = data?.data
                    Log.i(TAG, "{onActivityResult}文件路径地址：$result")
                    if (binding.webView.myWebChromeClient!!.getmUploadMessage() == null && binding.webView.myWebChromeClient!!.getmUploadCallbackAboveL() == null) {
                        return
                    }
                    // When both callbacks are set, the array-based one wins and the single-Uri one
                    // is left untouched.
                    if (binding.webView.myWebChromeClient!!.getmUploadCallbackAboveL() != null) {
                        onActivityResultAboveL(requestCode, data)
                    } else if (binding.webView.myWebChromeClient!!.getmUploadMessage() != null) {
                        binding.webView.myWebChromeClient!!.getmUploadMessage()!!.onReceiveValue(result)
                        // Clearing the callback lets the chrome client start a new chooser request
                        // later.
                        binding.webView.myWebChromeClient!!.setmUploadMessage(null)
                    }

                }
            }
            // A cancel answers and clears both callbacks, whatever the request code.
            Activity.RESULT_CANCELED -> {
                if (binding.webView.myWebChromeClient!!.getmUploadMessage() != null) {
                    binding.webView.myWebChromeClient!!.getmUploadMessage()!!.onReceiveValue(null)
                    binding.webView.myWebChromeClient!!.setmUploadMessage(null)
                }

                if (binding.webView.myWebChromeClient!!.getmUploadCallbackAboveL() != null) {
                    binding.webView.myWebChromeClient!!.getmUploadCallbackAboveL()!!.onReceiveValue(null)
                    binding.webView.myWebChromeClient!!.setmUploadCallbackAboveL(null)
                }
            }
        }

    }

    override fun initNetWorkRequest() {
    }

    private fun onActivityResultAboveL(requestCode: Int, intent: Intent?) {
        if (binding.webView.myWebChromeClient!!.getmUploadCallbackAboveL() == null) {
            return
        }

        // The Uri is taken only when the request code is 2222 and an intent was returned;
        // otherwise it is null.
        val result: Uri? = if (requestCode == 2222 && intent != null) {
            intent.data
        } else {
            null
        }
        Log.i(TAG, "{onActivityResultAboveL}文件路径地址：$result")
        // The single chosen Uri is wrapped in a one-element array, as this callback takes an
        // array.
        binding.webView.myWebChromeClient!!.getmUploadCallbackAboveL()!!.onReceiveValue(arrayOf(result!!))
        binding.webView.myWebChromeClient!!.setmUploadCallbackAboveL(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any ArticlePublishSuccess event closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishSelf(entity: ArticlePublishSuccess) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultBackEvent(event: CommonEvent) {
        // Type 5 passes the product ids to the page's VerifyContent as a quoted string, and a null
        // service yields the text null. Type 13 reloads the page through its own reloadPage, and
        // other types are ignored.
        when (event.type){
            5 -> {
                val productIds = RouterManager.build().getInsureService()?.getProductIds()
                Log.e("restart刷新", "$productIds")
                binding.webView.loadUrl("javascript:VerifyContent('$productIds')")
            }
            13 -> {
                binding.webView.loadUrl("javascript:reloadPage()")
            }
        }
    }

}
