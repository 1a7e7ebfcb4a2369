/*
 * Holds LiveData for the insurance screens: company and type lists, product searches, the compare
 * selection and company detail. Each fetch method calls CacheManager or a new InsureRepo with a
 * callback. The callback uses postValue, so observers receive results on the main thread whatever
 * thread the callback runs on. Search filters and the compare selection are read from
 * InsureSearchManager.build(), so getProductList, canDelete, canCommit, getCompareUrl and
 * getCommitText depend on state set elsewhere. getCompanyDetail also sends its results over
 * EventBus.
 */
package com.velbeto.insure.vm

import androidx.lifecycle.MutableLiveData

import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyDetail
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListResp
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.view.index.SortHelper
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.CacheManager
import com.velbeto.common.manager.InsureSearchManager
import android.text.SpannableString
import com.velbeto.insure.R
import com.velbeto.insure.repo.InsureRepo

import org.greenrobot.eventbus.EventBus

class InsureViewModel : BaseViewModel() {

    val typeProductListLiveData = MutableLiveData<Array<TypeProductList>>()

    val companyDetailLiveData = MutableLiveData<CompanyDetail>()

    /**
     * Receives the raw result code. getCompanyDetail posts it after every response, success
     * included. getCompanyProductList and getCompany post it only when CommonHelper.isSuccess is
     * false.
     */
    val netWorkErrorLiveData = MutableLiveData<Int>()

    /**
     * Product search results: the filtered list by page, and the compare page's recommendations.
     */
    val searchProductListLiveData = MutableLiveData<ProductListResp?>()

    /**
     * The product the compare page was opened with.
     */
    val productLiveData = MutableLiveData<ProductData?>()

    /**
     * Companies and first-level types, from CacheManager's shared cache.
     */
    val companyListLiveData = MutableLiveData<List<CompanyData>?>()

    val insureTypeLiveData = MutableLiveData<List<InsureFirstType>?>()

    fun getCompanyList() {
        // The first callback argument is ignored, and whatever data arrives is posted as is.
        CacheManager.build().getInsureCompanyList { _, data -> companyListLiveData.postValue(data) }
    }

    fun getInsureTypeList() {
        CacheManager.build().getInsureFirstTypeList { insureTypeLiveData.postValue(it) }
    }

    /**
     * Orders companies by initial letter ("#" last, then by sort) and gives the rows with their
     * header tags.
     */
    fun sortDataList(list: List<CompanyData>, listener: (List<CompanyData>, MutableList<String>) -> Unit) {
        val sortHelper = object : SortHelper<CompanyData>() {
            override fun sortField(data: CompanyData) = data.shortName
            override fun getFirst(data: CompanyData) = data.initial
            override fun getSort(data: CompanyData) = data.sort
        }
        val sorted = sortHelper.sortByLetter(list)
        // Tags are computed from the sorted list, not the input, so they line up with the row
        // order the listener receives.
        listener(sorted, sortHelper.getTags(sorted))
    }

    fun getProductByCode(productCode: String?) {
        // A null productCode returns from the whole method, so no request is made and
        // productLiveData keeps its previous value.
        InsureRepo().getProductByCode(productCode ?: return) { _, data ->
            productLiveData.postValue(data)
        }
    }

    /**
     * Products of the same first and second type as a chosen one, ten at most.
     */
    fun getRecommendProductList(firstTypeId: String, secondTypeId: String) {
        // Page 1 with page size 10 gives the ten-product limit. This shares
        // searchProductListLiveData with getProductList, so one observer sees both kinds of
        // result.
        InsureRepo().getProductList(firstTypeId, secondTypeId, 1, 10) { _, data ->
            searchProductListLiveData.postValue(data)
        }
    }

    /**
     * One page of ten products under the keyword and filters held by InsureSearchManager.
     */
    fun getProductList(page: Int) {
        val manager = InsureSearchManager.build()
        // A null keyword is sent as an empty string, and the page size is fixed at 10.
        InsureRepo().getProductList(
            manager.getKeyWord() ?: "", manager.getFirstIds(), manager.getCrowdIds(), manager.getPeriodIds(),
            manager.getSecondIds(), manager.getCompanyIds(), page, 10
        ) { _, data ->
            searchProductListLiveData.postValue(data)
        }
    }

