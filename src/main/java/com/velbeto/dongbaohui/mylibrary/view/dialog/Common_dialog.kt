/*
 * Builds the app's shared dialogs as top-level functions. Most of them configure an LDialog
 * (layout, background, gravity, width scale, animation, cancelability), bind views in the
 * view-handler callback that receives the holder and the dialog, and then call show(). The share
 * dialogs share one flow: they first submit the consent flag stored in MMKV to MobSDK, build a
 * jump URL with device and user ids appended, send debounced clicks through a single when block,
 * and report clicks through a TrackProvider resolved by ARouter. The poster dialogs snapshot a
 * layout into a local bitmap after a delay, and their later click handlers read that bitmap. The
 * environment switch rewrites the NetWorkContant endpoints, stores them in MMKV and exits the app.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.GeolocationPermissions
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.loadImage
import com.google.android.material.imageview.ShapeableImageView
import com.velbeto.dongbaohui.homesmodule.bean.HomeLivePosterLive
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.libcoremodule.network.NetWorkContant
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBeanEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.removeLink
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider
import com.velbeto.dongbaohui.mylibrary.tools.CustomCenterDecoration
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.dongbaohui.mylibrary.tools.PermissionUtil
import com.velbeto.dongbaohui.mylibrary.tools.SavePathUtil
import com.velbeto.dongbaohui.mylibrary.tools.ShareUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.mylibrary.view.shape.ShapeConstraintLayout
import com.mob.MobSDK
import com.mob.OperationCallback
import com.tencent.mmkv.MMKV

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.picker.OptionPicker

import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

/**
 * @Description: 通用dialog
 */

fun showDownLoadPicDialog(url: String, context: FragmentActivity, cancelableAll: Boolean = true) =
    LDialog.init(context.supportFragmentManager)
        .setLayoutRes(R.layout.download_webview_pop)
        .setBackgroundDrawableRes(R.color.base_transparent)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setCancelableAll(cancelableAll)
        .setViewHandlerListener { holder, dialog ->
            ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.download_iv)) {
                // Storage read and write permissions are requested only when the download icon is
                // tapped. The toast and the image load happen only inside the block handed to
                // PermissionUtil.requestPermission, and the global debouncing keeps rapid taps
                // from stacking requests.
                PermissionUtil.requestPermission(
                    context, false,
                    mutableListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    // The toast appears before the load starts. The result of the load goes to
                    // DownloadPicLoadHandler, which also gets the dialog.
                    ToastUtils.showShort(getString(R.string.base_down_load))
                    // The image is loaded into pic_iv with IMMEDIATE priority, so the view that
                    // displays the picture is also where the load result is delivered.
                    holder.getView<ImageView>(R.id.pic_iv).loadImage(
                        url,
                        priority = ImageOptions.LoadPriority.IMMEDIATE,
                        listener = DownloadPicLoadHandler(dialog)
                    )
                }
            }
        }
        .show()

/**
 * @Description: 登录的协议提示
 */
fun LoginProtocolDialog(pageName: String, activity: FragmentActivity, leftBlock: () -> Unit = {}, rightBlock: () -> Unit = {}, cancelableAll: Boolean = true) = LDialog.init(activity.supportFragmentManager)
    .setLayoutRes(R.layout.base_login_protocol_hint)
    .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_12r)
    .setGravity(Gravity.BOTTOM)
    .setWidthScale(1f)
    .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
    .setCancelableAll(cancelableAll)
    .setViewHandlerListener { holder, dialog ->
        SpanUtils.with(holder.getView(R.id.tv_content))
            .append(getString(R.string.base_login_protocol_content))
            .append(getString(R.string.base_login_user_agreement))
            .setClickSpan(ContextCompat.getColor(activity, R.color.base_0055ff), false) {
                // Tapping the user-agreement span opens the web page through openArouterWebPath,
                // passing pageName along. The click span is colored base_0055ff, and the false
                // flag is forwarded to SpanUtils.
                openArouterWebPath("http://app.vendor.example/#/user", pageName = pageName)
            }
            .append(getString(R.string.base_login_and))
            .append(getString(R.string.base_login_privacy_policy))
            .setClickSpan(ContextCompat.getColor(activity, R.color.base_0055ff), false) {
                // The privacy-policy span works the same way as the agreement span above and
                // receives the same pageName.
                openArouterWebPath("http://app.vendor.example/#/privacy", pageName = pageName)
            }
            .create()
        // The caller's block runs before dismiss, so it runs while the dialog is still showing.
        // Tapping either button always closes the dialog.
        holder.setOnClickListener(R.id.btn_left) {
            leftBlock()
            dialog.dismiss()
        }
        // The right button mirrors the left one: rightBlock runs first, then the dialog is
        // dismissed.
        holder.setOnClickListener(R.id.btn_right) {
            rightBlock()
            dialog.dismiss()
        }
    }
    .show()


/**
 * @Description: 通用dialog
 */
fun commonHintDialog(
    activity: FragmentActivity,
    hintValue: String,
    hintTitle: String = "",
    leftTxt: String = activity.getString(R.string.base_cancel),
    rightTxt: String = activity.getString(R.string.base_ok),
    leftBlock: () -> Unit = {},
    rightBlock: () -> Unit = {},
    gravity: Int = Gravity.LEFT,
    cancelableAll: Boolean = true
) = LDialog.init(activity.supportFragmentManager)
    .setLayoutRes(R.layout.base_d_hint)
    .setBackgroundDrawableRes(R.drawable.base_bg_white_r16)
    .setGravity(Gravity.CENTER)
    .setWidthScale(0.8f)
    .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
    .setCancelableAll(cancelableAll)
    .setViewHandlerListener { holder, dialog ->
        holder.setText(R.id.tv_content, hintValue)
        // The title row is only changed when a title is given. With the default empty hintTitle,
        // tv_title keeps whatever visibility the layout sets and never receives the gravity.
        if (hintTitle.isNotEmpty()) {
            holder.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
            holder.getView<TextView>(R.id.tv_title).gravity = gravity
            holder.setText(R.id.tv_title, hintTitle)
        }
        // StringUtils.isEmpty treats null and "" alike, so passing leftTxt = "" hides the left
        // button. For example, commonHintDialog(activity, "msg", leftTxt = "") shows only the
        // confirm button.
        if (!StringUtils.isEmpty(leftTxt)) {
            holder.setText(R.id.btn_left, leftTxt)
            holder.getView<AppCompatButton>(R.id.btn_left).visibility = View.VISIBLE
            holder.setOnClickListener(R.id.btn_left) {
                leftBlock()
                dialog.dismiss()
            }
        } else {
            // A GONE button takes no layout space, so the remaining button can use the row. No
            // click listener is attached in this branch.
            holder.getView<AppCompatButton>(R.id.btn_left).visibility = View.GONE
        }
        // Content gravity is applied whether or not there is a title. The default Gravity.LEFT
        // left-aligns the message even though the dialog itself is centered.
        holder.getView<TextView>(R.id.tv_content).gravity = gravity
        // The right button follows the same empty-text rule as the left one. Passing rightTxt = ""
        // leaves only the cancel side.
        if (!StringUtils.isEmpty(rightTxt)) {
            holder.setText(R.id.btn_right, rightTxt)
            holder.getView<AppCompatButton>(R.id.btn_right).visibility = View.VISIBLE
            holder.setOnClickListener(R.id.btn_right) {
                rightBlock()
                dialog.dismiss()
            }
        } else {
            holder.getView<AppCompatButton>(R.id.btn_right).visibility = View.GONE
        }
    }
    .show()

