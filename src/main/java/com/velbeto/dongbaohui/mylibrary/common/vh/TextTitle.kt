/*
 * Fluent wrapper around a title-bar binding that sets the toolbar, title text, right text, status
 * view and the viewRight container. Every method except getActionView and setRightAction returns
 * the same instance, so calls can be chained. setTitle is the only method that calls
 * initStatusHeight on the status view.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.initStatusHeight
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding

class TextTitle(val dataBinding: ViewTitleTextBinding) {

    fun setTitle(text: String?): TextTitle {
        // This runs on every setTitle call, so calling setTitle again repeats initStatusHeight.
        dataBinding.viewStatus.initStatusHeight()
        dataBinding.tvTitle.show(true)
        dataBinding.tvTitle.text = text
        return this
    }

    fun setTitleColor(@ColorRes color: Int): TextTitle {
        dataBinding.tvTitle.setTextColor(color.getColor())
        return this
    }

    /**
     * The flag is inverted: true hides the title and false shows it.
     */
    fun hideTitle(bool: Boolean): TextTitle {
        dataBinding.tvTitle.show(!bool)
        return this
    }

    fun setLeftIcon(@DrawableRes icon: Int): TextTitle {
        dataBinding.toolbar.setNavigationIcon(icon)
        return this
    }

    fun setLeftIcon(@DrawableRes icon: Int, listener: () -> Unit): TextTitle {
        dataBinding.toolbar.setNavigationIcon(icon)
        dataBinding.toolbar.setNavigationOnClickListener {
            listener.invoke()
        }
        return this
    }

    /**
     * Shortcut that pairs the library's base_back_black drawable with the given click action.
     */
    fun setLeftIcon(listener: () -> Unit): TextTitle {
        return setLeftIcon(R.drawable.base_back_black, listener)
    }

    fun setRightMenu(@MenuRes menu: Int, listener: (id: Int) -> Unit): TextTitle {
        dataBinding.toolbar.inflateMenu(menu)
        // Returning true marks every menu click as handled; the listener receives only the clicked
        // item's id.
        dataBinding.toolbar.setOnMenuItemClickListener {
            listener.invoke(it.itemId)
            true
        }
        return this
    }

    fun setRightText(text: String, listener: () -> Unit): TextTitle {
        // This shows the right text again even after hideRightText(true), and it replaces any
        // click listener set by an earlier call.
        dataBinding.tvRight.show(true)
        dataBinding.tvRight.text = text
        dataBinding.tvRight.setOnClickListener {
            listener.invoke()
        }
        return this
    }

    fun setRightTextColor(@ColorRes color: Int): TextTitle {
        dataBinding.tvRight.setTextColor(color.getColor())
        return this
    }

    /**
     * The flag is inverted: true hides the right text and false shows it.
     */
    fun hideRightText(bool: Boolean): TextTitle {
        dataBinding.tvRight.show(!bool)
        return this
    }

    fun hideStatus(): TextTitle {
        dataBinding.viewStatus.show(false)
        return this
    }

    fun getActionView(id: Int): View {
        // The search covers only the toolbar's view tree, so it can reach action views from a menu
        // inflated by setRightMenu.
        return dataBinding.toolbar.findViewById(id)
    }

    fun setRightAction(view: View) {
        // viewRight is cleared first so that each call leaves only the newest custom view; this
        // method returns Unit and so ends a chain.
        dataBinding.viewRight.removeAllViews()
        dataBinding.viewRight.addView(view)
    }
}
