/*
 * Mutable holder for one clue card's display data, consumed by ClueInfoLayout.setDataArray; every
 * field has a default, so a card can be built empty and filled later.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueInfo
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen

data class ClueCard(
        var name: String? = "",
        var gold: String? = "",
        var note: String? = "",
        var infoArray: MutableList<ClueInfo> = mutableListOf(),
        var width: Int = getDimen(R.dimen.dp_85),
        var icon: Int = R.drawable.mine_icon_gold_bean1,
        var color: Int = R.color.base_a3a8b1,
        var imId: String? = "",
        var id: Int = 0
)