/**
 * @Description: 通用dialog
 */
fun commonSpanHintDialog(
    activity: AppCompatActivity,
    hintValues: MutableList<TextAttrBean>,
    hintTitle: String = "",
    leftTxt: String = activity.getString(R.string.base_cancel),
    rightTxt: String = activity.getString(R.string.base_ok),
    leftBlock: () -> Unit = {},
    rightBlock: () -> Unit = {},
    gravity: Int = Gravity.LEFT,
    cancelableAll: Boolean = true
) {
    // Same shell as commonHintDialog (layout base_d_hint, centered, 0.8 width), but the message is
    // built from styled segments. This function returns Unit instead of the result of show().
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_d_hint)
        .setBackgroundDrawableRes(R.drawable.base_bg_white_r16)
        .setGravity(Gravity.CENTER)
        .setCancelableAll(cancelableAll)
        .setWidthScale(0.8f)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            var spanBuilder = SpanUtils.with(holder.getView(R.id.tv_content))
            // Each TextAttrBean adds one segment, in list order. In the SpanUtils builder, style
            // calls apply to the most recent append, so each bean is appended before its colors
            // and click are set.
            for (hintBean in hintValues) {
                if (!StringUtils.isEmpty(hintBean.txt)) {
                    // Segments with null or empty txt are not appended. Their color and click
                    // settings are still applied to the builder.
                    spanBuilder.append(hintBean.txt.toString())
                }
                hintBean.txtColor?.let {
                    // txtColor holds a color resource id, not a color value. It is resolved
                    // through BaseApp.instance, and the !! means the application instance must
                    // already exist when the dialog binds.
                    spanBuilder.setForegroundColor(ContextCompat.getColor(BaseApp.instance!!, it))
                }
                hintBean.backgroundColor?.let {
                    // The background color is resolved the same way as txtColor and is only
                    // applied when backgroundColor is non-null.
                    spanBuilder.setBackgroundColor(ContextCompat.getColor(BaseApp.instance!!, it))
                }
                // A clickable segment needs a color for its click span. When txtColor is null it
                // falls back to base_111e36. For example, a bean with txtColor = null and a click
                // block gets base_111e36 text that runs the block on tap.
                hintBean.txtClickBlock?.let {
                    spanBuilder.setClickSpan(
                        ContextCompat.getColor(
                            BaseApp.instance!!,
                            hintBean.txtColor ?: R.color.base_111e36
                        ),
                        false
                    ) {
                        // The bean's property is read again at tap time with !!, rather than using
                        // the captured it value.
                        hintBean.txtClickBlock!!.invoke()
                    }
                }
            }
            // create() builds the span and writes it into tv_content. Without it the appended
            // segments are never shown.
            spanBuilder.create()
            // Unlike commonHintDialog, the title text is always set, even when empty, and its
            // visibility and gravity are left as the layout defines them.
            holder.setText(R.id.tv_title, hintTitle)
            if (!StringUtils.isEmpty(leftTxt)) {
                holder.setText(R.id.btn_left, leftTxt)
                holder.getView<AppCompatButton>(R.id.btn_left).visibility = View.VISIBLE
                holder.setOnClickListener(R.id.btn_left) {
                    leftBlock()
                    dialog.dismiss()
                }
            } else {
                holder.getView<AppCompatButton>(R.id.btn_left).visibility = View.GONE
            }
            // The content gravity is set after the span is created, so it aligns the final styled
            // text. The default is Gravity.LEFT.
            holder.getView<TextView>(R.id.tv_content).gravity = gravity
            if (!StringUtils.isEmpty(rightTxt)) {
                holder.setText(R.id.btn_right, rightTxt)
                holder.getView<AppCompatButton>(R.id.btn_right).visibility = View.VISIBLE
                holder.setOnClickListener(R.id.btn_right) {
                    rightBlock()
                    dialog.dismiss()
                }
            } else {
                // The right button is hidden in the same way as the left when rightTxt is empty.
                holder.getView<AppCompatButton>(R.id.btn_right).visibility = View.GONE
            }
        }
        .show()
}

/**
 * 三级选择器
 */
fun ThreeLevelDialog(
    context: Context,
    hierarchy: Int = 3,
    listener: OptionPicker.OnOptionSelectListener
): OptionPicker {
    // hierarchy sets how many linked columns the picker shows; the default is 3.
    val builder = OptionPicker.Builder(context, hierarchy, listener)
        .setInterceptor { view, _ ->
            view.setTextSize(15, 17)
            // The same selection color is passed for both arguments, so the picker items keep one
            // color.
            view.setColor(
                ContextCompat.getColor(context, R.color.base_mpickerview_select_item_color),
                ContextCompat.getColor(context, R.color.base_mpickerview_select_item_color)
            )
            // Every picker column gets a CustomCenterDecoration for its center band, because the
            // interceptor runs for each picker view.
            view.setCenterDecoration(CustomCenterDecoration())
        }
    // Button and background styling is applied to the created OptionPicker through apply, so the
    // caller gets back the same picker, already styled.
    return builder.create().apply {
        val dialog = this.dialog()
        // Button styling only happens when the picker's dialog is a DefaultPickerDialog. With
        // another dialog type, the cancel and confirm buttons keep their defaults.
        if (dialog is DefaultPickerDialog) {
            val btnCancelView = dialog.getBtnCancel()
            // The cancel button is only recolored when it is a TextView, because setTextColor and
            // textSize belong to TextView.
            if (btnCancelView is TextView) {
                btnCancelView.setTextColor(ContextCompat.getColor(context, R.color.base_acb1be))
                btnCancelView.textSize = 17f
            }
        }
        if (dialog is DefaultPickerDialog) {
            // The confirm button is read through the btnConfirm property, while cancel used
            // getBtnCancel. Both read the same dialog's buttons.
            val btnConfirmView = dialog.btnConfirm
            if (btnConfirmView is TextView) {
                // Confirm is styled base_ff514a and cancel base_acb1be, both at 17 sp, so the two
                // actions are told apart only by color.
                btnConfirmView.setTextColor(ContextCompat.getColor(context, R.color.base_ff514a))
                btnConfirmView.textSize = 17f
            }
        }
        // The picker background is set to white after the dialog buttons are styled.
        setPickerBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.base_white
            )
        )
    }
}


/**
 *
 * @param shareType Int 为5时显示复制链接和举报，为11时显示分享海报
 */
