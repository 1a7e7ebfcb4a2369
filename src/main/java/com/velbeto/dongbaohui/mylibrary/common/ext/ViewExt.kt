/*
 * Extension helpers for TextView, View, EditText, FlexboxLayout, RecyclerView, ViewPager and
 * SmartRefreshLayout that wrap common setup calls into one-line calls. Most are stateless: each
 * reads or writes properties of its receiver and returns at once. The one shared state is the view
 * tag, which booleanTag and currBoolTag read as a Boolean flag. The size helpers defer work to
 * layout callbacks, so their results arrive after a layout pass, not on return.
 */
package com.velbeto.dongbaohui.mylibrary.common.ext

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager

import com.google.android.flexbox.FlexboxLayout
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.listener.OnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.view.index.dip2px
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Description: 公共扩展方法
 */
//region TextView

/**
 * 适配 textSize
 */
inline fun TextView.setSize(dimen: Int) {
    // getDimensionPixelSize already applies screen density, so the size is set in raw pixels to
    // avoid scaling it a second time.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(dimen).toFloat())
}

/**
 * 适配 textColor
 */
inline fun TextView.setColor(@ColorRes colorId: Int) {
    setTextColor(getColor(colorId))
}

/**
 * 右边Drawable
 */
inline fun TextView.drawableEnd(@DrawableRes icon: Int) = setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)

/**
 * 上边Drawable
 */
inline fun TextView.drawableTop(@DrawableRes icon: Int) = setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0)

/**
 * 左边Drawable
 */
inline fun TextView.drawableStart(@DrawableRes icon: Int) = setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)

//endregion

//region View

/**
 * 获取View在窗口位置
 */
fun View.getViewPosition(): IntArray {
    // Index 0 receives x and index 1 receives y, both relative to the window rather than the
    // screen.
    val location = IntArray(2)
    this.getLocationInWindow(location)
    return location
}

/**
 * 获取宽高
 */
fun View.getViewSize(listener: (IntArray) -> Unit) {
    // The listener stays registered, so the callback runs on every global layout pass, not just
    // the first.
    viewTreeObserver.addOnGlobalLayoutListener {
        listener(intArrayOf(measuredWidth, measuredHeight))
    }
}

fun getViewSize(v: View): IntArray? {
    return intArrayOf(v.measuredWidth, v.measuredHeight)
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.initListener(listener: OnEditTextChangeListener) {
    // Returning true consumes every editor action, including actions other than search.
    setOnEditorActionListener { v, actionId, event ->
        //点击搜索时回调搜索内容
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            listener.search(v.text.toString())
        }
        true
    }
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = listener.changeText(s.toString())
        override fun afterTextChanged(s: Editable?) {}
    })
}

/**
 * Clears all children, then adds one freshly created holder view per adapter item before calling
 * notifyDataSetChanged(false); the notify call also runs when the count is zero.
 */
fun FlexboxLayout.setAdapter(adapter: BaseLinearAdapter) {
    removeAllViews()
    val count = adapter.getItemCount()
    if (count > 0) {
        for (i in 0 until count) {
            val holder = adapter.onCreateViewHolder(context)
            val view = holder.itemView

            val space = adapter.space
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only the left and top margins get the gap, so items sit flush on the right and
            // bottom.
            params.setMargins(dip2px(context, space), dip2px(context, space), 0, 0)

            view.layoutParams = params

            addView(view)
        }
    }
    adapter.notifyDataSetChanged(false)
}

//网格排列，每行 spanCount 个
fun setGrid(recyclerView: RecyclerView, spanCount: Int) {
    // For example, spanCount 3 lays items out three per row.
    recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
}

