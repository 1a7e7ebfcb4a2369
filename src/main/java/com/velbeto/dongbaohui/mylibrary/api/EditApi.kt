/*
 * Declares the Retrofit endpoints for composing content: topic lists, hot topics, a searchable
 * question list, answer posting and video posting. Each method is a suspend function, so it is
 * called from a coroutine and returns the parsed BaseResp directly, while network or HTTP failures
 * are thrown. The methods share no state and need no call order.
 */
package com.velbeto.dongbaohui.mylibrary.api

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.EditTalkBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.QuestionAnswerBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each GET maps its parameters to query values, and each POST serializes its bean as the request
 * body.
 */
interface EditApi {
    /**
     * 获取话题发布列表
     * @return 话题发布列表
     */
    @GET("/v1/topic/publish/list")
    suspend fun getTopicPublishList(): BaseResp<List<EditTalkBean>>


    /**
     * count is sent as the count query value, so count=5 requests /v1/topic/hot?count=5.
     */
    @GET("/v1/topic/hot")
    suspend fun getHotTalkList(@Query("count") count: Int): BaseResp<List<HotTalkEntity>>

    /**
     * 获取问题列表
     * @param title 搜索关键词
     * @return 问题列表
     */
    @GET("/recommend/v1/questionList")
    suspend fun getQuestionList(
        @Query("title") title: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<QuestionAnswerBean>>>

    /**
     * 回答问题
     * @return 回答结果
     */
    @POST("/v1/answer/publish")
    suspend fun publishAnswer(@Body publishAnswerBean: PublishAnswerBean): BaseResp<PublishAnswerResponseBean>

    /**
     *发布视频动态
     */
    @POST("/v1/publish/video")
    suspend fun publishVideo(@Body publishTextAndImageEntity: PublishTextAndImageEntity): BaseResp<Any>
}