@JvmOverloads
fun shareDialog(
    activity: AppCompatActivity,
    shareParams: ShareBean,
    shareType: Int? = null,
    sharePicBitmap: Bitmap? = null,
    shareSuccBlock: (Int, data: HashMap<String, Any>?) -> Unit
) {
    // The consent flag is read from MMKV under the key "User Agreement and Privacy Policy",
    // defaulting to false when it was never stored, and passed to MobSDK. The dialog is built
    // right after this call returns, without waiting for the callback.
    MobSDK.submitPolicyGrantResult(
        MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false),
        object : OperationCallback<Void>() {
            // Both callbacks only write a debug log. Whether the submission succeeds or fails, the
            // dialog is shown the same way.
            override fun onComplete(data: Void?) {
                Log.d(
                    "ShareSDK",
                    "隐私协议授权结果提交：成功"
                )
            }

            override fun onFailure(t: Throwable) {
                Log.d(
                    "ShareSDK",
                    "隐私协议授权结果提交：失败"
                )
            }
        })
    // The sheet sits at the bottom at full width. The default cancelability is left unchanged
    // because setCancelableAll is not called.
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_d_share)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_12r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            val tvShareWechat = holder.getView<TextView>(R.id.tv_share_wechat)
            // Views are looked up once per bind. Several are declared with var but are never
            // reassigned here.
            val tvShareWechatMoments = holder.getView<TextView>(R.id.tv_share_wechat_moments)
            val acbCancel = holder.getView<AppCompatButton>(R.id.acb_cancel)
            var tvCopyLink = holder.getView<TextView>(R.id.tv_copy_link)
            var viewLineOne = holder.getView<View>(R.id.view_line_one)
            var tvReport = holder.getView<TextView>(R.id.tv_report)
            var llReport = holder.getView<LinearLayoutCompat>(R.id.ll_report)
            var viewHeight = holder.getView<View>(R.id.view_height)
            var atvShareRemark = holder.getView<AppCompatTextView>(R.id.atv_share_remark)
            var tvSharePoster = holder.getView<TextView>(R.id.tv_share_poster)
            atvShareRemark.removeLink()
            // The remark reads as one sentence whose rules part is underlined and clickable.
            // Tapping it opens activityRulesDialog on top of this sheet.
            SpanUtils.with(atvShareRemark)
                .append(getString(R.string.base_share_video_remark))
                .append(getString(R.string.base_activity_rules))
                .setClickSpan(ContextCompat.getColor(activity, R.color.base_0055ff), true) {
                    activityRulesDialog(activity)
                }
                .setUnderline()
                .create()

            // shareType 5 shows copy-link, report and the first divider, and hides the spacer, the
            // remark and the poster entry.
            if (shareType != null && shareType == 5) {
                tvCopyLink.visibility = View.VISIBLE
                llReport.visibility = View.VISIBLE
                viewLineOne.visibility = View.VISIBLE
                viewHeight.visibility = View.GONE
                atvShareRemark.visibility = View.GONE
                tvSharePoster.visibility = View.GONE
            } else if (shareType != null && shareType == 11) {
                // shareType 11 relabels the two share buttons and swaps in the _40_new top icons.
                // It shows the spacer, the remark and the poster entry, and hides copy-link and
                // report.
                tvShareWechat.text = getString(R.string.base_wechat)
                tvShareWechatMoments.text = getString(R.string.base_wechatmonment)
                tvShareWechat.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    activity.getDrawable(R.drawable.base_wechat_40_new), null, null
                )
                tvShareWechatMoments.setCompoundDrawablesWithIntrinsicBounds(
                    null, activity.getDrawable(R.drawable.base_wechat_moments_40_new),
                    null, null
                )
                tvCopyLink.visibility = View.GONE
                llReport.visibility = View.GONE
                viewLineOne.visibility = View.GONE
                viewHeight.visibility = View.VISIBLE
                atvShareRemark.visibility = View.VISIBLE
                tvSharePoster.visibility = View.VISIBLE
            } else {
                // Any other shareType, including null, shows only the two share buttons and
                // cancel, with the spacer visible.
                tvCopyLink.visibility = View.GONE
                llReport.visibility = View.GONE
                viewLineOne.visibility = View.GONE
                viewHeight.visibility = View.VISIBLE
                atvShareRemark.visibility = View.GONE
                tvSharePoster.visibility = View.GONE
            }
            // All six views get the debounced listener, including those hidden for the current
            // shareType. A hidden view cannot be tapped, so its branch never runs.
            val viewList = arrayOf(
                tvShareWechat, tvShareWechatMoments,
                tvCopyLink,
                tvReport,
                acbCancel,
                tvSharePoster
            )
            // 分享链接需要附带deviceId和userId
            var jumpUrl: String =
                if (shareType == null || shareType != 11) {
                    // The suffix starts with "&", so shareParams.jumpUrl is expected to already
                    // carry a query string. For example, "…?id=7" with android id "abc" and uid
                    // "42" becomes "…?id=7&deviceId=abc&userId=42". Only shareType 11 uses the
                    // parameter name uId instead of userId.
                    shareParams.jumpUrl + "&deviceId=${OtherUtils.getAndroidId()}" + "&userId=${ConstantCache.uid}"
                } else {
                    shareParams.jumpUrl + "&deviceId=${OtherUtils.getAndroidId()}" + "&uId=${ConstantCache.uid}"
                }
            LogUtils.e("shareDialog $jumpUrl")
            // applySingleDebouncing puts one debounced handler on every view in the array. The
            // when block then picks the branch by comparing the clicked view with each captured
            // view.
            ClickUtils.applySingleDebouncing(viewList) {
                when (it) {
                    tvShareWechat -> {
                        // The click is tracked with type 1 before sharing starts. A missing
                        // resourceId is sent as "".
                        shareTrack(
                            activity,
                            1,
                            shareParams.resourceId ?: ""
                        )
                        // When shareParams.shareType equals "WXMINIPROGRAM", a mini-program card
                        // is sent using wxmpPath. Otherwise a web-page card is sent. Both use the
                        // Wechat platform and the same jump URL.
                        if (shareParams.shareType == "WXMINIPROGRAM") {
                            ShareUtils.shareWebPageToWechatMinApp(
                                shareParams.title, shareParams.subTitle,
                                shareParams.wxmpPath, jumpUrl, shareParams.imageUrl,
                                shareParams.imageData, Wechat.NAME,
                                { platform, i, hashMap ->
                                    LogUtils.e("share 1")
                                    // In all three callbacks the dialog is dismissed with state
                                    // loss allowed, since they may arrive after the activity has
                                    // saved its state. Only the success callback forwards the
                                    // result code and data to shareSuccBlock.
                                    dialog.dismissAllowingStateLoss()
                                    shareSuccBlock(i, hashMap)
                                },
                                { platform, i, throwable ->
                                    dialog.dismissAllowingStateLoss()
                                }, { platform, i ->
                                    dialog.dismissAllowingStateLoss()
                                })
                        } else {
                            // This is the web-page branch. Its argument order differs from the
                            // mini-program call, with imageData first and no wxmpPath.
                            ShareUtils.shareWebPageToWechat(
                                shareParams.imageData, shareParams.title,
                                shareParams.subTitle, jumpUrl, shareParams.imageUrl, Wechat.NAME,
                                { platform, i, hashMap ->
                                    LogUtils.e("share 2")
                                    dialog.dismissAllowingStateLoss()
                                    shareSuccBlock(i, hashMap)
                                },
                                { platform, i, throwable ->
                                    dialog.dismissAllowingStateLoss()
                                }, { platform, i ->
                                    dialog.dismissAllowingStateLoss()
                                })
                        }

                    }
                    tvShareWechatMoments -> {
                        // A non-empty momentsPath replaces the captured jumpUrl. Because jumpUrl
                        // is a var shared by every branch, later clicks in the same dialog,
                        // including copy-link, see the replaced value.
                        if (!shareParams.momentsPath.isNullOrEmpty()) {
                            jumpUrl = shareParams.momentsPath.toString()
                            LogUtils.e("--momentPath----" + jumpUrl)
                        }
                        // Moments sharing is tracked as type 2, after the URL choice and before
                        // the share call.
                        shareTrack(
                            activity,
                            2,
                            shareParams.resourceId ?: ""
                        )
                        // The moments share always goes out as a web page on WechatMoments,
                        // whatever shareParams.shareType says.
                        ShareUtils.shareWebPageToWechat(
                            shareParams.imageData, shareParams.title,
                            shareParams.subTitle, jumpUrl, shareParams.imageUrl, WechatMoments.NAME,
                            { platform, i, hashMap ->
                                shareSuccBlock(i, hashMap)
                                // Here shareSuccBlock runs before dismiss, the reverse of the
                                // Wechat branch.
                                dialog.dismissAllowingStateLoss()
                            },
                            { platform, i, throwable ->
                                dialog.dismissAllowingStateLoss()
                            }, { platform, i ->
                                dialog.dismissAllowingStateLoss()
                            })
                    }
                    acbCancel -> {
                        LogUtils.e("cancel")
                        dialog.dismissAllowingStateLoss()
                    }
                    tvCopyLink -> {
                        // The copied text is whatever jumpUrl holds at tap time: normally the URL
                        // with ids appended, or momentsPath if a moments share already replaced
                        // it.
                        ClipboardUtils.copyText(jumpUrl)
                        ToastUtils.showShort(activity.getString(R.string.base_copy_success))
                        // A ShareAddGoldBeanEvent(1) is posted on the default EventBus, so any
                        // subscriber registered there is notified of the copy.
                        EventBus.getDefault()
                            .post(
                                ShareAddGoldBeanEvent(1)
                            )
                        dialog.dismissAllowingStateLoss()
                    }
                    tvReport -> {
                        // Report only shows a success toast and closes the dialog. No request is
                        // made from this function.
                        ToastUtils.showShort(activity.getString(R.string.base_report_success))
                        dialog.dismissAllowingStateLoss()
                    }
                    // Poster is tracked as type 3 and then calls shareSuccBlock with -1 and null.
                    // This is the only result here that does not come from a platform callback,
                    // and the dialog stays open.
                    tvSharePoster -> {
                        shareTrack(
                            activity,
                            3,
                            shareParams.resourceId ?: ""
                        )
                        shareSuccBlock(-1, null)
                    }
                }
            }
        }
        .show()
}

