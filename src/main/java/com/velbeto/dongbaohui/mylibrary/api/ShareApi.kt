/*
 * Declares the Retrofit GET for H5 share data, sending shareId and shareType as URL query
 * parameters.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import retrofit2.http.GET
import retrofit2.http.Query

interface ShareApi {

    @GET("/v1/share")
    fun share(@Query("shareId") shareId: String, @Query("shareType") shareType: Int): BaseResp<H5ShareBean>

}
