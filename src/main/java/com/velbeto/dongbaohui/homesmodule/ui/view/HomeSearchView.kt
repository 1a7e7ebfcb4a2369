/*
 * A search bar that inflates its layout into itself and wraps its search icon, publish icon and a
 * marquee of rotating keywords. Callers give the keyword list with setSearchKeyWordData, start and
 * stop the marquee, and attach debounced click callbacks to the views. getHotKeyWord uses the
 * marquee's current child id as an index into the same stored list, so it depends on the list
 * passed to setSearchKeyWordData.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.view.MarqueeView

/**
 * 搜索视图
 */
class HomeSearchView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Held so getHotKeyWord can index into the list the marquee shows.
     */
    private var titles: MutableList<String>? = mutableListOf()
    /**
     * Last keyword found; getHotKeyWord returns it unchanged when it cannot read a new one.
     */
    private var keyWord: String? = ""
    private val  llSearchLayout: LinearLayoutCompat
    private val  ivSearch: AppCompatImageView
    private val  ivPublish: AppCompatImageView
    private val  marqueeView: MarqueeView

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.home_v_title_search, this)
        llSearchLayout = view.findViewById(R.id.ll_search_layout)
        ivSearch = view.findViewById(R.id.iv_search)
        // 行布局宽度撑满
        val layoutParams: ViewGroup.LayoutParams = llSearchLayout.layoutParams
        // The width change is made on the search row's own params, and this view is then given
        // that same params object.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.layoutParams = layoutParams
        ivPublish = findViewById(R.id.iv_publish)
        marqueeView = findViewById(R.id.marquee_view)
    }

    /**
     * 设置搜索页词条
     */
    fun setSearchKeyWordData(titles: MutableList<String>?, pageName: String? = "") {
        this.titles = titles
        // pageName goes to the marquee with the list.
        marqueeView.startWithList(titles,pageName)
    }

    /**
     * 设置搜索点击回调
     */
    fun setSearchListener(block: () -> Unit) {
        // Registers on marqueeView, as setMarqueeViewListener does; if both are used, the later
        // call is the one that takes effect.
        ClickUtils.applyGlobalDebouncing(marqueeView) {
            block.invoke()
        }
    }

    /**
     * 设置发布按钮点击
     */
    fun setIvPublishListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(ivPublish) {
            block.invoke()
        }
    }

    /**
     * 跑马灯点击
     */
    fun setMarqueeViewListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(marqueeView) {
            block.invoke()
        }

    }


    /**
     *搜索点击
     */
    fun setIvSearchListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(ivSearch) {
            block.invoke()
        }
    }

    /**
     * start and stop only forward to the marquee.
     */
    fun startMarqueeView( ) {
        marqueeView.start()
    }
    fun  stopMarqueeView() {
        marqueeView.stop()
    }

    /**
     * 获取热搜词
     */
    fun getHotKeyWord(): String? {
        if (marqueeView.currentView != null) {
            // The current child's id is used as the index, e.g. titles ["a", "b"] with id 1 gives
            // "b".
            val position: Int = marqueeView.currentView.id
            if(!titles.isNullOrEmpty()){
                keyWord = titles?.get(position)
            }
        }
        return keyWord
    }
}
