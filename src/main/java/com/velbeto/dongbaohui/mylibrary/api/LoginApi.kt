/*
 * Endpoints for area data, version checks, agency roles and the login/logout flow. The interface
 * extends CommApi, so its proxy carries those shared calls too.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RequestLoginBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Area, version and role return a raw Call<ResponseBody>, which the caller executes and parses.
 * Both login methods post the same RequestLoginBean and decode a LoginResultBean.
 */
interface LoginApi: CommApi {
    /**
     * 获取区域
     */
    @GET("/v1/common/area")
    fun requestArea(): Call<ResponseBody>

    /**
     * 版本升级
     */
    @GET("/v1/common/version/upgrade")
    fun checkVersion(
        @Query("appVersion") appVersion: String,
        @Query("os") os: String
    ): Call<ResponseBody>

    /**
     * 获取角色
     */
    @GET("/v1/user/role/agency")
    fun getRole(): Call<ResponseBody>

    /**
     * 一键登录
     */
    @POST("/v1/user/onekey/login")
    suspend fun oneClickLogin(@Body body: RequestLoginBean): BaseResp<LoginResultBean>

    /**
     * 验证码登录
     */
    @POST("/v1/user/login")
    suspend fun verificationCodeLogin(@Body body: RequestLoginBean): BaseResp<LoginResultBean>

    /**
     * 退出登录
     */
    @POST("/v1/user/logout")
    suspend fun loginOut(): BaseResp<Boolean>
}
