/*
 * Declares search and follow endpoints that return blocking-style Retrofit Call objects carrying
 * the raw ResponseBody, so callers must execute or enqueue each call and parse the body
 * themselves. The three search calls share the query, paging, user, app and device values plus
 * coordinates. searchProductBox adds filter and sort values on top of these. The follow calls take
 * a prebuilt RequestBody and force a JSON content type.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Extends CommApi, so its endpoints are available from the same proxy.
 */
interface SearchApi : CommApi {
    @GET("/v1/search/hot/keyword")
    fun getHotSearchWords(): Call<ResponseBody>

    /**
     * Retrofit omits null query values, and it expands each non-null list into one repeated
     * parameter per element, for example companyId=3&companyId=7; latitude and longitude are
     * always sent.
     */
    @GET("/v1_0_2/searchParams")
    fun getSearchParam(
        @Query("query") query: String?,
        @Query("pid") pid: String?,
        @Query("recommend") recommend: String?,
        @Query("userId") userId: String?,
        @Query("sortFlag") sortFlag: String?,
        @Query("ageGroup") ageGroup: String?,
        @Query("period") period: String?,
        @Query("secondTypeId") secondTypeId: MutableList<Int>?,
        @Query("companyId") companyId: MutableList<Int>?,
        @Query("appVersion") appVersion: String?,
        @Query("appPlatform") appPlatform: Int,
        @Query("deviceId") deviceId: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Call<ResponseBody>


    /**
     * With no leading slash, the path resolves relative to the base URL's own path segment rather
     * than the host root.
     */
    @GET("v2/search")
    fun searchTabBox(
        @Query("query") query: String?,
        @Query("pid") pid: String?,
        @Query("recommend") recommend: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String?,
        @Query("appVersion") appVersion: String?,
        @Query("appPlatform") appPlatform: Int,
        @Query("deviceId") deviceId: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): Call<ResponseBody>

    /**
     * Shares the parameters of searchTabBox, adds the filter and price values, and sends the price
     * bounds as strings.
     */
    @GET("v1_0_2/search")
    fun searchProductBox(
        @Query("query") query: String?,
        @Query("pid") pid: String?,
        @Query("recommend") recommend: String?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("userId") userId: String?,
        @Query("appVersion") appVersion: String?,
        @Query("appPlatform") appPlatform: Int,
        @Query("deviceId") deviceId: String?,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("ageGroup") ageGroup: String?,
        @Query("period") period: String?,
        @Query("secondTypeId") secondTypeId: MutableList<Int>?,
        @Query("companyId") companyId: MutableList<Int>?,
        @Query("minPrice") minPrice: String?,
        @Query("maxPrice") maxPrice: String?,
        @Query("sortFlag") sortFlag: String?
    ): Call<ResponseBody>

    /**
     * The static header sets the content type; the caller builds the JSON RequestBody.
     */
    @Headers("Content-Type:application/json")
    @POST("/v2/subject/follow")
    fun branchCommunityFollow(
        @Body body: RequestBody?
    ): Call<ResponseBody>

    @Headers("Content-Type:application/json")
    @POST("/v2/subject/unfollow ")
    fun branchCommunityUnFollow(
        @Body body: RequestBody?
    ): Call<ResponseBody>

    /**
     * Same path as MineApi.followUserV1 but with a caller-built body and a raw result.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/follow")
    fun agentFollow(
        @Body body: RequestBody?
    ): Call<ResponseBody>

    /**
     * Same path as MineApi.loginFollow, returning the raw response body.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/undoFollow")
    fun agentUnFollow(
        @Body body: RequestBody?
    ): Call<ResponseBody>
}
