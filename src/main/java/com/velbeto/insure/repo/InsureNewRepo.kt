/*
 * Exposes insurance catalogue queries (product types, product lists, insurance categories,
 * companies, rankings and company tiers) as suspend functions that must be called from a
 * coroutine. Each method wraps one InsureNewApi call in a lambda and passes it, together with the
 * caller's StateLiveData, to executeResp inherited from CommRepo. Every method returns Unit, so
 * the StateLiveData argument is the only channel through which a result can reach the caller. The
 * one shared state is the insureNewApi instance.
 */
package com.velbeto.insure.repo

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.InsureNewApi
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.EchelonBean
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ScoreRankingBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo

/**
 * The same InsureNewApi instance is handed to CommRepo and kept here, so the inherited helper and
 * these lambdas work against one API object.
 */
class InsureNewRepo(private val insureNewApi: InsureNewApi) : CommRepo(insureNewApi) {
    suspend fun getProductTypes(
        typeIds: String,
        stateLiveData: StateLiveData<List<ProductTypesBean>>,
    ) {
        // The API call is wrapped in a lambda rather than invoked here, so executeResp controls
        // when it runs.
        executeResp({
            insureNewApi.getProductTypes(typeIds)
        }, stateLiveData)

    }

    /**
     * Differs from getProductList only by the leading productCodes argument and a default pageSize
     * of 10 instead of 20. Default list arguments are evaluated on each call, so every call
     * without companyIds gets a fresh empty list.
     */
    suspend fun getPkProductList(
        productCodes: String,
        companyIds: List<Int> = arrayListOf(),
        crowdId: Int,
        firstTypeId: Int,
        insuredPeriodIds: List<Int> = arrayListOf(),
        name: String = "",
        orderBy: Int = 0,
        secondTypeId: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 10,
        stateLiveData: StateLiveData<BasePagingResp<List<ProductData>>>,
    ) {
        executeResp({
            // Arguments are forwarded by position, so their order must match the API method's
            // parameter order exactly.
            insureNewApi.getPkProductList(
                productCodes,
                companyIds,
                crowdId,
                firstTypeId,
                insuredPeriodIds,
                name,
                orderBy,
                secondTypeId,
                pageIndex,
                pageSize
            )
        }, stateLiveData)

    }

    /**
     * Only crowdId, firstTypeId and stateLiveData lack defaults. For example, a call passing just
     * those three requests page 1 with 20 items, orderBy 0 and secondTypeId 0.
     */
    suspend fun getProductList(
        companyIds: List<Int> = arrayListOf(),
        crowdId: Int,
        firstTypeId: Int,
        insuredPeriodIds: List<Int> = arrayListOf(),
        name: String = "",
        orderBy: Int = 0,
        secondTypeId: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 20,
        stateLiveData: StateLiveData<BasePagingResp<List<ProductData>>>,
    ) {
        executeResp({
            insureNewApi.getProductList(
                companyIds,
                crowdId,
                firstTypeId,
                insuredPeriodIds,
                name,
                orderBy,
                secondTypeId,
                pageIndex,
                pageSize
            )
        }, stateLiveData)

    }

    suspend fun getInsureTypeFirstList(
        stateLiveData: StateLiveData<List<InsureFirstType>>,
    ) {
        executeResp({
            insureNewApi.getInsureTypeFirstList()
        }, stateLiveData)

    }

    /**
     * Unlike the other list queries, this one takes a MutableList live data, so receivers can
     * change the list they are given.
     */
    suspend fun getInsureTypeSecondList(
        ids: String,
        stateLiveData: StateLiveData<MutableList<InsureSecondType>>,
    ) {
        executeResp({
            insureNewApi.getInsureTypeSecondList(ids)
        }, stateLiveData)
    }

    suspend fun getCompanyList(
        stateLiveData: StateLiveData<List<CompanyData>>,
    ) {
        executeResp({
            insureNewApi.getCompanyList()
        }, stateLiveData)

    }

    suspend fun getProductRank(productCode: String, stateLiveData: StateLiveData<ScoreRankingBean>) {
        executeResp({
            insureNewApi.getProductRank(productCode)
        }, stateLiveData)
    }

    suspend fun getCompanyEchelon(stateLiveData: StateLiveData<EchelonBean>) {
        executeResp({
            insureNewApi.getCompanyEchelon()
        }, stateLiveData)
    }

    suspend fun getHotCompanyList(stateLiveData: StateLiveData<List<CompanyData>>) {
        executeResp({
            insureNewApi.getHotCompanyList()
        }, stateLiveData)
    }

}
