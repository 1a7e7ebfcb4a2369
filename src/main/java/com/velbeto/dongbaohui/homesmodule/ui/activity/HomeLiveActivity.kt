/*
 * Shows the live-streaming service page and switches it between a purchase description and a
 * start-live guide based on the fetched live detail. initData requests the detail, and the
 * homeLiveDetailDataLiveData observer picks the layout and fills price, videos, expiry and the
 * live configuration URL. Buy and renew clicks create an order, whose observer opens the pay page,
 * and a pay-success event on the app-wide event bus fetches the detail again so the page
 * refreshes. Share data from the view model becomes a ShareBean for the share dialog, and
 * GSYVideoManager follows the activity's pause, resume, destroy and back events.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveDetailData
import com.velbeto.dongbaohui.homesmodule.databinding.HomeALiveBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeLiveVideoDescAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.MineClassPaySuccessEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.shuyu.gsyvideoplayer.GSYVideoManager

import java.io.Serializable

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * 直播
 */
@Route(path = "/home/HomeLiveActivity")
class HomeLiveActivity : BaseActivity(R.layout.home_a_live) {

    private var actionType: Int = 0

    /**
     * Given to the share dialog as-is by shareDialog and logged there first.
     */
    private var qrBitmap: Bitmap? = null

    /**
     * Inflates the layout binding and sets it as the content view.
     */
    private val binding: HomeALiveBinding by lazy {
        // The first access to binding, from whichever method runs first, inflates the layout and
        // installs it as the content view. Later accesses reuse that same instance, so the view
        // tree is created only once.
        val inflated = HomeALiveBinding.inflate(layoutInflater)
        val activity: ComponentActivity = this
        activity.setContentView(inflated.root)
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = activity
        }
        inflated
    }

    /**
     * Resolved by Koin on first use, and kept across configuration changes like any ViewModel.
     */
    private val model by viewModel<HomeLiveViewModel>()

    /**
     * Set from liveConfigUrl only when the detail has type 2, with null stored as "". The live
     * setting dialog shows and copies whatever value it holds when the dialog is built.
     */
    private var liveUrlSetting: String = ""

    private var clickFlag = false

    /**
     * The detail request only starts the load here. Its result reaches the page later through the
     * homeLiveDetailDataLiveData observer registered in initBindObserver.
     */
    override fun initData(): Unit = binding.run {
        // Set before any click can happen, because every openArouterPath call in initListener
        // passes pageName as the source page.
        pageName = "LiveDescPage"
        // The top padding equals the status bar height, so the back icon sits below the status bar
        // on a screen that draws under it.
        backIv.setPadding(SizeUtils.dp2px(16F), StatusBarUtils.getStatusBarHeight(), 0, 0)
        model.getLiveDetail()
        liveStartLayout.commRv.layoutManager = LinearLayoutManager(this@HomeLiveActivity)
        // First access here creates the lazy video adapter, which the type-2 detail later fills
        // with setNewInstance.
        liveStartLayout.commRv.adapter = homeLiveVideoDescAdapter

        TrackEvent.postCommPv(
            this@HomeLiveActivity,
            "index",
            "liveDesc",
            "page",
            "index-liveDesc-page-pv",
            null,
            referPageName
        )

        initDescUi()
    }

    /**
     * Step
     * */
    private fun initDescUi() = binding.run {
        // SpanUtils styles apply to the most recently appended segment, so only the second string
        // is bold, underlined and coloured. create() then writes the combined text into the
        // TextView.
        SpanUtils.with(liveStartLayout.step01Tv)
            .append(getString(R.string.home_live_click))
            .append(getString(R.string.home_live_list))
            .setUnderline()
            .setBold()
            .setForegroundColor(ContextCompat.getColor(this@HomeLiveActivity, R.color.base_0f1b33))
            .create()

        SpanUtils.with(liveStartLayout.step01RebroadcastTv)
            .append(getString(R.string.home_live_click))
            .append(getString(R.string.home_live_list))
            .setBold()
            .setForegroundColor(ContextCompat.getColor(this@HomeLiveActivity, R.color.base_0f1b33))
            .setUnderline()
            .create()

        SpanUtils.with(liveStartLayout.step02Tv)
            .append(getString(R.string.home_live_any_02))
            .append(getString(R.string.home_live_my))
            .setBold()
            .setForegroundColor(ContextCompat.getColor(this@HomeLiveActivity, R.color.base_0f1b33))
            .setUnderline()
            .create()

        SpanUtils.with(liveStartLayout.step02RebroadcastTv)
            .append(getString(R.string.home_live_any_02))
            .append(getString(R.string.home_rebroadcast_any))
            .setBold()
            .setForegroundColor(ContextCompat.getColor(this@HomeLiveActivity, R.color.base_0f1b33))
            .setUnderline()
            .create()

        // This builder has three segments. The styling calls follow home_live_create and so apply
        // to it, and home_live_any_03 is appended afterwards as plain text.
        SpanUtils.with(liveStartLayout.step03Tv)
            .append(getString(R.string.home_live_click))
            .append(getString(R.string.home_live_create))
            .setBold()
            .setForegroundColor(ContextCompat.getColor(this@HomeLiveActivity, R.color.base_0f1b33))
            .setUnderline()
            .append(getString(R.string.home_live_any_03))
            .create()
    }

    /**
     * Left empty; the detail request is issued from initData instead.
     */
    override fun initNetWorkRequest() {
    }

    /**
     * applyGlobalDebouncing shares one debounce window across all these views, so a quick second
     * tap on any of them is ignored.
     */
    override fun initListener() {

        /**
         * 开始直播设置
         * */
        ClickUtils.applyGlobalDebouncing(binding.liveStartLayout.step03Tv) {
            // Every entry that leads to the live list or the setting page reports the same "start"
            // area and event id, so analytics cannot tell these buttons apart.
            trackClick("start", "index-liveDesc-start-click")
            openArouterPath(
                "/home/HomeLiveSettingActivity",
                Bundle().apply {
                    // The setting page receives type 0 and BackLiveList = true, and it reads their
                    // meaning itself.
                    putInt("type", 0)
                    putBoolean("BackLiveList", true)
                },
                pageName = pageName
            )
        }

        /**
         * 列表
         * */
        ClickUtils.applyGlobalDebouncing(binding.liveStartLayout.step02Tv) {
            trackClick("start", "index-liveDesc-start-click")
            openArouterPath(
                "/home/HomeLiveListActivity",
                pageName = pageName
            )
        }

        /**
         * 列表
         * */
        ClickUtils.applyGlobalDebouncing(binding.liveStartLayout.step02RebroadcastTv) {
            trackClick("start", "index-liveDesc-start-click")
            openArouterPath(
                "/home/HomeLiveListActivity",
                Bundle().apply {
                    // Only the rebroadcast step-two entry passes type 1. The other list entries
                    // open the same route with no bundle.
                    putInt("type", 1)
                },
                pageName = pageName
            )
        }

        /**
         * 列表
         * */
        ClickUtils.applyGlobalDebouncing(binding.liveStartLayout.step01Tv) {
            trackClick("start", "index-liveDesc-start-click")
            openArouterPath(
                "/home/HomeLiveListActivity",
                pageName = pageName
            )
        }

        /**
         * 列表
         * */
        ClickUtils.applyGlobalDebouncing(binding.liveStartLayout.step01RebroadcastTv) {
            trackClick("start", "index-liveDesc-start-click")
            openArouterPath(
                "/home/HomeLiveListActivity",
                pageName = pageName
            )
        }

        /**
         * 购买
         * */
        ClickUtils.applyGlobalDebouncing(binding.buyNowSv) {
            trackClick("buy", "index-liveDesc-buy-click")
            // Buy and renew both create an order the same way. Navigation to payment happens only
            // when createOrderBeanLiveData emits.
            model.postLiveOrder()
        }

        /**
         * 返回
         * */
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            finish()
        }

        /**
         * 续费
         * */
        ClickUtils.applyGlobalDebouncing(binding.renewSv) {
            trackClick("renew", "index-liveDesc-renew-click")
            model.postLiveOrder()
        }

        /**
         * 开始直播
         * */
        ClickUtils.applyGlobalDebouncing(binding.startLiveSv) {
            trackClick("start", "index-liveDesc-start-click")
            openArouterPath(
                "/home/HomeLiveListActivity",
                pageName = pageName
            )
        }

    }

    override fun initBindObserver() {

        // Each share payload that arrives opens the share dialog straight away.
        model.h5ShareBeanBottomLiveData.observe(this, object : IStateObserver<H5ShareBean>() {
            override fun onDataChange(data: H5ShareBean?) {
                super.onDataChange(data)
                shareDialog(data)
            }
        })

        /**
         * 订单是否已成功
         * */
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            MineClassPaySuccessEvent::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { event: MineClassPaySuccessEvent ->
            if (event.paySuccess == true) {
                // Fetching the detail again lets the detail observer switch the page to the type-2
                // layout after payment. A paySuccess that is false or null leaves the page
                // unchanged.
                model.getLiveDetail()
            }
        }

        model.homeLiveDetailDataLiveData.observe(this, object :
            IStateObserver<HomeLiveDetailData>() {
            override fun onDataChange(data: HomeLiveDetailData?) {
                super.onDataChange(data)

                binding.run {
                    // Remarks are shown for every detail. A null result clears this text and
                    // leaves the visibility of both layouts as it was.
                    monthTv.text = data?.remarks

                    // Type 1 shows the price and the description layout. Type 2 shows the videos,
                    // the expiry renewal line and the start-live layout. Any other type changes
                    // only the remarks text.
                    if (data?.type == 1) {
                        // A price of 99 shows as "¥99".
                        priceTv.text = "¥${data.price}"
                        liveStartLayout.startLiveInclude.visibility = View.GONE
                        liveDescLayout.descLiveInclude.visibility = View.VISIBLE
                        liveDescGroup.visibility = View.VISIBLE
                        liveStartGroup.visibility = View.GONE
                    } else if (data?.type == 2) {
                        homeLiveVideoDescAdapter.setNewInstance(data.showVideo)
                        // The renew line reads the expiry label, a space, endTime and two spaces,
                        // followed by the underlined renew label. Only that last label is
                        // underlined, because the style attaches to the segment appended just
                        // before it.
                        SpanUtils.with(renewSv)
                            .append(getString(R.string.home_live_expire) + " " + data.endTime + "  ")
                            .append(getString(R.string.home_live_renew))
                            .setUnderline()
                            .create()

                        liveDescLayout.descLiveInclude.visibility = View.GONE
                        liveStartLayout.startLiveInclude.visibility = View.VISIBLE
                        liveDescGroup.visibility = View.GONE
                        liveStartGroup.visibility = View.VISIBLE
                        liveUrlSetting = data.liveConfigUrl ?: ""
                    }
                }

            }
        })

        model.createOrderBeanLiveData.observe(this, object :
            IStateObserver<CreateOrderResultBean>() {
            override fun onDataChange(data: CreateOrderResultBean?) {
                super.onDataChange(data)
                // A payStatus of 30 keeps the user on this page. Any other value, including a null
                // result, opens the pay page.
                if (data?.payStatus != 30) {
                    openArouterPath(
                        "/home/HomeLivePayActivity",
                        Bundle().apply {
                            // The whole result goes in as a Serializable under "key_bean", and
                            // orderNo is also passed as its own string.
                            putSerializable("key_bean", data as Serializable?)
                            putString("orderNo", data?.orderNo)
                        },
                        pageName = pageName
                    )
                }
            }
        })
    }

    /**
     * 直播设置
     * */
    private fun liveSettingDialog() = LDialog.init(supportFragmentManager)
        .setLayoutRes(R.layout.home_d_live_setting)
        .setBackgroundDrawableRes(com.velbeto.dongbaohui.mylibrary.R.drawable.base_bg_white_r16)
        .setGravity(Gravity.CENTER)
        .setWidthScale(0.8F)
        .setAnimStyle(com.velbeto.dongbaohui.mylibrary.R.style.Animation_AppCompat_DropDownUp)
        .setCancelableAll(true)
        .setViewHandlerListener(object : ViewHandlerListener() {
            // Binds the dialog's views each time it is built. Tapping copy puts liveUrlSetting on
            // the clipboard, shows a toast, records a click event and closes the dialog.
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val copy = holder.getView<TextView>(R.id.copy_sv)
                ClickUtils.applyGlobalDebouncing(copy) {
                    trackClick("copy", "index-liveDesc-copy-click")
                    ClipboardUtils.copyText(liveUrlSetting)
                    ToastUtils.showLong(getString(R.string.base_copy_success))
                    dialog.dismiss()
                }

                holder.getView<TextView>(R.id.content_tv).text = liveUrlSetting
            }
        })
        .show()


    /**
     * 分享
     * */
    private fun shareDialog(h5shareBean: H5ShareBean?) {
        // The bundled logo is decoded as a fallback image. It is set to null whenever shareImg is
        // present, so the bean then carries the image URL and no bitmap.
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_logo_5_4)
        if (!TextUtils.isEmpty(h5shareBean?.shareImg)) {
            bitmap = null
        }
        // A null share bean builds nothing and shows no dialog.
        h5shareBean?.run {
            // The share link comes from ConstantCache, which is given webPageUrl together with a
            // share type derived from that same URL.
            val url = ConstantCache.getXInstallJumpUrl(
                h5shareBean.webPageUrl,
                ConstantCache.getShareType(h5shareBean.webPageUrl)
            )
            var shareImg = h5shareBean.shareImg
            val shareBean = ShareBean(
                h5shareBean.shareTitle,
                h5shareBean.shareRemark,
                url,
                shareImg,
                h5shareBean.wxmpPath,  // 小程路径
                bitmap,
                if ("2" == h5shareBean.shareChannel) {
                    "WEBPAGE"
                } else {
                    "WXMINIPROGRAM"
                },
                momentsPath = h5shareBean.momentsPath,
            )
            LogUtils.e("qrBitmap $qrBitmap")
            // The completion callback ignores both of its arguments.
            shareDialog(this@HomeLiveActivity, shareBean, 13, qrBitmap) { _, _ -> }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Resumes the shared player when the page returns to the foreground, matching the pause in
        // onPause.
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by the shared manager once the page is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        // If the player was in full screen, this back press only leaves full screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    /**
     * 介绍 视频
     * */
    private val homeLiveVideoDescAdapter by lazy { HomeLiveVideoDescAdapter() }

    /**
     * Posts a click event for the "index"/"liveDesc" page with no extra payload. referPageName
     * records the page the user came from.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            this,
            "index",
            "liveDesc",
            areaId,
            eventId,
            null,
            referPageName
        )
    }

    /**
     * Adds a JSON payload built by string formatting, so a resourceId of "42" gives
     * {"resourceId":"42"}. The value is inserted without escaping.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            this,
            "index",
            "liveDesc",
            areaId,
            eventId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }

}
