/*
 * Keeps the shared state of a product search: up to three chosen products held in numbered slots,
 * and two separate banks of filter choices (first type, crowd, period, second type, company and a
 * keyword). The isSelect flag decides which bank every getter, put, remove and reset method reads
 * or writes, so flipping it swaps the whole filter context while the other bank stays untouched.
 * Second-type and company choices live both as id sets and as SelectData maps, the maps feeding
 * the short display text. updateSecondType drops second types whose parent first type is no longer
 * chosen, so it belongs after first-type changes.
 */
package com.velbeto.common.manager

import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class InsureSearchManager {

    /**
     * Slot index to chosen product. insert fills only indices 0 to 2, while put can write any
     * index. Iteration follows insertion order, not index order.
     */
    val selectMap: MutableMap<Int, ProductData> = linkedMapOf()

    /**
     * 用于记录已经IM的数据
     */
    val imSelectSet = mutableSetOf<ProductData>()

    /**
     * The five sets below, with keyWord1 and the two maps ending in 1, form the bank used while
     * isSelect is false.
     */
    private val firstTypeIds1 = hashSetOf<Int>()

    private val crowdIds1 = hashSetOf<Int>()

    private val insuredPeriodIds1 = hashSetOf<Int>()

    private val secondTypeIds1 = hashSetOf<Int>()

    private val companyIds1 = hashSetOf<Int>()

    /**
     * The bank used while isSelect is true. It mirrors the bank ending in 1 and is never mixed
     * with it.
     */
    private val firstTypeIds2 = hashSetOf<Int>()

    private val crowdIds2 = hashSetOf<Int>()

    private val insuredPeriodIds2 = hashSetOf<Int>()

    private val secondTypeIds2 = hashSetOf<Int>()

    private val companyIds2 = hashSetOf<Int>()

    /**
     * SelectData by id, kept in step with the matching id set through putSecond and removeSecond.
     * The maps ending in 2 serve the isSelect bank.
     */
    private val secondTypeMap1 = linkedMapOf<Int, SelectData>()

    private val secondCompanyMap1 = linkedMapOf<Int, SelectData>()

    private val secondTypeMap2 = linkedMapOf<Int, SelectData>()

    private val secondCompanyMap2 = linkedMapOf<Int, SelectData>()

    var selectProductCode: String? = ""

    /**
     * Picks the active filter bank for almost every method below. It is never changed inside this
     * class.
     */
    var isSelect = false

    /**
     * 是否激活了二次保，可以选择多个产品
     */
    var canSingleClick = false

    var isTop = false

    fun put(index: Int, data: ProductData) {
        selectMap[index] = data
    }

    fun getSelect(index: Int): ProductData? {
        // The product in the given slot, or null when the slot is free, as insert relies on.
        return selectMap.getBean(index)
    }

    fun isSelectProject(productCode: String): Boolean{

        // Outside isSelect mode no product counts as chosen, even if selectMap holds entries.
        return if(isSelect){
            selectMap.values.firstOrNull { it.productCode == productCode } != null
        }else{
            false
        }

    }

    fun selectedProject(productCode: String): Boolean{

        // Checks imSelectSet whatever the value of isSelect.
        return imSelectSet.any { it.productCode == productCode }

    }

    fun notCanClick(type: String): Boolean {

        // First and second types lock after one choice only in isSelect mode with canSingleClick
        // off. They lock once bank 2 holds any id of that kind. Every other type stays clickable.
        if (isSelect && !canSingleClick) {
            return when (type) {
                FIRST_ID -> firstTypeIds2.getSize() > 0
                SECOND_ID -> secondTypeIds2.getSize() > 0
                else -> {
                    false
                }
            }
        }

        return false
    }


    fun hasSelect(type: String, id: Int): Boolean {
        // Only second-type and company ids are looked up, in the SelectData maps. Any other type
        // returns false. isSelect(type, id) covers the remaining kinds.
        return when (type) {
            SECOND_ID -> {
                (if (isSelect) {
                    secondTypeMap2
                } else {
                    secondTypeMap1
                })[id] != null
            }

            COMPANY_ID -> {
                (if (isSelect) {
                    secondCompanyMap2
                } else {
                    secondCompanyMap1
                })[id] != null
            }

            else -> {
                false
            }
        }
    }

    fun getFirstBean(): ProductData? {
        if (selectMap.isEmpty()) {
            return null
        }
        // Returns the earliest inserted entry, which need not be slot 0. Insert A into 0 and B
        // into 1, delete 0, then insert C into 0: the order is B, C, so B is returned.
        return selectMap.values.first()
    }

    fun insert(data: ProductData?): Int {
        data ?: return -1

        // Takes the lowest free slot from 0 to 2 and returns its index. It returns -1 for null
        // data or when all three are taken.
        var index = 0
        while (index < 3) {
            if (selectMap.getBean(index) == null) {
                put(index, data)
                return index
            }
            index++
        }

        return -1
    }

    fun delete(index: Int) {
        selectMap.getBean(index)?.let {
            // The product's first type id leaves the active bank's first-type set along with the
            // product.
            removeIds(FIRST_ID, it.firstTypeId)
        }
        selectMap.remove(index)
    }

    private var keyWord1: String? = ""

    private var keyWord2: String? = ""

    fun getFirstIds(): String {
        val idSet = if (isSelect) {
            firstTypeIds2
        } else {
            firstTypeIds1
        }

        val builder = StringBuilder()
        // Each id gets a leading comma, which substring then drops: {3, 7} becomes ",3,7" and then
        // "3,7". Order follows HashSet iteration. The four getters below work the same way.
        for (id in idSet) {
            builder.append(",").append(id)
        }

        return if (idSet.isEmpty()) {
            ""
        } else {
            builder.substring(1, builder.length)
        }
    }

    /**
     * Returns the live set, so changes made by callers alter this manager's state.
     */
    fun getFirstIdSet(): HashSet<Int> {
        return if (isSelect) {
            firstTypeIds2
        } else {
            firstTypeIds1
        }
    }

    fun getCrowdIds(): String {
        val idSet = if (isSelect) {
            crowdIds2
        } else {
            crowdIds1
        }

        val builder = StringBuilder()
        for (id in idSet) {
            builder.append(",").append(id)
        }

        return if (idSet.isEmpty()) {
            ""
        } else {
            builder.substring(1, builder.length)
        }
    }

    fun getPeriodIds(): String {
        val idSet = if (isSelect) {
            insuredPeriodIds2
        } else {
            insuredPeriodIds1
        }

        val builder = StringBuilder()
        for (id in idSet) {
            builder.append(",").append(id)
        }

        return if (idSet.isEmpty()) {
            ""
        } else {
            builder.substring(1, builder.length)
        }
    }

    fun getSecondIds(): String {
        val idSet = if (isSelect) {
            secondTypeIds2
        } else {
            secondTypeIds1
        }

        val builder = StringBuilder()
        for (id in idSet) {
            builder.append(",").append(id)
        }

        return if (idSet.isEmpty()) {
            ""
        } else {
            builder.substring(1, builder.length)
        }
    }

    fun getCompanyIds(): String {
        val idSet = if (isSelect) {
            companyIds2
        } else {
            companyIds1
        }

        val builder = StringBuilder()
        for (id in idSet) {
            builder.append(",").append(id)
        }

        return if (idSet.isEmpty()) {
            ""
        } else {
            builder.substring(1, builder.length)
        }
    }

    fun hasSelect(): Boolean {
        return if (isSelect) {
            // True when any first type, crowd or period is chosen or the keyword is non-empty.
            // Second types and companies are not counted here.
            !((firstTypeIds2.isEmpty() && crowdIds2.isEmpty() && insuredPeriodIds2.isEmpty()) &&
                    keyWord2.isNullOrEmpty())
        } else {
            !((firstTypeIds1.isEmpty() && crowdIds1.isEmpty() && insuredPeriodIds1.isEmpty()) &&
                    keyWord1.isNullOrEmpty())
        }
    }

    fun hasSecondType(): Boolean {
        return if (isSelect) {
            secondTypeMap2.isNotEmpty()
        } else {
            secondTypeMap1.isNotEmpty()
        }
    }

    fun showXF(): Boolean {
        return if (isSelect) {
            firstTypeIds2.isNotEmpty()
        } else {
            firstTypeIds1.isNotEmpty()
        }
    }

    fun putIds(idType: String, id: Int) {
        // Each id kind goes to its set in the active bank. An unknown kind is ignored. Adding a
        // duplicate has no effect.
        when (idType) {
            CROWD_ID -> {
                if (isSelect) {
                    crowdIds2.add(id)
                } else {
                    crowdIds1.add(id)
                }
            }

            PERIOD_ID -> {
                if (isSelect) {
                    insuredPeriodIds2.add(id)
                } else {
                    insuredPeriodIds1.add(id)
                }
            }

            COMPANY_ID -> {
                if (isSelect) {
                    companyIds2.add(id)
                } else {
                    companyIds1.add(id)
                }
            }

            FIRST_ID -> {
                if (isSelect) {
                    firstTypeIds2.add(id)
                } else {
                    firstTypeIds1.add(id)
                }
            }

            SECOND_ID -> {
                if (isSelect) {
                    secondTypeIds2.add(id)
                } else {
                    secondTypeIds1.add(id)
                }
            }
        }
    }

    fun removeIds(idType: String, id: Int) {
        // Mirrors putIds. Removing an id that is absent, or passing an unknown kind, does nothing.
        when (idType) {
            CROWD_ID -> {
                if (isSelect) {
                    crowdIds2.remove(id)
                } else {
                    crowdIds1.remove(id)
                }
            }

            PERIOD_ID -> {
                if (isSelect) {
                    insuredPeriodIds2.remove(id)
                } else {
                    insuredPeriodIds1.remove(id)
                }
            }

            COMPANY_ID -> {
                if (isSelect) {
                    companyIds2.remove(id)
                } else {
                    companyIds1.remove(id)
                }
            }

            FIRST_ID -> {
                if (isSelect) {
                    firstTypeIds2.remove(id)
                } else {
                    firstTypeIds1.remove(id)
                }
            }

            SECOND_ID -> {
                if (isSelect) {
                    secondTypeIds2.remove(id)
                } else {
                    secondTypeIds1.remove(id)
                }
            }
        }
    }

    fun isSelect(type: String, id: Int): Boolean {
        // Only first type, period and crowd are checked. Other kinds fall back to an empty set and
        // always give false.
        val ids = when (type) {
            FIRST_ID -> {
                if (isSelect) {
                    firstTypeIds2
                } else {
                    firstTypeIds1
                }
            }

            PERIOD_ID -> {
                if (isSelect) {
                    insuredPeriodIds2
                } else {
                    insuredPeriodIds1
                }
            }

            CROWD_ID -> {
                if (isSelect) {
                    crowdIds2
                } else {
                    crowdIds1
                }
            }

            else -> {
                hashSetOf()
            }
        }

        return ids.any { it == id }
    }

    fun putSecond(type: String, data: SelectData) {
        // Every kind goes into its id set. Only second types and companies also keep their
        // SelectData for text and for the hasSelect(type, id) lookup.
        putIds(type, data.id)
        if (type == SECOND_ID) {
            if (isSelect) {
                secondTypeMap2[data.id] = data
            } else {
                secondTypeMap1[data.id] = data
            }
        } else if (type == COMPANY_ID) {
            if (isSelect) {
                secondCompanyMap2[data.id] = data
            } else {
                secondCompanyMap1[data.id] = data
            }
        }
    }

    fun removeSecond(type: String, id: Int) {
        // Removes from both the id set and, for second types and companies, the SelectData map, so
        // the two stay in step.
        removeIds(type, id)
        if (type == SECOND_ID) {
            if (isSelect) {
                secondTypeMap2.remove(id)
            } else {
                secondTypeMap1.remove(id)
            }
        } else if (type == COMPANY_ID) {
            if (isSelect) {
                secondCompanyMap2.remove(id)
            } else {
                secondCompanyMap1.remove(id)
            }
        }
    }

    fun getSecondTypeText(): String {
        val map = if (isSelect) {
            secondTypeMap2
        } else {
            secondTypeMap1
        }

        return getSP(map.values.toList())
    }

    fun getSecondCompanyText(): String {
        val map = if (isSelect) {
            secondCompanyMap2
        } else {
            secondCompanyMap1
        }

        return getSP(map.values.toList())
    }

    private fun getSP(list: List<SelectData>): String {
        val builder = StringBuilder()
        // An empty list returns "" before the leading-comma strip, which would otherwise index
        // past a one-character builder.
        if (list.isEmpty()) {
            return ""
        }

        for (data in list) {
            builder.append(",").append(data.text)
        }

        val str = builder.toString()

        // The length counts the leading comma. Texts "Accident" and "Medical" give
        // ",Accident,Medical" (17 characters), which becomes "Accident," plus "...", nine
        // characters kept. Ten characters or fewer simply lose the leading comma.
        return if (str.length > 10) {
            str.substring(1, 10) + "..."
        } else {
            str.substring(1, builder.length)
        }
    }

    fun freeAll() {
        // Slots and the IM record are always emptied, but only the active filter bank is reset.
        // isTop, selectProductCode and canSingleClick keep their values.
        selectMap.clear()
        imSelectSet.clear()

        if (isSelect) {
            keyWord2 = ""
            firstTypeIds2.clear()
            crowdIds2.clear()
            insuredPeriodIds2.clear()
            secondTypeIds2.clear()
            companyIds2.clear()

            secondTypeMap2.clear()
            secondCompanyMap2.clear()

        } else {
            keyWord1 = ""
            firstTypeIds1.clear()
            crowdIds1.clear()
            insuredPeriodIds1.clear()
            secondTypeIds1.clear()
            companyIds1.clear()

            secondTypeMap1.clear()
            secondCompanyMap1.clear()
        }
    }

    fun resetType(type: String) {
        // Clears only the id set of first type, period or crowd. Second types and companies have
        // their own resets, which also clear the matching maps.
        when (type) {
            FIRST_ID -> {
                if (isSelect) {
                    firstTypeIds2.clear()
                } else {
                    firstTypeIds1.clear()
                }
            }

            PERIOD_ID -> {
                if (isSelect) {
                    insuredPeriodIds2.clear()
                } else {
                    insuredPeriodIds1.clear()
                }
            }

            CROWD_ID -> {
                if (isSelect) {
                    crowdIds2.clear()
                } else {
                    crowdIds1.clear()
                }
            }
        }
    }

    /**
     * This overload without arguments resets second types, clearing both ids and SelectData so
     * text and lookups agree.
     */
    fun resetType() {
        if (isSelect) {
            secondTypeIds2.clear()
            secondTypeMap2.clear()
        } else {
            secondTypeIds1.clear()
            secondTypeMap1.clear()
        }
    }

    /**
     * Clears company ids and their SelectData in the active bank together.
     */
    fun resetCompany() {
        if (isSelect) {
            companyIds2.clear()
            secondCompanyMap2.clear()
        } else {
            companyIds1.clear()
            secondCompanyMap1.clear()
        }
    }

    /**
     * Null is stored as given. hasSelect treats null and "" alike as no keyword.
     */
    fun setKeyWord(keyWord: String?) {
        if (isSelect) {
            keyWord2 = keyWord
        } else {
            keyWord1 = keyWord
        }
    }

    fun getKeyWord(): String? {
        return if (isSelect) {
            keyWord2
        } else {
            keyWord1
        }
    }

    /**
     * 移除父级已不在一级类型选择中的二级类型
     */
    fun updateSecondType() {
        val secondMap = if (isSelect) {
            secondTypeMap2
        } else {
            secondTypeMap1
        }

        val idSet = if (isSelect) {
            firstTypeIds2
        } else {
            firstTypeIds1
        }

        // Orphans are collected first and removed in a second loop. Removing while iterating
        // secondMap.values would break the iteration.
        val list = arrayListOf<SelectData>()
        for (data in secondMap.values) {
            // A second type stays only if its parentId is among the active first-type ids. With no
            // first types chosen, every second type is removed.
            if (idSet.none { it == data.parentId }) {
                list.add(data)
            }
        }

        for (data in list) {
            removeIds(SECOND_ID, data.id)
            removeSecond(SECOND_ID, data.id)
        }
    }

    companion object {

        /**
         * The single instance is created on the first build() call. LazyThreadSafetyMode.NONE
         * takes no lock, so that first call must come from one thread.
         */
        private val instance by lazy(LazyThreadSafetyMode.NONE) {
            InsureSearchManager()
        }

        fun build(): InsureSearchManager {
            return instance
        }

        /**
         * Type keys shared by putIds, removeIds, isSelect, resetType and the other type-switched
         * methods. Any other string matches no branch.
         */
        const val CROWD_ID = "CROWD_ID"

        const val PERIOD_ID = "PERIOD_ID"

        const val COMPANY_ID = "COMPANY_ID"

        const val FIRST_ID = "FIRST_ID"

        const val SECOND_ID = "SECOND_ID"

    }

}
