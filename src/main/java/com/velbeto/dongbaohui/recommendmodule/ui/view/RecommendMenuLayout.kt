/*
 * Splits a flat list of menu items into pages of rows by columns and shows them in a
 * height-wrapping ViewPager. The row and column counts come from XML attributes or the setters.
 * setPageData builds one grid RecyclerView per page, each given the full data, its page index and
 * the page capacity, and installs them through RecommendViewPagerAdapter.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.view.NestedRecyclerView
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendMenuAdapter
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendMenuHolder
import com.velbeto.dongbaohui.recommendmodule.ui.adapter.RecommendViewPagerAdapter
import kotlin.math.ceil

class RecommendMenuLayout<T> : RelativeLayout {

    /**
     * Created in initView and added as the only child, so it is non-null after any constructor
     * finishes.
     */
    private var mViewPager: RecommendMenuViewPager? = null
    private var mRowCount = DEFAULT_ROW_COUNT
    private var mSpanCount = DEFAULT_SPAN_COUNT

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        mViewPager = RecommendMenuViewPager(context)
        addView(mViewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // Attributes missing from XML fall back to 2 rows and 5 columns.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PageMenuLayout)
        mRowCount = typedArray.getInteger(R.styleable.PageMenuLayout_pagemenu_row_count, DEFAULT_ROW_COUNT)
        mSpanCount = typedArray.getInteger(R.styleable.PageMenuLayout_pagemenu_span_count,
            DEFAULT_SPAN_COUNT)
    }

    fun setPageData(data: List<T>, creator: PageMenuViewHolderCreator<T>) {
        setPageDatas(mRowCount, mSpanCount, data, creator)
    }

    /**
     * Null until setPageData has installed an adapter.
     */
    val pageCount: Int?
        get() = mViewPager?.adapter?.count

    fun setOnPageListener(pageListener: ViewPager.OnPageChangeListener) {
        mViewPager?.addOnPageChangeListener(pageListener)
    }

    /**
     * Takes effect only on the next setPageData call, because existing pages keep their grids.
     */
    fun setRowCount(rowCount: Int) {
        mRowCount = rowCount
    }

    fun setSpanCount(spanCount: Int) {
        mSpanCount = spanCount
    }

    private fun setPageDatas(
        rowCount: Int, spanCount: Int, data: List<T>, creator: PageMenuViewHolderCreator<T>,
    ) {
        mRowCount = rowCount
        mSpanCount = spanCount
        // The counts are stored first. A zero count then returns without building pages, leaving
        // any earlier adapter in place.
        if (rowCount == 0 || spanCount == 0) return
        val pageMaxRange = rowCount * spanCount

        // For example, 2 rows × 5 columns gives 10 items per page, so 23 items give ceil(2.3) = 3
        // pages. Empty data gives 0 pages and an empty adapter.
        val pageSize = ceil(data.size * 1.0 / pageMaxRange).toInt()
        val pageViews: MutableList<NestedRecyclerView> = ArrayList()
        for (i in 0 until pageSize) {
            val recyclerView = NestedRecyclerView(context)
            recyclerView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT)
            recyclerView.layoutManager = GridLayoutManager(context, mSpanCount)
            // Every page's adapter gets the whole list. The page index i and the capacity let it
            // select its own slice.
            recyclerView.adapter = RecommendMenuAdapter(creator, data, i, pageMaxRange)
            recyclerView.addItemDecoration(
                SpacesItemDirectionDecoration(
                    leftSpace = 15f,
                    rightSpace = 15f,
                    bottomSpace = 0f,
                    topSpace = 10f)
            )
            pageViews.add(recyclerView)
        }
        val adapter = RecommendViewPagerAdapter(pageViews)
        mViewPager?.adapter = adapter
    }

    /**
     * Provides the item layout id and builds a holder for each inflated item view.
     */
    interface PageMenuViewHolderCreator<T> {
        fun createHolder(itemView: View?): RecommendMenuHolder<T>
        val layoutId: Int
    }

    companion object {
        private const val DEFAULT_ROW_COUNT = 2
        private const val DEFAULT_SPAN_COUNT = 5
    }
}
