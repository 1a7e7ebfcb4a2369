// Stand-in for KDTabLayout (github.xuqk.kdtablayout), not served here: a horizontally scrolling row of tabs from a
// KDTabAdapter with an indicator under the selected tab, bound to a ViewPager2 (pager moves select the tab, a tab
// click without its own listener moves the pager).
package github.xuqk.kdtablayout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

class KDTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    HorizontalScrollView(context, attrs, defStyleAttr) {

    private val strip = object : LinearLayout(context) {
        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            drawIndicator(canvas)
        }
    }

    /** TAB_MODE_SCROLL: each tab as wide as it wants, scrolling when they do not fit; else tabs share the width equally. */
    var tabMode = TAB_MODE_SCROLL
        @JvmName("putTabMode") set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setTabMode(mode: Int) {
        tabMode = mode
    }

    var contentAdapter: KDTabAdapter? = null
        @JvmName("putContentAdapter") set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setContentAdapter(adapter: KDTabAdapter?) {
        contentAdapter = adapter
    }

    private var indicator: KDTabIndicator? = null
    private var viewPager: ViewPager2? = null
    private var currentItem = 0
    private var offset = 0f

    init {
        isFillViewport = true
        isHorizontalScrollBarEnabled = false
        strip.setWillNotDraw(false)
        addView(strip, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun notifyDataSetChanged() {
        strip.removeAllViews()
        val adapter = contentAdapter ?: return
        for (i in 0 until adapter.getTabCount()) {
            val tab = adapter.createTab(i)
            if (!tab.hasOnClickListeners()) tab.setOnClickListener { viewPager?.setCurrentItem(i, true) ?: setCurrentItem(i, true) }
            strip.addView(
                tab, if (tabMode == TAB_MODE_SCROLL) LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                else LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            )
        }
        indicator = adapter.createIndicator()
        currentItem = currentItem.coerceIn(0, maxOf(0, strip.childCount - 1))
        showPosition(currentItem, 0f)
    }

    fun getTab(position: Int): KDTab? = strip.getChildAt(position) as KDTab?

    fun setViewPager2(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // While settling on a page further away, the tabs show the target at once.
                val target = viewPager.currentItem
                if (viewPager.scrollState == ViewPager2.SCROLL_STATE_SETTLING && target != position && target != position + 1) return
                showPosition(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                showPosition(position, 0f)
                scrollToTab(position, true)
            }
        })
        setCurrentItem(viewPager.currentItem, false)
    }

    fun setCurrentItem(position: Int, smoothScroll: Boolean) {
        showPosition(position, 0f)
        scrollToTab(position, smoothScroll)
    }

    private fun showPosition(position: Int, positionOffset: Float) {
        currentItem = position
        offset = positionOffset
        for (i in 0 until strip.childCount) {
            getTab(i)?.selectedProgress = when (i) {
                position -> 1f - positionOffset
                position + 1 -> positionOffset
                else -> 0f
            }
        }
        strip.invalidate()
    }

    private fun scrollToTab(position: Int, smoothScroll: Boolean) {
        post {
            val tab = strip.getChildAt(position) ?: return@post
            val x = tab.left + tab.width / 2 - width / 2
            if (smoothScroll) smoothScrollTo(x, 0) else scrollTo(x, 0)
        }
    }

    private fun drawIndicator(canvas: Canvas) {
        val indicator = indicator ?: return
        val tab = strip.getChildAt(currentItem) ?: return
        val next = strip.getChildAt(currentItem + 1)
        var left = tab.left.toFloat()
        var right = tab.right.toFloat()
        if (next != null && offset > 0f) {
            left += (next.left - tab.left) * offset
            right += (next.right - tab.right) * offset
        }
        indicator.draw(canvas, left, right, strip.height.toFloat())
    }

    companion object {
        const val TAB_MODE_SCROLL = 0
        const val TAB_MODE_SPREAD = 2
    }
}
