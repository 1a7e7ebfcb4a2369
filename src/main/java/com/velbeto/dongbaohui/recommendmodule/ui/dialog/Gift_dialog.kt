/*
 * Shows a home-page gift popup. showGiftDialog requests gift data from the view model only when
 * the stored device id equals the current Android id and the stored show date is not today. It
 * then observes the gift LiveData and hands data with display 0 to showDialog. showDialog builds
 * an LDialog around an inflated layout and, once the view is bound, stores today's date in MMKV,
 * which stops further requests on the same day.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendDGiftDialogBinding
import com.velbeto.dongbaohui.recommendmodule.viewmodel.CommunityRecommendViewModel
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * 首页dialog弹窗
 */
fun showGiftDialog(activity: FragmentActivity, ) {

    val ref = WeakReference(activity)
    // The view model is resolved through Koin, scoped to the activity held by the weak reference.
    val viewModel by ref.get()!!.viewModel<CommunityRecommendViewModel>()

    val deviceId = MMKV.defaultMMKV().decodeString("key_device_id")
    // Both dates are formatted as yyyy-MM-dd, so the comparison below works at day level: any two
    // times on the same calendar day produce equal strings.
    val date = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd")
    val showGiftDate = MMKV.defaultMMKV().decodeString("key_show_gift_date", "")

    // Both conditions must hold. A device id that does not match, or a date already stored for
    // today, skips the request.
    if (deviceId == OtherUtils.getAndroidId() && showGiftDate != date) {
        viewModel.getHomeUserGift()
    }
    // The observer is registered whether or not a request was made, and it is bound to the
    // activity's lifecycle.
    viewModel.giftLiveData
        .observe(activity, object : IStateObserver<GiftBagBean>() {
            override fun onDataChange(data: GiftBagBean?) {
                // Null data gives null, which is not equal to 0, so no dialog is shown.
                if (data?.display == 0) {
                    showDialog(activity, data)
                }
            }
        })
}

/**
 *  弹窗
 */
private fun showDialog(activity: FragmentActivity, giftBag: GiftBagBean?) {

    // The binding is inflated without a parent, and its root becomes the dialog's content view.
    val binding = RecommendDGiftDialogBinding.inflate(LayoutInflater.from(activity))

    // The dialog cannot be dismissed by tapping outside it, only through the close or submit
    // buttons.
    LDialog.init(activity.supportFragmentManager)
        .setLayoutView(binding.root)
        .setBackgroundDrawableRes(R.drawable.base_bg_transparent)
        .setWidthScale(0.8f)
        .setCancelableOutside(false)
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                binding.sivImage.loadImage(
                    giftBag?.picUrl,
                    placeHolderResId = R.drawable.base_default_3_4,
                    priority = ImageOptions.LoadPriority.IMMEDIATE
                )

                // The show date is written when the dialog's view is bound, not when the data
                // arrives, so a fetch that never shows a dialog does not block the next attempt.
                MMKV.defaultMMKV()
                    .encode(
                        "key_show_gift_date",
                        TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd")
                    )

                // Global debouncing drops rapid repeat taps, so dismiss and navigation run once
                // per burst.
                ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.iv_close)) {
                    dialog.dismiss()
                }
                ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.sv_submit)) {
                    // Navigation to jumpUrl starts before the dialog is dismissed.
                    H5JumplNativePageUtils.jumpPage(giftBag?.jumpUrl)
                    dialog.dismiss()
                }
            }
        })
        .show()

}
