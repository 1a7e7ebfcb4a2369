package com.velbeto.dongbaohui.mylibrary.common.ext

import android.database.Cursor

/**
 * 用于获取一个对象的相反value比如点一个按钮变更当前状态
 * @return Boolean
 */
fun Boolean?.getOppValue() = this != true

/**
 * 判断下标是否越界
 * @param index Int
 * @return Boolean
 */
fun <T> List<T>?.isWrongItem(index: Int) = !(index < this.getSize() && index >= 0)

/**
 * 判断下标是否越界
 * @param index Int
 * @return Boolean
 */
fun <T> Array<T>?.isWrongItem(index: Int) = !(index < this.getSize() && index >= 0)

/**
 * 这里做一下容错处理不需要写太多的空判断 传入的对象与集合对象为空会返回空
 * @param pos K?
 * @return V?
 */
fun <K, V> Map<K, V>?.getBean(pos: K?): V? {
    // A null key gives null even when the map holds an entry for it.
    return if (pos == null || this == null) null else this[pos]
}

/**
 * 这里做一下容错处理不需要写太多的空判断 传入的集合对象为空会返回空
 * @param pos Int
 * @return T?
 */
fun <T> List<T>?.getBean(pos: Int): T? {
    // A null list has size 0, so every index counts as out of range.
    return if (this == null || this.isWrongItem(pos)) null else this[pos]
}

/**
 * 这里做一下容错处理不需要写太多的空判断 传入的集合对象为空会返回空
 * @param pos Int
 * @return T?
 */
fun <T> Array<T>?.getBean(pos: Int): T? {
    return if (this == null || this.isWrongItem(pos)) null else this[pos]
}

/**
 * 这里做一下容错处理不需要写太多的空判断 获取集合大小为空会返回0
 * @return Int
 */
fun Cursor?.getSize(): Int {
    return if (this == null) 0 else this.count
}


/**
 * 这里做一下容错处理不需要写太多的空判断 获取集合大小为空会返回0
 * @return Int
 */
fun <K, V> Map<K, V>?.getSize(): Int {
    return if (this == null) 0 else this.size
}

/**
 * 这里做一下容错处理不需要写太多的空判断 获取集合大小为空会返回0
 * @return Int
 */
fun <T> List<T>?.getSize(): Int {
    return if (this == null) 0 else this.size
}

fun <T> Array<T>?.getSize(): Int {
    return if (this == null) 0 else this.size
}

/**
 * 这里做一下容错处理不需要写太多的空判断 获取集合大小为空会返回0
 * @return Int
 */
fun <T> Set<T>?.getSize(): Int {
    return if (this == null) 0 else this.size
}

/**
 * 这里做一下容错处理不需要写太多的空判断 位置任何一个为空不生效
 * @param pos Int
 */
fun <T> MutableList<T>?.setIndexBean(pos: Int, bean: T) {
    // Only replaces an element that is in range and not null. A null slot is never overwritten.
    if (this != null && this.getBean(pos) != null) {
        this[pos] = bean
    }
}

/**
 * 这里做一下容错处理不需要写太多的空判断 刷新 清空列表 只添加不为空的数据 为了加载更多和刷新
 * @param isRefresh Boolean
 * @param list List<T>?
 */
fun <T> ArrayList<T>.addNoNullArray(isRefresh: Boolean, list: List<T>?) {
    // Refresh clears the list even when list is null, which leaves it empty.
    if (isRefresh) {
        clear()
    }
    if (list != null) {
        addAll(list)
    }
}

fun findKeyByValue(map: Map<String, String>, value: String?): String? {
    // Gives the first match in the map's key order. A null value never matches because the values
    // are non-null.
    for (key in map.keys) {
        if (map[key] == value) {
            return key
        }
    }
    return null
}

/**
 * 获取数据展示数量
 * @param isShowAll Boolean 是否显示所有
 * @param count Int 数据总量
 * @return Int
 */
fun getItemDataCount(isShowAll: Boolean, count: Int, defaultCount: Int): Int {
    // With count 10 and defaultCount 3, this gives 3, or 10 when isShowAll is true.
    return if (count > defaultCount && !isShowAll) defaultCount else count
}


/**
 * 是否有请求到数据
 */
fun hasData(count: Int) = count > 0


fun String?.notNullText(): String {
    return this ?: ""
}
