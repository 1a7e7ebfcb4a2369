/*
 * Holds the search screen's filter state in one shared instance reached through build(). init
 * reads the keyword, pid, recommend flag and a preset company id from the launching Intent.
 * getParam then fetches filter options for that keyword, fills the company, period, first-level
 * type, age and sort lists, and marks the preset company as selected. getCompanyId,
 * getSecondTypeId and the select helpers read the selections back when a query is built, and clean
 * resets the per-search fields while the option lists stay.
 */
package com.velbeto.common.helper

import android.content.Intent
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchParam
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.tools.changeInt
import com.velbeto.search.R
import com.velbeto.search.repo.SearchRepo
import kotlin.LazyThreadSafetyMode

/**
 * 搜索相关缓存
 */
class SearchCache {
    companion object {

        /**
         * Created on first access; build() always returns this same object, so every caller shares
         * the fields below.
         */
        private val instance: SearchCache by lazy(mode = LazyThreadSafetyMode.NONE) { SearchCache() }

        fun build(): SearchCache = instance
    }

    private var pid: String? = null
    var searchKey: String? = null
    var companyId: String? = null       //首次 指定保险公司ID
    var lastWord: String? = null
    var recommend: String? = null

    /**
     * A null intent sets all four fields to null, because each read goes through the safe call.
     */
    fun init(intent: Intent?) {
        searchKey = intent?.getStringExtra("keyword")
        pid = intent?.getStringExtra("pid")
        recommend = intent?.getStringExtra("recommend")
        companyId = intent?.getStringExtra("from_company")
    }

    /**
     * Maps pid to a page index, for example pid "100004" gives 2; a null or unlisted pid gives 0.
     */
    fun currPage(): Int {
        return when (pid) {
            "100002" -> 3
            "100004" -> 2
            "100005" -> 1
            "100006" -> 5
            "100013" -> 4
            else -> 0
        }
    }

    val companyList = ArrayList<ParamFlag>()     //保险公司
    val firstTypeList = ArrayList<ParamFlag>()   //保险 分类    一级
    val sortList = ArrayList<ParamFlag>()        //排序
    val ageList = ArrayList<ParamFlag>()         //被保险人年龄
    val durationList = ArrayList<ParamFlag>()    //保险年限
    val selectCompanyList = HashSet<ParamFlag>()  //选中的公司  用于查询列表
    val selectSecondList = HashSet<ParamFlag>()   //选中的分类  用于查询列表

    var maxPrice: String? = null
    var minPrice: String? = null

    /**
     * Nothing changes unless CommonHelper.isSuccess accepts the code. Each list is replaced only
     * when its key parses, so a missing or malformed key keeps the previous options.
     * SearchDialogHelper.isLoading is cleared only on success.
     */
    fun getParam(search: SearchParam) {
        SearchRepo().getParam(searchKey, "100002", search) { code, data ->
            if (CommonHelper.isSuccess(code)) {
                getParam(data, "companyId")?.let {
                    companyList.clear()
                    companyList.addAll(it)
                    //公司ID指定 缓存
                    companyList.forEach {
                        // Compares companyId with the item value passed through changeInt and back
                        // to a string; for example, companyId "12" selects the entry whose value
                        // converts to 12.
                        if (companyId == it.itemValue.changeInt().toString()) {
                            selectCompanyList.add(it)
                        }
                    }
                    // Cleared after the company list is applied, so the preset selection happens
                    // once and getCompanyId no longer adds it separately.
                    companyId = null
                }
                getParam(data, "period")?.let {
                    durationList.clear()
                    durationList.addAll(it)
                }
                getParam(data, "firstTypeId")?.let {
                    firstTypeList.clear()
                    firstTypeList.addAll(it)
                }
                getParam(data, "ageGroup")?.let {
                    ageList.clear()
                    ageList.addAll(it)
                }
                getParam(data, "sortFlag")?.let {
                    sortList.clear()
                    sortList.addAll(it)
                }
                SearchDialogHelper.isLoading = false
            }
        }
    }

