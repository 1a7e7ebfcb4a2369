// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: a RecyclerView adapter over a
// data list with one row layout, an optional header, footer and empty view, and item / child click callbacks.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

/**
 * Unlike the library, whose adapter builds its drag module at construction when it is a
 * DraggableModule, this stub never calls addDraggableModule, so such an adapter gets no drag
 * support.
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder> @JvmOverloads constructor(
    @LayoutRes private val layoutResId: Int = 0,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var onItemChildLongClickListener: OnItemChildLongClickListener? = null
    private val childLongClickViewIds = LinkedHashSet<Int>()

    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null

    /** Kept for callers that switch the row animation off; rows are shown without animation. */
    var animationEnable = false

    lateinit var recyclerView: RecyclerView
        private set

    val context: Context
        get() = recyclerView.context

    val headerLayoutCount: Int
        get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    val footerLayoutCount: Int
        get() = if ((footerLayout?.childCount ?: 0) > 0) 1 else 0

    private fun showEmpty() = data.isEmpty() && (emptyLayout?.childCount ?: 0) > 0

    protected abstract fun convert(holder: VH, item: T)

    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    protected open fun getDefItemViewType(position: Int): Int = 0

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH = createBaseViewHolder(parent, layoutResId)

    protected fun createBaseViewHolder(parent: ViewGroup, @LayoutRes layoutResId: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** Builds the VH named in the subclass's type arguments around the view (through its (View) constructor). */
    @Suppress("UNCHECKED_CAST")
    protected open fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) {
            val args = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments
            val vh = args?.firstOrNull { it is Class<*> && BaseViewHolder::class.java.isAssignableFrom(it) } as Class<*>?
            if (vh != null) return vh.getDeclaredConstructor(View::class.java).apply { isAccessible = true }.newInstance(view) as VH
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    override fun getItemCount(): Int =
        if (showEmpty()) 1 else headerLayoutCount + data.size + footerLayoutCount

    override fun getItemViewType(position: Int): Int = when {
        showEmpty() -> EMPTY_VIEW
        position < headerLayoutCount -> HEADER_VIEW
        position >= headerLayoutCount + data.size -> FOOTER_VIEW
        else -> getDefItemViewType(position - headerLayoutCount)
    }

    private fun isFixedViewType(type: Int) = type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val fixed = when (viewType) {
            HEADER_VIEW -> headerLayout
            FOOTER_VIEW -> footerLayout
            EMPTY_VIEW -> emptyLayout
            else -> null
        } ?: return onCreateDefViewHolder(parent, viewType)
        (fixed.parent as? ViewGroup)?.removeView(fixed)
        return createBaseViewHolder(fixed)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (isFixedViewType(holder.itemViewType)) return
        // The library wires these listeners once per holder in onCreateViewHolder, but this stub
        // does it on every bind, so a listener set after rows exist reaches them at their next
        // bind.
        bindViewClickListener(holder)
        convert(holder, getItem(position - headerLayoutCount))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (isFixedViewType(holder.itemViewType)) return
        convert(holder, getItem(position - headerLayoutCount), payloads)
    }

    private fun dataPosition(holder: VH): Int {
        val position = holder.bindingAdapterPosition
        return if (position == RecyclerView.NO_POSITION) position else position - headerLayoutCount
    }

    /** Set on every bind, before convert: a listener that convert puts on the same view wins. */
    private fun bindViewClickListener(holder: VH) {
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { v ->
                val position = dataPosition(holder)
                if (position != RecyclerView.NO_POSITION) listener.onItemClick(this, v, position)
            }
        }
        onItemChildClickListener?.let { listener ->
            for (id in childClickViewIds) {
                holder.getViewOrNull<View>(id)?.setOnClickListener { v ->
                    val position = dataPosition(holder)
                    if (position != RecyclerView.NO_POSITION) listener.onItemChildClick(this, v, position)
                }
            }
        }
        onItemChildLongClickListener?.let { listener ->
            for (id in childLongClickViewIds) {
                holder.getViewOrNull<View>(id)?.setOnLongClickListener { v ->
                    val position = dataPosition(holder)
                    position != RecyclerView.NO_POSITION && listener.onItemChildLongClick(this, v, position)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Unlike the library, this stub sets no span size lookup and marks no full span, so in a
        // GridLayoutManager or StaggeredGridLayoutManager the header, footer and empty rows take
        // one span, not the full width.
        this.recyclerView = recyclerView
    }

    open fun getItem(position: Int): T = data[position]

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** Child views with these ids report their clicks to the OnItemChildClickListener. */
    fun addChildClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        onItemChildLongClickListener = listener
    }

    /** Child views with these ids report their long clicks to the OnItemChildLongClickListener. */
    fun addChildLongClickViewIds(@IdRes vararg viewIds: Int) {
        viewIds.forEach { childLongClickViewIds.add(it) }
    }

    /** Uses the given list itself as the data if it is an ArrayList, else a copy of it (null: a new empty list). */
    open fun setNewInstance(list: List<T>?) {
        if (list === data) return
        data = if (list is ArrayList<T>) list else list?.toMutableList() ?: arrayListOf()
        notifyDataSetChanged()
    }

    /** Copies the given items into the data. */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    open fun setData(@androidx.annotation.IntRange(from = 0) index: Int, data: T) {
        if (index >= this.data.size) return
        this.data[index] = data
        notifyItemChanged(index + headerLayoutCount)
    }

    open fun addData(data: T) {
        this.data.add(data)
        notifyItemInserted(this.data.size + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(position: Int, data: T) {
        this.data.add(position, data)
        notifyItemInserted(position + headerLayoutCount)
        compatibilityDataSizeChanged(1)
    }

    open fun addData(newData: Collection<T>) {
        this.data.addAll(newData)
        notifyItemRangeInserted(this.data.size - newData.size + headerLayoutCount, newData.size)
        compatibilityDataSizeChanged(newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position + headerLayoutCount)
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(position + headerLayoutCount, data.size - position)
    }

    open fun remove(data: T) {
        val index = this.data.indexOf(data)
        if (index != -1) removeAt(index)
    }

    /** When the data went from or to empty the empty view comes or goes: redraw the whole list. */
    private fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size || (data.isEmpty() && (emptyLayout?.childCount ?: 0) > 0)) notifyDataSetChanged()
    }

    /** Shown in place of the rows while the data is empty (null: none). */
    fun setEmptyView(emptyView: View?) {
        if (emptyView == null) {
            emptyLayout?.removeAllViews()
            notifyDataSetChanged()
            return
        }
        val layout = emptyLayout ?: FrameLayout(emptyView.context).also {
            emptyLayout = it
            it.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // The row may be shown: its params (which hold its ViewHolder) take the new size in place.
        emptyView.layoutParams?.let { layout.layoutParams = layout.layoutParams.apply { width = it.width; height = it.height } }
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    fun setEmptyView(@LayoutRes layoutResId: Int) {
        setEmptyView(LayoutInflater.from(recyclerView.context).inflate(layoutResId, recyclerView, false))
    }

    private fun fixedLayout(view: View, orientation: Int) = LinearLayout(view.context).apply {
        this.orientation = orientation
        layoutParams = if (orientation == LinearLayout.VERTICAL)
            RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        else RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun addTo(layout: LinearLayout, view: View, index: Int): Int {
        (view.parent as? ViewGroup)?.removeView(view)
        val at = if (index < 0 || index > layout.childCount) layout.childCount else index
        layout.addView(view, at)
        return at
    }

    /** Headers sit in one row above the data rows. */
    @JvmOverloads
    fun addHeaderView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = headerLayout ?: fixedLayout(view, orientation).also { headerLayout = it }
        val at = addTo(layout, view, index)
        if (layout.childCount == 1) notifyItemInserted(0) else notifyItemChanged(0)
        return at
    }

    @JvmOverloads
    fun setHeaderView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = headerLayout
        if (layout == null || layout.childCount <= index) return addHeaderView(view, index, orientation)
        layout.removeViewAt(index)
        layout.addView(view, index)
        notifyItemChanged(0)
        return index
    }

    fun hasHeaderLayout(): Boolean = headerLayoutCount > 0

    fun removeAllHeaderView() {
        if (headerLayoutCount == 0) return
        headerLayout?.removeAllViews()
        notifyItemRemoved(0)
    }

    /** Footers sit in one row below the data rows. */
    @JvmOverloads
    fun addFooterView(view: View, index: Int = -1, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = footerLayout ?: fixedLayout(view, orientation).also { footerLayout = it }
        val at = addTo(layout, view, index)
        val row = headerLayoutCount + data.size
        if (layout.childCount == 1) notifyItemInserted(row) else notifyItemChanged(row)
        return at
    }

    @JvmOverloads
    fun setFooterView(view: View, index: Int = 0, orientation: Int = LinearLayout.VERTICAL): Int {
        val layout = footerLayout
        if (layout == null || layout.childCount <= index) return addFooterView(view, index, orientation)
        layout.removeViewAt(index)
        layout.addView(view, index)
        notifyItemChanged(headerLayoutCount + data.size)
        return index
    }

    fun removeAllFooterView() {
        if (footerLayoutCount == 0) return
        footerLayout?.removeAllViews()
        notifyItemRemoved(headerLayoutCount + data.size)
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val FOOTER_VIEW = 0x10000333
        const val EMPTY_VIEW = 0x10000555
    }
}