/**
 * 文章分享 页面
 */
fun shareArticleDialog(
    activity: AppCompatActivity,
    shareParams: ShareBean,
    shareType: Int?,
    shareSuccBlock: (Int, data: HashMap<String, Any>?) -> Unit
) {
    // The stored consent flag is submitted to MobSDK in the same way as in shareDialog, and the
    // result is only logged.
    MobSDK.submitPolicyGrantResult(
        MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false),
        object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                Log.d("ShareSDK", "隐私协议授权结果提交：成功")
            }

            override fun onFailure(t: Throwable) {
                Log.d("ShareSDK", "隐私协议授权结果提交：失败")
            }
        })
    // The article sheet uses its own layout, base_d_article_share. Its view set is fixed and
    // nothing is hidden by a share type.
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_d_article_share)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_12r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            val tvShareWechat = holder.getView<TextView>(R.id.tv_share_wechat)
            val tvShareWechatMoments = holder.getView<TextView>(R.id.tv_share_wechat_moments)
            val acbCancel = holder.getView<AppCompatButton>(R.id.acb_cancel)
            val tvCreatePicture = holder.getView<TextView>(R.id.tv_create_picture)
            val tvShareApplet = holder.getView<TextView>(R.id.tv_share_applet)
            val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)

            // Six tappable views share one debounced handler, as in shareDialog.
            val viewList = arrayOf(
                tvShareWechat,
                tvShareWechatMoments,
                tvCreatePicture,
                tvMore,
                acbCancel,
                tvShareApplet
            )

            // The article URL always uses the userId parameter name, with the same "&"-joined
            // device and user id suffix.
            var jumpUrl = shareParams.jumpUrl + "&deviceId=${OtherUtils.getAndroidId()}" + "&userId=${ConstantCache.uid}"
            LogUtils.e("shareDialog $jumpUrl")
            ClickUtils.applySingleDebouncing(viewList) {
                when (it) {
                    tvShareWechat -> {
                        // Article clicks are tracked through shareArticleTrack, which sends
                        // resourceId before the type.
                        shareArticleTrack(
                            activity,
                            1,
                            shareParams.resourceId ?: ""
                        )
                        // Wechat always gets a web-page card here. The mini-program card has its
                        // own button further down.
                        ShareUtils.shareWebPageToWechat(
                            shareParams.imageData, shareParams.title,
                            shareParams.subTitle, jumpUrl, shareParams.imageUrl, Wechat.NAME,
                            { platform, i, hashMap ->
                                LogUtils.e("share 2")
                                // On success, the dialog is dismissed before the caller's block
                                // runs. Failure and the third callback only dismiss.
                                dialog.dismissAllowingStateLoss()
                                shareSuccBlock(i, hashMap)
                            },
                            { platform, i, throwable ->
                                dialog.dismissAllowingStateLoss()
                            }, { platform, i ->
                                dialog.dismissAllowingStateLoss()
                            })
                    }
                    tvShareWechatMoments -> {
                        if (!shareParams.momentsPath.isNullOrEmpty()) {
                            // As in shareDialog, a non-empty momentsPath replaces the captured
                            // jumpUrl, and the new value stays in place for later clicks.
                            jumpUrl = shareParams.momentsPath.toString()
                            LogUtils.e("--momentPath----" + jumpUrl)
                        }
                        shareArticleTrack(
                            activity,
                            2,
                            shareParams.resourceId ?: ""
                        )
                        // The moments callbacks call shareSuccBlock before dismissing, matching
                        // shareDialog's moments branch.
                        ShareUtils.shareWebPageToWechat(
                            shareParams.imageData, shareParams.title,
                            shareParams.subTitle, jumpUrl, shareParams.imageUrl, WechatMoments.NAME,
                            { platform, i, hashMap ->
                                shareSuccBlock(i, hashMap)
                                dialog.dismissAllowingStateLoss()
                            },
                            { platform, i, throwable ->
                                dialog.dismissAllowingStateLoss()
                            }, { platform, i ->
                                dialog.dismissAllowingStateLoss()
                            })
                    }
                    tvCreatePicture -> {
                        //创建图片
                        shareArticleTrack(
                            activity,
                            0,
                            shareParams.resourceId ?: ""
                        )
                        // The image-share dialog opens on top without dismissing this sheet, so
                        // closing it returns the user to the article sheet.
                        shareArticleImageDialog(activity, shareParams)
                    }
                    tvMore -> {
                        //其他应用
                        shareArticleTrack(
                            activity,
                            4,
                            shareParams.resourceId ?: ""
                        )
                        // ShareUtils.moreShareUrl receives the current jumpUrl. This sheet is not
                        // dismissed.
                        ShareUtils.moreShareUrl(activity, jumpUrl)
                    }

                    tvShareApplet -> {
                        //分享小程序
                        shareArticleTrack(
                            activity,
                            3,
                            shareParams.resourceId ?: ""
                        )
                        // The applet share sends a mini-program card on the Wechat platform using
                        // wxmpPath and the same jump URL.
                        ShareUtils.shareWebPageToWechatMinApp(
                            shareParams.title, shareParams.subTitle,
                            shareParams.wxmpPath, jumpUrl, shareParams.imageUrl,
                            shareParams.imageData, Wechat.NAME,
                            { platform, i, hashMap ->
                                LogUtils.e("share 1")
                                dialog.dismissAllowingStateLoss()
                                shareSuccBlock(i, hashMap)
                            },
                            { platform, i, throwable ->
                                dialog.dismissAllowingStateLoss()
                            }, { platform, i ->
                                dialog.dismissAllowingStateLoss()
                            })
                    }
                    acbCancel -> {
                        // Cancel is the only branch here that closes the sheet without any share
                        // or track call.
                        dialog.dismissAllowingStateLoss()
                    }
                }

            }

        }
        .show()
}


