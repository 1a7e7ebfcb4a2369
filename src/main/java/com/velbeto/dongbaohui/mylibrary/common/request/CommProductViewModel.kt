package com.velbeto.dongbaohui.mylibrary.common.request

import android.content.Context
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper

open class CommProductViewModel(commRepo: CommRepo) :
    CommViewModel(commRepo) {
    var genders: MutableList<InsureSelectBean> = mutableListOf()
    var sorts: MutableList<InsureSelectBean> = mutableListOf()
    var ages: MutableList<InsureSelectBean> = mutableListOf()
    var periods: MutableList<InsureSelectBean> = mutableListOf()
    var crowdId: Int = 0 // 人群
    var selectAllCompanys = mutableListOf<CompanyData>() // comp list
    var selectHotCompanys: MutableList<CompanyData> = mutableListOf() // 热门公司
    var orderBy = 0 // sort
    var companyIds: List<Int>? = mutableListOf()
    var firstTypeId = 0
    var secondTypeId = 0
    var insuredPeriodIds: MutableList<Int>? = mutableListOf() // Insurance period list
    var selectedList: MutableList<InsureSelectBean> = mutableListOf() // 已选的筛选条件
    var searchContent: String? = "" // 搜索内容

    fun getSortList(context: Context): MutableList<InsureSelectBean> {
        return mutableListOf<InsureSelectBean>().apply {
            // Sort option 0 is selected on creation. The other three start unselected.
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_sort_name1),
                    0, true
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_sort_name2),
                    1, false
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_sort_name3),
                    2, false
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_sort_name4),
                    3, false
                )
            )
        }
    }

    fun getAgesList(context: Context): MutableList<InsureSelectBean> {
        return mutableListOf<InsureSelectBean>().apply {
            // Age option 0 starts selected, as with sorts.
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_age_name1),
                    0, true,
                    "type_age"
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_age_name2),
                    1, false,
                    "type_age"
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_age_name3),
                    2, false,
                    "type_age"
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_age_name4),
                    3, false,
                    "type_age"
                )
            )
        }
    }

    fun getPeriodList(context: Context): MutableList<InsureSelectBean> {
        return mutableListOf<InsureSelectBean>().apply {
            // Period values start at 1, not 0, and none starts selected, unlike sorts and ages.
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_period_name1),
                    1, false,
                    "type_year"
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_period_name2),
                    2, false,
                    "type_year"
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_period_name3),
                    3, false,
                    "type_year"
                )
            )
            this.add(
                InsureSelectBean(
                    context.getString(R.string.insure_period_name4),
                    4, false,
                    "type_year"
                )
            )
        }
    }

    // 排序提取
    fun getSortSet(data: MutableList<CompanyData>): MutableSet<String> {
        // A set keeps each tag once, and mutableSetOf keeps first-seen order, so tags follow the
        // order of data, not the alphabet.
        val sortSet: MutableSet<String> = mutableSetOf()
        for (item: CompanyData in data) {
            // Initials made only of a–z letters or CJK characters (checked after lowercasing) get
            // their own tag. Anything containing a digit, symbol or other character puts the item
            // under "#". A null initial throws here.
            if ("[a-z\\u4e00-\\u9fa5]+".toRegex()
                    .matches(item.initial!!.lowercase())
            ) {
                // The hot-company group is tagged with the single character "热" instead of its
                // full initial.
                if (item.initial == "热门公司") {
                    sortSet.add("热")
                } else {
                    // The whole initial is uppercased, so "ab" becomes "AB", not "A".
                    sortSet.add(item.initial!!.uppercase())
                }
            } else {
                sortSet.add("#")
            }
        }
        return sortSet
    }

    // 排序
    fun sortDataList(list: MutableList<CompanyData>, listener: (MutableList<CompanyData>, MutableList<String>) -> Unit) {
        val sortHelper = object : SortHelper<CompanyData>() {
            override fun sortField(data: CompanyData): String {
                return data.shortName
            }
            override fun getFirst(data: CompanyData): String {
                return data.initial
            }
            override fun getSort(data: CompanyData): Int {
                return data.sort
            }
        }
        list.run {
            val sortFirst = sortHelper.sortByLetter(this)
            // An empty sorted result never reaches the listener, so an empty list gives the caller
            // no callback at all.
            if (sortFirst.isNotEmpty()) {
                listener(sortFirst as MutableList<CompanyData>, sortHelper.getTags(sortFirst))
            }
        }
    }

    var firstTypeList: MutableList<InsureFirstType>? = mutableListOf()
    var secondTypeList: MutableList<ProductTypesBean>? = mutableListOf()

    var secondTypeName = ""

    val hotCompanyListData: StateLiveData<List<CompanyData>> = StateLiveData()
}
