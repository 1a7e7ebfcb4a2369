package com.velbeto.insure.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.insure.databinding.ViewCompareFooterBinding

class ViewCompareFooterHolder(rootView: View) : BaseHolder<ViewCompareFooterBinding>(rootView) {

    override fun createBind(view: View): ViewCompareFooterBinding {
        return ViewCompareFooterBinding.bind(view)
    }

    fun init(listener: OnViewCompareFooterListener) {
        bind.actionView.setListener(listener)
        // Asks the listener to show all, then hides the more row until reset.
        bind.tvMore.setOnClickListener {
            listener.seekAll()
            show(bind.viewMore, false)
        }
    }

    fun reset() {
        show(bind.viewMore, true)
    }

    /** 用户未登录 */
    fun showUnLogin() {
        show(bind.viewMore, false)
        show(bind.actionView, true)
    }

    /** 产品超过3个时展示查看全部 */
    fun showMore(count: Int) {
        // The more row shows only for 4 or more products, and the action view is hidden.
        show(bind.viewMore, count > 3)
        show(bind.actionView, false)
    }

}