/**
 * 文章中长图片分享
 */
fun shareArticleImageDialog(activity: AppCompatActivity, shareParams: ShareBean) {

    // The same consent submission happens again, even when this dialog is opened from
    // shareArticleDialog, which has already sent it.
    MobSDK.submitPolicyGrantResult(
        MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false),
        object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                Log.d("ShareSDK", "隐私协议授权结果提交：成功")
            }

            override fun onFailure(t: Throwable) {
                Log.d("ShareSDK", "隐私协议授权结果提交：失败")
            }
        })
    // posterBitmap is shared by the delayed snapshot and the click handlers. It stays null until
    // the snapshot succeeds, and each share or save reads whatever it holds at tap time.
    var posterBitmap: Bitmap? = null
    // Full width and full height over a transparent background, so the poster layout itself covers
    // the screen.
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_d_article_image_share)
        .setBackgroundDrawableRes(R.color.base_transparent)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setHeightScale(1.0f)
        .setCancelableAll(true)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            val aivPosterPic = holder.getView<ShapeableImageView>(R.id.aiv_poster_pic)
            val redBgLayout = holder.getView<ShapeConstraintLayout>(R.id.red_bg_layout)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvDescription = holder.getView<TextView>(R.id.tv_description)
            val tvLogoRemark = holder.getView<TextView>(R.id.tv_logo_remark)
            val aivQr = holder.getView<AppCompatImageView>(R.id.aiv_qr)
            // The title and the text lines get fixed typefaces from TypeFaceUtils before the
            // poster is snapshotted, so the captured image carries them.
            tvTitle.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Condensed_Bold)
            tvDescription.setTypeface(TypeFaceUtils.HarmonyOS_Sans_SC_Regular)
            tvLogoRemark.setTypeface(TypeFaceUtils.HarmonyOS_Sans_SC_Regular)
            tvTitle.text = shareParams.title
            tvDescription.text = shareParams.subTitle
            // The QR code encodes the jump URL with the same "&deviceId=…&userId=…" suffix as the
            // article share sheet.
            val jumpUrl: String =
                shareParams.jumpUrl + "&deviceId=${OtherUtils.getAndroidId()}" + "&userId=${ConstantCache.uid}"
            LogUtils.e("jumpUrl: $jumpUrl")
            // The QR bitmap is encoded synchronously inside the view-binding callback, at a side
            // length of 80 dp converted to pixels.
            val verifyCodeBitmap =
                QRCodeEncoder.syncEncodeQRCode(jumpUrl, SizeUtils.dp2px(80f))
            // The encoded QR bitmap goes through BitmapUtils.deleteNoUseWhiteSpace before it is
            // shown in aiv_qr.
            aivQr.setImageBitmap(BitmapUtils.deleteNoUseWhiteSpace(verifyCodeBitmap))

            val tvShareWechat = holder.getView<TextView>(R.id.tv_share_wechat)
            val tvShareWechatMoments = holder.getView<TextView>(R.id.tv_share_wechat_moments)
            val acbCancel = holder.getView<AppCompatButton>(R.id.acb_cancel)
            val tvSaveIphone = holder.getView<TextView>(R.id.tv_save_iphone)
            val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)
            // Five views share the debounced handler. Cancel is the only one that does nothing
            // except dismiss.
            val viewList = arrayOf(tvShareWechat, tvShareWechatMoments, tvSaveIphone, tvMore, acbCancel)
            // 延迟截取海报布局作为分享图片
            redBgLayout.postDelayed({
                // The 500 ms delay lets red_bg_layout finish laying out with its text and QR code
                // before its drawing cache is built. A tap before then finds posterBitmap still
                // null.
                redBgLayout.setDrawingCacheEnabled(true)
                redBgLayout.buildDrawingCache()
                if (redBgLayout.getDrawingCache() != null) {
                    // The snapshot is kept only when the cache is non-null. Otherwise posterBitmap
                    // keeps its previous value.
                    posterBitmap = redBgLayout.getDrawingCache()
                    // The captured poster is also displayed in aiv_poster_pic.
                    aivPosterPic.setImageBitmap(posterBitmap)
                }
            }, 500)

            ClickUtils.applySingleDebouncing(viewList) {
                when (it) {
                    tvShareWechat -> {
                        // The image share is tracked as type 5. All three callbacks passed to
                        // shareImageToWechat are empty, so the dialog stays open and no result
                        // reaches a caller.
                        shareArticleTrack(
                            activity,
                            5,
                            shareParams.resourceId ?: ""
                        )
                        ShareUtils.shareImageToWechat(
                            posterBitmap, "", Wechat.NAME,
                            { _, _, _ -> },
                            { _, _, _ -> },
                            { _, _ -> }
                        )
                    }
                    tvShareWechatMoments -> {
                        // The moments image share is tracked as type 6 and sends the same bitmap
                        // to WechatMoments.
                        shareArticleTrack(
                            activity,
                            6,
                            shareParams.resourceId ?: ""
                        )
                        ShareUtils.shareImageToWechat(
                            posterBitmap, "", WechatMoments.NAME,
                            { _, _, _ -> },
                            { _, _, _ -> },
                            { _, _ -> }
                        )
                    }
                    tvSaveIphone -> {
                        shareArticleTrack(
                            activity,
                            7,
                            shareParams.resourceId ?: ""
                        )
                        // Saving requests storage read and write permissions, and the save runs
                        // only inside the permission block.
                        val permissions = mutableListOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        PermissionUtil.requestPermission(activity, false, permissions) {
                            // save2Album writes a PNG. The result counts as saved only when it is
                            // non-null and exists on disk, and the toast reports which case
                            // happened.
                            val uri = ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.PNG, false)
                            if (uri != null && uri.exists()) {
                                ToastUtils.showShort(getString(R.string.base_save_picture))
                            } else {
                                ToastUtils.showShort(getString(R.string.base_save_picture_fail))
                            }

                        }
                    }
                    tvMore -> {
                        shareArticleTrack(
                            activity,
                            8,
                            shareParams.resourceId ?: ""
                        )
                        //其他应用分享，先保存到本地，然后调用系统分享
                        val permissions = mutableListOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        // The poster is downsampled toward 375×667 dp before the permission
                        // request, so the bitmap that gets written is the reduced one.
                        val bitmapTemp = ImageUtils.compressBySampleSize(
                            posterBitmap,
                            SizeUtils.dp2px(375f),
                            SizeUtils.dp2px(667f)
                        )
                        PermissionUtil.requestPermission(activity, false, permissions) {
                            // Files go into a shareImage cache subdirectory, which is created if
                            // missing. Each file is named shareImage_ followed by the current
                            // milliseconds, so repeated shares do not overwrite each other.
                            val shareImageDir = SavePathUtil.getCacheDirectory(activity,"shareImage").path
                            val folder = File(shareImageDir)
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                            val file = File(
                                shareImageDir,
                                "shareImage_" + System.currentTimeMillis() + ".png"
                            )
                            // The system share sheet opens only when the PNG was written
                            // successfully.
                            if (ImageUtils.save(bitmapTemp, file, Bitmap.CompressFormat.PNG)) {
                                ShareUtils.moreShareImage(activity, file)
                            }
                        }
                        // The dismiss runs right after the permission request, not inside its
                        // block, so the dialog closes before the file is saved and shared.
                        dialog.dismissAllowingStateLoss()
                    }
                    acbCancel -> {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }


        }
        .show()
}

