/*
 * Shows a list of card beans as flipping rows on top of MarqueeView. startHotArticleList stores
 * the page name and the list, then rebuilds one inflated row per card. Flipping starts only when
 * there are two or more rows. Each row's click posts a tracking event and opens the card's jump
 * URL, passing the stored page name. stopFlipper clears the rows and halts flipping.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.MarqueeView
import com.velbeto.dongbaohui.trackmodule.TrackEvent

//热文列表
class ReommendMarqueeView(context: Context, attrs: AttributeSet) : MarqueeView(context, attrs) {
    private var data: List<CardBean>? = ArrayList()
    private var pageName: String? = ""

    fun startHotArticleList(data: List<CardBean>?, page: String?) {
        this.pageName=page
        setHotArticles(data)
        //数据处理
        startFlipper()
    }

    private fun setHotArticles(data: List<CardBean>?) {
        this.data = data
    }



    /**
     * With a null or empty list it returns false and keeps the existing children and flipping
     * state. Otherwise it replaces every child with one row per card. For example, one card shows
     * a single static row, while three cards rotate.
     */
    private fun startFlipper(): Boolean {
        if (data == null || data!!.size == 0) {
            return false
        }
        removeAllViews()
        data?.forEachIndexed { index, _ ->
            if (getChildAt(index) != null) {
                removeViewAt(index)
            }
        }
        data?.forEach {
            addView(createLayout(it))
        }

        if (data?.size!! > 1) {
            startFlipping()
        }
        return true
    }


    fun stopFlipper() {
        // With no data this stops flipping and returns, leaving the current children in place.
        if (data == null || data!!.size == 0) {
            stopFlipping()
            return
        }
        removeAllViews()
        data?.forEachIndexed { index, _ ->
            if (getChildAt(index) != null) {
                removeViewAt(index)
            }
        }
        stopFlipping()
    }


    private fun createLayout(cardBean: CardBean?): View {
        // Passing this as parent with attachToRoot false supplies layout params, while the later
        // addView does the actual attaching.
        val view = LayoutInflater.from(context).inflate(R.layout.base_hot_article_layout, this, false)
        val aTextTitle = view.findViewById<AppCompatTextView>(R.id.atv_title)
        val aTextRemark = view.findViewById<AppCompatTextView>(R.id.atv_remark)

        cardBean?.let { bean ->
            aTextTitle.text = bean.resourceCardVO?.resourceTitle?:""
            aTextTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            aTextRemark.text = bean.resourceCardVO?.digest?:""
            // The row's root view is debounced, so rapid repeated taps fire the handler once. A
            // null resourceId is formatted as the text null, giving {"resourceId":"null"}.
            ClickUtils.applyGlobalDebouncing(view) {
                val data = String.format("{\"resourceId\":\"%s\"}",  bean.resourceCardVO?.resourceId)

                // The tracking page and module stay fixed at index, whatever pageName holds.
                TrackEvent.postCommClick(
                        view.context,
                        "index",
                        "index",
                        "articleHot",
                        "index-index-articleHot-click",
                        data
                )


                LogUtils.d("--pageName----"+pageName)
                // pageName is read when the row is clicked, not when it was built.
                H5JumplNativePageUtils.jumpPage(bean.resourceCardVO?.jumpUrl, pageName = pageName)

            }

        }
        return view
    }
}
