/*
 * Keeps the chosen company and second-level filters and a price range, shared through build().
 * Each canDelete check compares a selection set against at most the first 9 entries of a candidate
 * list. It returns true when some selected flag has no isSame match among them.
 */
package com.velbeto.common.manager

import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class ParamCache {
    companion object{
        private val instance :ParamCache by lazy(LazyThreadSafetyMode.NONE){ ParamCache() }

        fun build():ParamCache{
            return instance
        }
    }

    var selectCompany = HashSet<ParamFlag>()

    var selectSecond = HashSet<ParamFlag>()

    var minPrice: String? = null

    var maxPrice: String? = null

    /**
     * 过滤是否有被删除的item
     */
    fun canDeleteCompany(allCompanyList:List<ParamFlag>):Boolean{
        // Example: with 12 companies and a selection matching only the 11th, that entry lies
        // beyond the first 9, so the result is true; an empty selection always gives false.
        val limitList =  if (allCompanyList.getSize() > 9) {
            allCompanyList.subList(0, 9)
        } else {
            allCompanyList
        }
        return hasNoIn(limitList,selectCompany)
    }

    /**
     * 过滤是否有被删除的item
     */
    fun canDeleteSecond(allSecondList:List<ParamFlag>):Boolean{
        val limitList =  if (allSecondList.getSize() > 9) {
            allSecondList.subList(0, 9)
        } else {
            allSecondList
        }
        return hasNoIn(limitList,selectSecond)
    }

    private fun hasNoIn(array: List<ParamFlag>,set :Set<ParamFlag>):Boolean{
        set.forEach {
            if(hasNoIn(it,array)){
                return true
            }
        }
        return false
    }

    private fun hasNoIn(param: ParamFlag,array: List<ParamFlag>):Boolean{
        return array.find { it.isSame(param) } == null
    }
}