/**
 * The TrackProvider is resolved through ARouter on every call. The safe call means nothing is
 * tracked when no provider is returned.
 */
fun shareTrack(
    context: Context,
    type: Int,
    resourceId: String
) {
    // shareTrack passes type before resourceId to postShareClick. shareArticleTrack uses the
    // opposite order for postArticleResourceClick.
    val trackProvider = ARouter.getInstance().navigation(TrackProvider::class.java)
    trackProvider?.postShareClick(context, type, resourceId)
}

//文章页面的分享
private fun shareArticleTrack(
    context: Context,
    type: Int,
    resourceId: String
) {
    // Article and live-poster clicks go through postArticleResourceClick. The caller picks the
    // type, for example 5 to 8 for poster actions.
    val trackProvider = ARouter.getInstance().navigation(TrackProvider::class.java)
    trackProvider?.postArticleResourceClick(context, resourceId, type)
}

/**
 * These are the IM app ids stored under KEY_IM_APPID by environmentSwitchDialog, one per
 * environment.
 */
private const val IM_APP_ID_PROD = 0
private const val IM_APP_ID_TEST = 0
private const val IM_APP_ID_DEV = 0

/**
 * Picking a radio button switches every backend endpoint, wipes local storage and exits the app.
 * The new values are read back from MMKV on the next start.
 */
fun environmentSwitchDialog(activity: AppCompatActivity, block: () -> Unit) {
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_d_environment_switch)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            holder.getView<RadioGroup>(R.id.rg_parent)
                .setOnCheckedChangeListener { group, i ->
                    block()
                    // The production id is preset because the production branch never assigns
                    // imAppId. An unmatched radio id also keeps this value.
                    var imAppId = IM_APP_ID_PROD
                    // The test and development branches share the same tracking endpoint and
                    // differ in the app, API and search hosts.
                    if (i == R.id.rb_test) {
                        //测试域名
                        NetWorkContant.TRACK_URL = "http://bpoint-test.vendor.example/logsystem/pvlog"
                        NetWorkContant.COMPARE_URL = "http://app-test.vendor.example"
                        NetWorkContant.BASE_URL = "http://openapi-test.vendor.example"
                        NetWorkContant.SEARCH_BASE_URL = "http://search-test.vendor.example"
                        imAppId = IM_APP_ID_TEST
                        // CURRENT_ENVIRONMENT is set last in each branch and is then persisted
                        // under KEY_CURRENT_ENVIRONMENT.
                        NetWorkContant.CURRENT_ENVIRONMENT = NetWorkContant.TEST
                    } else if (i == R.id.rb_develop) {
                        //开发域名
                        NetWorkContant.TRACK_URL = "http://bpoint-test.vendor.example/logsystem/pvlog"
                        NetWorkContant.COMPARE_URL = "http://app-dev.vendor.example"
                        NetWorkContant.BASE_URL = "http://openapi-dev.vendor.example"
                        NetWorkContant.SEARCH_BASE_URL = "http://search-dev.vendor.example"
                        imAppId = IM_APP_ID_DEV
                        NetWorkContant.CURRENT_ENVIRONMENT = NetWorkContant.DEV
                    } else if (i == R.id.rb_production) {
                        //生产域名
                        NetWorkContant.TRACK_URL = "https://bpoint-prod.vendor.example/logsystem/pvlog"
                        // The production branch uses https for tracking, API and search, while its
                        // compare host uses http.
                        NetWorkContant.COMPARE_URL = "http://app-prod.vendor.example"
                        NetWorkContant.BASE_URL = "https://openapi-prod.vendor.example"
                        NetWorkContant.SEARCH_BASE_URL = "https://search-prod.vendor.example"
                        NetWorkContant.CURRENT_ENVIRONMENT = NetWorkContant.PROD
                    }
                    // clearAll wipes every key in the default MMKV, including the stored consent
                    // flag, so the environment keys must be written after it or they would be lost
                    // too.
                    MMKV.defaultMMKV().clearAll()
                    // Geolocation permissions stored for WebView origins are cleared as well.
                    GeolocationPermissions.getInstance().clearAll()
                    // If the checked id matched no branch, the existing NetWorkContant values are
                    // written back unchanged.
                    MMKV.defaultMMKV().putString("KEY_CURRENT_ENVIRONMENT", NetWorkContant.CURRENT_ENVIRONMENT)
                    MMKV.defaultMMKV().putString("TRACK_URL", NetWorkContant.TRACK_URL)
                    MMKV.defaultMMKV().putString("COMPARE_URL", NetWorkContant.COMPARE_URL)
                    MMKV.defaultMMKV().putString("BASE_URL", NetWorkContant.BASE_URL)
                    MMKV.defaultMMKV().putString("KEY_SEARCH_BASE_URL", NetWorkContant.SEARCH_BASE_URL)
                    // The IM app id is stored as an int alongside the string endpoints.
                    MMKV.defaultMMKV().putInt("KEY_IM_APPID", imAppId)
                    // 退出应用
                    AppUtils.exitApp()
                    // dismiss is called after AppUtils.exitApp has been requested.
                    dialog.dismiss()
                }
        }
        .show()
}

