/*
 * Declares a Retrofit call for the Q&A collection list. It requests one page from /v1/question/hot
 * by index and size, wrapped in BaseResponse and returned as an RxJava Observable.
 */
package com.velbeto.dongbaohui.mvp.model.api;

import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.QACollectionListData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QACollectionService {

    /**
     * 问答收藏
     */
    @GET("/v1/question/hot")
    Observable<BaseResponse<QACollectionListData>> getQACollectionList(
            @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);
}