    /**
     * total is substituted by String.format into insure_recommend_tips. The result is a
     * SpannableString, so callers can add spans to it.
     */
    fun getResultText(total: Int) = SpannableString(String.format(getString(R.string.insure_recommend_tips), total))

    /**
     * The product the page was opened with stays in the comparison.
     */
    fun canDelete(data: ProductData?) = data != null && data.productCode != InsureSearchManager.build().selectProductCode

    /**
     * Comparing needs at least two selected products: a size of 1 gives false and 2 gives true.
     */
    fun canCommit() = InsureSearchManager.build().selectMap.size > 1

    /**
     * The selected values are copied into a new mutable list rather than handing over the map's
     * values view.
     */
    fun getCompareUrl() = InsureDataHelper.getCompareUrl(InsureSearchManager.build().selectMap.values.toMutableList())

    /**
     * For three selected products the text is commit5, then "3", then commit31.
     */
    fun getCommitText() = "${getString(R.string.string_insure_commit5)}${InsureSearchManager.build().selectMap.size}${getString(
        R.string.string_insure_commit31)}"

    fun getCompanyDetail(companyId: Int?) {

        // A null companyId makes no request and posts nothing.
        companyId ?.let {
            InsureRepo().getCompanyDetail(it) {
                    code, data ->

                if (CommonHelper.isSuccess(code)) {
                    // On success, three CommonEvents go to the default EventBus in this order: 20
                    // and 21, both carrying companyMsg, then 22 carrying productMsg. data may be
                    // null, so the payloads can be null.
                    val companyInfoEvent = CommonEvent(
                        20, data?.companyMsg
                    )

                    EventBus.getDefault().post(
                        companyInfoEvent
                    )

                    val companyHeadInfo = CommonEvent(21, data?.companyMsg)

                    EventBus.getDefault().post(companyHeadInfo)

                    EventBus.getDefault().post(
                        CommonEvent(
                            22, data?.productMsg
                        )
                    )

                }

                // This sits outside the success branch, so observers get the code on every
                // response and must check it themselves.
                netWorkErrorLiveData.postValue(code)
            }
        }
    }

    fun getProductListByCompanyIdAndFirstId(
        companyId: Int, firstTypeId: Int, pageIndex: Int, pageSize: Int = 10
    ) {

        // 0 is the id getTypeList gives the "all" entry, so it is sent as an empty string; 5, for
        // example, becomes "5".
        val typeId: String = if (firstTypeId == 0) {
            ""
        } else {
            firstTypeId.toString()
        }

        // The code is not checked here: the list is posted whatever the result, and
        // netWorkErrorLiveData is left alone.
        InsureRepo().getProductListByCompany(companyId, typeId, pageIndex, pageSize) {
                code, typeProductList ->

            typeProductListLiveData.postValue(typeProductList)
        }
    }

    /**
     * The defaults fetch the first page of three products across all types, since firstTypeId is
     * empty.
     */
    fun getCompanyProductList(
        companyId: Int, firstTypeId: String = "", pageIndex: Int = 1, pageSize: Int = 3
    ) {

        InsureRepo().getProductListByCompany(
            companyId, firstTypeId, pageIndex, pageSize
        ) {
            code, typeProductList ->

            if (CommonHelper.isSuccess(code)) {
                typeProductListLiveData.postValue(typeProductList)
            } else {
                netWorkErrorLiveData.postValue(code)
            }
        }
    }

    fun getTypeList(typeProductList: Array<TypeProductList>?): List<InsureFirstType> {
        val firstTypeList = arrayListOf<InsureFirstType>()

        // The "all" entry, with id 0 and marked selected, is added only when getSize reports
        // entries. Other types then follow in array order, unselected.
        if (typeProductList.getSize() > 0) {
            firstTypeList.add(
                InsureFirstType(
                    0, getString(R.string.string_insure_all), true
                )
            )
        }

        typeProductList ?.forEach {
            firstTypeList.add(
                InsureFirstType(
                    it.firstTypeId, it.firstTypeName, false
                )
            )
        }

        return firstTypeList
    }

    fun getCompany(companyId: Int) {
        InsureRepo().getCompany(companyId) {
            code, companyMsg ->

            if (CommonHelper.isSuccess(code)) {
                // On success only companyDetailLiveData is posted; otherwise only the code is.
                companyDetailLiveData.postValue(companyMsg)
            } else {
                netWorkErrorLiveData.postValue(code)
            }
        }
    }
}
