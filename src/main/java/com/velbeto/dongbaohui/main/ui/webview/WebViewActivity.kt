/*
 * Shows an H5 page in the SDK WebView with an optional native title bar, sends app, user and token
 * data to the page as cookies, and exposes native actions to the page's scripts through the
 * "androidMethod" bridge. The "jumpurl" extra drives setup: initDataParam reads title-bar and
 * tracking values from it, then initWebView installs the clients, writes cookies and loads it. The
 * page sets sharing and follow state by calling getData. Share and follow taps go through
 * WebViewModel, whose LiveData results, observed in initBindObserver, open share dialogs, flip the
 * follow button or show a gold-bean reward. File picks, album uploads and EventBus events reach
 * the page again through JavaScript calls such as getUploadImageUrl or reloadPage.
 */
package com.velbeto.dongbaohui.main.ui.webview

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.AppAWebViewBinding
import com.velbeto.dongbaohui.editmodule.bean.ArticlePublishSuccess
import com.velbeto.dongbaohui.editmodule.ui.view.PublishPopupWindow
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.main.vm.WebViewModel
import com.velbeto.dongbaohui.mvp.model.entity.AnswerBean
import com.velbeto.dongbaohui.mvp.model.entity.H5DetailQuestionBean
import com.velbeto.dongbaohui.mvp.model.entity.PageSource
import com.velbeto.dongbaohui.mvp.model.entity.ProductWebBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CollectProductEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginIMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBeanEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.event.JumpCounselorExclusive
import com.velbeto.dongbaohui.mylibrary.event.LoginStatusChangeEvent
import com.velbeto.dongbaohui.mylibrary.event.RefreshPageEvent
import com.velbeto.dongbaohui.mylibrary.ext.decodeBool
import com.velbeto.dongbaohui.mylibrary.ext.decodeInt
import com.velbeto.dongbaohui.mylibrary.ext.loginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.intercepter.LoginNavigationCallbackImpl
import com.velbeto.dongbaohui.mylibrary.pay.PayResultHelper
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.moreDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareArticleDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.showDownLoadPicDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil
import com.velbeto.dongbaohui.utils.ToastUtils
import com.velbeto.dongbaohui.webview.PdfActivity
import com.orhanobut.dialogplus.DialogPlus
import com.tencent.map.geolocation.TencentLocation
import com.tencent.mmkv.MMKV
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebStorage
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened through ARouter at this path. Callers pass the "jumpurl", "showHeader" and "socialId"
 * extras, which initDataParam reads.
 */