    /**
     * Turns the map entry back into JSON and parses it as a ParamFlag array; any exception yields
     * null, which makes the caller keep its old list.
     */
    private fun getParam(m: Map<String, Any?>?, key: String): Array<ParamFlag>? {
        return try {
            val json = JsonFactory.toJson(m.getBean(key))
            JsonFactory.toObj<Array<ParamFlag>>(json, Array<ParamFlag>::class.java)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * A non-empty companyId comes first, then one entry per selected company; for example,
     * companyId "5" with two selected companies gives three ids. Once getParam has cleared
     * companyId, only the selected ones remain.
     */
    fun getCompanyId(): MutableList<Int> {
        val list = mutableListOf<Int>()
        if (!companyId.isNullOrEmpty()) {
            list.add(companyId.changeInt())
        }
        selectCompanyList.forEach {
            list.add(it.itemValue.changeInt())
        }
        return list
    }

    fun getSecondTypeId(): MutableList<Int> {
        //二级分类ID
        val list = mutableListOf<Int>()
        selectSecondList.forEach {
            list.add(it.itemValue.changeInt())
        }
        return list
    }


    /**
     * Scans the set with isSame instead of a hash lookup, returning true at the first match and
     * false for an empty set.
     */
    fun selectCompany(bean: ParamFlag, selectCompanySet: HashSet<ParamFlag>): Boolean {
        selectCompanySet.forEach {
            if (it.isSame(bean)) return true
        }
        return false
    }

    /**
     * Same scan as selectCompany, applied to the second-level type selections.
     */
    fun selectInsureType(bean: ParamFlag, selectSecondSet: HashSet<ParamFlag>): Boolean {
        selectSecondSet.forEach {
            if (it.isSame(bean)) return true
        }
        return false
    }

    /**
     * The option lists, both selection sets, companyId and lastWord are left untouched.
     */
    fun clean() {
        searchKey = null
        pid = null
        recommend = null
        minPrice = null
        maxPrice = null
    }

    /**
     * True when the current keyword differs from lastWord; two nulls count as unchanged.
     */
    fun isKeyChange(): Boolean {
        return searchKey != lastWord
    }

    /**
     * 获取本地参数
     */
    fun getLocalParam(type: Int): ArrayList<ParamFlag> {
        val list = arrayListOf<ParamFlag>()
        // Each known type builds four fixed entries with localized names; any type other than 0, 1
        // or 2 returns an empty list. Sort values are added in the order 0, 1, 3, 2.
        when (type) {
            0 -> {
                //排序
                list.add(
                    ParamFlag(
                        getString(R.string.base_sort_name1),
                        "sortFlag", "0"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.base_sort_name2),
                        "sortFlag", "1"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.base_sort_name3),
                        "sortFlag", "3"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.base_sort_name4),
                        "sortFlag", "2"
                    )
                )
            }
            1 -> {
                //年龄
                list.add(
                    ParamFlag(
                        getString(R.string.insure_age_name1),
                        "ageGroup", "0"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.insure_age_name2),
                        "ageGroup", "1"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.insure_age_name3),
                        "ageGroup", "2"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.insure_age_name4),
                        "ageGroup", "3"
                    )
                )
            }
            2 -> {
                //时限
                list.add(
                    ParamFlag(
                        getString(R.string.insure_period_name1),
                        "period", "1"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.insure_period_name2),
                        "period", "2"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.insure_period_name3),
                        "period", "3"
                    )
                )
                list.add(
                    ParamFlag(
                        getString(R.string.insure_period_name4),
                        "period", "4"
                    )
                )
            }

        }
        return list
    }

    fun getSortList(): List<ParamFlag> {
        // Falls back to the built-in options from getLocalParam(0) when the fetched sortList size
        // does not pass hasData.
        return if (!sortList.size.hasData()) getLocalParam(0) else sortList
    }

    fun getAgeList(): List<ParamFlag> {
        // Same fallback for ages, using getLocalParam(1).
        return if (!ageList.size.hasData()) getLocalParam(1) else ageList
    }
}
