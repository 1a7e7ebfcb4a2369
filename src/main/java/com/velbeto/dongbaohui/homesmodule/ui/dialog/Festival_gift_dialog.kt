/*
 * Shows a festival gift popup at most once a day. The date of the last popup is stored in MMKV,
 * and the view model is asked for the gift only when that date is not today. A response with
 * display 0 records today and opens the unopened-gift dialog. Tapping its image dismisses it,
 * requests the gift for the bean's type, and opens the opened-gift dialog with the returned
 * background. Both dialogs are LDialog fragments, 80% of the width and not cancelable from
 * outside, and each sizes its image by gift type.
 */
package com.velbeto.dongbaohui.homesmodule.ui.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.forjrking.image.core.ImageOptions
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.FestivalGiftBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFestivalGiftOpenedBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFestivalGiftUnpenBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFestivalGiftViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

fun FragmentActivity.showFestivalGiftDialog() {
    val activity = WeakReference(this).get()!!
    // Koin's delegate resolves the view model scoped to this activity. Repeated calls in the same
    // activity therefore share one instance and its LiveData, which is what the hasObservers
    // checks depend on.
    val viewModel: HomeFestivalGiftViewModel by viewModel()
    val dateToday: String = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd")
    val key_show_lucky_draw_date: String = MMKV.defaultMMKV().decodeString("key_show_festival_gift_date", "")
    LogUtils.w("春节、元宵节 是否同一天---$dateToday====$key_show_lucky_draw_date")
    // Today's date is stored only after a display-0 response. A day whose response is anything
    // else, or that never arrives, sends the request again on the next call.
    if (key_show_lucky_draw_date != dateToday) {//没弹过
        viewModel.popUpChineseNewYearGift()
    }
    // The observer is registered only when a request was sent and none is registered yet.
    if (key_show_lucky_draw_date != dateToday && !viewModel.showGiftLiveData.hasObservers()) viewModel.showGiftLiveData.observe(activity, object : IStateObserver<FestivalGiftBean>() {
        override fun onDataChange(data: FestivalGiftBean?) {
            // Null data compares unequal to 0, so nothing happens. The date is written before the
            // dialog opens, so later calls on the same day skip the request.
            if (data?.display == 0) {
                MMKV.defaultMMKV().encode("key_show_festival_gift_date", TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy-MM-dd"))
                showFestivalGiftUnOpenDialog(activity, data, viewModel)
            }
        }
    })
}

/**
 * 弹窗-未开弹窗
 */
private fun showFestivalGiftUnOpenDialog(activity: FragmentActivity, giftBean: FestivalGiftBean?, model: HomeFestivalGiftViewModel) {
    // The layout is inflated here and handed to LDialog. The code then reaches the same views both
    // through this binding and by id through the holder.
    val binding = HomeIFestivalGiftUnpenBinding.inflate(LayoutInflater.from(activity))
    LDialog.init(activity.supportFragmentManager)
            .setLayoutView(binding.root)
            .setBackgroundDrawableRes(R.drawable.base_bg_transparent)
            .setWidthScale(0.8f)
            .setCancelableOutside(false)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    // giftBean is nullable here. A null bean or null type falls through to the
                    // smaller image size in setGiftBg.
                    with(giftBean) {
                        binding.sivImage.setGiftBg(giftBean?.type)
                        binding.sivImage.loadImage(this?.backGroundUrl, placeHolderResId = R.drawable.base_default_3_4, priority = ImageOptions.LoadPriority.IMMEDIATE, roundRadius = 16)
                    }
                    ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.iv_close)) {
                        dialog.dismiss()
                    }
                    // The request and the observer both need a non-null type. Without one, tapping
                    // the image only dismisses the dialog.
                    ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.siv_image)) {
                        dialog.dismiss()
                        with(giftBean) {
                            this?.type?.let {
                                model.chineseNewYearGift(it)
                            }
                        }
                        with(model) {
                            // The observer is attached only once per view model, so it keeps the
                            // type captured at that first tap. Each later gift response opens
                            // another opened-gift dialog.
                            if (giftBean?.type != null && !festivalGiftLiveData.hasObservers()) festivalGiftLiveData.observe(activity, object : IStateObserver<FestivalGiftBean>() {
                                override fun onDataChange(data: FestivalGiftBean?) {
                                    // The returned bean supplies the background, while the size
                                    // comes from the type of the unopened gift.
                                    showFestivalGiftOpenedDialog(activity, data?.backGroundUrl, giftBean?.type)
                                }
                            })
                        }
                    }
                }
            })
            .show()
}

/**
 * 弹窗-已开弹窗
 */
private fun showFestivalGiftOpenedDialog(activity: FragmentActivity, bgUrl: String?, type: Int?) {
    // This dialog is built the same way as the unopened one, but both the close button and the
    // image only dismiss it.
    val binding = HomeIFestivalGiftOpenedBinding.inflate(LayoutInflater.from(activity))
    LDialog.init(activity.supportFragmentManager)
            .setLayoutView(binding.root)
            .setBackgroundDrawableRes(R.drawable.base_bg_transparent)
            .setWidthScale(0.8f)
            .setCancelableOutside(false)
            .setViewHandlerListener(object : ViewHandlerListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                    binding.sivImage.setGiftBg(type)
                    binding.sivImage.loadImage(bgUrl, placeHolderResId = R.drawable.base_default_3_4, priority = ImageOptions.LoadPriority.IMMEDIATE, roundRadius = 16)

                    ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.iv_close)) {
                        dialog.dismiss()
                    }
                    ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.siv_image)) {
                        dialog.dismiss()
                    }
                }
            })
            .show()
}

/**
 * Type 1 gets 310x420dp and every other type, null included, gets 270x370dp. At density 3 that is
 * 930x1260px against 810x1110px.
 */
private fun AppCompatImageView.setGiftBg(type: Int?) {
    val layoutParams = layoutParams//width{270,310} , height {370,420}
    if (type == 1) {
        layoutParams.width = SizeUtils.dp2px(310f)
        layoutParams.height = SizeUtils.dp2px(420f)
    } else {
        layoutParams.width = SizeUtils.dp2px(270f)
        layoutParams.height = SizeUtils.dp2px(370f)
    }
    // Assigning the params back makes the view request a new layout with the changed size.
    setLayoutParams(layoutParams)
}
