/*
 * Declares a Retrofit service with one suspend GET that fetches area code data wrapped in
 * BaseResp.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean
import retrofit2.http.GET

interface AppApi {
    /**
     * 获取地区编码
     * @return 地区编码数据
     */
    @GET("/v1/common/area")
    suspend fun requestArea(): BaseResp<CustomAreaBean>
}
