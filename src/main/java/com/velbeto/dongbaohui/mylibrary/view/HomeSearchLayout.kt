/*
 * Inflates the home search bar into this container and keeps references to its search icon, its
 * publish icon and a MarqueeView that scrolls hot search keywords. Callers supply keywords with
 * setSearchKeyWordData, start or stop the scrolling, and attach click callbacks that are debounced
 * through ClickUtils. getHotKeyWord reads the id of the marquee's current view and uses it as an
 * index into the stored keyword list, so keywords must be set before it can return one. Until then
 * it returns the last resolved keyword, which starts out empty.
 */
package com.velbeto.dongbaohui.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.mylibrary.R
import java.util.ArrayList

/**
 * @describe 首页搜索布局
 */
class HomeSearchLayout constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    private var llSearchBar: ConstraintLayout
    private var ivSearch: AppCompatImageView
    private var ivPublish: AppCompatImageView
    private var llcPublish: LinearLayoutCompat
    private var marqueeView: MarqueeView
    private var titles: List<String>? = ArrayList()
    /**
     * Last keyword resolved by getHotKeyWord, returned as is when there is no current view or no
     * titles.
     */
    private var keyWord: String? = ""
    var createBadgeView: BadgeView? = null

    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.base_title_search, this)
        llSearchBar = view.findViewById<ConstraintLayout>(R.id.ll_search_bar)
        ivSearch = view.findViewById<AppCompatImageView>(R.id.iv_search)
        val params: ViewGroup.LayoutParams = llSearchBar.layoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams = params
        ivPublish = findViewById<AppCompatImageView>(R.id.iv_publish)
        llcPublish = findViewById<LinearLayoutCompat>(R.id.llc_publish)
        marqueeView = findViewById<MarqueeView>(R.id.marquee_view)
    }


    fun setSearchLayoutBackgroundColor(color: Int): HomeSearchLayout {
        setBackgroundColor(color)
        return this
    }

    /**
     * 设置热门搜索词
     */
    fun setSearchKeyWordData(titles: List<String>?, pageName: String) {
        this.titles = titles
        // The marquee receives a mutable copy of the list; the stored reference is what
        // getHotKeyWord indexes.
        marqueeView!!.startWithList(titles?.toMutableList(), pageName)
    }
    /**
     * 设置布局点击监听器
     */
    fun setSearchListener(block :()-> Unit){
        // Same target view as setMarqueeViewListener.
        ClickUtils.applyGlobalDebouncing(marqueeView){
            block.invoke()
        }
    }
    /**
     * 设置 “发布控件点击监听器”
     */
    fun setIvPublishListener(block :()-> Unit){
        ClickUtils.applyGlobalDebouncing(ivPublish){
            block.invoke()
        }
    }

    /**
     * 设置搜索框点击监听器
     */
    fun setMarqueeViewListener(block :()-> Unit){
        ClickUtils.applyGlobalDebouncing(marqueeView){
            block.invoke()
        }
    }
    /**
     * 设置搜索图标点击监听器
     */
    fun setIvSearchListener(block :()-> Unit){
        ClickUtils.applyGlobalDebouncing(ivSearch){
            block.invoke()
        }
    }
    /**
     * 开始启动MarqueeView
     */
    fun startMarqueeView() {
        marqueeView!!.start()
    }

    /**
     * 关闭MarqueeView循环滚动
     */
    fun stopMarqueeView() {
        marqueeView!!.stop()
    }

    /**
     * 获取热门搜索词
     */
    fun getHotKeyWord(): String? {
        if (marqueeView!!.currentView != null) {
            // The current child's view id serves as the position in titles; an id outside the list
            // range throws.
            val id: Int = marqueeView.currentView.id
            if (titles != null && !titles!!.isEmpty()) {
                keyWord = titles!![id]
            }
        }
        return keyWord
    }

}
