// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: an item that is a section header or a section row.
package com.chad.library.adapter.base.entity

abstract class JSectionEntity : MultiItemEntity {
    abstract val isHeader: Boolean

    override val itemType: Int
        get() = if (isHeader) HEADER_TYPE else NORMAL_TYPE

    companion object {
        const val HEADER_TYPE = -99
        const val NORMAL_TYPE = -100
    }
}
