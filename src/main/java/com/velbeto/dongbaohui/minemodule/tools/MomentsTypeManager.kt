/*
 * Keeps one shared set of selected topic ids that callers fill and clear through build(), and
 * turns it into a comma-joined id string for requests. Only the map's keys matter; every stored
 * value is true, so adding an id twice keeps it once.
 */
package com.velbeto.dongbaohui.minemodule.tools

import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class MomentsTypeManager {
    private val momentsTypeMap = HashMap<Int, Boolean>()

    companion object {
        // LazyThreadSafetyMode.NONE creates the instance on the first build() call without
        // locking.
        private val instance by lazy(LazyThreadSafetyMode.NONE) { MomentsTypeManager() }
        fun build(): MomentsTypeManager {
            return instance
        }
    }

    /**
     * 添加选中话题
     */
    fun putSelectMomentsType(typeId: Int) {
        momentsTypeMap[typeId] = true
    }

    /**
     * 移除选中话题
     */
    fun removeSelectMomentsType(typeId: Int) {
        momentsTypeMap.remove(typeId)
    }

    /**
     * 选中的话题 id 用逗号拼接；没有选中时使用 list 中全部话题的 id
     */
    fun getMomentsTypeIds(list: List<MomentsType>): String {
        val sb = StringBuilder()
        momentsTypeMap.keys.forEach {
            sb.append(",").append(it)
        }
        // Each id adds a comma first, so substring(1) drops it: selected ids 3 and 7 give ",3,7"
        // and then "3,7", in HashMap order. With nothing selected, the ids of list are used, and
        // an empty list yields "".
        if (sb.length > 1) {
            return sb.substring(1, sb.length)
        }

        list.forEach {
            sb.append(",").append(it.id)
        }
        if (sb.length > 1) {
            return sb.substring(1, sb.length)
        }

        return ""
    }

    /**
     * 话题选中数量
     */
    fun getMomentsIdCount(): Int {
        return momentsTypeMap.getSize()
    }

    fun freeAll() {
        momentsTypeMap.clear()
    }
}
