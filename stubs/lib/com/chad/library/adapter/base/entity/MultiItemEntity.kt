// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), not served here: an item that names its row type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
