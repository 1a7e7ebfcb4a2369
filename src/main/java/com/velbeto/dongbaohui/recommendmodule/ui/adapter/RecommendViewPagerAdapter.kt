/*
 * Serves a fixed list of prebuilt views as pager pages: instantiateItem attaches the view for a
 * position to the container, and destroyItem leaves it attached, so the same view objects are
 * reused rather than rebuilt.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * 首页主菜单入口dviewpager适配器
 */
class RecommendViewPagerAdapter(viewList: List<View>?, isCanLoop: Boolean) : PagerAdapter() {
    private var mViewList: List<View> = ArrayList()
    private var isCanLoop = false
    override fun getCount(): Int {
        return if (mViewList.isEmpty()) 0 else mViewList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var position = position
        // The position is wrapped into the list range, so position 7 with 5 views shows view 2.
        position %= mViewList.size
        val v = mViewList[position]
        val vp = v.parent
        // destroyItem never removes views, so a revisited page may still be attached here; it is
        // detached first so that addView does not reject a view that already has a parent.
        if (container === vp) {
            container.removeView(v)
        }
        container.addView(v)
        return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    init {
        mViewList = viewList ?: ArrayList()
        this.isCanLoop = isCanLoop
    }
    constructor(viewList: List<View>?) : this(viewList, false) {}
}
