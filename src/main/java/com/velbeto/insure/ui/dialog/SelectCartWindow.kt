/*
 * Shows a popup list of chosen products in which each row can be deleted, with one shared window
 * for every caller. initData stores the list and a callback, and initView hands that list to an
 * adapter, links the holder to the adapter and to dismiss, and handles taps on the delete icon.
 * Each delete removes the row, reports its product code and closes the window once no rows are
 * left. show and dismiss wrap the base calls in a bottom-to-top animation of the body view.
 */
package com.velbeto.insure.ui.dialog

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.insure.R
import com.velbeto.insure.ui.adapter.InsureProductSelectDeleteAdapter
import kotlin.LazyThreadSafetyMode

class SelectCartWindow : BaseWindow() {

    companion object {

        /**
         * LazyThreadSafetyMode.NONE takes no lock, so the first access must not race between
         * threads.
         */
        private val instance: SelectCartWindow by lazy(mode = LazyThreadSafetyMode.NONE) {
            SelectCartWindow()
        }

        /**
         * Every call returns the same window, so the list and callback from the last initData stay
         * until they are replaced.
         */
        fun build() = instance

    }

    /**
     * Assigned in initView. show and dismiss read holder.bind.viewBody, so calling either one
     * before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var holder: WindowSelectCartHolder
    private var dataList: MutableList<ProductData> = mutableListOf()
    private var mListener: ((code: String?) -> Unit)?= null

    /**
     * Returns this so it can be chained, as in build().initData(list) { code -> ... }.
     */
    fun initData(list: MutableList<ProductData>, listener: ((code: String?) -> Unit)?= null): SelectCartWindow {
        dataList = list
        mListener = listener
        return this
    }

    override fun initView(v: View) {
        val adapter = InsureProductSelectDeleteAdapter()
        adapter.setNewInstance(dataList)
        holder = WindowSelectCartHolder(v).init(object : OnWindowSelectCartListener {
            override fun getAdapter(): InsureProductSelectDeleteAdapter {
                return adapter
            }
            override fun closeDialog() {
                this@SelectCartWindow.dismiss()
            }
        })
        adapter.addChildClickViewIds(R.id.delete_iv)
        adapter.setOnItemChildClickListener { _, _, i ->
            val bean = adapter.data.getBean(i)
            val code = bean?.productCode
            adapter.removeAt(i)
            // The callback receives null when no bean is found at i.
            mListener?.invoke(code)
            // Closes the window once the remaining size has no data, for example after the only
            // row is deleted.
            if (!adapter.data.getSize().hasData()){
                dismiss()
            }
        }
        // The body starts hidden, so it only appears through the animation in show.
        holder.bind.viewBody.hide(true)
    }

    override fun getView(context: Context): View {
        return createView(context,R.layout.window_select_cart)
    }

    override fun getYSpace(): Int {
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        // Gives the negated distance from the view's visible top to the screen bottom; with a
        // screen height of 2000 and rect.top of 1500 it returns -500.
        return -(ScreenUtils.getScreenHeight()-rect.top)
    }

    override fun show() {
        AnimHelper.showOrHideBottom2TopAnim(true,holder.bind.viewBody)
        super.show()
    }

    override fun dismiss() {
        // super.dismiss runs in the completion callback, so the window stays up until the hide
        // animation ends.
        AnimHelper.showOrHideBottom2TopAnim(false,holder.bind.viewBody) {
            super.dismiss()
        }
    }

    override fun getModel(): Int {
        return 3
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    override fun isOutsideTouchable(): Boolean {
        return true
    }

}
