/*
 * Declares a Retrofit call for the question search home list. It fetches /v1/question/hot with no
 * query parameters as an Observable BaseResponse.
 */
package com.velbeto.dongbaohui.mvp.model.api;

import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.QASearchHomeResultListData;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface QASearchHomeResultService {

    /**
     * 问题搜索首页
     */
    @GET("/v1/question/hot")
    Observable<BaseResponse<QASearchHomeResultListData>> getSearchHomeResultList();
}
