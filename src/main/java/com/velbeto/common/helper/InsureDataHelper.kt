/*
 * Turns insurance API beans into styled labels and selectable choices, and works out everything
 * about the products picked for comparison. The selection lives in InsureCache and in the compare
 * slots of InsureSearchManager. The helpers read these to build compare URLs, an md5 key for a
 * compared set, counts, and the position of an item that was added or removed. selectSet is
 * rebuilt on each filterRecommend call. selectData holds one pending choice between screens.
 */
package com.velbeto.common.helper

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import com.velbeto.common.bean.CompanyInfoDes
import com.velbeto.common.manager.InsureCache
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyMsg
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemChange
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.api.bean.SortData
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.tools.md5
import com.velbeto.insure.R

object InsureDataHelper {
    /**
     * Builds "name (count)". The name and its trailing space are bold, and the bracketed count is
     * 12sp grey. Example: name "Life" and count 5 give "Life (5)", bold over 0..5 and grey over
     * 5..8. A null bean produces "null (null)".
     */
    fun getTypeText(bean: TypeProductList?): SpannableStringBuilder {
        var str=bean?.firstTypeName+" "
        val text = str + "(${bean?.count})"
        return  TextExt.build().init(text)
                            .appendFontSize(12f,str.length,text.length)
                            .appendFontStyle(Typeface.BOLD,0,str.length)
                            .appendFontColor("#666D7F",str.length,text.length)
                            .toText()
    }


    var needUpdate = false

    /**
     * A second-type choice waiting for the product list, which applies it once and clears it.
     */
    var selectData: SelectData? = null

    /**
     * Codes of the recommendations filterRecommend let through, so each product shows once.
     */
    val selectSet = mutableSetOf<String>()

    /**
     * Drops recommendations already chosen in a compare slot, and repeats of the same product.
     */
    fun filterRecommend(list: MutableList<ProductData>): MutableList<ProductData> {
        // Cleared first so codes from an earlier list do not hide products. Because of && the code
        // is added only for products not in a slot, and add returns false on a repeat, which drops
        // it.
        selectSet.clear()
        val selected = InsureSearchManager.build().selectMap.values
        return list.filter { bean ->
            selected.none { it.productCode == bean.productCode } && selectSet.add(bean.productCode.toString())
        }.toMutableList()
    }

    /**
     * Groups companies, already sorted by letter, under their upper-case initial; any initial that
     * is not a letter A to Z goes under "#".
     */
    fun getGroupCompanyList(list: MutableList<CompanyData>): Map<String, List<SelectData>> {
        // A linked map keeps the groups in the order their first company appears, so sorted input
        // gives sorted groups.
        val map = linkedMapOf<String, MutableList<SelectData>>()
        list.forEach { company ->
            val initial = company.initial.uppercase()
            // Example: "b" becomes "B", while "1", "" and a two-letter initial all go under "#".
            val key = if (initial.length == 1 && initial[0] in 'A'..'Z') initial else "#"
            map.getOrPut(key) { mutableListOf() }.add(SelectData().apply {
                id = company.id
                text = company.shortName
            })
        }
        return map
    }

    /**
     * Second-level types as choices, each with its first-level type as parent.
     */
    fun getTypeSecondList(data: List<InsureSecondType>): List<SelectData> = data.map {
        SelectData().apply {
            id = it.secondTypeId
            parentId = it.firstTypeId
            text = it.secondTypeName
        }
    }
    /**
     * The number and the tab-prefixed unit form the first line and the description the second.
     * Example: num "120" and unit "M" give 30sp bold dark over 0..3 and 14sp over 3..5, while the
     * description keeps the default style.
     */
    fun getCompanyInfoText(num: String, unit1: String, des: String): SpannableStringBuilder {
        val unit = "\t" + unit1
        var str = num + unit + "\n" + des
        return  TextExt.build().init(str)
            .appendFontSize(30f,0,num.length)
            .appendFontSize(14f,num.length,num.length+unit.length)
            .appendFontStyle(Typeface.BOLD,0,num.length)
            .appendFontColor("#111E36",0,num.length)
            .toText()
    }

