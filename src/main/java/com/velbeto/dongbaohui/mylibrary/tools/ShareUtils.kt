package com.velbeto.dongbaohui.mylibrary.tools

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.content.FileProvider

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseApp

import java.io.File
import java.util.HashMap

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object ShareUtils {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ShareType

    const val SHARE_WEBPAGE_TYPE = "2"
    const val SHARE_WEBPAGE = "WEBPAGE"
    const val SHARE_TEXT = "TEXT"
    const val SHARE_WXMINIPROGRAM = "WXMINIPROGRAM"

    /**
     *
     * @param shareTitle String
     * @param shareTitleJumpUrl String
     * @param platform String
     * @param shareSuccBlock Function3<Platform?, Int, HashMap<String, Any>?, Unit>
     * @param shareErrorBlock Function3<Platform, Int, Throwable, Unit>
     * @param shareCannelBlock Function2<Platform, Int, Unit>
     * 分享文字，单纯分享一串文字
     */
    fun shareTextWechat(
        shareTitle: String,
        shareTitleJumpUrl: String,
        platform: String = Wechat.NAME,
        shareSuccBlock: (Platform?, Int, HashMap<String, Any>?) -> Unit,
        shareErrorBlock: (Platform, Int, Throwable) -> Unit = { _, _, _ -> },
        shareCannelBlock: (Platform, Int) -> Unit = { _, _ -> }
    ) {

        val shareParams = Platform.ShareParams()
        shareParams.title = shareTitle
        shareParams.shareType = Platform.SHARE_TEXT
        // Plain text share: the jump URL travels as the body text, with the title set alongside.
        shareParams.text = shareTitleJumpUrl
        shareCallback(
            shareParams,
            platform,
            shareSuccBlock,
            shareErrorBlock,
            shareCannelBlock
        )
    }

    /**
     * 分享网页
     * @param imageData Bitmap 图片流(当图片地址为空时可用)
     * @param shareTitle String? 文字标题
     * @param shareSubTitle String? 分享在内容处的文字
     * @param shareJumpUrl String? 分享链接地址
     * @param shareImgUrl String? 分享的图片地址
     * @param platform String 分享平台名
     * @param shareSuccBlock Function3<@ParameterName Platform?, Int, HashMap<String, Any>?, Unit> 成功处理回调
     * @param shareErrorBlock Function3<@ParameterName Platform, Int, Throwable, Unit> 失败处理回调
     * @param shareCannelBlock Function2<@ParameterName Platform, Int, Unit> 取消回调
     *
     */
    fun shareWebPageToWechat(
        imageData: Bitmap?,
        shareTitle: String?,
        shareSubTitle: String?,
        shareJumpUrl: String?,
        shareImgUrl: String?,
        platform: String = Wechat.NAME,
        shareSuccBlock: (Platform?, Int, HashMap<String, Any>?) -> Unit,
        shareErrorBlock: (Platform, Int, Throwable) -> Unit = { _, _, _ -> },
        shareCannelBlock: (Platform, Int) -> Unit = { _, _ -> }
    ) {
        val shareParams = Platform.ShareParams()
        shareParams.title = shareTitle
        shareParams.shareType = Platform.SHARE_WEBPAGE
        shareParams.text = shareSubTitle
        shareParams.url = shareJumpUrl
        // A non-empty image URL wins, and the bitmap is used only when the URL is null or empty.
        // If both are null, no image is set.
        if (shareImgUrl.isNullOrEmpty()) {
            shareParams.imageData = imageData
        } else {
            shareParams.imageUrl = shareImgUrl
        }
        shareCallback(
            shareParams,
            platform,
            shareSuccBlock,
            shareErrorBlock,
            shareCannelBlock
        )
    }


    /**
     * 分享图片
     * @param imageData Bitmap 图片流(当图片地址为空时可用)
     * @param shareImgUrl String? 分享的图片地址
     * @param platform String 分享平台
     * @param shareSuccBlock Function3<@ParameterName Platform?, Int, HashMap<String, Any>?, Unit> 成功回调
     * @param shareErrorBlock Function3<@ParameterName Platform, Int, Throwable, Unit> 错误回调
     * @param shareCannelBlock Function2<@ParameterName Platform, Int, Unit>  取消回调
     */
    fun shareImageToWechat(
        imageData: Bitmap?,
        shareImgUrl: String?,
        platform: String = Wechat.NAME,
        shareSuccBlock: (Platform?, Int, HashMap<String, Any>?) -> Unit,
        shareErrorBlock: (Platform, Int, Throwable) -> Unit = { _, _, _ -> },
        shareCannelBlock: (Platform, Int) -> Unit = { _, _ -> }
    ) {
        val shareParams = Platform.ShareParams()
        shareParams.shareType
        shareParams.shareType = Platform.SHARE_IMAGE
        // Same rule as for web pages: a non-empty URL takes precedence over the bitmap.
        if (shareImgUrl.isNullOrEmpty()) {
            shareParams.imageData = imageData
        } else {
            shareParams.imageUrl = shareImgUrl
        }
        shareCallback(
            shareParams,
            platform,
            shareSuccBlock,
            shareErrorBlock,
            shareCannelBlock
        )
    }

    /**
     * 分享到微信小程序
     * @param shareTitle String? 文字标题
     * @param shareSubTitle String? 分享在文字内容处的文字
     * @param wxPath String? 小程序地址
     * @param url String? 兼容低版本微信的网页地址
     * @param shareImgUrl String? 小程序的图片地址
     * @param imageData Bitmap 图片流(当图片地址为空时可用)
     * @param platform String 平台名
     * @param shareSuccBlock Function3<@ParameterName Platform?, Int, HashMap<String, Any>?, Unit>  成功回调
     * @param shareErrorBlock Function3<@ParameterName Platform, Int, Throwable, Unit> 错误回调
     * @param shareCannelBlock Function2<@ParameterName Platform, Int, Unit>  取消分享
     */
    fun shareWebPageToWechatMinApp(
        shareTitle: String?,
        shareSubTitle: String?,
        wxPath: String?,
        url: String?,
        shareImgUrl: String?,
        imageData: Bitmap?,
        platform: String = Wechat.NAME,
        shareSuccBlock: (Platform?, Int, HashMap<String, Any>?) -> Unit,
        shareErrorBlock: (Platform, Int, Throwable) -> Unit = { _, _, _ -> },
        shareCannelBlock: (Platform, Int) -> Unit = { _, _ -> }
    ) {
        val shareParams = Platform.ShareParams()
        shareParams.title = shareTitle
        shareParams.text = shareSubTitle
        shareParams.url = url
        // Both the image URL and the bitmap are set even when both are present. The url field
        // carries the web page given for older WeChat versions.
        shareParams.imageUrl = shareImgUrl
        shareParams.imageData = imageData
        shareParams.wxPath = wxPath
        shareParams.shareType = Platform.SHARE_WXMINIPROGRAM
        shareParams.wxMiniProgramType = 0
        shareCallback(
            shareParams,
            platform,
            shareSuccBlock,
            shareErrorBlock,
            shareCannelBlock
        )
    }

    /**
     * 脱离业务分发分享，仅处理回调
     * @param shareParams ShareParams? 分享参数
     * @param platform String 平台
     * @param shareSuccBlock Function3<Platform?, Int, HashMap<String, Any>?, Unit> 成功处理回调
     * @param shareErrorBlock Function3<Platform, Int, Throwable, Unit> 错误处理回调
     * @param shareCannelBlock Function2<Platform, Int, Unit> 取消处理回调
     */
    private fun shareCallback(
        shareParams: Platform.ShareParams?,
        platform: String = Wechat.NAME,
        shareSuccBlock: (Platform?, Int, HashMap<String, Any>?) -> Unit,
        shareErrorBlock: (Platform, Int, Throwable) -> Unit = { _, _, _ -> },
        shareCannelBlock: (Platform, Int) -> Unit = { _, _ -> }
    ) {

        // A failed platform lookup is printed and turned into null. It then shows the same toast
        // as a missing client, so no callback block runs.
        val mshare = try {
            ShareSDK.getPlatform(platform)
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        mshare?.also {
            //判断是否存在微信状态
            if (it.isClientValid) {
                // The listener is attached before share() so the result of this request reaches
                // the blocks passed to this call.
                mshare.platformActionListener = object : PlatformActionListener {
                    override fun onComplete(
                        platform: Platform?,
                        i: Int,
                        hashMap: HashMap<String, Any>?
                    ) {//成功分享的处理
                        // The caller's block runs before the log line, so if the block throws, the
                        // log is skipped.
                        shareSuccBlock(platform, i, hashMap)
                        LogUtils.e("ShareSDK onComplete", "$i  $hashMap")
                    }

                    override fun onCancel(platform: Platform, i: Int) {
                        shareCannelBlock(platform, i)
                        LogUtils.e("ShareSDK onCancel", "$platform  $i")
                    }

                    override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                        shareErrorBlock(platform, i, throwable)
                        LogUtils.e("ShareSDK onError", "$i  $throwable")
                    }
                }
                mshare.share(shareParams)
            } else {
                // BaseApp.instance may be null here, and then a null message reaches the
                // toast.
                ToastUtils.showLong(BaseApp.instance?.getString(R.string.base_down_wechat))
            }
        } ?: kotlin.run {
            ToastUtils.showLong(BaseApp.instance?.getString(R.string.base_down_wechat))
        }
    }

    /**
     * 更多分享地址
     * @param context Context
     * @param jumpUrl String
     */
    fun moreShareUrl(context: Context, jumpUrl: String) {
        val shareIntent = Intent();
        shareIntent.action = Intent.ACTION_SEND;
        shareIntent.putExtra(Intent.EXTRA_TEXT, jumpUrl);
        // The MIME type decides which apps the chooser offers. The extra holds the URL string as
        // text.
        shareIntent.type = "text/plain";
        // createChooser shows the picker every time, even when a default app exists. "更多" is its
        // title.
        ActivityUtils.startActivity(Intent.createChooser(shareIntent, "更多"));
    }

    /**
     * 更多分享图片
     * @param context Context
     * @param file File
     */
    fun moreShareImage(context: Context, file: File) {
        val imageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }

        Log.d("share", "uri:$imageUri");
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)

        // The wildcard image type lets any app that accepts images appear in the chooser.
        shareIntent.type = "image/*"

        ActivityUtils.startActivity(Intent.createChooser(shareIntent, "更多"))

    }
}
