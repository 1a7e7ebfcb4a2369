/*
 * Switches the comparison footer between a "see all" row and an action view. showUnLogin shows
 * only the action view. Tapping the row calls listener.seekAll and hides the row until reset shows
 * it again.
 */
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
        bind.tvMore.setOnClickListener {
            listener.seekAll()
            bind.viewMore.show(false)
        }
    }

    fun reset() {
        bind.viewMore.show(true)
    }

    /** 用户未登录 */
    fun showUnLogin() {
        bind.viewMore.show(false)
        bind.actionView.show(true)
    }

    /** 产品超过3个时展示查看全部 */
    fun showMore(count: Int) {
        // With 4 products the row shows; with 3 or fewer it stays hidden.
        bind.viewMore.show(count > 3)
        bind.actionView.show(false)
    }

}
