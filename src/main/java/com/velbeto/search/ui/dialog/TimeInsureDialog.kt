/*
 * Shows a grid of ParamFlag options in a bottom popup where several can be checked, with a reset
 * button and an OK button. show copies the cached timeSet from ViewTermCache into selectSet, and
 * checkbox toggles then edit only that copy. Reset clears the copy and the adapter. OK writes the
 * copy back into the cache and closes the popup. Closing by tapping the background commits
 * nothing, so the next show reloads the cached set. The listener is told true for reset and false
 * for OK.
 */
package com.velbeto.search.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.adapter.TimeInsureAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.search.R
import java.lang.ref.WeakReference

class TimeInsureDialog : BaseWindow(){

    companion object {
        private var instance: WeakReference<TimeInsureDialog>? = null
        fun build(): TimeInsureDialog {
            return instance?.get() ?: TimeInsureDialog().also { instance = WeakReference(it) }
        }
    }

    private lateinit var holder: TimeInsureHolder
    private var listener: ((Boolean) -> Unit) ?= null
    private lateinit var adapter: TimeInsureAdapter
    private val list = arrayListOf<ParamFlag>()
    /**
     * This is the working selection. Because it is a HashSet, a bean checked twice is stored only
     * once, judged by the equality of ParamFlag.
     */
    private var selectSet = hashSetOf<ParamFlag>()
    override fun initView(v: View) {
        adapter = TimeInsureAdapter(list) { checked, pos ->
            val bean = list.getBean(pos)
            // A position with no bean is ignored, so the set never holds null.
            if (bean != null) {
                if (checked) {
                    selectSet.add(bean)
                } else {
                    selectSet.remove(bean)
                }
            }
        }
        holder = TimeInsureHolder(v).init(object : OnTimeInsureListener{
            override fun leftText(): String {
                return getString(R.string.base_reset)
            }

            override fun rightText(): String {
               return getString(R.string.base_ok)
            }

            override fun adapter(): TimeInsureAdapter {
                return adapter
            }

            override fun closeDialog() {
               dismiss()
            }

            override fun clickItem(v: View?) {
                when(v?.id) {
                    // Reset keeps the popup open and leaves the cache unchanged. The listener runs
                    // before the adapter and the set are cleared.
                    R.id.tvCancel -> {
                        listener?.invoke(true)
                        adapter.reset()
                        selectSet.clear()
                    }
                    R.id.tvSure -> {
                        listener?.invoke(false)
                        // Clear followed by addAll replaces the cache with the selection. For
                        // example, a cache of {A, B} and a selection of {B, C} leave the cache as
                        // {B, C}.
                        ViewTermCache.build().timeSet.clear()
                        ViewTermCache.build().timeSet.addAll(selectSet)
                        dismiss()
                    }
                }
            }
        })
    }

    /**
     * Refills the shared list in place and stores the callback, then returns this so the call can
     * be chained.
     */
    fun setData(array: List<ParamFlag>, listener: ((Boolean) -> Unit) ?= null): TimeInsureDialog {
        list.clear()
        list.addAll(array)
        this.listener = listener
        return this
    }

    override fun getView(context: Context): View = context.createView(R.layout.base_d_grid)

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getModel(): Int = 1

    override fun isOutsideTouchable(): Boolean = true

    override fun show() {
        // Reloads the working set from the cache on each show, so checks from an earlier visit
        // that was not confirmed are dropped.
        selectSet.clear()
        selectSet.addAll(ViewTermCache.build().timeSet)
        AnimHelper.showOrHideTop2BottomAnim(true, holder.bind.viewBody)
        super.show()
    }


    override fun dismiss() {
        // The base dismiss waits for the hide animation on viewBody to finish.
        AnimHelper.showOrHideTop2BottomAnim(false, holder.bind.viewBody) {
            super.dismiss()
        }
    }
}
