package com.velbeto.dongbaohui.homesmodule.ui.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

/**
 * The comment list dialog: it sits at the bottom of the screen, full width.
 */
class CommentDialog(context: Context) : Dialog(context) {

    override fun onStart() {
        super.onStart()
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
