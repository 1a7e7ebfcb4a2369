/*
 * A popup anchored to the bottom of the screen that does not close on outside touches. It inflates
 * window_select_type and hands that view to a TypeSelectHolder. initView connects the holder's
 * callbacks to closing the window, sizing it against the screen and checking for a second type,
 * then loads the cached second-type list into the holder. build() always returns one shared
 * instance.
 */
package com.velbeto.insure.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.velbeto.common.manager.CacheManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.insure.R

import kotlin.LazyThreadSafetyMode

class TypeSelectWindow : BaseWindow() {

    private lateinit var holder: TypeSelectHolder

    override fun getModel(): Int {
        return 1
    }

    override fun getYSpace(): Int {
        return 12
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getView(context: Context): View {
        return context.createView(R.layout.window_select_type)
    }

    override fun isOutsideTouchable(): Boolean {
        return false
    }

    override fun initView(v: View) {
        val display = com.velbeto.dongbaohui.mylibrary.common.ext.screen
        // The screen read above is reused each time the holder asks for a height. holder is
        // assigned here, before fillData runs, because the cache callback writes to it.
        holder = TypeSelectHolder(v).init(object : OnClickTypeSelectListener {
            override fun closeWindow() {
                dismiss()
            }

            override fun initHeight(v: View) {
                setViewHeight(v,display)
            }

            override fun hasTag(): Boolean {
                return InsureSearchManager.build().hasSecondType()
            }
        })
        fillData()
    }

    private fun fillData() {
        // The second-type state is updated first, and then the cached list is requested.
        InsureSearchManager.build().updateSecondType()
        CacheManager.build().getInsureSecondTypeListByFirstType {
            holder.refreshData(it.orEmpty())
        }
    }

    companion object{

        fun build(): TypeSelectWindow {
            return instance
        }

        /**
         * NONE mode adds no locking, so the first build() call must not race across threads.
         */
        private val instance: TypeSelectWindow by lazy(mode = LazyThreadSafetyMode.NONE) {
            TypeSelectWindow()
        }
    }
}
