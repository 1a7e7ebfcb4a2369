/*
 * Typed suspend counterparts for insurance data, each decoded into BaseResp: product types,
 * company tiers, company lists, filtered and paged product lists, PK product lists, rankings and
 * type categories. The interface extends CommApi, so a Retrofit proxy of it also exposes CommApi's
 * endpoints. Several paths match those in InsureApi, such as /v1/companies and the type lists, but
 * here the body comes back already parsed.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.EchelonBean
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSecondType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ScoreRankingBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Kotlin default arguments are filled in before the proxy is called, so every Int key is always
 * sent. The call getProductList(crowdId = 2, firstTypeId = 5) sends orderBy=0, secondTypeId=0,
 * pageIndex=1 and pageSize=20, and the empty lists add no keys. crowdId and firstTypeId have no
 * defaults and must be passed. getPkProductList takes the same filters plus productCodes, and its
 * default pageSize is 10. The second-type list decodes into a MutableList, so callers can edit it
 * in place.
 */
interface InsureNewApi: CommApi {
    /**
     * 产品种类
     */
    @GET("/v1/product/types")
    suspend fun getProductTypes(@Query("typeIds") typeIds: String): BaseResp<List<ProductTypesBean>>

    /**
     * 公司梯队
     */
    @GET("/v1/company/echelon")
    suspend fun getCompanyEchelon(): BaseResp<EchelonBean>

    /**
     * 公司列表
     */
    @GET("/v1/companies")
    suspend fun getCompanyList(): BaseResp<List<CompanyData>>

    /**
     * 热门公司列表
     */
    @GET("/v1/company/hot")
    suspend fun getHotCompanyList(): BaseResp<List<CompanyData>>

    /**
     * 产品列表
     */
    @GET("/v1/product/list")
    suspend fun getProductList(
        @Query("companyIds") companyIds: List<Int> = arrayListOf(),
        @Query("crowdId") crowdId: Int,
        @Query("firstTypeId") firstTypeId: Int,
        @Query("insuredPeriodIds") insuredPeriodIds: List<Int> = arrayListOf(),
        @Query("name") name: String = "",
        @Query("orderBy") orderBy: Int = 0,
        @Query("secondTypeId") secondTypeId: Int = 0,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 20
    ): BaseResp<BasePagingResp<List<ProductData>>>

    /**
     * PK产品列表
     */
    @GET("/v1/pk/product/list")
    suspend fun getPkProductList(
        @Query("productCodes") productCodes: String = "",
        @Query("companyIds") companyIds: List<Int> = arrayListOf(),
        @Query("crowdId") crowdId: Int,
        @Query("firstTypeId") firstTypeId: Int,
        @Query("insuredPeriodIds") insuredPeriodIds: List<Int> = arrayListOf(),
        @Query("name") name: String = "",
        @Query("orderBy") orderBy: Int = 0,
        @Query("secondTypeId") secondTypeId: Int = 0,
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 10
    ): BaseResp<BasePagingResp<List<ProductData>>>

    /**
     * 榜单
     */
    @GET("/v1/product/rank")
    suspend fun getProductRank(
        @Query("productCode") productCode: String
    ): BaseResp<ScoreRankingBean>

    /**
     * 获取保险一级分类
     */
    @GET("/v1/product/type/first/list")
    suspend fun getInsureTypeFirstList(): BaseResp<List<InsureFirstType>>

    /**
     * 获取保险指定一级类型的二级分类
     */
    @GET("/v1/product/type/second/list")
    suspend fun getInsureTypeSecondList(@Query("ids") ids: String): BaseResp<MutableList<InsureSecondType>>
}
