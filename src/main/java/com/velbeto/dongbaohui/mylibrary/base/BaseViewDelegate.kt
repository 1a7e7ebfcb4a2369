/*
 * Finds a title bar inside an activity's view tree and sets it up with the title, subtitle,
 * colours, right-image visibility and back callback held here. searchTitleBar or scrollTileBar
 * must run first: each one walks the given view through getTitleBarView, keeps the first TitleBar
 * or SearchTilteBar it finds, and then runs the matching init method. The later setters only act
 * on the stored titleBar, so before that search, or when none is found, they do nothing.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.BarUtils
import com.velbeto.dongbaohui.mylibrary.view.SearchTilteBar
import com.velbeto.dongbaohui.mylibrary.view.TitleBar

class BaseViewDelegate(val activity: Context,
                       private var titleTxt: CharSequence = "",
                       private var subTxt: CharSequence = "",
                       private var rightImg: Int = View.GONE) {
    /**
     * Both stay null until getTitleBarView finds a bar of that type.
     */
    private var searchBar: SearchTilteBar? = null
    private var titleBar: TitleBar? = null
    /**
     * Starts fully transparent; it is read only during init, so set it before calling an entry
     * point.
     */
    var backgroundColor: Int = Color.argb(0, 0, 0, 0)
    var titleTxtColor: Int = Color.argb(255, 83, 86, 90)

    /**
     * Only the main title is saved to titleTxt, so a later init shows it again; the subTxt field
     * keeps its constructor value.
     */
    fun updateTitleTxt(charSequence: CharSequence, subTxt: CharSequence = "") {
        this.titleTxt = charSequence
        titleBar?.initTitleTxt(charSequence, subTxt)
    }


    fun searchTitleBar(view: View?, backClickCallback: () -> Boolean, searchCallback: (title: String) -> Unit) {
        if (getTitleBarView(view)) {
            initSearchTitleBar(backClickCallback, searchCallback)
        }
    }

    fun scrollTileBar(view: View?, backClickCallback: () -> Boolean) {
        if (getTitleBarView(view)) {
            initTitleBar(backClickCallback)
        }
    }

    private fun initTitleBar(backClickCallback: () -> Boolean) {
        titleBar?.initListener { backClickCallback() }
        updateTitleTxt(titleTxt, subTxt)
        updateTitleBarColor(backgroundColor, titleTxtColor)
        // rightImg holds a View visibility constant, not a drawable; the default GONE hides the
        // image.
        titleBar?.updateRightImageVisibility(rightImg)
        // Top padding equal to the status bar height pushes the bar's content below the status
        // bar.
        titleBar?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

    }

    private fun initSearchTitleBar(backClickCallback: () -> Boolean, searchCallback: (title: String) -> Unit) {
        // The title text becomes the search hint; the title and colour updates below reach only
        // titleBar, which is null unless an earlier search stored one.
        searchBar?.setHintTxt(titleTxt)
        searchBar?.setSearchListener(searchCallback)
        searchBar?.initListener { backClickCallback() }
        updateTitleTxt(titleTxt, subTxt)
        updateTitleBarColor(backgroundColor, titleTxtColor)
        searchBar?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
    }

    /**
     * Depth-first search where the first match wins; a matched bar is returned before the
     * ViewGroup case, so its children are never searched.
     */
    private fun getTitleBarView(view: View?): Boolean {
        when (view) {
            is TitleBar -> {
                titleBar = view
                return true
            }
            is SearchTilteBar -> {
                searchBar = view
                return true
            }
            is ViewGroup -> {
                val childCount = view.childCount
                return if (childCount > 0) {
                    // For a root with children [TextView, LinearLayout holding a TitleBar], the
                    // first child returns false, the second returns true, and the whole search
                    // ends there.
                    repeat(childCount) {
                        if (getTitleBarView(view.getChildAt(it))) {
                            return true
                        }
                    }
                    return false
                } else {
                    false
                }
            }
        }
        return false
    }

    /**
     * Colours go only to titleBar; a search bar keeps its own.
     */
    private fun updateTitleBarColor(@ColorInt backgroundColor: Int, @ColorInt titleTxtColor: Int) {
        titleBar?.updateBackgroundColor(backgroundColor)
        titleBar?.updateTitleTxtColor(titleTxtColor)

    }

    fun hideLeftImg() {
        titleBar?.ivClose?.run { visibility = View.GONE }
    }

    /**
     * 设置TitleBar右边的文字
     */
    fun initRightTxt(rightTxt: String, block: () -> Unit) {
        titleBar?.setTvRight(rightTxt, block)
    }

    fun initRightTxt(rightTxt: String) {
        titleBar?.setTvRightText(rightTxt)
    }

    fun initRightImage(@DrawableRes resId: Int, block: () -> Unit) {
        titleBar?.setIvRight(resId, block)
    }

    /**
     * 添加左边布局
     */
    fun addLeftLayout(resId: View?) {
        titleBar?.addLeftLayout(resId)
    }

    /**
     * 添加右边布局
     */
    fun addRightLayout(resId: View?) {
        titleBar?.addRightLayout(resId)
    }

    /**
     * 添加中间布局
     */
    fun addMiddleLayout(resId: View?) {
        titleBar?.addMiddleLayout(resId)
    }
}
