/*
 * A RecyclerView divider that swaps the default line for base_divider_line_half; vertical unless
 * told otherwise.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.velbeto.dongbaohui.mylibrary.R

class CommonRVDividerItemDecoration(context: Context, orientation: Int = VERTICAL) :
    DividerItemDecoration(context, orientation) {
    init {
        // If the drawable cannot be loaded, the parent's default divider is kept.
        ContextCompat.getDrawable(context, R.drawable.base_divider_line_half)?.apply {
            setDrawable(this)
        }
    }
}
