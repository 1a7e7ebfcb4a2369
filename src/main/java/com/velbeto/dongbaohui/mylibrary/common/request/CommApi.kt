package com.velbeto.dongbaohui.mylibrary.common.request

import com.velbeto.dongbaohui.homesmodule.bean.HomeSayInsureBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AnswerCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonShareGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserFollowBean

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//公共接口管理类
interface CommApi {

    /**
     * 文章分享
     */
    @GET("/v1/share")
    suspend fun share(
        @Query("shareId")
        shareId: String?, // 文章id
        @Query("shareType")
        shareType: String?, // 分享方式 bytedance
    ): BaseResp<H5ShareBean>

    /**
     * 公告
     */
    @GET("/v1/common/config")
    suspend fun commonConfig(): BaseResp<CommonConfigBean>

    /**
     * 分享增加金币接口
     */
    @POST("/v1/share")
    suspend fun getShareAddGoldBeanNum(
        @Body
        commonShareBean: CommonShareGoldBean,
    ): BaseResp<ShareAddGoldBean>


    /**
     * 分享点击数填报
     */
    @POST("v1/common/info")
    suspend fun commonInfo(
        @Body
        body: CommonInfoBean,
    ): BaseResp<Any>


    /**
     * 屏蔽 （推荐系统使用）
     */
    @GET("/v1/search/noRecommend")
    suspend fun searchNoRecommend(
        @Query("productCode") productCode: String?,
        @Query("userId") userId: String?,
    ): BaseResp<Boolean>

    /**
     * 举报
     */
    @POST("/v1/resource/report")
    suspend fun resourceReport(
        @Body
        body: LikeRequestBean,
    ): BaseResp<Any>


    /**
     * 提问广场数据请求
     */
    @GET("/recommend/v6/feed")
    suspend fun getQuestionAnswerList(
        @Query("pid") pid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceId") deviceId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("appPlatform") appPlatform: String,
        @Query("appVersion") appVersion: String,
        @Query("userId") userId: String,
        @Query("flag") flag: Boolean,
        @Query("details") details: Int,
    ): BaseResp<BasePagingResp<List<CardBean>>>


    /**
     * 获取首页推荐数据
     */
    @GET("/recommend/v6/feed")
    suspend fun getHomeSayInsureList(
        @Query("pid") pid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceId") deviceId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("appPlatform") appPlatform: String,
        @Query("appVersion") appVersion: String,
        @Query("userId") userId: String,
        @Query("flag") flag: Boolean,
        @Query("details") details: Int,
    ): BaseResp<BasePagingResp<List<HomeSayInsureBean>>>


    /**
     * 获取首页推荐数据
     */
    @GET("/recommend/v6/feed")
    suspend fun getHomeRecommendNew(
        @Query("pid") pid: String,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("deviceId") deviceId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("appPlatform") appPlatform: String,
        @Query("appVersion") appVersion: String,
        @Query("userId") userId: String,
        @Query("flag") flag: Boolean,
        @Query("details") details: Int,
    ): BaseResp<BasePagingResp<List<CardBean>>>




    /**
     * 关注
     */
    @POST("/v2/user/follow")
    suspend fun follow(
        @Body
        body: AgentCareBean,
    ): BaseResp<UserFollowBean>

    /**
     * 取消关注
     */
    @POST("/v2/user/undoFollow")
    suspend fun unFollow(
        @Body
        body: AgentCareBean,
    ): BaseResp<UserFollowBean>


    /**
     * 收藏
     */
    @POST("/v2/resource/collect")
    suspend fun resourceCollect(
        @Body
        body: LikeRequestBean,
    ): BaseResp<LikeResponseBean>

    /**
     * 取消收藏
     */
    @POST("/v2/resource/cancel/collect")
    suspend fun resourceCancelCollect(
        @Body
        body: LikeRequestBean,
    ): BaseResp<LikeResponseBean>

    /**
     * 点赞
     */
    @POST("/v2/resource/alike")
    suspend fun giveThumbsUp(
        @Body
        body: LikeRequestBean,
    ): BaseResp<LikeResponseBean>

    /**
     * 取消点赞
     */
    @POST("/v2/resource/cancel/alike")
    suspend fun cancelLike(
        @Body
        body: LikeRequestBean,
    ): BaseResp<LikeResponseBean>


    /**
     * 问答-----问答管理=========================================================
     */
    /**
     * 问答关注
     */
    @POST("/v1/question/collect")
    suspend fun answerFollow(
        @Body
        body: AnswerCareBean,
    ): BaseResp<Boolean>

    /**
     * 问答取消关注
     */
    @POST("/v1/question/collect/cancel")
    suspend fun answerUnFollow(
        @Body
        body: AnswerCareBean,
    ): BaseResp<Boolean>


    /**
     * 选取不感兴趣视频请求
     */
    @GET("/recommend/video/clickFilter")
    suspend fun recommendVideoClickFilter(
        @Query("videoId") videoId: String?,
        @Query("deviceId") deviceId: String,
    ): BaseResp<Any>

}
