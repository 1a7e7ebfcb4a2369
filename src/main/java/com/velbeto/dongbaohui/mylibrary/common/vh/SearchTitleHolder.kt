/*
 * Configures a search title bar made of a toolbar, a composite search field etSearch and a status
 * view. Nearly every setter forwards to etSearch and returns the holder, so calls chain. init
 * registers the text-change listener; the hint, text, right-button and keyboard calls then adjust
 * the same field.
 */
package com.velbeto.dongbaohui.mylibrary.common.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.databinding.ViewTitleSearchBinding

class SearchTitleHolder (v: View) : BaseHolder<ViewTitleSearchBinding>(v){

    override fun createBind(v: View): ViewTitleSearchBinding {
        return ViewTitleSearchBinding.bind(v)
    }

    fun init(listener: OnEditTextChangeListener): SearchTitleHolder{
        bind.run {
            etSearch.setOnEditTextChangeListener(listener)
        }
        return this
    }

    fun setEditHint(text: String): SearchTitleHolder{
        bind.run {
            etSearch.setEditHint(text)
        }
        return this
    }

    fun setEditText(text: String): SearchTitleHolder{
        bind.run {
            etSearch.setEditText(text)
        }
        return this
    }

    fun setSearchBg(resId: Int): SearchTitleHolder{
        bind.run {
            // A resId of 0 clears the field background instead of loading a resource.
            if (resId == 0){
                etSearch.background = null
            }else{
                etSearch.setBackgroundResource(resId)
            }
        }
        return this
    }

    fun setRightTextBg(resId: Int): SearchTitleHolder{
        bind.run {
            etSearch.setRightBg(resId)
        }
        return this
    }

    /**
     * The color is handed to etSearch unchanged, without the getColor step the other title holders
     * apply.
     */
    fun setRightTextColor(color: Int): SearchTitleHolder{
        bind.run {
            etSearch.setRightTextColor(color)
        }
        return this
    }

    fun setRightText(text: String, listener: ((String?) -> Unit)): SearchTitleHolder{
        bind.run {
            etSearch.setRightText(text, listener)
        }
        return this
    }

    fun setLeftIcon(icon: Int, listener: ()->Unit): SearchTitleHolder{
        bind.run {
            toolbar.setNavigationIcon(icon)
            // The navigation click only invokes the caller's lambda; nothing here closes or pops a
            // screen.
            toolbar.setNavigationOnClickListener {
                listener.invoke()
            }
        }
        return this
    }

    fun hideLeft(): SearchTitleHolder {
        // Replaces the navigation icon with the NULL value from the ext package. A later
        // setLeftIcon call sets an icon again.
        bind.toolbar.navigationIcon = NULL()
        return this
    }

    fun hideSearchButton(hide: Boolean): SearchTitleHolder {
        bind.etSearch.hideSearchButton(hide)
        return this
    }

    /** 是否显示键盘 */
    fun isFocusShowKeyBoard(bool: Boolean): SearchTitleHolder{
        bind.run {
            // Acts once, at call time: true asks etSearch to show the keyboard and false asks it
            // to hide it.
            if (bool) etSearch.showKeyBoard() else etSearch.hideKeyBoard()
        }
        return this
    }

    fun hideStatus(): SearchTitleHolder{
        bind.run {
            this.viewStatus.show(false)
        }
        return this
    }

}
