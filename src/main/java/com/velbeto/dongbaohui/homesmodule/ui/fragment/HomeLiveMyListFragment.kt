/*
 * Shows the signed-in user's own live sessions in a pull-to-refresh list and handles the per-row
 * actions: start, edit, invite and poster sharing. A refresh resets the paging fields and asks
 * HomeLiveViewModel for the list, and the liveListLiveData observer fills the adapter according to
 * smartType. Row clicks set the shared fields eventIdItem and typeSharePic before calling the
 * model. The invite and share observers read those fields later, so each must be written before
 * its request starts. A HomeLiveCreateEvent on the app-wide event bus also triggers a refresh.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFLiveMyListBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeLiveMyAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.event.HomeLiveCreateEvent
import com.velbeto.dongbaohui.mylibrary.ext.loginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.showError
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.RecycleViewDivider
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.shareLiveImageDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * desc: 直播——我的直播
 */
class HomeLiveMyListFragment :
    BaseFragment(R.layout.home_f_live_my_list) {

    private val binding: HomeFLiveMyListBinding by binding()
    private val model: HomeLiveViewModel by viewModel()

    private val homeLiveMyAdapter: HomeLiveMyAdapter by lazy {
        HomeLiveMyAdapter()
    }

    /**
     * Reset to 1 by refreshRequest and raised by one each time liveListLiveData delivers data, so
     * it counts deliveries since the last refresh.
     */
    private var pageIndex = 1
    /**
     * Tells the list observer how to apply the next result: 0 replaces the adapter data and ends
     * the refresh, 1 appends and ends the load-more.
     */
    private var smartType = 0
    /**
     * Holds the eventId of the row whose invite was last clicked, because the invite observer
     * builds the share dialog from this field, not from the returned bean.
     */
    private var eventIdItem = 0L
    /**
     * While true, further row child clicks are dropped; it is cleared 1500 ms after the click that
     * set it.
     */
    private var clickFlag = false

    /**
     * Load-more is turned off here, so only pull-to-refresh and refreshRequest start list requests
     * from the layout.
     */
    override fun initData() {
        pageName = "MineClassBuyList"
        binding.refreshLayout.setEnableLoadMore(false)
        binding.commRv.layoutManager = LinearLayoutManager(requireContext())
        binding.commRv.adapter = homeLiveMyAdapter
        binding.commRv.addItemDecoration(
            RecycleViewDivider(
                context, DividerItemDecoration.HORIZONTAL, R.drawable.base_item_decoration_11dp
            )
        )
        // The asymmetric padding of 20dp on the left and 9dp on the right is set in code, so it
        // overrides any horizontal padding from the layout for commRv.
        binding.commRv.setPadding(SizeUtils.dp2px(20f), 0, SizeUtils.dp2px(9f), 0)
    }

    override fun initListener() {
        // With no item passed, initLiveSettingBundle yields type 0 and no eventId, so the settings
        // screen opens for a new live.
        ClickUtils.applyGlobalDebouncing(binding.createLiveSv) {
            openArouterPath(
                "/home/HomeLiveSettingActivity",
                initLiveSettingBundle(),
                pageName = pageName
            )
        }

        homeLiveMyAdapter.addChildClickViewIds(
            R.id.action_sv, R.id.invite_info_tv, R.id.create_poster_tv, R.id.edit_live_tv
        )

        // One listener serves all four child ids registered above, with view.id selecting the
        // branch; the clickFlag guard covers all four together, so a poster tap within 1500 ms of
        // an invite tap is ignored.
        homeLiveMyAdapter.setOnItemChildClickListener { _, view, position ->
            if (clickFlag) {
                return@setOnItemChildClickListener
            }
            clickFlag = true
            // The reset is posted on createLiveSv only to get a main-thread delay; any view
            // attached to this fragment would serve.
            binding.createLiveSv.postDelayed({ clickFlag = false }, 1500)
            val itemData = homeLiveMyAdapter.data[position]
            when (view.id) {
                R.id.invite_info_tv -> {
                    // Must be set before the share request, because h5ShareBeanBottomLiveData's
                    // observer reads it to choose between the plain share dialog (false) and the
                    // image dialog (true).
                    typeSharePic = false
                    // The three-argument trackClick is used, so this posts under "mine" and
                    // PageId.COURSE with a resourceId payload, for example eventId 42 becomes
                    // {"resourceId":"42"}.
                    trackClick(
                        "shareItem",
                        "index-liveDesc-shareItem-click",
                        "${itemData.eventId}"
                    )
                    eventIdItem = itemData.eventId
                    model.getLiveInvite(itemData.eventId)
                }

                R.id.create_poster_tv -> {
                    typeSharePic = true
                    model.getShare("${itemData.eventId}", "13")
                }

                R.id.edit_live_tv -> {
                    // A row with eventStatus 4 cannot be edited; the user gets the home_live_end
                    // toast and no navigation happens.
                    if (itemData.eventStatus == 4) {
                        ToastUtils.showShort(getString(R.string.home_live_end))
                    } else {
                        openArouterPath(
                            "/home/HomeLiveSettingActivity",
                            initLiveSettingBundle(itemData),
                            pageName = pageName
                        )
                    }
                }

                R.id.action_sv -> {
                    trackClick(
                        "startItem",
                        "index-liveDesc-startItem-click",
                        "${itemData.eventId}"
                    )
                    // hostJoinUrl is handed to the system as a VIEW intent, so whichever app
                    // handles that URL opens it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(itemData.hostJoinUrl)))
                }
            }
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshRequest()
            }

            // Only changes smartType to 1 for a logged-in user and starts no request; any later
            // list result is then appended, until refreshRequest sets it back to 0.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (loginProvider?.isLogin() == true) {
                    smartType = 1
                }
            }
        })
    }

    /**
     * Observers are registered with this fragment as the lifecycle owner, so results arrive only
     * while it is active.
     */
    override fun initBindObserver() {
        // 创建直播后刷新列表
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                HomeLiveCreateEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: HomeLiveCreateEvent ->
                refreshRequest()
            }

        model.liveInviteLiveData.observe(this, object : IStateObserver<HomeLiveListBean>() {
            override fun onDataChange(data: HomeLiveListBean?) {
                super.onDataChange(data)
                data?.run {
                    // The QR code is built from audienceUnionUrl, while the dialog's share button
                    // uses the eventId saved in eventIdItem when the row was clicked.
                    showShareDialog(eventIdItem.toString(), data.audienceUnionUrl)
                }
            }
        })

        model.h5ShareBeanBottomLiveData.observe(this, object : IStateObserver<H5ShareBean>() {
            override fun onDataChange(data: H5ShareBean?) {
                super.onDataChange(data)
                // A null bean is passed through, and shareWechatDialog then shows nothing.
                shareWechatDialog(data)
            }
        })

        model.liveListLiveData.observe(this, object : IStateObserver<List<HomeLiveListBean>>() {
            override fun onDataChange(data: List<HomeLiveListBean>?) {
                super.onDataChange(data)
                // With smartType 0 a null result still goes to setNewInstance; with 1 a null
                // result is skipped and the existing rows stay.
                if (smartType == 0) {
                    binding.refreshLayout.finishRefresh()
                    homeLiveMyAdapter.setNewInstance(data)
                } else if (smartType == 1) {
                    binding.refreshLayout.finishLoadMore()
                    data?.run {
                        homeLiveMyAdapter.addData(data)
                    }
                }
                // The empty check runs on the adapter after the update: a refresh that returns an
                // empty list shows DATA_EMPTY, but an empty append onto existing rows does not.
                if (homeLiveMyAdapter.data.isEmpty()) {
                    showError(
                        "DATA_EMPTY",
                        homeLiveMyAdapter,
                        getString(R.string.home_live_empty)
                    )
                }
                pageIndex += 1
            }

            // Both finish calls are made because this path does not check smartType, so whichever
            // spinner is running is stopped.
            override fun onDataEmpty() {
                super.onDataEmpty()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError(
                    "DATA_EMPTY",
                    homeLiveMyAdapter,
                    getString(R.string.home_live_empty)
                )
            }

            override fun onDataError(data: BaseResp<List<HomeLiveListBean>>) {
                super.onDataError(data)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                showError("SERVICE_ERROR", homeLiveMyAdapter)
            }
        })
    }

    override fun initNetWorkRequest() {
        refreshRequest()
    }

    /**
     * smartType must be 0 before the request so that the response replaces the rows instead of
     * appending.
     */
    private fun refreshRequest() {
        smartType = 0
        pageIndex = 1
        model.getLiveList()
    }

    /**
     * Posts the click under the "mine" page with PageId.COURSE and wraps resourceId in a one-key
     * JSON string.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            "mine",
            PageId.COURSE,
            areaId,
            eventId,
            "{\"resourceId\":\"${resourceId}\"}",
            referPageName
        )
    }

    /**
     * Posts under the "index" page, "liveDesc" area, with no extra payload; the dialog's buttons
     * use this version.
     */
    private fun trackClick(areaId: String, eventId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            "index",
            "liveDesc",
            areaId,
            eventId,
            referPageName = referPageName
        )
    }

    /**
     * 分享图片
     */
    private var qrBitmap: Bitmap? = null

    /**
     * 分享弹框
     */
    private fun showShareDialog(eventId: String, qrUrl: String): LDialog {
        // The dialog is 80% of the screen width, centred, and can be cancelled by back press or an
        // outside tap; convertView wires its views each time the layout is bound.
        return LDialog.init(childFragmentManager).setLayoutRes(R.layout.home_d_live_share)
            .setBackgroundDrawableRes(com.velbeto.dongbaohui.mylibrary.R.drawable.base_bg_white_r16)
            .setGravity(Gravity.CENTER).setWidthScale(0.8f).setAnimStyle(
                com.velbeto.dongbaohui.mylibrary.R.style.Animation_AppCompat_DropDownUp
            ).setCancelableAll(true)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    holder.getView<AppCompatImageView>(R.id.qr_code_iv).apply {
                        // Stores the code in the qrBitmap field, because the save button and the
                        // later shareDialog call both read it from there rather than from this
                        // scope.
                        qrBitmap = QRCodeEncoder.syncEncodeQRCode(qrUrl, SizeUtils.dp2px(88f))  //二维码生成
                        this.setImageBitmap(qrBitmap)
                    }
                    ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.share_sv)) {
                        trackClick(
                            "shareWechat",
                            "index-liveDesc-shareWechat-click"
                        )
                        // typeSharePic is not set here, so it keeps the false value set by the
                        // invite click, and the result opens the plain share dialog with qrBitmap
                        // attached.
                        model.getShare(eventId, "13")
                    }
                    ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.save_sv)) {
                        trackClick(
                            "savePhone",
                            "index-liveDesc-savePhone-click"
                        )
                        // Storage permissions are requested first; the save runs only inside the
                        // granted callback.
                        PermissionUtil.requestPermission(
                            requireActivity(),
                            false,
                            mutableListOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            // Success is judged by a non-null file that exists on disk after the
                            // PNG is written; any other outcome shows the failure toast.
                            ImageUtils.save2Album(qrBitmap, Bitmap.CompressFormat.PNG, false).let { file ->
                                if (file != null && file.exists()) {
                                    ToastUtils.showShort(
                                        com.velbeto.dongbaohui.mylibrary.common.ext.getString(
                                            com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture
                                        )
                                    )
                                } else {
                                    ToastUtils.showShort(
                                        com.velbeto.dongbaohui.mylibrary.common.ext.getString(
                                            com.velbeto.dongbaohui.mylibrary.R.string.base_save_picture_fail
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }).show()
    }

    /**
     * Written by the row click handlers and read by shareWechatDialog once the share request
     * returns.
     */
    private var typeSharePic = false
    private fun shareWechatDialog(h5shareBean: H5ShareBean?) {
        // The bundled logo is decoded on each call, but it is attached as imageData only when
        // shareImg is null or empty; otherwise imageUrl is used.
        val image = BitmapFactory.decodeResource(
            resources, R.drawable.icon_logo_5_4
        )
        val localImg = if (h5shareBean?.shareImg.isNullOrEmpty()) image else null
        if (h5shareBean != null) {
            val shareBean = ShareBean(
                title = h5shareBean.shareTitle,
                subTitle = h5shareBean.shareRemark,
                jumpUrl = ConstantCache.getXInstallJumpUrl(
                    h5shareBean.webPageUrl, ConstantCache.getShareType(h5shareBean.webPageUrl)
                ),
                imageUrl = h5shareBean.shareImg,
                wxmpPath = h5shareBean.wxmpPath,
                imageData = localImg,
                shareType = if ("2" == h5shareBean.shareChannel) "WEBPAGE" else "WXMINIPROGRAM",
                momentsPath = h5shareBean.momentsPath,
                posterContent = h5shareBean.posterContent
            )
            LogUtils.e("qrBitmap ${qrBitmap}")
            if (typeSharePic) {
                shareLiveImageDialog(requireActivity() as AppCompatActivity, shareBean)
            } else {
                // qrBitmap is whatever the last invite dialog generated, or null if none was shown
                // in this fragment.
                shareDialog(requireActivity() as AppCompatActivity, shareBean, 13, qrBitmap) { _, _ -> }
            }
        }
    }

    /**
     * 直播间设置页参数（新建不带 eventId，编辑带 eventId）
     */
    private fun initLiveSettingBundle(data: HomeLiveListBean? = null): Bundle {
        // Example: a new live gives {type=0}; editing row eventId 42 gives {type=1, eventId=42L}.
        return Bundle().apply {
            putInt("type", if (data != null) 1 else 0)
            data?.run {
                putLong("eventId", data.eventId)
            }
        }
    }

    /**
     * Overridden with an empty body, so nothing runs here when the view binding is torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    companion object {
        /**
         * Attaches the given bundle as the fragment's arguments on a new instance.
         */
        fun newInstance(bundle: Bundle): HomeLiveMyListFragment {
            val fragment = HomeLiveMyListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
