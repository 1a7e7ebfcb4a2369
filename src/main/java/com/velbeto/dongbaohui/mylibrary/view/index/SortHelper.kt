/*
 * Tags and orders items for a letter-indexed list. sortByLetter sets each item's tag and sort
 * through the subclass hooks getFirst and getSort, then returns a new sorted list with letter tags
 * in string order and "#" last. getTags reads those tags back, so it needs items that are already
 * tagged.
 */
package com.velbeto.dongbaohui.mylibrary.view.index

import com.velbeto.dongbaohui.mylibrary.api.bean.BaseItem
import java.util.ArrayList

abstract class SortHelper<T : BaseItem> {

    /**
     * 根据List排序
     */
    fun sortByLetter(dataList: List<T>): List<T> {
        val regex = Regex("[a-z]+")
        for (data in dataList) {
            val first = getFirst(data)
            // Only a first string made entirely of ASCII letters keeps its letters as the tag, so
            // "zh" becomes "ZH"; empty strings, digits or other scripts get "#".
            if (first.lowercase().matches(regex)) {
                data.tag = first.uppercase()
            } else {
                data.tag = "#"
            }

            data.sort = getSort(data)
        }

        return dataList.sortedWith(Comparator<BaseItem> { o1, o2 ->
            // 同一分类按 sort 排序，"#" 排在最后
            when {
                o1.tag == o2.tag -> o1.sort.compareTo(o2.sort)
                o1.tag == "#" -> 1
                o2.tag == "#" ->-1
                else -> o1.tag.compareTo(o2.tag)
            }
        })
    }

    /**
     * Gives one tag per item in list order, keeping duplicates.
     */
    fun getTags(dataList: List<T>): MutableList<String> {
        val tags: MutableList<String> = ArrayList()
        for (data in dataList) {
            tags.add(data.tag)
        }
        return tags
    }

    // 获取第一个汉字拼音的首字母
    abstract fun getFirst(data: T): String

    // 根据条件排序
    abstract fun getSort(data: T): Int

    //  对那个字段进行的排序
    abstract fun sortField(data: T): String

}
