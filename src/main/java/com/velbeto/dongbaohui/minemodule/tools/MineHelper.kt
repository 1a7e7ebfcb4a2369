/*
 * Collects stateless UI helpers for the mine module. Each dialog helper builds a TipDialog whose
 * config getter assembles title, message and button texts with TextExt, and whose next callback
 * decides whether the caller's listener runs. The remaining helpers map integer status codes to
 * list categories and to commit-button visibility. They also build SpannableStringBuilder texts in
 * which fixed character ranges get click, colour, size or bold spans. No state is shared between
 * calls, so the helpers can be called in any order.
 */
package com.velbeto.dongbaohui.minemodule.tools

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder

import androidx.viewbinding.ViewBinding

import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog

object MineHelper {

    /**
     * 设置跟布局背景
     */
    fun setRootBackground(dataBinding: ViewBinding, color: Int) {
        // color is taken as a resource id and resolved through getColor before it is applied to
        // the binding's root view.
        dataBinding.root.setBackgroundColor(color.getColor())
    }

    /**
     * 显示接口报错异常提示dialog
     */
    fun showPayErrorDialog(context: Context, listener: () -> Unit) {
        // The listener is not tied to the dialog buttons: it runs only from the clickable span in
        // the message, and next ignores the button result.
        TipDialog.build().setListener(object : OnDialogCommitTipNextListener {
            override val config: DialogBean get() {
                return DialogBean().apply {
                    title = TextExt.build().init(R.string.mine_clue_status_title3.getString())
                        .appendFontStyle(Typeface.BOLD).toText()
                    // A click span, a colour and a trailing drawable are appended to the message
                    // text, in that order, with no explicit character range.
                    mess = TextExt.build().init(R.string.mine_clue_status_msg3.getString())
                        .appendFontClick { listener.invoke() }
                        .appendFontColor(R.color.base_0055ff)
                        .appendImg(context, R.drawable.mine_icon_gold_bean1).toText()
                }
            }

            override fun next(bool: Boolean) {

            }
        }).show(context)
    }

    /**
     * 显示直接取消提示dialog
     */
    fun showCancelClueDialog(context: Context, listener: () -> Unit) {
        TipDialog.build().setListener(object : OnDialogCommitTipNextListener {
            override val config: DialogBean get() {
                return DialogBean().apply {
                    title = TextExt.build().init(R.string.mine_clue_dialog_title1.getString())
                        .appendFontStyle(Typeface.BOLD).toText()
                    mess = TextExt.build().init(R.string.mine_clue_dialog_msg1.getString()).toText()
                    leftText = TextExt.build().init(R.string.base_cancel.getString()).toText()
                    rightText = TextExt.build().init(R.string.base_ok.getString()).toText()
                }
            }

            override fun next(bool: Boolean) {
                // The listener runs only when next receives true.
                if (bool) {
                    listener.invoke()
                }
            }
        }).show(context)
    }

    /**
     * 显示取消编辑提示dialog
     */
    fun showCancelSaveDialog(context: Context, listener: () -> Unit) {
        TipDialog.build().setListener(object : OnDialogCommitTipNextListener {
            override val config: DialogBean get() {
                return DialogBean().apply {
                    // No title is set here, so only the message and the two buttons are
                    // configured.
                    mess = TextExt.build().init(R.string.mine_clue_tip.getString()).toText()
                    leftText = TextExt.build().init(R.string.base_cancel.getString()).toText()
                    rightText = TextExt.build().init(R.string.base_ok.getString()).toText()
                }
            }

            override fun next(bool: Boolean) {
                if (bool) {
                    listener.invoke()
                }
            }
        }).show(context)
    }

    /**
     * 获取对应状态得值，转换为列表的分类值
     */
    fun getStatus(status: Int?): Int {
        // Example: 20 or 70 gives 2, 30 gives 3, 40 gives 1, and 50 or 60 gives 0. A null status
        // or any other value falls to -1.
        return when (status) {
            20, 70 -> 2
            30 -> 3
            40 -> 1
            50, 60 -> 0
            else -> -1
        }
    }

    /**
     * 显示提交按钮
     */
    fun showCommit(status: Int?): Boolean {
        // Returns true only for 40 or 70; null and every other value give false.
        return status == 40 ||
                status == 70
    }

    /**
     * 获取点击文字提示
     */
    fun getClickText(listener: () -> Unit): SpannableStringBuilder {
        val string = R.string.mine_clue_tip_content1.getString()
        // The click and colour spans cover the last 11 characters. For a 30-character string that
        // is the range 19 to 30. This assumes the string has at least 11 characters.
        return TextExt.build().init(string).appendFontClick(string.length - 11, string.length) {
            listener.invoke()
        }.appendFontColor(R.color.base_4a87ff, string.length - 11, string.length).toText()
    }

    /**
     * 获取空页面文案
     */
    fun getEmptyText(page: Int): SpannableStringBuilder {
        // Page 0 styles the first 11 characters of its text. Any other page value uses the second
        // text and styles its first 6 characters. Both branches apply the same colour, a 15f size
        // and bold.
        return if (page == 0) {
            TextExt.build().init(R.string.mine_clue_empty_tip1.getString())
                .appendFontColor(R.color.base_0f1b33, start = 0, end = 11)
                .appendFontSize(15f, 0, 11).appendFontStyle(Typeface.BOLD, 0, 11).toText()
        } else {
            TextExt.build().init(R.string.mine_clue_empty_tip2.getString())
                .appendFontColor(R.color.base_0f1b33, start = 0, end = 6)
                .appendFontSize(15f, 0, 6).appendFontStyle(Typeface.BOLD, 0, 6).toText()
        }
    }
}
