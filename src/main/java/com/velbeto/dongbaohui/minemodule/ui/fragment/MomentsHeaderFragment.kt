/*
 * Fills a share-statistics header from an optional MomentsShare: the day and count numbers get a
 * unit suffix with only the digits sized at 17, and each msrvs entry becomes one description line;
 * all work happens in initData.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVMomentsShareHeaderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt

class MomentsHeaderFragment(val data: MomentsShare?) :
    BaseFragment(R.layout.mine_v_moments_share_header) {

    /**
     * Fragments need a no-argument constructor so the system can recreate them; this one passes
     * AppExt.NULL as data.
     */
    constructor() : this(AppExt.NULL<MomentsShare>())

    private val dataBinding by binding<MineVMomentsShareHeaderBinding>()

    override fun initData() {
        // A null data or null field shows as 0, so the text always starts with a number.
        val day = (data?.shareDay ?: 0).toString()
        val count = (data?.shareCount ?: 0).toString()
        val dayText = day.plus(getString(R.string.mine_moments_day))
        val countText = count.plus(getString(R.string.mine_moments_count))
        val sb = StringBuilder()
        data?.msrvs?.forEach {
            // An entry named A with shareCount 2 and basicCount 5 yields "A (2/5)" plus a newline.
            sb.append(it.name)
                .append(" (").append(it.shareCount).append("/").append(it.basicCount).append(")")
                .append("\n")
        }
        // Drop the trailing line break
        val des = if (sb.length > 1) sb.substring(0, sb.length - 1) else ""
        // The range 0 to day.length covers just the digits, for example the "12" of day 12, and
        // leaves the suffix at its normal size.
        dataBinding.tvDay.setText(
            TextExt.build().init(dayText).appendFontSize(17f, 0, day.length).toText()
        )
        dataBinding.tvCount.setText(
            TextExt.build().init(countText).appendFontSize(17f, 0, count.length).toText()
        )
        dataBinding.tvDes.text = des
    }

    override fun initBindObserver() {}

    override fun initListener() {}

    override fun initNetWorkRequest() {}

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
}