    /**
     * Rows come in a fixed order. Each is added only when its checked field is non-empty, so the
     * list can be empty.
     */
    fun getCompanyInfoDesList(data: CompanyMsg): MutableList<CompanyInfoDes> {
        val list = mutableListOf<CompanyInfoDes>()
        if (!data.serviceScale.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info1),
                data.serviceScale
            )
        )
        if (!data.branchOrganization.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info2),
                data.branchOrganization
            )
        )
        if (!data.superviseCompliance.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info3),
                data.superviseCompliance
            )
        )
        if (!data.riskRating.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info4),
                data.riskRating
            )
        )
        if (!data.returnOnInvestment.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info5),
                data.SY
            )
        )
        if (!data.solvencyAdequacyRatio.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info6),
                data.CF
            )
        )
        if (!data.businessQuality.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info7),
                data.businessQuality
            )
        )
        if (!data.complaintRate.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info8),
                data.TS
            )
        )
        if (!data.retainedProfits.isNullOrEmpty()) list.add(
            CompanyInfoDes(
                getString(R.string.string_insure_info9),
                data.LR
            )
        )
        return list
    }

    fun getCompareUrl() = getProductIds().compareUrl()

    fun getCompareUrl(list: List<ProductData>?) = getCompareIds(list).compareUrl()

    fun getProductIds() = getCompareIds(InsureCache.build().getProductSelectSet().toMutableList())

    /**
     * Gives "" unless the id string is longer than one character, so an empty selection yields no
     * URL.
     */
    private fun String.compareUrl() = if (this.length > 1) URLContant.URL_CONTRAST(this) else ""

    /**
     * Each code is written with a leading comma, and the first comma is then dropped. Example:
     * codes 12 and 34 give ",12,34", then "12,34". A null or empty list gives "".
     */
    private fun getCompareIds(list: List<ProductData>?): String {
        val buffer = StringBuffer()
        list?.forEach {
            buffer.append(",").append(it.productCode)
        }
        var ids: String
        if (buffer.isNotEmpty()) ids =
            buffer.substring(1, buffer.length) else ids = buffer.toString()
        //保险产品id，多个用逗号隔开
        return ids
    }

    /**
     * Codes are sorted with getSort, joined with no separator and hashed. The same selection
     * therefore gives the same key whatever the set's iteration order.
     */
    fun getPKId(pkList: MutableSet<ProductData>): String? {
        val set = mutableSetOf<SortData>()
        pkList.forEach { set.add(SortData(it.productCode)) }
        //按照产品id进行排序
        val newSet: MutableList<SortData> = set.toMutableList()
        newSet.sortWith(Comparator { o1, o2 -> getSort(o1, o2) })
        val builder = StringBuilder()
        newSet.forEach { builder.append("${it.key}") }
        //拼接后的字符串，进行md5加密
        return builder.toString().md5()
    }

    /**
     * At least two selected products are needed for a comparison.
     */
    fun canPK(): Boolean = selectCount() > 1

    fun selectCount(): Int = InsureCache.build().selectCount()

    fun getCommitText(): String = "${getString(R.string.string_insure_commit5)}${selectCount()}${getString(
        R.string.string_insure_commit31)}"

    fun hasSelected(productCode: String?): Boolean =
        InsureCache.build().selectedProject(productCode)

    /**
     * Compares the cached selection with the list the caller last showed. If the sizes match or
     * obj is null, a default ItemChange comes back. Otherwise isDelete is true when the cache
     * shrank, and index is where obj's code sits. Example: shown list [A,B,C], cache [A,C] and obj
     * "B" give isDelete true and index 1. If the code is not found, isDelete is still set and
     * index keeps its default.
     */
    fun getItemChange(obj: Any?, list: MutableList<ProductData>): ItemChange {
        val newList = mutableListOf<ProductData>()
        newList.addAll(InsureCache.build().getProductSelectSet())
        val oldSize = newList.getSize()
        val newSize = list.getSize()
        val change = ItemChange()
        // The item is searched for in the larger of the two lists
        val delete = oldSize < newSize
        if (oldSize != newSize) {
            if (obj != null) {
                change.isDelete = delete
                val source = if (delete) list else newList
                for ((i, data) in source.withIndex()) {
                    if (data.productCode == obj.toString()) {
                        change.index = i
                        return change
                    }
                }
            }
        }
        return change
    }

    /**
     * With nothing selected any product fits. Otherwise both the first-level and second-level type
     * ids must match the first selected product.
     */
    fun sameType(bean: ProductData): Boolean {
        val firstBean = InsureCache.build().getFirstBean() ?: return true
        return if (firstBean.firstTypeId != bean.firstTypeId || firstBean.secondTypeId != bean.secondTypeId) false else true
    }

    fun sameProduct(bean: ProductData): Boolean {
        return InsureCache.build().getProductSelectSet().any { it.productCode == bean.productCode }
    }

    /**
     * A null object or key counts as equal. Characters are compared up to the shorter length, and
     * the first difference decides. When one key is a prefix of the other, key1 comes first if it
     * is as long or longer. Example: "13" vs "12" is positive, and "12" vs "123" gives 1, so "123"
     * sorts first.
     */
    fun getSort(o1: SortData?, o2: SortData?): Int {
        val key1 = o1?.key ?: return 0
        val key2 = o2?.key ?: return 0
        return compareFrom(key1, key2, key1.getLen(key2), 0)
    }

    /**
     * Recurses one character at a time, so the depth grows with the shorter key's length.
     */
    private fun compareFrom(key1: String, key2: String, len: Int, i: Int): Int {
        if (i == len) {
            return if (key1.length >= key2.length) -1 else 1
        }
        return if (key1[i].compareTo(key2[i]) == 0) compareFrom(
            key1,
            key2,
            len,
            i + 1
        ) else
            key1[i].compareTo(key2[i])
    }

    /**
     * The shorter of the two lengths.
     */
    private fun String.getLen(key: String) = if (length < key.length) length else key.length
}
