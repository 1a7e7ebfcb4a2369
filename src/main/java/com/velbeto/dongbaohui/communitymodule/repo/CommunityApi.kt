/*
 * Declares the community module's Retrofit endpoints as suspend functions, each returning a
 * BaseResp envelope. Every paged call takes pageIndex and pageSize query parameters and wraps its
 * list in BasePagingResp. Question lists return AnswerBean items, while subject, resource and
 * topic lists return CardBean cards. The three question paths without a leading slash resolve
 * against the base URL's path, whereas the slash-prefixed paths resolve from the host root.
 */
package com.velbeto.dongbaohui.communitymodule.repo

import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityCareBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityFollowResultBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityInfoBean
import com.velbeto.dongbaohui.communitymodule.bean.CommunityUserBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommunityApi : CommApi {

    @GET("/v1/community/user")
    suspend fun getCommunityUser(): BaseResp<CommunityUserBean>

    /**
     * Each Int is sent as its decimal text; calling with 1 and 20 produces
     * pageIndex=1&pageSize=20.
     */
    @GET("/v1/community/follow")
    suspend fun getCommunityCare(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<CommunityCareBean>>>

    /**
     * Returns the same AnswerBean page type as the latest-published, latest-answered, hot and
     * followed question lists.
     */
    @GET("/v1/community/questions")
    suspend fun getCommunityAnswer(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<AnswerBean>>>

    /**
     * This is the only v3 path here; unlike the v1 question lists, it returns mutable CardBean
     * lists filtered by subjectId.
     */
    @GET("/v3/community/question")
    suspend fun getCommunityHotAnswerList(
        @Query("subjectId") subjectId:String,//专题id
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<MutableList<CardBean>>>//以卡片的形式数据返回


    /**
     * The three resource lists share identical arguments and result types and differ only in path,
     * so choosing newest reply, newest publish or hottest order means choosing the method.
     */
    @GET("/v2/community/resource/reply/newest")
    suspend fun getCommunityResourceReplyList(
        @Query("communityId") id :String,// 论坛ID
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<MutableList<CardBean>>>//资源最新回复以卡片的形式数据返回

    @GET("/v2/community/resource/publish/newest")
    suspend fun getCommunityResourcePublishList(
        @Query("communityId") id :String,// 论坛ID
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<MutableList<CardBean>>>//资源最新发布以卡片的形式数据返回

    @GET("/v2/community/resource/hot")
    suspend fun getCommunityResourceHotList(
        @Query("communityId") id :String,// 论坛ID
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<MutableList<CardBean>>>//资源最热以卡片的形式数据返回


    //小论坛相关接口
    @GET("/v2/subject/detail")
    suspend fun getBranchCommunityInfo(
        @Query("subjectkey") id: String
    ): BaseResp<CommunityInfoBean>

    /**
     * Follow and unfollow send the same CommunityFollowBean body and return
     * CommunityFollowResultBean.
     */
    @POST("/v2/subject/follow")
    suspend fun communityFollow(@Body body: CommunityFollowBean): BaseResp<CommunityFollowResultBean>

    /**
     * Because it mirrors communityFollow, a toggle can reuse one body object and pick the method
     * from the current follow state.
     */
    @POST("/v2/subject/unfollow")
    suspend fun communityUnFollow(@Body body: CommunityFollowBean): BaseResp<CommunityFollowResultBean>

    //最后发布
    @GET("v1/question/published/latest")
    suspend fun getLastPublishQuestion(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<AnswerBean>>>

    //最后回答
    @GET("v1/question/answered/latest")
    suspend fun getLastAnswerQuestion(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<AnswerBean>>>

    //最热问
    @GET("v1/question/hot")
    suspend fun getHotQuestion(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<AnswerBean>>>

    //我关注的问题
    @GET("/v1/question/following")
    suspend fun getQuestionFollowList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<List<AnswerBean>>>

    //获取讨论
    @GET("/v2/topic/discuss")
    suspend fun getTopicDiscussList(
        @Query("topicId") id :String,//topic 的id
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<BasePagingResp<MutableList<CardBean>>>
}
