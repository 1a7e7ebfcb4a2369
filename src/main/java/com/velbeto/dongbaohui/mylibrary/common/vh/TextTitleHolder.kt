/*
 * Configures a toolbar-based title bar with a title, a navigation icon, an optional menu or right
 * text button, and a status view. Every setter returns the holder for chaining. setTitle and
 * setRightText also make their views visible, while the hide methods take a flag where true hides.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import androidx.annotation.MenuRes
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleTextBinding

class TextTitleHolder (v: View) : BaseHolder<ViewTitleTextBinding>(v){

    override fun createBind(v: View): ViewTitleTextBinding {
        return ViewTitleTextBinding.bind(v)
    }

    fun setTitle(text: String?): TextTitleHolder{
        bind.run {
            tvTitle.show(true)
            tvTitle.text = text
        }
        return this
    }

    fun hideTitle(bool: Boolean): TextTitleHolder {
        bind.run {
            tvTitle.show(!bool)
        }
        return this
    }

    fun setLeftIcon(icon: Int, listener: ()->Unit): TextTitleHolder{
        bind.run {
            toolbar.setNavigationIcon(icon)
            toolbar.setNavigationOnClickListener {
                listener.invoke()
            }
        }
        return this
    }

    /**
     * Uses the library's base_back_black drawable as the icon and defers to the two-argument
     * overload.
     */
    fun setLeftIcon(listener: ()->Unit): TextTitleHolder{
        return setLeftIcon(R.drawable.base_back_black, listener)
    }

    fun setRightMenu(@MenuRes menu: Int, listener: (Int)-> Unit?): TextTitleHolder{
        bind.run {
            toolbar.inflateMenu(menu)
            // Here menu is the clicked MenuItem, not the resource id. Its itemId goes to the
            // listener, the listener's result is ignored, and returning true marks the click as
            // handled.
            toolbar.setOnMenuItemClickListener { menu ->
                listener(menu.itemId)
                true
            }
        }
        return this
    }

    fun setRightText(text: String, listener: (()->Unit)): TextTitleHolder{
        bind.run {
            tvRight.show(true)
            tvRight.text = text
            tvRight.setOnClickListener {
                listener.invoke()
            }
        }
        return this
    }

    fun setRightTextColor(color: Int): TextTitleHolder{
        bind.run {
            tvRight.setTextColor(getColor(color))
        }
        return this
    }

    fun hideRightText(bool: Boolean): TextTitleHolder {
        bind.run {
            tvRight.show(!bool)
        }
        return this
    }

    fun hideStatus(): TextTitleHolder{
        bind.run {
            this.viewStatus.show(false)
        }
        return this
    }

    /**
     * Looks up a view by id inside the toolbar, such as the action view of an inflated menu item.
     * The result is returned as a non-null View, so a missing id fails here instead of yielding
     * null.
     */
    fun getActionView(id: Int): View{
        return bind.toolbar.findViewById(id)
    }

}
