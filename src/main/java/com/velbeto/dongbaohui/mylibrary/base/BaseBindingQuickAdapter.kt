/*
 * Single-type adapter that builds each holder with the constructor's inflate function, not
 * attached to the parent, and keeps the binding in BaseBindingHolder. Subclasses read the binding
 * in convert through the viewBinding extension, which casts it to VB. layoutResId is only
 * forwarded to BaseQuickAdapter, because holder creation here uses inflate.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    @LayoutRes layoutResId: Int = -1,
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>(layoutResId, data) {

    class BaseBindingHolder(private val binding: ViewBinding) : BaseViewHolder(binding.root) {

        /**
         * Wraps a plain view in a ViewBinding whose root is that view, so holders built this way
         * still carry a binding.
         */
        constructor(itemView: View) : this(ViewBinding { itemView })

        /**
         * The cast is unchecked; a VB that does not match the stored binding fails with a
         * ClassCastException where the result is used.
         */
        @Suppress("UNCHECKED_CAST")
        fun <VB : ViewBinding> getViewBinding() = binding as VB
    }

    /** The holder's binding as this adapter's binding type, for use in convert(). */
    protected val BaseBindingHolder.viewBinding: VB
        get() = getViewBinding()


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        // parent.context is used so the inflated views take the parent's theme.
        val viewBinding = inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindingHolder(viewBinding)
    }

}