/**
 * loading弹窗
 */
fun initLoading(): LoadingDialog {
    // A new LoadingDialog is created on each call. The caller owns it and must show and hide it.
    return LoadingDialog()
}

/**
 * 常规更多弹窗
 * 举报/分享
 */
fun moreDialog(activity: AppCompatActivity, jumpUrl: String, block: () -> Unit = {}) {
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_more_item)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_16r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.LDialogBottomAnimation)
        .setViewHandlerListener { holder, dialog ->
            val tvReport = holder.getView<AppCompatTextView>(R.id.tv_report)
            // LoginProvider is resolved through ARouter and used without a null check. Only
            // non-agents viewing a URL that contains "userHomepage" see the report-user label. For
            // example, an agent on the same URL keeps the default report text.
            if (!ARouter.getInstance().navigation(LoginProvider::class.java).isAgent() && jumpUrl.contains("userHomepage")) {
                // 非代理人身份且为用户主页链接时，改为举报用户
                tvReport.text = getString(R.string.base_report_user)
            }
            // Report dismisses first, then shows the success toast. No report request is sent
            // here.
            holder.setOnClickListener(R.id.tv_report) {
                dialog.dismiss()
                ToastUtils.showShort(activity.getString(R.string.base_report_success))
            }
            // The share block runs before dismiss, so a dialog it opens is created while this
            // sheet is still attached.
            holder.setOnClickListener(R.id.tv_share) {
                block()
                dialog.dismiss()
            }
            holder.setOnClickListener(R.id.tv_cancel) {
                dialog.dismiss()
            }
        }
        .show()
}


/**
 * 视频页面更多弹窗
 */
fun moreVideoDialog(
    activity: AppCompatActivity,
    block: () -> Unit = {},
    reportBlock: () -> Unit = {}
) {
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_more_item)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_16r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.LDialogBottomAnimation)
        .setViewHandlerListener { holder, dialog ->
            val tvReport = holder.getView<AppCompatTextView>(R.id.tv_report)
            // The base_more_item layout is reused: both rows are recolored to base_525866, and
            // tv_share is turned into a dislike action.
            val tvShare = holder.getView<AppCompatTextView>(R.id.tv_share)
            tvReport.setTextColor(getColor(R.color.base_525866))
            tvShare.setTextColor(getColor(R.color.base_525866))
            tvReport.text = getString(R.string.base_report)
            tvShare.text = getString(R.string.base_dislike)
            // The relative variant places the dislike icon at the start edge, which follows the
            // layout direction.
            tvShare.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_video_detail_icon_dislike,
                0,
                0,
                0
            )
            // Report runs the caller's reportBlock here, unlike moreDialog, which only shows a
            // toast.
            holder.setOnClickListener(R.id.tv_report) {
                reportBlock()
                dialog.dismiss()
            }
            // tv_share now triggers the dislike block, because the row was relabeled above.
            holder.setOnClickListener(R.id.tv_share) {
                block()
                dialog.dismiss()
            }
            holder.setOnClickListener(R.id.tv_cancel) {
                dialog.dismiss()
            }
        }
        .show()

}

/**
 * 排序更多弹窗
 */
fun moreBottomDialog(
    activity: FragmentActivity,
    sort: Int,
    topBlock: () -> Unit = {},
    bottomBlock: () -> Unit = {}
) {
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_more_exclusive_item)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_16r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.LDialogBottomAnimation)
        .setViewHandlerListener { holder, dialog ->
            val tvTop = holder.getView<AppCompatTextView>(R.id.tv_top)
            val tvBottom = holder.getView<AppCompatTextView>(R.id.tv_bottom)
            var topText = getString(R.string.base_exclusive_top)
            var bottomText = getString(R.string.base_exclusive_bottom)
            // sort -1 swaps the bottom label to its cancel form, and sort 1 swaps the top label.
            // For example, sort = 1 shows cancel-top above the plain bottom label. Any other value
            // keeps both defaults.
            when (sort) {
                -1 -> bottomText = getString(R.string.base_exclusive_cancel_bottom)
                1 -> topText = getString(R.string.base_exclusive_cancel_top)
                else -> {}
            }
            tvTop.text = topText
            tvBottom.text = bottomText
            // The blocks do not depend on sort, so the caller must decide what a tap means for the
            // current sort value.
            holder.setOnClickListener(R.id.tv_top) {
                topBlock()
                dialog.dismiss()
            }
            holder.setOnClickListener(R.id.tv_bottom) {
                bottomBlock()
                dialog.dismiss()
            }
            holder.setOnClickListener(R.id.tv_cancel) {
                dialog.dismiss()
            }
        }
        .show()
}

/**
 * The rules sheet has no actions. The close icon only dismisses it, and cancelability is left at
 * the LDialog default.
 */
fun activityRulesDialog(activity: FragmentActivity) {
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_activity_rules_layout)
        .setBackgroundDrawableRes(R.drawable.base_bg_f8f9fc_lt_rt_16r)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            holder.setOnClickListener(R.id.aiv_close) {
                dialog.dismiss()
            }
        }
        .show()
}

/**
 * 直播海报分享
 */
