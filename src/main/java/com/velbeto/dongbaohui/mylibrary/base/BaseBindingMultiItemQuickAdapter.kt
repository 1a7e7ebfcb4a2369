/*
 * Multi-type adapter where subclasses register one ViewBinding inflate function per item type.
 * When BRVAH needs a holder, onCreateDefViewHolder looks up the function for that viewType,
 * inflates it into the parent without attaching, and wraps the result in
 * BaseViewHolderWithBinding. Every type that can appear in the data must be registered before
 * items are bound.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.BaseViewHolderWithBinding

/**
 * 功能描述:多item使用adapter,使用类型与ViewBinding创建方法映射,扩展使用dylanc viewBinding框架的绑定方法
 */
abstract class BaseBindingMultiItemQuickAdapter<T : MultiItemEntity>(data: MutableList<T>? = null) :
    BaseMultiItemQuickAdapter<T, BaseViewHolder>(data) {

    /**
     * The array is created on first access without locking, so registration and lookup must stay
     * on one thread.
     */
    private val viewBindings: SparseArray<(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding> by lazy(
        LazyThreadSafetyMode.NONE
    ) { SparseArray() }


    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflate: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding =
            viewBindings.get(viewType)
        val viewBinding = inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolderWithBinding(viewBinding)
    }

    /**
     * 注册item类型对应的ViewBinding创建方法
     */
    protected fun addItemViewBindingType(
        type: Int,
        layoutResId: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> ViewBinding
    ) {
        // Registering the same type again replaces the earlier inflate function.
        viewBindings.put(type, layoutResId)
    }
}
