/*
 * Shows a home title bar with a search box whose keywords rotate in a marquee, a message icon with
 * a count badge, and a customer icon. Callers feed keywords with setSearchKeyWordData and then
 * start or stop the rotation. getHotKeyWord reads back the keyword on screen using the list stored
 * by that call. Each tap area gets its own debounced click callback.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.mylibrary.ext.createBadgeView
import com.velbeto.dongbaohui.mylibrary.view.BadgeView
import com.velbeto.dongbaohui.mylibrary.view.MarqueeView

class HomeSearchViewNew constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    private val rootLayout: LinearLayoutCompat
    private val searchLayout: LinearLayoutCompat
    private val llcMsg: LinearLayoutCompat
    private val ivMsg: AppCompatImageView
    private val ivCustomer: AppCompatImageView
    private val marqueeView: MarqueeView

    private var titles: List<String>? = arrayListOf()
    private var keyWord: String? = ""

    // 红点
    private var createBadgeView: BadgeView? = null

    init {
        // Inflating with this view as the parent attaches the layout's children directly to it, so
        // the lookups below search that tree.
        val rootView = LayoutInflater.from(context).inflate(R.layout.home_v_title_search_new, this)

        rootLayout = rootView.findViewById(R.id.root_layout)
        searchLayout = rootView.findViewById(R.id.ll_search)
        llcMsg = rootView.findViewById(R.id.llc_message)
        ivMsg = rootView.findViewById(R.id.iv_msg)
        val layoutParams: ViewGroup.LayoutParams = rootLayout.layoutParams
        ivCustomer = rootView.findViewById(R.id.iv_customer)
        marqueeView = rootView.findViewById(R.id.marquee_view)
    }

    /**
     * 描述：消息角标，按数字位数调整右侧偏移
     */
    fun setMessageCount(count: Int) {
        val marginEnd: Int
        // Fewer digits get a wider end margin: 5 gives 4dp, 42 gives 3dp, and 150 or any negative
        // count falls to else and gives 2dp.
        marginEnd = when (count) {
            in 0..9 -> {
                (SizeUtils.dp2px(4f))
            }
            in 10..99 -> {
                (SizeUtils.dp2px(3f))
            }
            else -> {
                (SizeUtils.dp2px(2f))
            }
        }

        // The badge is built only on the first call; later calls reuse it and move only its
        // margin.
        if (createBadgeView == null) {
            createBadgeView = llcMsg.createBadgeView(0, marginEnd)
        } else {
            createBadgeView?.setBadgeMargin(0, 0, marginEnd, 0)
        }
        createBadgeView?.setBadgeCount(count)
    }

    fun setSearchKeyWordData(mTitleList: List<String>?, pageName: String? = "") {
        titles = mTitleList
        // The marquee gets a new mutable copy, while titles keeps the caller's list for
        // getHotKeyWord.
        marqueeView.startWithList(mTitleList?.toMutableList(), pageName)
    }

    fun setSearchListener(block: () -> Unit) {
        // Clicks pass through the library's global debounce, so rapid repeat taps are dropped.
        ClickUtils.applyGlobalDebouncing(marqueeView) { block.invoke() }
    }

    fun setLayoutSearchListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(searchLayout) { block.invoke() }
    }

    fun setIvMsgListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(ivMsg) { block.invoke() }
    }

    fun setIvCustomerListener(block: () -> Unit) {
        ClickUtils.applyGlobalDebouncing(ivCustomer) { block.invoke() }
    }

    //开启轮播
    fun startMarqueeView() {
        marqueeView.start() //开始轮播
    }

    //停止轮播
    fun stopMarqueeView() {
        marqueeView.stop() //结束轮播
    }

    //获取当前轮播的热词，按当前视图的id取下标
    fun getHotKeyWord(): String? {
        val currentView = marqueeView.currentView
        if (currentView != null) {
            // The shown view's id is used as the position in titles; with no current view or no
            // titles, the previous keyword is returned unchanged.
            val index = currentView.id
            if (!titles.isNullOrEmpty()) keyWord = titles?.get(index)
        }
        return keyWord
    }
}