fun shareLiveImageDialog(
    activity: AppCompatActivity,
    shareParams: ShareBean
) {
    // The stored consent flag is submitted to MobSDK before the live poster dialog is built, as in
    // the other share dialogs.
    MobSDK.submitPolicyGrantResult(
        MMKV.defaultMMKV().decodeBool("User Agreement and Privacy Policy", false),
        object : OperationCallback<Void>() {
            override fun onComplete(data: Void?) {
                Log.d("ShareSDK", "隐私协议授权结果提交：成功")
            }

            override fun onFailure(t: Throwable) {
                Log.d("ShareSDK", "隐私协议授权结果提交：失败")
            }
        })
    // The snapshot and the click handlers share posterBitmap. It stays null until the delayed
    // capture succeeds.
    var posterBitmap: Bitmap? = null
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.base_d_live_image_share)
        .setBackgroundDrawableRes(R.color.base_transparent)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setHeightScale(1.0f)
        .setCancelableAll(true)
        .setAnimStyle(R.style.Animation_AppCompat_DropDownUp)
        .setViewHandlerListener { holder, dialog ->
            val posterDataBean = GsonUtils.fromJson(
                shareParams.posterContent,
                HomeLivePosterLive::class.java
            )
            // The poster fields come from posterContent parsed by GsonUtils into
            // HomeLivePosterLive, and they are filled only when parsing returns a bean.
            val aivPosterPic = holder.getView<ShapeableImageView>(R.id.aiv_poster_pic)
            val titleTv = holder.getView<TextView>(R.id.title_tv)
            val redBgLayout = holder.getView<ConstraintLayout>(R.id.red_bg_layout)
            val aivQr = holder.getView<AppCompatImageView>(R.id.aiv_qr)
            val liveHostContentTv = holder.getView<TextView>(R.id.live_host_content_tv)
            val liveTimeContentTv = holder.getView<TextView>(R.id.live_time_content_tv)
            val liveDescContentTv = holder.getView<TextView>(R.id.live_desc_content_tv)
            val liveDescTitleTv = holder.getView<TextView>(R.id.live_desc_title_tv)
            val liveDescIv = holder.getView<AppCompatImageView>(R.id.live_desc_iv)
            // Only the title gets a custom typeface here. The other text views keep their layout
            // fonts.
            titleTv.setTypeface(TypeFaceUtils.HarmonyOS_Sans_Condensed_Bold)
            posterDataBean?.let { bean ->
                titleTv.text = bean.title
                liveHostContentTv.text = bean.hostName
                liveTimeContentTv.text = bean.time
                // An empty summary hides the description title, text and icon together, so the
                // poster has no empty section.
                if (bean.summary.isNullOrEmpty()) {
                    liveDescContentTv.visibility = View.GONE
                    liveDescTitleTv.visibility = View.GONE
                    liveDescIv.visibility = View.GONE
                } else {
                    liveDescContentTv.text = bean.summary
                }

            }
            // momentsPath is required because the QR code encodes it. When it is empty, a
            // data-error toast is shown, the dialog is dismissed and binding stops, so no click
            // handlers are attached.
            val momentsPath = shareParams.momentsPath
            if (momentsPath.isNullOrEmpty()){
                ToastUtils.showLong(getString(R.string.base_data_error))
                dialog.dismiss()
                return@setViewHandlerListener
            }
            LogUtils.e("jumpUrl: $momentsPath")
            // The QR code encodes momentsPath, not a jump URL, at 45 dp, smaller than the article
            // poster's 80 dp.
            val verifyCodeBitmap =
                QRCodeEncoder.syncEncodeQRCode(momentsPath, SizeUtils.dp2px(45f))
            aivQr.setImageBitmap(BitmapUtils.deleteNoUseWhiteSpace(verifyCodeBitmap))

            val tvShareWechat = holder.getView<TextView>(R.id.tv_share_wechat)
            val tvShareWechatMoments = holder.getView<TextView>(R.id.tv_share_wechat_moments)
            val acbCancel = holder.getView<AppCompatButton>(R.id.acb_cancel)
            val tvSaveIphone = holder.getView<TextView>(R.id.tv_save_iphone)
            val tvMore = holder.getView<AppCompatTextView>(R.id.tv_more)
            // The view set and the debounced handling match the article image dialog.
            val viewList = arrayOf(tvShareWechat, tvShareWechatMoments, tvSaveIphone, tvMore, acbCancel)
            // 延迟截取海报布局作为分享图片
            redBgLayout.postDelayed({
                // Same 500 ms snapshot of red_bg_layout as the article poster, stored in
                // posterBitmap and shown in aiv_poster_pic.
                redBgLayout.setDrawingCacheEnabled(true)
                redBgLayout.buildDrawingCache()
                if (redBgLayout.getDrawingCache() != null) {
                    posterBitmap = redBgLayout.getDrawingCache()
                    aivPosterPic.setImageBitmap(posterBitmap)
                }
            }, 500)

            ClickUtils.applySingleDebouncing(viewList) {
                when (it) {
                    tvShareWechat -> {
                        // Live poster clicks use shareArticleTrack with types 5 to 8, the same
                        // numbers as the article image dialog.
                        shareArticleTrack(
                            activity,
                            5,
                            shareParams.resourceId ?: ""
                        )
                        // The poster image is shared to Wechat with empty callbacks, so the dialog
                        // stays open afterwards.
                        ShareUtils.shareImageToWechat(
                            posterBitmap, "", Wechat.NAME,
                            { _, _, _ -> },
                            { _, _, _ -> },
                            { _, _ -> }
                        )
                    }
                    tvShareWechatMoments -> {
                        shareArticleTrack(
                            activity,
                            6,
                            shareParams.resourceId ?: ""
                        )
                        // The moments share sends the same snapshot to WechatMoments and likewise
                        // leaves the dialog open.
                        ShareUtils.shareImageToWechat(
                            posterBitmap, "", WechatMoments.NAME,
                            { _, _, _ -> },
                            { _, _, _ -> },
                            { _, _ -> }
                        )
                    }
                    tvSaveIphone -> {
                        shareArticleTrack(
                            activity,
                            7,
                            shareParams.resourceId ?: ""
                        )
                        val permissions = mutableListOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        PermissionUtil.requestPermission(activity, false, permissions) {
                            // The album save runs only inside the permission block. It succeeds
                            // only when the returned file is non-null and exists.
                            val uri = ImageUtils.save2Album(posterBitmap, Bitmap.CompressFormat.PNG, false)
                            if (uri != null && uri.exists()) {
                                ToastUtils.showShort(getString(R.string.base_save_picture))
                            } else {
                                ToastUtils.showShort(getString(R.string.base_save_picture_fail))
                            }

                        }
                    }
                    tvMore -> {
                        shareArticleTrack(
                            activity,
                            8,
                            shareParams.resourceId ?: ""
                        )
                        //其他应用分享，先保存到本地，然后调用系统分享
                        val permissions = mutableListOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        // The poster is downsampled toward 375×667 dp before the permission
                        // request. A tap before the snapshot passes a null posterBitmap into this
                        // call.
                        val bitmapTemp = ImageUtils.compressBySampleSize(
                            posterBitmap,
                            SizeUtils.dp2px(375f),
                            SizeUtils.dp2px(667f)
                        )
                        PermissionUtil.requestPermission(activity, false, permissions) {
                            // Each share writes a new timestamped PNG into the shareImage cache
                            // folder, which is created if missing.
                            val shareImageDir = SavePathUtil.getCacheDirectory(activity,"shareImage").path
                            val folder = File(shareImageDir)
                            if (!folder.exists()) {
                                folder.mkdirs()
                            }
                            val file = File(
                                shareImageDir,
                                "shareImage_" + System.currentTimeMillis() + ".png"
                            )
                            // moreShareImage runs only when the PNG write reports success.
                            if (ImageUtils.save(bitmapTemp, file, Bitmap.CompressFormat.PNG)) {
                                ShareUtils.moreShareImage(activity, file)
                            }
                        }
                        // Dismiss happens right after the permission request, before its block
                        // runs, so the dialog closes first.
                        dialog.dismissAllowingStateLoss()
                    }
                    acbCancel -> {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
        .show()
}
