/*
 * Wires up a two-list screen binding: init removes item animations from typeList and recyclerList,
 * then gives them the listener's left and right adapters.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.databinding.BaseVDoubleListBinding

class DoubleList(val dataBinding: BaseVDoubleListBinding) {

    fun init(listener: OnDoubleListListener) {
        dataBinding.typeList.removeAnim()
        dataBinding.recyclerList.removeAnim()

        dataBinding.typeList.adapter = listener.leftAdapter()
        dataBinding.recyclerList.adapter = listener.rightAdapter()

    }
}
