/*
 * Holds shared search filter state: sort and age entries in paramMap under fixed keys, chosen
 * duration flags in timeSet, and five page refresh flags. initStatus first copies searchKey into
 * lastWord when every flag is false. It then sets all flags true if the two still differ, and
 * needRefresh reads the flag for a page position. reset and deleteResult clear the filters,
 * including lists held by SearchCache.
 */
package com.velbeto.common.manager

import com.velbeto.common.helper.SearchCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean

class ViewTermCache {

    companion object{
        private val instance : ViewTermCache by lazy(LazyThreadSafetyMode.NONE){ViewTermCache()}

        fun build():ViewTermCache{
            return instance
        }
    }

    /**
     * 存储排序和年龄段筛选条件
     */
    val paramMap = HashMap<String, ParamFlag>()

    /**
     * 已选的期限筛选条件
     */
    val timeSet = HashSet<ParamFlag>()

    /**
     * 各页面是否强制刷新
     */
    var isOne = true
    var isTwo = true
    var isThree = true
    var isFour = true
    var isFive = true

    fun putSort(bean: ParamFlag?){
        bean?.let { paramMap["sortFlag"] = bean }
    }

    fun moveSort(){
        paramMap.remove("sortFlag")
    }

    fun putAge(bean: ParamFlag?){
        bean?.let { paramMap["ageGroup"] = bean }
    }

    fun moveAge(){
        paramMap.remove("ageGroup")
        // Age is not left empty. Element 0 of ageList is put back, and age stays unset only if
        // getBean returns null there.
        putAge(SearchCache.build().ageList.getBean(0))
    }

    fun putDuration(bean: ParamFlag?){
        bean?.let { timeSet.add(bean) }
    }

    fun moveDuration(bean: ParamFlag?){
        timeSet.remove(bean)
    }

    fun getSort(): String? {
        return paramMap["sortFlag"]?.itemValue
    }

    fun getAge(): String? {
        return paramMap["ageGroup"]?.itemValue
    }

    fun getPeriod():String{
        val sb = StringBuilder()
        // Each value is prefixed with a comma and the first comma is cut off, so values a and b
        // give "a,b" in set iteration order, and an empty set gives "".
        timeSet.forEach {
            sb.append(",")
            sb.append(it.itemValue)
        }
        return if(sb.length > 1){
            sb.substring(1,sb.length)
        }else{
            sb.toString()
        }
    }

    fun clean(){
        timeSet.clear()
    }

    fun deleteResult() {
        SearchCache.build().selectSecondList.clear()
        SearchCache.build().selectCompanyList.clear()
        timeSet.clear()
        moveAge()
    }

    private fun changeLastWord(){
        // Only once all pages have refreshed does lastWord catch up with searchKey, which makes
        // isChange false.
        if(!isOne &&!isTwo &&!isThree &&!isFour &&!isFive){
            SearchCache.build().lastWord = SearchCache.build().searchKey
        }
    }

    fun initStatus(){
        changeLastWord()
        if(isChange()){
            changeWord()
        }
    }

    fun isChange(): Boolean {
        return SearchCache.build().lastWord != SearchCache.build().searchKey
    }

    fun changeWord(){
        isOne = true
        isTwo = true
        isThree = true
        isFour = true
        isFive = true
    }

    fun needRefresh(position:Int):Boolean{
        // Positions 1 to 4 map to isTwo through isFive; 0 and any other value fall back to isOne.
        return when(position){
            1 -> isTwo
            2 -> isThree
            3 -> isFour
            4 -> isFive
            else -> isOne
        }
    }

    fun reset(){
        changeWord()
        deleteResult()
        moveSort()
    }
}
