/*
 * Binds one clue row, which shows a key label and a value text. The key gets "：" appended unless
 * it already contains one. The key's content then picks how the value behaves: name keys get a
 * chat icon that opens IM when imId is present, and price keys get a gold bean icon. Remark keys
 * get an edit icon that opens NoteClueActivity. A value matching a simple mobile pattern becomes
 * blue and underlined, dials when tapped and copies when long-pressed. The checks run in order, so
 * later ones overwrite text, color and click handlers set by earlier ones.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.os.Bundle
import android.text.Html
import android.view.View
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.RegexUtils
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.bean.ClueNote
import com.velbeto.dongbaohui.minemodule.databinding.MineIClueInfoBinding
import com.velbeto.dongbaohui.minemodule.ui.activity.NoteClueActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.drawableStart
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

class MineIClueInfoHolder(rootView: View) : BaseHolder<MineIClueInfoBinding>(rootView) {

    override fun createBind(rootView: View): MineIClueInfoBinding = MineIClueInfoBinding.bind(rootView)

    fun init(
        id: Int,
        pageName: String,
        imId: String?,
        listener: OnMineIClueInfoListener
    ) {
        // Key
        bind.llName.text = if (listener.key()?.contains("：") == true) {
            listener.key()
        } else {
            "${listener.key()}："
        }

        // The item view may be bound again, so stale handlers from a previous binding are cleared
        // before new ones are attached.
        bind.tvName.setOnClickListener(null)
        bind.tvName.setOnLongClickListener(null)
        if (listener.key()?.contains("姓名") == true || listener.key()?.contains("称呼") == true) {
            // A null or blank imId falls through to removing the end drawable, so the name stays
            // plain.
            if (imId.isNullOrBlank().not()) {
                // imId
                bind.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.mine_icon_clue_chat, 0
                )
                // Opens the IM route with the chat label, the imId and the referring page.
                bind.tvName.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("key_label", "ChatFragment")
                    bundle.putString("key_im_id", imId)
                    bundle.putString("key_refer_page_name", pageName)
                    openArouterPath("/immodule/IMActivity", bundle)
                }
            } else {
                bind.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            bind.tvName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Value
        bind.tvName.text = listener.value()
        bind.tvName.setTextColor(listener.textColor())
        // 线索价格
        if (listener.key()?.contains("线索价格") == true) {
            bind.tvName.drawableStart(R.drawable.mine_icon_gold_bean1)
        }
        // 备注
        if (listener.key()?.contains("备注") == true) {
            // The value is followed by two spaces and an inline edit icon. This text replaces the
            // plain text set above.
            bind.tvName.text = TextExt.build()
                .init("${listener.value()}  ")
                .appendImg(v.context, R.drawable.base_icon_edit)
                .toText()
            bind.tvName.setOnClickListener {
                // The remark is serialized to JSON as a ClueNote carrying this clue's id and the
                // current value.
                NoteClueActivity.start(
                    v.context, JsonFactory.toJson(
                        ClueNote(
                            id = id,
                            remark = listener.value()
                        )
                    )
                )
            }
        }

        // 是否是手机号
        if (RegexUtils.isMobileSimple(listener.value())) {
            bind.tvName.setTextColor(getColor(R.color.base_0055ff))
            val text = "<u>${listener.value()}</u>"
            bind.tvName.setText(Html.fromHtml(text))
            // 拨打电话
            bind.tvName.setOnClickListener {
                listener.value()?.let { phoneNumber ->
                    PhoneUtils.dial(phoneNumber)
                }
            }
            // 长按复制
            bind.tvName.setOnLongClickListener {
                val phone = listener.value()
                // The value is re-checked at long-press time because the listener reads it again
                // on each call.
                if (RegexUtils.isMobileSimple(phone)) {
                    ClipboardUtils.copyText(phone)
                    ToastUtils.showLong(getString(R.string.base_copy_success))
                }
                // Returning true consumes the long-press, so no click follows it.
                true
            }
        }

        // The label's width comes from keyWidth and is applied by reassigning layoutParams, so the
        // view is laid out again.
        val layoutParams = bind.llName.layoutParams
        layoutParams.width = listener.keyWidth()
        bind.llName.layoutParams = layoutParams
    }
}
