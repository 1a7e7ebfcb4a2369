/*
 * Custom view that shows one ClueCard: a title line, a value line with a leading icon, and a list
 * of ClueInfo rows. The constructors call init, which inflates and binds the layout, so
 * setDataArray works only after construction. setDataArray copies the card's fields into the bound
 * views. It also installs a new MineIClueInfoAdapter built from the card's id, imId, width, color
 * and info list. When asked, it adds a trailing arrow to the title and a click that opens the clue
 * detail route.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineVClueInfoLayoutBinding
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.drawableStart
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath

class ClueInfoLayout : FrameLayout {
    /**
     * Assigned in init; any access before init runs throws UninitializedPropertyAccessException.
     */
    private lateinit var holder: MineVClueInfoLayoutBinding

    constructor(context: Context) : this(context, AppExt.NULL())
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        createView(context, R.layout.mine_v_clue_info_layout).also {
            it.initLayoutParam(-1, -2)
            holder = MineVClueInfoLayoutBinding.bind(it)
            addView(it)
        }
    }

    fun setDataArray(data: ClueCard, showMoreFlag: Boolean = false, pageNameParam: String = "", showTitleFlag: Boolean = true) {
        // This branch only hides the views; no path sets them visible again, so a reused view
        // hidden once stays hidden.
        if (!showTitleFlag) {
            holder.llGold.visibility = View.GONE
            holder.tvGold.visibility = View.GONE
        }
        holder.llGold.text = data.name
        holder.tvGold.text = data.gold
        holder.tvGold.drawableStart(data.icon)
        // Each call creates a fresh adapter rather than updating the existing one.
        holder.linearList.setAdapter(MineIClueInfoAdapter(
                data.id,
                pageNameParam,
                data.imId,
                data.width,
                data.color,
                data.infoArray))
        if (showMoreFlag) {
            holder.llGold.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.base_arrow_right_gray_24, 0)
            // The listener captures this call's pageNameParam and data.id, and sends them as
            // "key_refer_page_name" and "socialId".
            holder.llGold.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_refer_page_name", pageNameParam)
                bundle.putInt("socialId", data.id)
                openArouterPath("/Mine/ClueDetailActivity", bundle)
            }
        }
    }
}
