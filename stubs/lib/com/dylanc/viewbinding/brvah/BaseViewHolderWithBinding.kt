// Stand-in for ViewBindingKTX 2.x brvah helpers (com.dylanc.viewbinding.brvah), not served here: a BRVAH row holder
// that keeps the ViewBinding of its row, and the ways to read it back.
package com.dylanc.viewbinding.brvah

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class BaseViewHolderWithBinding<VB : ViewBinding>(val binding: VB) : BaseViewHolder(binding.root)

/** The holder must be a BaseViewHolderWithBinding. */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> BaseViewHolder.getBinding(): VB = (this as BaseViewHolderWithBinding<*>).binding as VB

val BaseViewHolder.binding: ViewBinding
    @JvmName("binding") get() = getBinding()

object BindingHolderUtil {
    @JvmStatic
    fun <VB : ViewBinding> getBinding(holder: BaseViewHolder): VB = holder.getBinding()
}
