/*
 * Lists insurance companies, products and product type categories through Retrofit. Nearly every
 * method returns a raw Call<ResponseBody>. The caller must execute or enqueue that Call and parse
 * the body itself, and a single Call runs only once, so it must be cloned to repeat the request.
 * Overloads share a path and differ only in which query keys they send. The four getProductList
 * variants all hit /v1/products with growing sets of filters, and the two getInsureTypeSecondList
 * forms either omit or send ids. No state is kept between calls.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyProductBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each String filter, such as firstTypeIds or crowdIds, goes out as a single query value exactly
 * as the caller formats it. Retrofit does not split it. getProductListByCompany has two overloads,
 * and the second adds a singular firstTypeId key. getCompanyDetail and getCompany send the same id
 * key to different paths. In the PK and collect list methods, the Kotlin parameter named page is
 * sent under the key pageIndex. An Int always produces its key, so pageIndex 0 goes out as
 * "pageIndex=0".
 */
interface InsureApi {
    /**
     * 公司列表
     */
    @GET("/v1/companies")
    fun getCompanyList(): Call<ResponseBody>

    /**
     * 公司列表
     */
    @GET("/v1/companies")
    fun getCompanyList(
        @Query("searchKey") searchKey: String
    ): Call<ResponseBody>

    /**
     * 产品列表
     */
    @GET("/v1/products")
    fun getProductList(
        @Query("name") name: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * 产品列表
     */
    @GET("/v1/products")
    fun getProductList(
        @Query("firstTypeIds") firstTypeIds: String,
        @Query("secondTypeIds") secondTypeIds: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * 公司产品列表
     */
    @GET("/v1/company/products")
    fun getProductListByCompany(
        @Query("companyId") companyId: Int,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * PK章节产品列表
     */
    @GET("/v2/product/pk/list")
    fun getProductPkNoteList(
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * 收藏章节产品列表
     */
    @GET("/v2/product/collect/list")
    fun getProductCollectNoteList(
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * 获取公司通过Id
     */
    @GET("/v1/company/detail")
    fun getCompanyDetail(
        @Query("id") companyId: Int
    ): Call<ResponseBody>

    /**
     * 保险公司详情
     */
    @GET("/v1/company/simple/detail")
    fun getCompany(
        @Query("id") companyId: Int
    ): Call<ResponseBody>

    /**
     * 获取产品数据通过code
     */
    @GET("/v1/product/basic")
    fun getProductByCode(
        @Query("productCodes") code: String
    ): Call<ResponseBody>

    /**
     * 产品列表
     */
    @GET("/v1/products")
    fun getProductList(
        @Query("name") name: String,
        @Query("firstTypeIds") firstTypeIds: String,
        @Query("crowdIds") crowdIds: String,
        @Query("insuredPeriodIds") insuredPeriodIds: String,
        @Query("secondTypeIds") secondTypeIds: String,
        @Query("companyIds") companyIds: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * The only suspend, typed call here. Each List expands to repeated keys, e.g. companyIds [3,
     * 7] sends "companyIds=3&companyIds=7", and an empty list sends no key. This call sends
     * "firstTypeIds", like the other overloads on this path. By default it asks for
     * page 1 with 100 items and sends "name=".
     */
    @GET("/v1/products")
    suspend fun getProductListDataByCompany(
        @Query("companyIds") companyIds: List<Int> = arrayListOf(),
        @Query("crowdIds") crowdIds: List<Int> = arrayListOf(),
        @Query("firstTypeIds") firstTypeId: List<Int> = arrayListOf(),
        @Query("secondTypeIds") secondTypeIds: List<Int> = arrayListOf(),
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("name") name: String = "",
        @Query("pageSize") pageSize: Int = 100,
    ): BaseResp<CompanyProductBean>

    /**
     * 公司产品列表
     */
    @GET("/v1/company/products")
    fun getProductListByCompany(
        @Query("companyId") companyId: Int,
        @Query("firstTypeId") firstTypeId: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>

    /**
     * 获取保险一级分类
     */
    @GET("/v1/product/type/first/list")
    fun getInsureTypeFirstList(): Call<ResponseBody>

    /**
     * 获取保险全部二级分类
     */
    @GET("/v1/product/type/second/list")
    fun getInsureTypeSecondList(): Call<ResponseBody>

    /**
     * 获取保险指定一级类型的二级分类
     * @param ids 保险一级类型
     */
    @GET("/v1/product/type/second/list")
    fun getInsureTypeSecondList(@Query("ids") ids: String): Call<ResponseBody>
}
