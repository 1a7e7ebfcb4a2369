/*
 * Declares a Retrofit call for the recommended Q&A list. It pages through /v1/question/hot by
 * index and size, returning an RxJava Observable of BaseResponse.
 */
package com.velbeto.dongbaohui.mvp.model.api;

import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.QARecommendListData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QARecommandService {

    /**
     * 问答推荐
     */
    @GET("/v1/question/hot")
    Observable<BaseResponse<QARecommendListData>> getRecommendList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
