/*
 * Shows VIP tip dialogs over a FragmentActivity. vipDialogHelp sends a type code to one of two
 * builders. Codes 1–4 go to vipTintDialog, which fills one shared layout with a title, button text
 * and status line chosen by the code. Code 5 goes to vipGetNumTintDialog, which shows the user's
 * unused bean count. Both builders read the logged-in user through the ARouter-provided
 * LoginProvider when the views bind. Both wire a confirm button that opens a page through
 * H5JumplNativePageUtils and then runs the caller's successBlock.
 */
package com.velbeto.dongbaohui.immodule.ui.dialog

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder

/**
 * A type outside 1–5 matches no branch, so no dialog appears and successBlock is never called.
 */
fun vipDialogHelp(
    activity: FragmentActivity,
    type: Int,
    successBlock: () -> Unit = {}
) {
    //首页弹窗  VIP专享礼物 限制次数 ；1、今日可领取数限制；2、今日领取次数用完；3、续费获得-次数用完；4、续费获得-已过期
    //领取vip使用弹窗
    //获取vip数
    when (type) {
        1, 2, 3, 4 -> {
            vipTintDialog(activity, type, successBlock)
        }
        5 -> {
            vipGetNumTintDialog(activity, successBlock)
        }
    }
}

fun vipTintDialog(activity: FragmentActivity, type: Int, successBlock: () -> Unit = {}) {
    // Tapping outside does not close this dialog; only the close_iv and sure_sv handlers below
    // call dismiss.
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.im_d_vip)
        .setBackgroundDrawableRes(com.velbeto.dongbaohui.mylibrary.R.drawable.base_bg_transparent)
        .setWidthScale(0.8f)
        .setCancelableOutside(false)
        .setViewHandlerListener(object : ViewHandlerListener() {
            // convertView runs when the dialog's views are bound, so userInfo is read then, not
            // when vipTintDialog is called. A type outside 1–4 skips the when and leaves the
            // layout's own texts.
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                val actv_title_hint = holder.getView<AppCompatTextView>(R.id.actv_title_hint)
                val vip_expire_tv = holder.getView<AppCompatTextView>(R.id.vip_expire_tv)  //VIP过期
                val sure_sv = holder.getView<AppCompatTextView>(R.id.sure_sv) ///确认

                when (type) {
                    1 -> {
                        actv_title_hint.text = getString(R.string.im_vip_today_limit)
                        sure_sv.text = getString(R.string.im_get_custom_start_vip)
                        // A drawable id in the first slot puts the bean icon at the start of the
                        // text, and zeros leave the other slots empty.
                        vip_expire_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.base_icon_small_gold_bean,
                            0,
                            0,
                            0
                        )
                        // The count comes from userInfo.oneYearPea; if userInfo is null, the safe
                        // call passes null to format.
                        vip_expire_tv.text = String.format(
                            getString(R.string.im_gold_bean),
                            ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.oneYearPea
                        )
                        vip_expire_tv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.base_f8cd86
                            )
                        )
                    }
                    2 -> {
                        actv_title_hint.text = getString(R.string.im_vip_today_limit)
                        sure_sv.text = getString(R.string.im_expire_vip_get_custom)
                        // Four zeros mean no drawable in any slot, so the expired line shows plain
                        // text without an icon.
                        vip_expire_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        vip_expire_tv.text = getString(R.string.im_vip_member_expire)
                        vip_expire_tv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.base_b2FFFFFF
                            )
                        )
                    }
                    // Type 3 has the same icon, bean text and colour as type 1, with its own title
                    // and button strings.
                    3 -> {
                        actv_title_hint.text = getString(R.string.im_vip_pay_vip_obtain_custom)
                        sure_sv.text = getString(R.string.im_obtain_custom_start_vip)
                        vip_expire_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.base_icon_small_gold_bean,
                            0,
                            0,
                            0
                        )
                        vip_expire_tv.text =
                            String.format(
                                getString(R.string.im_gold_bean),
                                ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.oneYearPea
                            )

                        vip_expire_tv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.base_f8cd86
                            )
                        )

                    }
                    // Type 4 uses type 2's expired styling with type 3's title.
                    4 -> {
                        actv_title_hint.text = getString(R.string.im_vip_pay_vip_obtain_custom)
                        sure_sv.text = getString(R.string.im_expire_vip_obtain_custom)
                        vip_expire_tv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            0,
                            0
                        )
                        vip_expire_tv.text = getString(R.string.im_vip_member_expire)
                        vip_expire_tv.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.base_b2FFFFFF
                            )
                        )
                    }

                }

                // Global debouncing drops a click that comes too soon after another debounced
                // click, so a quick double tap runs the block once.
                ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.close_iv)) {
                    dialog.dismiss()
                }
                // When ConstantCache.vipJumpUrl is null the jump is skipped, but successBlock
                // still runs and the dialog still closes. The callback runs before dismiss.
                ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.sure_sv)) {
                    ConstantCache.vipJumpUrl?.let { H5JumplNativePageUtils.jumpPage(it) }
                    successBlock()
                    dialog.dismiss()
                }
            }
        }).show()
}


/**
 * Shows the user's unused bean count, read from userInfo.unUsePeaNum when the views bind.
 */
fun vipGetNumTintDialog(
    activity: FragmentActivity,
    successBlock: () -> Unit = {}
) {
    LDialog.init(activity.supportFragmentManager)
        .setLayoutRes(R.layout.im_d_vip_get_num)
        .setBackgroundDrawableRes(com.velbeto.dongbaohui.mylibrary.R.drawable.base_bg_transparent)
        .setWidthScale(0.8f)
        .setCancelableOutside(false)
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {

                val my_gold_bean_tv = holder.getView<AppCompatTextView>(R.id.my_gold_bean_tv)
                my_gold_bean_tv.text = String.format(
                    getString(R.string.im_my_gold_bean),
                    ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.unUsePeaNum
                )
                ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.close_iv)) {
                    dialog.dismiss()
                }
                // Confirm passes userInfo.taskJumpUrl to jumpPage, even when it or userInfo is
                // null, then runs successBlock. This block does not call dismiss.
                ClickUtils.applyGlobalDebouncing(holder.getView<View>(R.id.sure_sv)) {
                    H5JumplNativePageUtils.jumpPage(
                        ARouter.getInstance().navigation(LoginProvider::class.java).userInfo?.taskJumpUrl
                    )
                    successBlock()
                }
            }
        }).show()
}