//添加这句话就可以RecyclerView更新数据不闪动
inline fun RecyclerView.removeAnim() {
    // Zero durations make item updates apply instantly; the null-safe calls skip this when there
    // is no animator.
    itemAnimator?.changeDuration = 0
    itemAnimator?.moveDuration = 0
    itemAnimator?.removeDuration = 0
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

/**
 * Example: refreshing true and endList false runs finishLoadMore, finishRefresh and
 * resetNoMoreData, so a refresh clears an earlier no-more-data state.
 */
inline fun SmartRefreshLayout.finishLoading(refreshing: Boolean, endList: Boolean) {
    if (endList) {
        finishLoadMoreWithNoMoreData()
    } else {
        finishLoadMore()
    }
    finishRefresh()
    if (refreshing && !endList) {
        resetNoMoreData()
    }
}

/**
 * Returns the opposite of the stored flag, treating a null view or null tag as false: a null tag
 * gives true and a tag of true gives false.
 */
fun View?.booleanTag(): Boolean = (this?.tag == null) || !(this!!.tag as Boolean)

/**
 * Reads the stored flag directly, with a null tag counting as false.
 */
fun View.currBoolTag(): Boolean = if (this.tag == null) false else this.tag as Boolean

/**
 * 设置viewpager的绑定事件
 */
inline fun ViewPager.setOnPageChangeListener(crossinline listener: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            listener(position)
        }
    })

}

/**
 * Clicks go through OnCheckClickListener, and the lambda runs only when its onCheckClick is
 * called.
 */
inline fun View.setOnCheckClickListener(crossinline listener: (View) -> Unit) {
    setOnClickListener(object : OnCheckClickListener() {
        override fun onCheckClick(v: View) {
            listener(v)
        }
    })
}

fun View.initLayoutParam(contentWidth: Int, contentHeight: Int) {
    layoutParams = ViewGroup.LayoutParams(contentWidth, contentHeight)
}

/**
 * Codes 1, 2 and 3 pick width and height pairs; any other value gives wrap_content for both.
 */
fun View.initLayoutParam(layoutType: Int) {
    when (layoutType) {
        //(LinearLayout)  fill_parent || wrap_content
        1 -> initLayoutParam(MATCH_PARENT, WRAP_CONTENT)
        //(LinearLayout)  fill_parent || fill_parent
        2 -> initLayoutParam(MATCH_PARENT, MATCH_PARENT)
        //(LinearLayout)  wrap_content || fill_parent
        3 -> initLayoutParam(WRAP_CONTENT, MATCH_PARENT)
        //(LinearLayout)  wrap_content || wrap_content
        else -> initLayoutParam(WRAP_CONTENT, WRAP_CONTENT)
    }
}

fun View.isVisible() = visibility == VISIBLE

/**
 * Selection changes only while the view is visible; for INVISIBLE or GONE views the call is
 * ignored.
 */
fun View.selected(bool: Boolean) {
    if (isVisible()) {
        isSelected = bool
    }
}

/**
 * false uses GONE, so the view also gives up its layout space.
 */
inline fun View.show(isShow: Boolean) {
    visibility = if (isShow) VISIBLE else GONE
}

/**
 * true uses INVISIBLE, which hides the view but keeps its layout space.
 */
inline fun View.hide(isInVisible: Boolean) {
    visibility = if (isInVisible) INVISIBLE else VISIBLE
}

/**
 * 测量View
 */
inline fun View.measureView(crossinline listener: (Int, Int) -> Unit) {
    // post delays registration until the view's queued work runs, and the listener removes itself
    // after its first call, so the callback fires once.
    post {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                listener(measuredWidth, measuredHeight)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }
}

/**
 * 设置状态栏的高度
 */
fun View.initStatusHeight() {
    // Changes the existing params in place, so the view must already have layout params; assigning
    // them back makes the new height take effect.
    val layoutParams = layoutParams
    layoutParams.height = getStatusBarHeight()
    this.layoutParams = layoutParams
}

fun View.initBackgroundColor(@ColorRes colorId: Int) {
    setBackgroundColor(getColor(colorId))
}

/**
 * 移除下划线和高亮效果
 */
fun TextView.removeLink() {
    // LinkMovementMethod lets link spans receive taps, and the base_transparent highlight color
    // hides the tint shown when a link is pressed.
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = getColor(R.color.base_transparent)
}

//endregion
