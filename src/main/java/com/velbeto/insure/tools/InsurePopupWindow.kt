package com.velbeto.insure.tools

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A PopupWindow for the drop-down filters. A MATCH_PARENT height would cover the anchor too, so
 * when shown as a drop-down it is cut to the screen height below the anchor.
 */
class InsurePopupWindow(contentView: View?, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(contentView, width, height, focusable) {

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            height = anchor.resources.displayMetrics.heightPixels - rect.bottom
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity)
    }
}