@Route(path = "/app/WebViewActivity")
open class WebViewActivity: BaseActivity(R.layout.app_a_web_view) {
    /**
     * Binds to the first child of the content frame, which is the layout given to the constructor.
     * Because it is lazy, it is resolved on first access, and that access must come after the
     * layout is attached.
     */
    private val binding by lazy {
        AppAWebViewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }
    private val model: WebViewModel by viewModel()
    /**
     * Stays null when the intent has no extras. A showHeader=true or showHeader=false in the jump
     * URL overrides the extra.
     */
    private var showTitleBar: Boolean? = false
    /**
     * The page to load. It is also the URL that cookies are set for in syncCookie, and the string
     * checked for page markers such as projectDetail, newUserGiftBag and goldBeans.
     */
    private var jumpurl: String? = ""
    /**
     * Starts from the "socialId" extra, is replaced by communityTags in getData, and is passed as
     * communityId when the subtitle is tapped.
     */
    private var socialId: String? = ""
    private var shareTitle: String? = ""
    private var materialId: Int? = 0
    /**
     * Page type reported by getData. Only the value 1 sets up subtitle text and the chevron
     * drawable.
     */
    private var type: Int? = 0
    private var title: String? = ""
    /**
     * Set by getData. Only 1 shows the more button and lets shareWX and the bridge share call
     * reach the model.
     */
    private var canShare: Int? = 0
    private var shareId: String? = ""
    /**
     * Share kind from the page. Value 1 uses the article share dialog and adds the device id to
     * the jump URL, 5 builds a web-page ShareBean, and values 1 to 8 add jumpUrl and shareType to
     * the shared link.
     */
    private var shareType: Int = 0
    private var shareAgentId: String? = ""
    private var avatar: String? = ""
    private var name: String? = ""
    /**
     * 1 means the current user follows followUid. updateTvFollowBg flips it after each follow or
     * unfollow reply, so it tracks the button rather than the server.
     */
    private var isFollow: Int? = 0
    private var followUid: String? = ""
    private var userProfileUrl: String? = ""
    private var shareImg: String? = ""
    private var shareRemark: String? = ""
    /**
     * Holds the decorated share link built in updateShareData, while webPageUrlOrigin keeps the
     * link exactly as the page sent it.
     */
    private var webPageUrl: String? = ""
    private var webPageUrlOrigin: String? = ""
    private var wxmpPath: String? = ""
    private var momentsPath: String? = ""
    private var shareBean: ShareBean? = null
    private var chromeClient: WebChromeClient? = null
    private var webViewClient: WebViewClient? = null
    /**
     * Pending file-chooser callbacks from the page: the single-Uri form comes from openFileChooser
     * and the array form from onShowFileChooser. Each is answered once in onActivityResult and
     * then set to null.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    private var imageUri: Uri? = null
    private var dialog: DialogPlus? = null
    /**
     * Number of consultations recorded in MMKV under "consultLimit". It is reloaded in onResume
     * and checked against 5 by consultLimit.
     */
    private var consultCount: Int = 0
    /**
     * Scroll offset from getData past which the title text appears. The default of -1 makes
     * getData set the title directly.
     */
    private var titleTxtHeight: Int = -1
    private var shareChannelType: String? = ""
    /**
     * Stays empty until the privacy agreement flag is set, and is sent with every page open/close
     * track event.
     */
    private var sessionId: String = ""
    /**
     * Both are filled from the jump URL query and gate trackPage.
     */
    private var resourceType: String = ""
    private var articleId: String = ""
    /**
     * Lets the clear-cache-and-reload in onReceivedHttpError happen only once per activity
     * instance, even if many static resources fail.
     */
    private val isReload = AtomicBoolean(false)


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class runs its
        // onCreate, and cleared again at the end of onDestroy.
        webHideSoftInputFlag = true
        super.onCreate(savedInstanceState)
        // The utilcode helper for resizing content under the soft keyboard, used here for this
        // full-screen web page.
        KeyboardUtils.fixAndroidBug5497(this)
        // A session id is only made once the privacy agreement flag is stored; otherwise tracking
        // runs with an empty session id.
        if (ConstantCache.getBoolean("User Agreement and Privacy Policy"))
            sessionId = CommonUtil.generateSessionID()
    }


    override fun initData() {
        // Registered here and unregistered in onDestroy. The @Subscribe methods below only receive
        // events between these two calls.
        EventBus.getDefault().register(this)
        // Must run before initWebView, which loads jumpurl and reads it for cookies.
        initDataParam()
        initWebView()
    }


    override fun initListener() {
        // Handles a long press only on image hits, offering to download the image. Returning true
        // consumes the press; any other hit type returns false so the WebView keeps its default
        // behaviour.
        binding.webView.setOnLongClickListener {
            val hitTestResult = binding.webView.hitTestResult
            if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                val imgUrl = hitTestResult.extra
                LogUtils.e("imgUrl $imgUrl view $it")
                if (imgUrl.isNotEmpty()) {
                    showDownLoadPicDialog(imgUrl, this)
                }
                true
            } else {
                false
            }
        }
        // The close button steps back through web history when it can and only finishes the
        // activity when there is no earlier entry.
        ClickUtils.applyGlobalDebouncing(binding.ivClose) {
            if (binding.webView.canGoBack()) {
                // False keeps webViewGoBack from calling shareGone itself, because shareGone runs
                // just below anyway.
                isOnKeyDown = false
                webViewGoBack()
            } else {
                finish()
            }
            shareGone()
        }

        ClickUtils.applyGlobalDebouncing(binding.ivHead) {
            // Opens the author's profile page through the web route, passing the current pageName
            // as the referring page.
            userProfileUrl?.let { openArouterWebPath(it, Bundle(), false, pageName = pageName) }
        }

        ClickUtils.applyGlobalDebouncing(binding.tvSubTitle) {
            Bundle().apply {
                putString("communityId", socialId)
                putString("title", title)
                putString("key_refer_page_name", pageName)
                openArouterPath(
                    "/CommunityModule/CommunityDetailActivity",
                    this@apply
                )
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.ivMore) {
            moreShareDialog()
        }

        ClickUtils.applyGlobalDebouncing(binding.tvCare) {
            // A logged-out tap goes to login. When the followed uid is the user's own, unfollow is
            // always sent; otherwise isFollow picks follow or unfollow.
            if (loginProvider?.isLogin() == true) {
                if (followUid == loginProvider?.uid()) {
                    followUid?.let { model.unFollow(it) }
                    return@applyGlobalDebouncing
                }
                if (isFollow == 1) {
                    followUid?.let { model.unFollow(it) }
                } else {
                    followUid?.let { model.follow(it) }
                }
            } else {
                openArouterPath("/login/LoginActvity", pageName = pageName)
            }
        }

        ClickUtils.applyGlobalDebouncing(binding.llError) {
            // The error view asks the page script to retry the login token; the view is shown by
            // onReceivedError.
            binding.webView.loadUrl("javascript:callLoginErrorToken(1)")
        }

    }

    /**
     * Hides the more button only when the jump URL contains this fixed address fragment. It runs
     * on close and on back presses.
     */
    private fun shareGone() {
        if (!jumpurl.isNullOrEmpty() && jumpurl?.contains("wpa1.qq.com/jCNKN6go?_type=wpa&qidian=true") == true) {
            binding.ivMore.visibility = View.GONE
        }
    }

    override fun initBindObserver() {
        // Follow and unfollow results both call updateTvFollowBg, which flips state without
        // reading the returned bean.
        model.followStatusLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                updateTvFollowBg()
            }
        })

        model.unfollowStatusLiveData.observe(this, object : IStateObserver<UserFollowBean>() {
            override fun onDataChange(data: UserFollowBean?) {
                super.onDataChange(data)
                updateTvFollowBg()
            }
        })

        model.h5ShareBeanLiveData.observe(this, object : IStateObserver<H5ShareBean>() {
            override fun onDataChange(data: H5ShareBean?) {
                super.onDataChange(data)
                // Sends the share-click track event before the share dialog opens, and only when a
                // shareId is set.
                shareId?.let { id ->
                    TrackEvent.postShareClick(this@WebViewActivity, 0, id)
                }
                updateShareData(data)
            }
        })

        // Result of the material check made in moreShareDialog. True asks for confirmation through
        // shareFrendsDialog; false or null shares at once.
        model.materialJudgeShareLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onDataChange(data: Boolean?) {
                super.onDataChange(data)
                if (data == true) {
                    shareFrendsDialog()
                } else {
                    shareWX()
                }
            }
        })

        model.tengxunUrlLiveData.observe(this, object : IStateObserver<String>() {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                // Looks for the file whose map key appears in the returned upload URL and uploads
                // that file only. For example, a returned URL containing key "a.jpg" uploads the
                // path stored under "a.jpg". If no key matches, nothing is uploaded.
                for (entry in model.filePathMap.entries) {
                    val key = entry.key
                    val value = entry.value
                    if (data != null && data.contains(key)) {
                        model.fileUploadTengxun(value, data)
                        break
                    }
                }
            }
        })

        model.photoLiveData.observe(this) {
            // Gives the uploaded image URL back to the page script. The URL is put inside single
            // quotes, so it must not contain a quote itself.
            binding.webView.loadUrl("javascript:getUploadImageUrl('" + it + "')")
        }

        model.loadingLiveData.observe(this) { bool ->
            if (bool) {
                binding.llLoading.visibility = View.VISIBLE
            } else {
                binding.llLoading.visibility = View.GONE
            }
        }

        // Reward reply after a successful share. showAddGoldBeanView decides from goldBeanTips
        // whether anything is shown.
        model.shareAddGoldBeanLiveData.observe(this, object : IStateObserver<ShareAddGoldBean>() {
            override fun onDataChange(data: ShareAddGoldBean?) {
                super.onDataChange(data)
                showAddGoldBeanView(data?.goldBeanCount, data?.goldBeanTips)
            }
        })
    }


    /**
     * Reads the intent extras and the jump URL, then shows or hides the native title bar.
     */
    private fun initDataParam() {
        jumpurl = intent.extras?.getString("jumpurl")
        showTitleBar = intent.extras?.getBoolean("showHeader")
        socialId = intent.extras?.getString("socialId", "")
        // Dropping "#/" turns a hash route such as base/#/detail?id=7 into base/detail?id=7, so
        // the query after the hash can be read with getQueryParameter.
        jumpurl?.replace("#/", "")?.let { Uri.parse(it) }?.let {
            // A missing parameter reads as "null" (Uri.getQueryParameter is nullable).
            articleId = "${it.getQueryParameter("id")}"
            resourceType = "${it.getQueryParameter("resourceType")}"
            referPageName = "${it.getQueryParameter("referPageId")}"
        }

        // The URL wins over the extra. A URL with showHeader=true forces the bar on, one with
        // showHeader=false forces it off, and any other URL leaves the extra's value.
        if (!jumpurl.isNullOrEmpty() && jumpurl?.contains("showHeader") == true && jumpurl?.contains(
                "showHeader=true"
            ) == true
        ) {
            showTitleBar = true
        } else if (!jumpurl.isNullOrEmpty() && jumpurl?.contains("showHeader") == true && jumpurl?.contains(
                "showHeader=false"
            ) == true
        ) {
            showTitleBar = false
        }

        if (showTitleBar == true) {
            binding.llTitleBar.visibility = View.VISIBLE
            val params = binding.llTitleBar.layoutParams as ConstraintLayout.LayoutParams
            // The top margin equals the status bar height, so the bar sits below the status bar.
            params.topMargin = BarUtils.getStatusBarHeight()
            binding.llTitleBar.layoutParams = params
        } else {
            binding.llTitleBar.visibility = View.GONE
        }
    }


    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Clients and the bridge are set before the first loadUrl so the first page already has
        // the file chooser, error handling and "androidMethod".
        initWebChromeClient()
        initWebViewClient()
        binding.webView.addJavascriptInterface(WebViewJSInterface(this), "androidMethod")
        // Cookies are written without location before loading, so the first request already
        // carries them. setCookies later writes them again with location.
        setCooKieData()
        LogUtils.d("jumpurl $jumpurl")
        binding.webView.loadUrl(jumpurl)
        LogUtils.e("Webview loadUrl")
        // Example with titleTxtHeight 200: at offset 150 the title is cleared, from 200 to 210 it
        // is left as it is, and above 210 it is shown. A height of 0 keeps it always empty; with
        // -1 it is shown past offset 9.
        binding.webView.onScrollChangedCallback = { l ->
            if (titleTxtHeight > l || titleTxtHeight == 0) {
                binding.tvTitle.text = ""
            } else {
                if (titleTxtHeight + 10 < l && !StringUtils.isEmpty(title))
                    binding.tvTitle.text = title
            }
        }

    }


    /**
     * Flips isFollow and the button together. When the user now follows, the button reads
     * "followed" and is not selected; otherwise it reads "follow" and is selected.
     */
    fun updateTvFollowBg() {
        if (isFollow == 1) {
            isFollow = 0
            binding.tvCare.text = resources.getString(R.string.follow)
            binding.tvCare.isSelected = true
        } else {
            isFollow = 1
            binding.tvCare.text = resources.getString(R.string.str_followed)
            binding.tvCare.isSelected = false
        }
    }


    /**
     * Copies the model's share reply into the fields and builds the share link, then opens the
     * share dialog. A null bean does nothing.
     */
    fun updateShareData(h5shareBean: H5ShareBean?) {
        h5shareBean?.run {
            this@WebViewActivity.shareImg = this.shareImg
            this@WebViewActivity.shareRemark = this.shareRemark
            this@WebViewActivity.shareTitle = this.shareTitle
            val sb = StringBuilder()
            this@WebViewActivity.webPageUrlOrigin = this.webPageUrl
            this.webPageUrl?.run {
                if (!TextUtils.isEmpty(this)) {
                    // Example with page link u and shareType 1: the result is
                    // u&flag=1&jumpUrl=<base64 of u&deviceId=id>&shareType=1. With shareType 0 it
                    // is only u&flag=1.
                    sb.append(this + "&flag=1")
                    val shareType = this@WebViewActivity.shareType
                    // Only share types 1 through 8 add the encoded jump URL; any other value
                    // leaves just the flag.
                    if (shareType >= 1 && shareType <= 8) {
                        var jumpUrl =
                            if (shareType == 1) this + "&deviceId=" + OtherUtils.getAndroidId() else this
                        // The same encoded jump URL is also stored in the shared CommonContant
                        // field, where other code can read it.
                        CommonContant.shareXInstallJumpUrl =
                            EncodeUtils.base64Encode2String(jumpUrl.toByteArray())
                        sb.append(
                            "&jumpUrl=" + EncodeUtils.base64Encode2String(jumpUrl.toByteArray()) + "&shareType=" + shareType
                        )
                    }
                }
            }

            // When the page sent no link, webPageUrl keeps its previous value instead of being set
            // to an empty string.
            if (!TextUtils.isEmpty(sb.toString())) {
                this@WebViewActivity.webPageUrl = sb.toString()
            }
            this@WebViewActivity.wxmpPath = this.wxmpPath
            this@WebViewActivity.shareChannelType = this.shareChannel
            this@WebViewActivity.momentsPath = this.momentsPath
            shareDialog()
        }
    }

    /**
     * If goldBeanTips is true, shows the reward view with its count, plays the show animation,
     * then the hide animation after 2000 ms, and removes the view 200 ms later, about 2.2 s in
     * all. Otherwise the view is hidden.
     */
    private fun showAddGoldBeanView(count: Int?, goldBeanTips: Boolean?) {
        if (goldBeanTips == true) {
            binding.gbivView.visibility = View.VISIBLE
            binding.gbivView.updateGoldenNum(count)
            binding.gbivView.updateGoldenRemark(getString(R.string.base_share_article))
            AnimHelper.showHomeAnswerTalk(binding.gbivView, false)

            binding.webView.postDelayed({
                AnimHelper.showHomeAnswerTalk(binding.gbivView, true)
                binding.gbivView.postDelayed({
                    binding.gbivView.visibility = View.GONE
                }, 200)
            }, 2000)

        } else {
            binding.gbivView.visibility = View.GONE
        }
    }

    private fun shareDialog() {
        var bitmap: Bitmap? = null
        // The app logo is only kept as the share thumbnail when the page gave no image. When an
        // image URL exists, the bitmap is dropped and shareImg is used.
        bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_logo_5_4)
        if (TextUtils.isEmpty(shareImg)) {
            shareImg = ""
        } else {
            bitmap = null
        }
        // Type 5 always shares as "WEBPAGE" without moments path or original link. Other types
        // share as "WEBPAGE" only when shareChannelType is "2", and as "WXMINIPROGRAM" otherwise.
        var shareBean: ShareBean =
            if (shareType == 5) {
                ShareBean(
                    shareTitle,
                    shareRemark,
                    webPageUrl,
                    shareImg,
                    wxmpPath,
                    bitmap,
                    "WEBPAGE",
                    shareId
                )
            } else {
                ShareBean(
                    shareTitle,
                    shareRemark,
                    webPageUrl,
                    shareImg,
                    wxmpPath,
                    bitmap,
                    if ("2" == shareChannelType) "WEBPAGE" else "WXMINIPROGRAM",
                    shareId,
                    momentsPath,
                    webPageUrlOrigin

                )
            }
        this.shareBean = shareBean
        // Articles use the article share dialog and every other type the common one. In both, a
        // successful share asks the model for the gold-bean reward when shareId is set.
        if (shareType == 1) {//文章
            shareArticleDialog(
                this,
                shareBean,
                shareType,
                shareSuccBlock = { position, item ->
                    shareId?.let { model.getShareAddGoldBeanNum(it, shareType) }
                }
            )
        } else {
            com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog(
                this,
                shareBean,
                shareType,
                shareSuccBlock = { position, item ->
                    shareId?.let { model.getShareAddGoldBeanNum(it, shareType) }
                }
            )
        }

    }


    /**
     * 文件选择回调
     */
    private fun initWebChromeClient() {
        // Drives the loading view from page progress, sends file-chooser requests to chooseFile,
        // and moves full-screen video into flVideoContainer.
        chromeClient = object : WebChromeClient() {
            var mCallback: IX5WebChromeClient.CustomViewCallback? = null
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The loading view is shown for any progress below 100 and hidden at 100. The
                // model's loading LiveData sets the same view.
                if (newProgress == 100) {
                    binding.llLoading.visibility = View.GONE
                } else {
                    binding.llLoading.visibility = View.VISIBLE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView that the callback will be answered, which
                // onActivityResult does for request 2222.
                mUploadCallbackAboveL = filePathCallback
                chooseFile()
                return true
            }

            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                // Older single-file form of the chooser. Its callback is stored separately because
                // it takes a single Uri instead of an array.
                mUploadMessage = uploadMsg
                chooseFile()
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
            }

            override fun onShowCustomView(view: View?, callBack: IX5WebChromeClient.CustomViewCallback?) {
                // The web view and title bar are hidden while the custom view fills
                // flVideoContainer. onHideCustomView shows them again and empties the container.
                binding.webView.visibility = View.GONE
                binding.llTitleBar.visibility = View.GONE
                binding.flVideoContainer.visibility = View.VISIBLE
                binding.flVideoContainer.addView(view)
                mCallback = callBack
                super.onShowCustomView(view, callBack)
            }

            override fun onHideCustomView() {
                binding.webView.visibility = View.VISIBLE
                // The title bar is made visible here even when showHeader turned it off at start.
                binding.llTitleBar.visibility = View.VISIBLE
                binding.flVideoContainer.visibility = View.GONE
                binding.flVideoContainer.removeAllViews()
                super.onHideCustomView()
            }

        }
        binding.webView.setWebChromeClient(chromeClient)
    }



    private fun initWebViewClient() {
        // Sends phone, alipay and PDF links out of the WebView, shows the error view for failed
        // app pages, and retries once after static resource errors.
        webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                LogUtils.d("shouldOverrideUrlLoading " + url)
                // Phone links open the dialer. If no app can handle them, a toast is shown, and
                // the WebView never tries to load the tel: URL.
                if (url!!.startsWith("tel:")) {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        ToastUtils.showShort("No phone application found")
                    }
                    return true
                } else if (url.startsWith("alipay")) {
                    // Links whose scheme starts with "alipay" go to an external app by an
                    // ACTION_VIEW intent.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } else if (url.contains(".pdf")) {
                    // PDF links are sent to an outside PDF viewer, and the WebView then loads an
                    // online document viewer page that wraps the same URL.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    binding.webView.loadUrl("https://docs.google.com/gview?embedded=true&amp;url=$url");
                    return true
                }

                // Any other URL uses the default handling of the base client.
                return super.shouldOverrideUrlLoading(binding.webView, url)
            }

            override fun onReceivedError(
                webView: WebView?,
                errorCode: Int,
                description: String?,
                url: String?
            ) {
                super.onReceivedError(webView, errorCode, description, url)
                // Only failures for URLs containing "app-web.example" swap the page for the error
                // view and hide the more button; failures for other URLs change nothing.
                if (!TextUtils.isEmpty(url) && url?.contains("app-web.example") == true) {
                    binding.ivMore.visibility = View.GONE
                    binding.llError.visibility = View.VISIBLE
                    webView?.visibility = View.GONE
                }
            }

            override fun onReceivedHttpError(
                webView: WebView?,
                webResourceRequest: WebResourceRequest?,
                webResourceResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse)
                if (webResourceRequest != null && webResourceRequest.url != null) {
                    val urlStr = webResourceRequest.url.toString()
                    // 静态资源加载失败时清除缓存并只重新加载一次
                    if (urlStr.endsWith(".css") || urlStr.endsWith(".js") || urlStr.endsWith(".png") || urlStr.endsWith(".ttf")) {
                        // When a .css, .js, .png or .ttf request fails, web storage is cleared and
                        // the page reloaded once. isReload keeps later failures from looping into
                        // more reloads.
                        if (!isReload.get()) {
                            isReload.set(true)
                            WebStorage.getInstance().deleteAllData()
                            webView?.reload()
                            LogUtils.d("isReload")
                        }
                    }
                    LogUtils.d("onReceivedHttpError", webResourceRequest.url.toString())
                }
            }

            override fun onReceivedSslError(
                webView: WebView?,
                sslErrorHandler: SslErrorHandler?,
                sslError: SslError?
            ) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // Cancelling the handler stops the load of any page with a certificate error.
                sslErrorHandler?.cancel()
            }

            override fun onPageStarted(webview: WebView?, url: String?, bitmap: Bitmap?) {
                super.onPageStarted(webview, url, bitmap)
            }

            override fun onPageFinished(webview: WebView?, url: String?) {
                super.onPageFinished(webview, url)
            }
        }
        binding.webView.setWebViewClient(webViewClient)
    }

    /****
     * 权限申请
     */
    private fun initPermission() {
        // Asks for coarse and fine location. The callback runs whether or not permission was
        // given.
        val permission = mutableListOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // "LocationPermission" is stored as false, so later authorizePosition calls skip the
        // request. Cookies are refreshed with location, and the page gets authorizeCallback(true)
        // 300 ms later; that delay does not wait for the location callback.
        PermissionUtil.requestPermission(
            this, false, permission
        ) { granted ->
            MMKV.defaultMMKV().encode("LocationPermission", false)
            LogUtils.e("----initPermission----")
            setCookies()
            binding.webView.postDelayed({
                binding.webView.loadUrl("javascript:authorizeCallback(true)")
            },300)

        }
    }

    /**
     * With a share agent id, shareId must be numeric text, since it is parsed to the material id
     * and checked by the model. Without one, the more dialog opens for jumpurl with shareWX as its
     * share action.
     */
    private fun moreShareDialog() {
        if (shareAgentId?.isNotEmpty() == true) {
            materialId = if (!shareId.isNullOrEmpty()) shareId?.toInt() else 0
            model.materialJudgeShare(materialId)
        } else {
            if (jumpurl != null) {
                moreDialog(
                    this,
                    jumpurl.toString()
                ) {
                    shareWX()
                }
            }
        }
    }

    private fun shareWX() {
        // A share only reaches the model when the page reported canShare 1. The reply comes back
        // through h5ShareBeanLiveData.
        if (canShare != 1) {
            ToastUtils.showShort(getString(R.string.app_share_data_error))
            return
        }
        model.share(shareId, shareType.toString())
    }

    private fun cleanCacheUserInfo() {
        // Logs out through the login provider with an empty completion block. clearCookie calls
        // it.
        loginProvider?.loginOut {

        }
    }


    fun chooseFile() {
        // Accepts any MIME type. The result returns as request 2222 in onActivityResult, which
        // answers the pending upload callback.
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.type = "*/*"
        startActivityForResult(Intent.createChooser(i, "File Browser"), 2222)
    }


    /**
     * Sets each cookie on webUrl and then writes the store to disk: with flush from Lollipop on,
     * and with the sync manager on older versions. A null or empty list only turns cookie
     * acceptance on and flushes.
     */
    private fun syncCookie(webUrl: String?, cookieList: java.util.ArrayList<String>?) {
        CookieSyncManager.createInstance(this)
        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieList?.let {
            if (it.isNotEmpty()) {
                for (cookie in cookieList) {
                    cookieManager.setCookie(webUrl, cookie)
                }
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
        LogUtils.e("Webview syncCookie")
    }


    private fun setCookies() {
        // Location is fetched first and the cookies are written from its callback, so this returns
        // before they change.
        LocationUtils.getLocation { longitude, latitude, tencentLocation ->
            LogUtils.e("Webview getLocation longitude $longitude latitude $latitude")
            setCooKieData(longitude, latitude, tencentLocation)
        }

    }

    /**
     * Cookies are only written once the privacy agreement flag is stored; before that, the page
     * gets no app or user cookies.
     */
    private fun setCooKieData(
        longitude: Double? = null,
        latitude: Double? = null,
        tencentLocation: TencentLocation? = null
    ) {
        if (ConstantCache.getBoolean("User Agreement and Privacy Policy")) {
            val cookieList = ArrayList<String>()
            val appInfoBean = AppInfoBean()
            appInfoBean.pbSource = "androidMobileV1"
            appInfoBean.appVersion = AppUtils.getAppVersionName()
            appInfoBean.os = "android"
            appInfoBean.brand =
                RomUtils.getRomInfo().name + "-" + RomUtils.getRomInfo().version
            appInfoBean.deviceId = OtherUtils.getAndroidId()
            appInfoBean.longitude = longitude
            appInfoBean.latitude = latitude
            appInfoBean.cityCode = tencentLocation?.cityCode
            appInfoBean.cityName = tencentLocation?.city
            appInfoBean.netType = NetworkUtils.getNetworkType().name
            appInfoBean.channelId =
                MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL")
            appInfoBean.channelCode = CommonContant.channelId
            // appInfo and userInfo are sent as Gson JSON. Fields that are null, such as location
            // before it is known, come from the bean as it is built here.
            cookieList.add("appInfo=" + GsonUtils.toJson(appInfoBean))
            val loginResultBean = LoginResultBean()
            loginResultBean.user = loginProvider?.userInfo
            loginResultBean.im = loginProvider?.getImInfo()
            loginResultBean.token = loginProvider?.getToken()
            cookieList.add("userInfo=" + GsonUtils.toJson(loginResultBean))
            // A token cookie is always written, with an empty value when logged out, so a token
            // left from an earlier login is overwritten.
            if (!loginProvider?.getToken().isNullOrEmpty()) {
                cookieList.add("token=" + loginProvider?.getToken())
            } else {
                cookieList.add("token=")
            }
            if (loginProvider?.isAgent() == true) {//是顾问
                // Only agents on project detail pages get the cached longitude and latitude as
                // separate cookies, and only when a cached location exists.
                if (!jumpurl.isNullOrEmpty() && jumpurl?.contains("projectDetail") == true && ConstantCache.local != null) {
                    cookieList.add("longitude=" + ConstantCache.local?.longitude)
                    cookieList.add("latitude=" + ConstantCache.local?.latitude)
                }
            }
            syncCookie(jumpurl, cookieList)
        }
    }

    /**
     * Methods the page calls as androidMethod.<name>. Bridge calls arrive off the main thread, so
     * the ones that touch views post their work to the UI thread.
     */
    inner class WebViewJSInterface(private val activity: WebViewActivity) {

        /**
         * Sets the tracking page name from the JSON pageId, or to an empty string when the JSON or
         * the field is missing.
         */
        @JavascriptInterface
        fun pageSource(content: String) {
            pageName = GsonUtils.fromJson(content, PageSource::class.java)?.pageId ?: ""
            LogUtils.e("pageName $pageName referPageName $referPageName")
        }

        /**
         * "0" asks whether another consultation is allowed: true while consultCount is below 5.
         * "1" counts one and stores it in MMKV on the UI thread. Any other value returns true. For
         * example, after four "1" calls the count is 4 and "0" gives true; after the fifth it
         * gives false.
         */
        @JavascriptInterface
        fun consultLimit(content: String): Boolean {
            LogUtils.e("consultLimit $content consultCount $consultCount")
            if (content == "0") {
                if (consultCount < 5) {
                    return true
                }
                return false
            }
            if (content == "1") {
                binding.webView.post {
                    consultCount++
                    val encodeResult = MMKV.defaultMMKV().encode("consultLimit", consultCount)
                    LogUtils.e("content $content encodeResult $encodeResult consultCount ${this@WebViewActivity.decodeInt("consultLimit")}")
                }
            }
            return true
        }


        /**
         * The first call, when "LocationPermission" still reads its default true, requests
         * permission. Later calls answer authorizeCallback(true) at once.
         */
        @JavascriptInterface
        fun authorizePosition() {
            LogUtils.e("authorizePosition")
            binding.tvSubTitle.post(Runnable {
                val locationPermission = this@WebViewActivity.decodeBool("LocationPermission", true)
                if (locationPermission) {
                    initPermission()
                } else {
                    binding.webView.loadUrl("javascript:authorizeCallback(true)")
                }
            })
        }

        @JavascriptInterface
        fun initiatePayment() {

        }

        @JavascriptInterface
        fun collectEvent() {
            EventBus.getDefault().post(CollectProductEvent(true))
        }

        /**
         * Any value other than "white" passes true as the last argument to setImmersionBar.
         */
        @JavascriptInterface
        fun setStatusBarColor(barColor: String) {
            binding.webView.post {
                StatusBarUtils.setImmersionBar(activity, 0, false, barColor != "white")
            }

        }

        /**
         * Refreshes VIP info through PayResultHelper on the UI thread after the page reports that
         * a VIP was received.
         */
        @JavascriptInterface
        fun VipReceived() {
            binding.webView.post {
                PayResultHelper.updateVipInfo()
            }
        }

        /**
         * PDF links open in PdfActivity with the current title; all other links go to the native
         * page router.
         */
        @JavascriptInterface
        fun jumpNewPage(url: String) {
            LogUtils.e("url $url")
            if (!TextUtils.isEmpty(url) && url.contains(".pdf")) {
                PdfActivity.start(activity, url, title)
            } else {
                H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
            }
        }

        /**
         * Opens the main activity, then posts JumpCounselorExclusive through the
         * application-scoped event bus with no delay.
         */
        @JavascriptInterface
        fun jumpCounselorExclusive() {
            LogUtils.e("jumpCounselorExclusive")
            openArouterPath("/app/mainActivity")
            val event = JumpCounselorExclusive(true)
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(JumpCounselorExclusive::class.java.name, event, 0L)
        }

        /**
         * Posts RefreshPageEvent. Every registered WebViewActivity, this one included, reloads its
         * page in onRefreshPageEvent.
         */
        @JavascriptInterface
        fun refreshPage(urlTag: String?) {
            EventBus.getDefault().post(
                RefreshPageEvent(true)
            )
        }

        @JavascriptInterface
        fun goToLogin() {
            runOnUiThread {
                openArouterPath("/login/LoginActvity", pageName = pageName)
            }

        }

        /**
         * Opens the dialer with the given number through an ACTION_VIEW tel: intent.
         */
        @JavascriptInterface
        fun goToPhone(phone: String) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phone")))
        }

        /**
         * Same as shareWX, except that with canShare not 1 it does nothing and shows no toast.
         */
        @JavascriptInterface
        fun share(msg: String?) {
            LogUtils.e("share $msg")
            if (canShare == 1) {
                model.share(shareId, shareType.toString())
            }
        }

        /**
         * Opens the IM chat for imId from the JSON. The navigation callback runs the app's login
         * interceptor handling.
         */
        @JavascriptInterface
        fun PrivateChat(msg: String) {
            val fromJson = GsonUtils.fromJson(msg, LoginIMBean::class.java)
            fromJson.run {
                Bundle().apply {
                    putString("key_label", "ChatFragment")
                    putString("key_im_id", imId)
                    putString("key_refer_page_name", pageName)
                    ARouter.getInstance().build("/immodule/IMActivity")
                        .with(this)
                        .navigation(this@WebViewActivity, LoginNavigationCallbackImpl())
                }
            }
        }

        @JavascriptInterface
        fun close() {
            finishAfterTransition()
        }

        /**
         * Loads the original jump URL again, not the current history entry.
         */
        @JavascriptInterface
        fun refresh() {
            binding.webView.post {
                binding.webView.loadUrl(jumpurl)
            }
        }

        /**
         * Main setup call from the page. It copies sharing, follow, author and title fields, and
         * 500 ms later on the UI thread updates the more button, subtitle and title. Invalid JSON
         * leaves the fields unchanged, but the view update still runs.
         */
        @JavascriptInterface
        fun getData(data: String) {
            LogUtils.d("getData ---- $data");
            if (!TextUtils.isEmpty(data)) {
                val fromJson = GsonUtils.fromJson(data, H5ShareBean::class.java)
                fromJson?.let {
                    type = it.type
                    title = it.title
                    socialId = it.communityTags
                    canShare = it.canShare
                    shareType = it.shareType
                    shareId = it.shareId
                    shareAgentId = it.shareAgentId
                    avatar = it.avatar
                    name = it.name
                    isFollow = it.isFollow
                    followUid = it.followId
                    userProfileUrl = it.userProfileUrl
                    shareChannelType = it.shareChannel
                    titleTxtHeight = it.showTitleHeight
                }

            }

            activity.runOnUiThread {
                binding.webView.postDelayed(Runnable {
                    // The more button is shown only for canShare 1.
                    binding.ivMore.visibility = if (canShare == 1) View.VISIBLE else View.GONE
                    if (type == 1) {
                        binding.rlTitle.visibility = View.GONE
                        binding.tvSubTitle.visibility = View.GONE
                        if (!TextUtils.isEmpty(title)) {
                            binding.tvSubTitle.text = title
                            var drawableRight =
                                getDrawable(R.drawable.base_chevron_right)
                            binding.tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                drawableRight,
                                null
                            )
                        } else {
                            binding.tvSubTitle.text = ""
                            binding.tvSubTitle.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    } else {
                        binding.tvSubTitle.visibility = View.GONE
                        binding.rlTitle.visibility = View.GONE
                    }
                    // A negative title height shows the title at once; otherwise the scroll
                    // callback shows it past that offset.
                    if (titleTxtHeight < 0) {
                        binding.tvTitle.text = title
                    }

                }, 500)
            }

        }

        /**
         * Closes the page the same way as close.
         */
        @JavascriptInterface
        fun addProduct() {
            close()
        }

        /**
         * Opens the album for one image with request code 101; the chosen image is uploaded in
         * onActivityResult.
         */
        @JavascriptInterface
        fun goToUploadImage() {
            ImgSelector.callAlbum(activity, 1, 101)
        }

        @JavascriptInterface
        fun goToContent(jsonData: String?) {
            val answerBean = GsonUtils.fromJson(jsonData, AnswerBean::class.java)
            answerBean?.let {
                H5JumplNativePageUtils.jumpPage(it.jumpUrl, pageName = pageName)
            }

        }

        /**
         * Logged-in users open the answer editor for the question key with request code 1002;
         * others are sent to login.
         */
        @JavascriptInterface
        fun goToAnswer(jsonData: String?) {
            val answerBean = GsonUtils.fromJson(jsonData, AnswerBean::class.java)
            answerBean?.let {
                val bundle = Bundle()
                if (loginProvider?.isLogin() == true) {
                    bundle.putString("id", answerBean.questionkey)
                    bundle.putBoolean("key_answer_back", true)
                    bundle.putString("key_refer_page_name", pageName)
                    openArouterPath(
                        "/editModule/PublishAnswerEditActivity",
                        bundle,
                        requestCode = 1002
                    )
                } else {
                    openArouterPath("/login/LoginActvity", pageName = pageName)
                }
            }
        }

        /**
         * Opens the question form with the product code and short name from the JSON.
         */
        @JavascriptInterface
        fun goToQuestion(jsonData: String?) {
            val questionBean = GsonUtils.fromJson(jsonData, H5DetailQuestionBean::class.java)
            questionBean?.let {
                val bundle = Bundle()
                bundle.putString("productCode", it.productCode)
                bundle.putString("productName", it.shortName)
                bundle.putString("key_refer_page_name", pageName)
                openArouterPath("/app/PublishQuestionActivity", bundle)
            }
        }

        /**
         * A type of "center" opens the publish popup as publish_type 6, anchored to
         * publishDiscussTv. Any other type uses publish_type 4, anchored to editTv.
         */
        @JavascriptInterface
        fun goToDiscuss(content: String) {
            LogUtils.d("content $content")
            GsonUtils.fromJson(content, ProductWebBean::class.java)?.let {
                val bundle = Bundle()
                bundle.putString("productCode", it.productCode)
                bundle.putString("productName", it.productName)
                bundle.putString("key_refer_page_name", pageName)
                bundle.putString("showDiscussType", it.type)
                if (it.type == "center") {
                    bundle.putInt("publish_type", 6)
                    PublishPopupWindow.build()
                        .setBundle(bundle)
                        .create(binding.publishDiscussTv)
                        .show()

                } else {
                    bundle.putInt("publish_type", 4)
                    PublishPopupWindow.build()
                        .setBundle(bundle)
                        .create(binding.editTv)
                        .show()
                }

            }
        }

        /**
         * Only code 630014 acts: it logs out, opens the main activity and then login, so login
         * starts last, and finishes this page. Any other code is ignored.
         */
        @JavascriptInterface
        fun clearCookie(code: Int) {
            if (630014 == code) {
                cleanCacheUserInfo()
                openArouterPath("/app/mainActivity")
                openArouterPath("/login/LoginActvity", pageName = pageName)
                this@WebViewActivity.finish()
            }
        }

        @JavascriptInterface
        fun jumpRanking(name: String?, productCode: String?) {
            val bundle = Bundle()
            bundle.putString("title", name)
            bundle.putString("product_code", productCode)
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/insure/ScoreRankingActivity", bundle)
        }

        /**
         * The insure service is looked up for each call. If it is not available, the call does
         * nothing.
         */
        @JavascriptInterface
        fun deleteProduct(productCode: String?) {
            val activityService = RouterManager.build().getInsureService()
            activityService?.deleteProduct(productCode)
        }

        @JavascriptInterface
        fun compareProduct(productCode: String?) {
            val activityService = RouterManager.build().putParams("product_code", productCode)
                .getInsureService()
            activityService?.compareProject()
        }

        @JavascriptInterface
        fun selectInsurance() {
            val bundle = Bundle()
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/insure/InsureHomeActivity", bundle)
        }

        @JavascriptInterface
        fun gettingStarted(specialKey: String?) {
            val bundle = Bundle()
            bundle.putString("topic_id", specialKey)
            bundle.putString("key_refer_page_name", pageName)
            openArouterPath("/recommend/RecommendActivity", bundle)
        }

        @JavascriptInterface
        fun moreDialog() {
            moreShareDialog()
        }

        /**
         * Passes the page's JSON to the insure service to insert or update a note, and does
         * nothing without the service.
         */
        @JavascriptInterface
        fun passParameter(json: String?) {
            val activityService = RouterManager.build().getInsureService()
            activityService?.insertOrUpdateNote(json)
        }
    }


    /**
     * 评论和发布获取该商品的礼包信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun discussPublishSuccess(entity: ArticlePublishSuccess) {
        // A published comment or article refreshes cookies and then the gift or product state in
        // the page.
        refreshGiftAndProductDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onResultBackEvent(event: CommonEvent) {
        // Only events of type 13 make the page run reloadPage; other CommonEvent types are
        // ignored.
        if (event.type == 13) {
            binding.webView.loadUrl("javascript:reloadPage()")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onRefreshPageEvent(event: RefreshPageEvent) {
        if (event.refresh) {
            // Reloads the current page. refreshPage in the bridge posts this event, and so does
            // other code.
            binding.webView.reload()
        }

    }

    /**
     * 登录状态改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onResultBackEvent(entity: LoginStatusChangeEvent) {
        // EventBus chooses between the two onResultBackEvent overloads by parameter type. A login
        // change re-sends cookies so the page sees the new token.
        refreshGiftAndProductDetail()
    }

    private fun refreshGiftAndProductDetail() {
        // Cookies are re-sent first. The script calls run 500 ms later so the page sees them. A
        // gift-bag page also gets a reload after getNewUserGift.
        setCookies()
        binding.webView.postDelayed({
            if (!jumpurl.isNullOrEmpty()) {
                if (jumpurl?.contains("newUserGiftBag") == true) {
                    binding.webView.loadUrl("javascript:getNewUserGift()")
                    binding.webView.reload()
                }
                if (jumpurl?.contains("newProjectDetail") == true) {
                    binding.webView.loadUrl("javascript:imitateClick(true)")
                }
            }
        }, 500)
    }

    /**
     * 分享成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onResultShareGoldBeanEvent(entity: ShareAddGoldBeanEvent) {
        if (entity.type == 1) {
            // Only share results of type 1 ask the model for the gold-bean reward, which shows
            // through shareAddGoldBeanLiveData.
            shareId?.let { model.getShareAddGoldBeanNum(it, shareType) }
        }
    }


    /**
     * 素材检测状态为顾问可分享或者查看待开放弹窗
     */
    open fun shareFrendsDialog() {
        // The fixed value 2 is put into the tip text between the start and center strings.
        // Confirming shares through shareWX; cancelling does nothing.
        var type = 2
        var shareText: StringBuilder = StringBuilder()
        shareText.append(getString(R.string.frends_material_share_tip_start) + type)
            .append(getString(R.string.frends_material_share_tip_center))
            .append(getString(R.string.frends_material_share_tip_end))
        commonHintDialog(
            this,
            hintValue = shareText.toString(),
            hintTitle = getString(R.string.frends_material_share_title),
            rightTxt = getString(R.string.frends_material_share_sure),
            leftTxt = getString(R.string.frends_material_share_cancel),
            rightBlock = {
                shareWX()
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Album result from goToUploadImage. Only the first picked image is sent for an
                // upload URL, using type 7.
                101 -> {
                    val localPap = ImgSelector.getAlbumList(data)
                    if (localPap.isNotEmpty()) {
                        model.getTengxunUploadUrl(localPap[0], 7)
                    }
                }

                2222 -> { // 图片(文件)选择
                    // Nothing is answered when the page has no chooser callback pending.
                    if (mUploadMessage == null && mUploadCallbackAboveL == null) {
                        return
                    }
                    val result = if (data == null || resultCode != RESULT_OK) null else data.data
                    // The array callback is answered by onActivityResultAboveL; the single-Uri
                    // callback is answered here and cleared.
                    if (mUploadCallbackAboveL != null) {
                        onActivityResultAboveL(requestCode, resultCode, data)
                    } else if (mUploadMessage != null) {
                        if (result != null) {
                            val uri = Uri.fromFile(File(""))
                            mUploadMessage?.onReceiveValue(uri)
                        } else {
                            mUploadMessage!!.onReceiveValue(imageUri)
                        }
                        mUploadMessage = null
                    }
                }
            }
        } else if (requestCode == 2222) {
            // A cancelled pick answers the pending callback with null so the page's file input is
            // released, then clears it.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL!!.onReceiveValue(null)
                mUploadCallbackAboveL = null
            } else if (mUploadMessage != null) {
                mUploadMessage!!.onReceiveValue(null)
                mUploadMessage = null
            }
        }
    }


    /**
     * Builds the Uri array for the array callback. A multi-select clip gives one entry per item,
     * but a data string, when present, replaces it with that single Uri. For example, 3 clipped
     * files with no data string give 3 Uris.
     */
    open fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 2222 || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri>? = arrayOf()
        if (resultCode == RESULT_OK) {
            if (data == null) {
                results = if (imageUri != null) arrayOf(imageUri!!) else null
            } else {
                val dataString = data.dataString
                val clipData = data.clipData
                if (clipData != null) {
                    results = Array(clipData.itemCount) {
                        clipData.getItemAt(it).uri
                    }
                }
                if (dataString != null) results = arrayOf(Uri.parse(dataString))
            }
        }
        // The callback is always answered once and cleared; when no results were built, it gets
        // imageUri or null.
        if (results != null) {
            mUploadCallbackAboveL?.onReceiveValue(results)
            mUploadCallbackAboveL = null
        } else {
            mUploadCallbackAboveL?.onReceiveValue(imageUri?.let { arrayOf(it) })
            mUploadCallbackAboveL = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The stored count is reloaded because it is persisted on each consultation, so it carries
        // across pages and restarts.
        consultCount = decodeInt("consultLimit", 0)
        binding.webView.onResume()
        // Logged-in users get cookies refreshed each time the page comes back, so a token changed
        // on another screen reaches it.
        if (loginProvider?.isLogin() == true) setCookies()
        refreshGoldTask()
        trackPage(true)
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
        trackPage(false)
    }


    /**
     * h5变更任务状态之后刷新页面
     */
    private fun refreshGoldTask() {
        // The global flag is only cleared on a page whose URL contains "goldBeans", after
        // backReload runs there; other pages leave it for such a page.
        if (CommonContant.refreshH5GoldBeanTaskFlag) {
            binding.webView.postDelayed({
                if (!TextUtils.isEmpty(jumpurl) && jumpurl?.contains("goldBeans") == true) {
                    binding.webView.loadUrl("javascript:backReload()")
                    CommonContant.refreshH5GoldBeanTaskFlag = false
                }
            }, 500)
        }
    }

    /**
     * Sends one open event on resume and one close event on pause. For example, resourceType
     * "sarticle" gives pageType "shortArticle" and "h5-shortArticle-openTime" on resume.
     */
    private fun trackPage(isResume: Boolean) {
        // A missing query parameter was stored as "null", so this check passes. Such a value then
        // matches no branch, and the check below returns.
        if (TextUtils.isEmpty(resourceType) || TextUtils.isEmpty(articleId)) return
        var pageType = ""
        var eventName = ""
        when (resourceType) {
            "article" -> {
                pageType = "article"
                eventName =
                    if (isResume) "h5-article-openTime" else "h5-article-closeTime"
            }

            "video" -> {
                pageType = "video"
                eventName =
                    if (isResume) "h5-video-openTime" else "h5-video-closeTime"
            }

            "sarticle" -> {
                pageType = "shortArticle"
                eventName =
                    if (isResume) "h5-shortArticle-openTime" else "h5-shortArticle-closeTime"
            }
        }

        if (TextUtils.isEmpty(pageType) || TextUtils.isEmpty(eventName)) return
        TrackEvent.postPageOpenCloseDetail(this, "h5", pageType, eventName, articleId, sessionId, referPageName)
    }


    override fun onDestroy() {
        // The bridge is removed and the WebView detached from its parent before it is cleared and
        // destroyed. Its clients are set to null so no callbacks reach the finished activity.
        binding.webView.removeJavascriptInterface("androidMethod")
        (binding.webView.parent as ViewGroup).removeView(binding.webView)
        binding.webView.apply {
            loadUrl("about:blank")
            stopLoading()
            clearHistory()
            removeAllViews()
            setWebChromeClient(null)
            setWebViewClient(null)
            destroy()
        }
        dialog?.dismiss()
        dialog = null
        // Unregisters the EventBus subscription made in initData. The keyboard flag is reset only
        // after the base class onDestroy.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        webHideSoftInputFlag = false
    }

    /**
     * Set by whichever path starts a back step, so webViewGoBack knows whether to call shareGone
     * itself.
     */
    private var isOnKeyDown = false
    /**
     * Back goes through web history first and is consumed when the WebView can go back. Only
     * without history does the activity handle it, which usually closes the page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                isOnKeyDown = true
                webViewGoBack()
                return true
            } else {
                shareGone()
                return super.onKeyDown(keyCode, event)
            }
        } else return super.onKeyDown(keyCode, event)
    }

    private fun webViewGoBack() {
        val backForwardList = binding.webView.copyBackForwardList()
        // Steps back only when an earlier entry exists and its URL differs from the current one.
        // For history [A, A] at index 1, nothing happens, though the back key is still consumed.
        if (backForwardList.currentIndex > 0) {
            val historyUrl = backForwardList.getItemAtIndex(backForwardList.currentIndex - 1).url
            if (historyUrl != binding.webView.url) {
                binding.webView.goBack()
                if (isOnKeyDown) {
                    shareGone()
                }
            }
        }
    }

    override fun initNetWorkRequest() {

    }

}
