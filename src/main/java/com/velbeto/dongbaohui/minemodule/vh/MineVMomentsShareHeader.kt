/*
 * Fills the share summary header. The day and count strings show their numbers at a 17 font size,
 * and the description lists one line per entry in the form "name (shareCount/basicCount)".
 */
package com.velbeto.dongbaohui.minemodule.vh

import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVMomentsShareHeaderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

/**
 * 社媒概况
 */
class MineVMomentsShareHeader(val dataBinding: MineVMomentsShareHeaderBinding) {

    fun init(data: MomentsShare?) {
        // Null data or null fields display as 0.
        val strDay = "${data?.shareDay ?: 0}"
        val strCount = "${data?.shareCount ?: 0}"
        val day = strDay + getString(R.string.mine_moments_day)
        val count = strCount + getString(R.string.mine_moments_count)
        val desBuilder = StringBuilder()
        data?.msrvs?.forEach { m ->
            desBuilder.append(m.name).append(" (").append(m.shareCount)
                .append("/").append(m.basicCount).append(")").append("\n")
        }
        // Removes the trailing newline; for example, "A (2/5)\nB (1/3)\n" becomes "A (2/5)\nB
        // (1/3)". Empty input gives "".
        val des = if (desBuilder.length > 1) desBuilder.substring(0, desBuilder.length - 1) else ""

        dataBinding.tvDay.text =
            TextExt.build().init(day).appendFontSize(17f, 0, strDay.length).toText()
        dataBinding.tvCount.text =
            TextExt.build().init(count).appendFontSize(17f, 0, strCount.length).toText()
        dataBinding.tvDes.text = des
    }
}
