/*
 * Fills the shared date header from its listener: group text, whether the date view shows, and the
 * date list adapter, each read once per init call.
 */
package com.velbeto.dongbaohui.homesmodule.vh

import com.velbeto.dongbaohui.homesmodule.databinding.HomeVItemHeaderBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.show

/**
 * 首页上半部分的日期处理类
 */
class HomeVItemHeader(val dataBinding: HomeVItemHeaderBinding) {

    fun init(listener: OnHomeVItemHeaderListener) {
        dataBinding.tvGroup.text = listener.groupTxt()
        dataBinding.tvDate.show(listener.showDateTxt())

        dataBinding.dateList.removeAnim()
        dataBinding.dateList.adapter = listener.adapter()
    }

}
