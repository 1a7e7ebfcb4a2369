/*
 * Wraps repository calls for insurance product lists, product types, insurance categories and
 * companies. Each call runs inside launch, and the repository writes its result into a
 * StateLiveData exposed here, so callers observe the LiveData instead of getting a return value.
 * Both product searches build their query from filter fields held by the parent view model
 * (companies, crowd, type ids, periods, search text and order), and both publish to the same
 * productDataListLiveData. getInsureTypeList builds a fixed category list locally, with no
 * request.
 */
package com.velbeto.insure.vm

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.insure.R
import com.velbeto.insure.repo.InsureNewRepo

class InsureNewViewModel(private val insureNewRepo: InsureNewRepo) :
    CommProductViewModel(insureNewRepo) {

    val productTypesBeanLiveData = StateLiveData<List<ProductTypesBean>>()

    val insureTypeFirstListLiveData = StateLiveData<List<InsureFirstType>>()
    val companyDataListLiveData = StateLiveData<List<CompanyData>>()
    val insureTypeSecondListLiveData = StateLiveData<MutableList<InsureSecondType>>()

    /**
     * Both the normal and the PK product searches write here, so an observer sees whichever
     * request finished last and cannot tell the two apart.
     */
    val productDataListLiveData = StateLiveData<BasePagingResp<List<ProductData>>>()


    /**
     * This is the PK search variant, which also sends the selected product codes. pageSize
     * defaults to 10, and searchPkRequest never overrides it.
     */
    private fun getPkProductList(
        productCodes: String,
        companyIds: List<Int> = arrayListOf(),
        crowdId: Int,
        firstTypeId: Int,
        insuredPeriodIds: List<Int> = arrayListOf(),
        name: String = "",
        orderBy: Int = 0,
        secondTypeId: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 10
    ) {
        launch({
            insureNewRepo.getPkProductList(
                productCodes,
                companyIds,
                crowdId,
                firstTypeId,
                insuredPeriodIds,
                name,
                orderBy,
                secondTypeId,
                pageIndex,
                pageSize,
                productDataListLiveData
            )
        }, {})
    }

    /**
     * pageSize defaults to 20, so searchRequest pages are twice the size of PK pages.
     */
    private fun getProductList(
        companyIds: List<Int> = arrayListOf(),
        crowdId: Int,
        firstTypeId: Int,
        insuredPeriodIds: List<Int> = arrayListOf(),
        name: String = "",
        orderBy: Int = 0,
        secondTypeId: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 20
    ) {
        launch({
            insureNewRepo.getProductList(
                companyIds,
                crowdId,
                firstTypeId,
                insuredPeriodIds,
                name,
                orderBy,
                secondTypeId,
                pageIndex,
                pageSize,
                productDataListLiveData
            )
        }, {})
    }

    /**
     * A null typeIds is sent as an empty string, not skipped.
     */
    fun getProductTypes( typeIds: String?) {
        launch({
            insureNewRepo.getProductTypes( typeIds ?: "", productTypesBeanLiveData)
        }, {})
    }

    fun getInsureTypeSecondList(id: String?) {
        launch({
            insureNewRepo.getInsureTypeSecondList(id ?: "", insureTypeSecondListLiveData)
        }, {})
    }

    fun getInsureTypeFirstList() {
        launch({
            insureNewRepo.getInsureTypeFirstList(insureTypeFirstListLiveData)

        }, {})
    }

    fun getCompanyList() {
        launch({
            insureNewRepo.getCompanyList(companyDataListLiveData)
        }, {})
    }

    /**
     * hotCompanyListData is not declared here, so the result lands in a LiveData held by the
     * parent view model.
     */
    fun getHotCompanyList() {
        launch({
            insureNewRepo.getHotCompanyList(hotCompanyListData)
        }, {})
    }

    /**
     * Null company and period lists become empty lists, and null search text becomes an empty
     * string. Crowd, type ids and order are passed as they stand.
     */
    fun searchPkRequest(productCodes: String, pageIndex: Int) {

        getPkProductList(
            productCodes,
            companyIds ?: arrayListOf(),
            crowdId,
            firstTypeId,
            insuredPeriodIds ?: arrayListOf(),
            searchContent ?: "",
            orderBy,
            secondTypeId,
            pageIndex
        )
    }

    fun searchRequest(pageIndex: Int) {
        getProductList(
            companyIds ?: arrayListOf(),
            crowdId,
            firstTypeId,
            insuredPeriodIds ?: arrayListOf(),
            searchContent ?: "",
            orderBy,
            secondTypeId,
            pageIndex
        )
    }

    /**
     * Id 0 is the "all" entry and is added only when needAll is true. Ids 1 to 8 always follow in
     * order, so needAll=false yields 8 entries and the default yields 9.
     */
    fun getInsureTypeList(needAll: Boolean = true): List<InsureFirstType> {
        val list = mutableListOf<InsureFirstType>()
        if (needAll) {
            list.add(InsureFirstType(0, getString(R.string.insure_all)))
        }
        list.add(InsureFirstType(1, getString(R.string.string_insure_type1)))
        list.add(InsureFirstType(2, getString(R.string.string_insure_type2)))
        list.add(InsureFirstType(3, getString(R.string.string_insure_type3)))
        list.add(InsureFirstType(4, getString(R.string.string_insure_type4)))
        list.add(InsureFirstType(5, getString(R.string.string_insure_type5)))
        list.add(InsureFirstType(6, getString(R.string.string_insure_type6)))
        list.add(InsureFirstType(7, getString(R.string.string_insure_type7)))
        list.add(InsureFirstType(8, getString(R.string.string_insure_type8)))
        return list
    }
}
