/*
 * Shows a poster image loaded from the "jumpurl" extra, snapshots the laid-out poster container
 * into a bitmap, and lets the user send that bitmap to WeChat friends or Moments or save it to the
 * album. initData starts the load with the loading views showing. On success, after a one-second
 * delay, the container's drawing cache becomes bitmapTemp, which every later share or save uses.
 * Each button sets isShareBitmap, posts a tracking click, then calls getQrBitmap, which picks the
 * action from that field. A QR code built from the share bean's web page URL plus the user id is
 * shown in aivQr.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAVideoSharePosterBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.ShareUtils
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/Mine/VideoSharePosterActivity")
class VideoSharePosterActivity : BaseActivity(R.layout.mine_a_video_share_poster) {

    // inflates the binding reflectively and sets its root as the content view
    val binding: MineAVideoSharePosterBinding by lazy {
        val viewBinding = MineAVideoSharePosterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineAVideoSharePosterBinding
        setContentView(viewBinding.root)
        val owner: Any = viewBinding
        // Only data-binding classes get a lifecycle owner; a plain view binding skips this step.
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        viewBinding
    }
    val model: BusinessViewModel by viewModel()

    private var h5shareBean: H5ShareBean? = null
    var bitmapTemp: Bitmap? = null
    /**
     * Selects the action in getQrBitmap: 1 sends to WeChat friends, 2 to Moments, 0 saves to the
     * album. The same value is sent as the tracking type.
     */
    var isShareBitmap = 0
    private var qrBitmap: Bitmap? = null

    /**
     * Defaults to 0 when the extra is absent, and is sent as a string resource id in click
     * tracking.
     */
    private val id by lazy {
        intent.getIntExtra("socialId", 0)
    }

    /**
     * Stays empty unless the share bean carries a non-empty web page URL.
     */
    private var qrUrl = ""
    private val posterPath by lazy { intent.getStringExtra("jumpurl") }
    override fun initData() {
        binding.topView.layoutParams.height = StatusBarUtils.getStatusBarHeight()
        setVisiImageLoad(true)
        binding.aivPoster.loadImage(posterPath, priority = ImageOptions.LoadPriority.IMMEDIATE) {
            onSuccess {
                // The one-second delay lets the container lay out and draw the loaded image before
                // its drawing cache is captured. The share bar stays hidden until then.
                binding.rlPoster.postDelayed({
                    binding.rlPoster.isDrawingCacheEnabled = true
                    binding.rlPoster.buildDrawingCache()
                    val cache: Bitmap? = binding.rlPoster.drawingCache
                    // A null cache leaves bitmapTemp unchanged. Whatever bitmapTemp holds is then
                    // shown in aivPosterPic.
                    if (cache != null) bitmapTemp = cache
                    binding.aivPosterPic.setImageBitmap(bitmapTemp)
                    binding.aivDefaultLogo.visibility = View.GONE
                    setVisiImageLoad(false)
                }, 1000)
            }
            // On failure the page shows a toast and closes, so sharing is never offered.
            onFail {
                binding.aivDefaultLogo.visibility = View.VISIBLE
                setVisiImageLoad(false)
                ToastUtils.showShort(getString(R.string.mine_poster_load_fail))
                finishActivity()
            }
        }
        binding.atvNickname.text = getLoginProvider()?.userInfo?.nickName.orEmpty()
        if (intent.getSerializableExtra("key_bean") is H5ShareBean) {
            h5shareBean = intent.getSerializableExtra("key_bean") as H5ShareBean
            if (!h5shareBean?.webPageUrl.isNullOrEmpty()) {
                // If webPageUrl ends in ?a=1 and uId is 42, qrUrl ends in ?a=1&uId=42. A missing
                // uId leaves "&uId=" with nothing after it.
                qrUrl = h5shareBean?.webPageUrl + "&uId=" + getLoginProvider()?.userInfo?.uId.orEmpty()
            }
            // The size is 64dp converted to pixels. Encoding runs whenever the bean is present,
            // even if qrUrl is still empty.
            qrBitmap = QRCodeEncoder.syncEncodeQRCode(qrUrl, SizeUtils.dp2px(64f))
            binding.aivQr.setImageBitmap(qrBitmap)
        }
    }

    /**
     * Passing true shows the loading views and hides the share bar and cancel button; passing
     * false reverses both.
     */
    private fun setVisiImageLoad(boolean: Boolean) {
        if (boolean) {
            binding.loading.visibility = View.VISIBLE
            binding.ivLoadingWhite.visibility = View.VISIBLE
            binding.llcShare.visibility = View.GONE
            binding.cancelSv.visibility = View.GONE
        } else {
            binding.loading.visibility = View.GONE
            binding.ivLoadingWhite.visibility = View.GONE
            binding.llcShare.visibility = View.VISIBLE
            binding.cancelSv.visibility = View.VISIBLE
        }
    }

    /**
     * Slides the page out toward the bottom as it closes.
     */
    private fun finishActivity() {
        finish()
        overridePendingTransition(R.anim.slide_bottom_out, R.anim.slide_bottom_silent)
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        // Global debouncing keeps quick repeated taps across these buttons from firing more than
        // once.
        ClickUtils.applyGlobalDebouncing(binding.cancelSv) {
            finishActivity()
        }
        ClickUtils.applyGlobalDebouncing(binding.tvShareWechat) {
            isShareBitmap = 1
            shareTrack(this@VideoSharePosterActivity, isShareBitmap, id.toString())
            getQrBitmap()
        }
        ClickUtils.applyGlobalDebouncing(binding.tvShareWechatMoments) {
            isShareBitmap = 2
            shareTrack(this@VideoSharePosterActivity, isShareBitmap, id.toString())
            getQrBitmap()
        }

        // The save path first asks for storage read and write permission. Tracking and saving run
        // only in the callback passed to PermissionUtil.
        ClickUtils.applyGlobalDebouncing(binding.tvSaveLocal) {
            val mPermissionList = mutableListOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            PermissionUtil.requestPermission(this, isNeed = false, mPermissionList) {
                isShareBitmap = 0
                shareTrack(this@VideoSharePosterActivity, isShareBitmap, id.toString())
                getQrBitmap()
            }
        }
    }

    /**
     * Calls finishActivity after the default back handling so the slide-out animation is applied.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishActivity()
    }

    /**
     * Shares or saves bitmapTemp. Any positive isShareBitmap sends it to WeChat, choosing friends
     * for 1 and Moments otherwise, with empty result callbacks. A value of 0 saves it as a PNG and
     * shows the success toast only if the returned file exists.
     */
    private fun getQrBitmap() {
        if (isShareBitmap > 0) {
            val string = if (isShareBitmap == 1) Wechat.NAME else WechatMoments.NAME
            ShareUtils.shareImageToWechat(bitmapTemp, "", string, { _, _, _ -> },
                { _, _, _ -> }, { _, _ -> })
        } else {
            val file = ImageUtils.save2Album(bitmapTemp, Bitmap.CompressFormat.PNG, false)
            if (file != null && file.exists()) {
                ToastUtils.showShort(getString(R.string.mine_save_picture))
            } else {
                ToastUtils.showShort(getString(R.string.mine_save_picture_fail))
            }
        }
    }

    //页面
    override fun onResume() {
        super.onResume()
        // Posts a page-view event on every resume, not just the first.
        TrackEvent.postCommPv(
            this,
            "poster",
            "poster",
            "poster",
            "mine-poster-page-pv",
            referPageName = referPageName
        )
    }

    private fun shareTrack(context: Context, type: Int, resourceId: String) {
        // Looks up the tracking provider through ARouter; if none is found, the click is not
        // tracked.
        val trackProvider = ARouter.getInstance().navigation(TrackProvider::class.java)
        trackProvider?.postPosterResourceClick(
            context = context,
            resourceId = resourceId,
            type = type,
        )
    }
}
