/*
 * Shows a list of ParamFlag options in a popup at the bottom of the screen, and a tap on a row
 * reports that row to the caller and closes the popup. setData fills the shared list and stores
 * the tag and callback, and initView builds the adapter over that same list. When a row is tapped,
 * its isSelected flag is set from SearchDialogHelper, using age or sort depending on the tag. show
 * and dismiss wrap the base window with a top-to-bottom animation on the list.
 */
package com.velbeto.search.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.common.helper.SearchDialogHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.adapter.MultipleInsureAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.search.R
import java.lang.ref.WeakReference

/**
 * One instance is shared while it is alive, so the list, tag and listener from the last setData
 * stay in place until the next setData call.
 */
class MultipleInsureDialog : BaseWindow() {

    companion object {
        /**
         * No locking, so build() must only be called from a single thread. It is held weakly.
         */
        private var instance: WeakReference<MultipleInsureDialog>? = null
        fun build(): MultipleInsureDialog {
            return instance?.get() ?: MultipleInsureDialog().also { instance = WeakReference(it) }
        }
    }

    private lateinit var holder: MultipleInsureHolder
    private var tag = 0
    private var listener: ((ParamFlag?) -> Unit) ?= null
    /**
     * The adapter holds this same ArrayList, so setData refills it in place and never replaces it.
     */
    private val list: ArrayList<ParamFlag> = arrayListOf()
    private lateinit var adapter: MultipleInsureAdapter

    override fun initView(v: View) {
        // A row tap runs this block; getBean returns null when no bean is found at that position,
        // and then only the listener call with null and the dismiss happen.
        adapter = MultipleInsureAdapter(list) {
            val bean = list.getBean(it)
            bean?.apply {
                // Tag 1 sets isSelected from the age check; any other tag, for example 0 or 2,
                // uses the sort check.
                isSelected = if (this@MultipleInsureDialog.tag == 1) {
                    SearchDialogHelper.isSelectedAge(itemValue)
                } else {
                    SearchDialogHelper.isSelectedSort(itemValue)
                }
            }
            listener?.invoke(bean)
            dismiss()
        }
        holder = MultipleInsureHolder(v).init(object : OnMultipleInsureListener{
            override fun clickItem(position: Int) {
                dismiss()
                when(v.id) {
                    R.id.viewBg -> {}
                    else -> { listener?.invoke(list.getBean(position)) }
                }
            }

            override fun adapter(): MultipleInsureAdapter {
                return adapter
            }

            override fun closeDialog() {
                dismiss()
            }
        })
    }

    /**
     * Returns this so a call can chain build().setData(...).show(); with no listener, a row tap
     * only closes the popup.
     */
    fun setData(tag: Int, array: List<ParamFlag>, listener: ((ParamFlag?) -> Unit) ?= null): MultipleInsureDialog {
        list.clear()
        list.addAll(array)
        this.tag = tag
        this.listener = listener
        return this
    }

    override fun getView(context: Context): View = context.createView(R.layout.base_d_list)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getModel(): Int = 1


    override fun isOutsideTouchable(): Boolean = true

    override fun show() {
        // holder is lateinit, so initView must have run before show or this line throws.
        AnimHelper.showOrHideTop2BottomAnim(true, holder.bind.recyclerList)
        super.show()
    }

    override fun dismiss() {
        // The base dismiss runs only in the animation's end callback, so the window stays until
        // the hide animation finishes.
        AnimHelper.showOrHideTop2BottomAnim(false, holder.bind.recyclerList) {
            super.dismiss()
        }
    }
}
