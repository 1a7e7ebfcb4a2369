// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: the row holder with its view helpers.
package com.chad.library.adapter.base.viewholder

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewOrNull(@IdRes viewId: Int): T? =
        (views.get(viewId) ?: itemView.findViewById<View>(viewId)?.also { views.put(viewId, it) }) as T?

    fun <T : View> getView(@IdRes viewId: Int): T =
        getViewOrNull(viewId) ?: throw IllegalStateException("No view found with id $viewId")

    fun <T : View> findView(@IdRes viewId: Int): T? = itemView.findViewById(viewId)

    open fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder = apply { getView<TextView>(viewId).text = value }

    open fun setText(@IdRes viewId: Int, strId: Int): BaseViewHolder = apply { getView<TextView>(viewId).setText(strId) }

    open fun setTextColor(@IdRes viewId: Int, color: Int): BaseViewHolder = apply { getView<TextView>(viewId).setTextColor(color) }

    open fun setImageResource(@IdRes viewId: Int, imageResId: Int): BaseViewHolder =
        apply { getView<ImageView>(viewId).setImageResource(imageResId) }

    open fun setBackgroundResource(@IdRes viewId: Int, backgroundRes: Int): BaseViewHolder =
        apply { getView<View>(viewId).setBackgroundResource(backgroundRes) }

    /** false makes the view INVISIBLE (keeps its room). */
    open fun setVisible(@IdRes viewId: Int, isVisible: Boolean): BaseViewHolder =
        apply { getView<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE }

    /** true makes the view GONE. */
    open fun setGone(@IdRes viewId: Int, isGone: Boolean): BaseViewHolder =
        apply { getView<View>(viewId).visibility = if (isGone) View.GONE else View.VISIBLE }
}
