/*
 * Declares the Retrofit interface the app uses to call its backend: verification-code login,
 * publishing posts and questions, question and answer feeds, communities, topics, agents, account
 * data, likes, follows and share rewards. Retrofit generates the implementation, and each method
 * maps one HTTP verb and path to an RxJava Observable. With Retrofit's RxJava adapter, the request
 * is sent only when that Observable is subscribed. Paged feeds take pageIndex and pageSize queries
 * and wrap their rows in BaseResponseWithPageNew or in a BaseResponse around a list-data type.
 * JSON posts take a prebuilt okhttp RequestBody, while like, follow and share calls pass a bean
 * that Retrofit's converter serializes.
 */
package com.velbeto.dongbaohui.mvp.model.api;

import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean;
import com.velbeto.dongbaohui.mvp.model.entity.AdvertisementEntity;
import com.velbeto.dongbaohui.communitymodule.bean.AnswerBean;
import com.velbeto.dongbaohui.mvp.model.entity.BannerEntityList;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponse;
import com.velbeto.dongbaohui.mvp.model.entity.BaseResponseWithPageNew;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityEntity;
import com.velbeto.dongbaohui.mvp.model.entity.BranchCommunityListData;
import com.velbeto.dongbaohui.mvp.model.entity.CarListData;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityCareEntity;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityProductEntity;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityRecommendEntity;
import com.velbeto.dongbaohui.mvp.model.entity.CommunityUserEntity;
import com.velbeto.dongbaohui.mvp.model.entity.GetQuestionDetailEntity;
import com.velbeto.dongbaohui.mvp.model.entity.MyFansListData;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowCommunityListData;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowTopicListData;
import com.velbeto.dongbaohui.mvp.model.entity.MyFollowUserListData;
import com.velbeto.dongbaohui.mvp.model.entity.RecommendListData;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailEntity;
import com.velbeto.dongbaohui.mvp.model.entity.TopicDetailListData;
import com.velbeto.dongbaohui.mvp.model.entity.UserCommunityFollowEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserInfoStateEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserSummaryAccountEntity;
import com.velbeto.dongbaohui.mvp.model.entity.UserTopicFollowEntity;
import com.velbeto.dongbaohui.mvp.model.entity.VeriCodeEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonShareGoldBean;
import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.FollowBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.LikeRequestBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    /**
     * 登录模块
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/verificationCode")
    Observable<BaseResponse<VeriCodeEntity>> getVerificationCode(@Body RequestBody requestBody);

    /**
     * 验证码登录
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/login")
    Observable<BaseResponse<LoginResultEntity>> veriCodeLogin(@Body RequestBody requestBody);

    /**
     * 获取角色: true when the user is an agent.
     */
    @GET("/v1/user/role/agency")
    Observable<BaseResponse<Boolean>> getRole();

    /**
     * 上传文件
     * @param requestBody
     * @param url
     * @return
     */
    @PUT
    Observable<Object> uploadFile(@Body RequestBody requestBody,
                                  @Url String url);

    /**
     * 发布专区
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/publish/chat")
    Observable<BaseResponse<Object>> publishTextAndImage(@Body RequestBody requestBody);

    /**
     * Same call shape as publishTextAndImage: only the path differs, and the caller fills the JSON
     * body with the article's fields.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/publish/article")
    Observable<BaseResponse<Object>> publishArticle(@Body RequestBody requestBody);

    /**
     * Posts video metadata as JSON to its own path. The reply is untyped, so callers can only
     * check the BaseResponse envelope.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/publish/video")
    Observable<BaseResponse<Object>> publishVideo(@Body RequestBody requestBody);

    /**
     * 发布问题
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/question/publish")
    Observable<BaseResponse<Object>> publishQuestion(@Body RequestBody requestBody);

    /**
     * 关注和取消
     * @param requestBody
     * @return
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/question/collect")
    Observable<BaseResponse<Object>> answerFollow(@Body RequestBody requestBody);

    /**
     * Submits an answer as a JSON body. Like the other publish calls, the result is an untyped
     * Object inside BaseResponse.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/question/answer")
    Observable<BaseResponse<Object>> answerQuestion(@Body RequestBody requestBody);

    /**
     * Paired with questionUnLike: the caller picks one of the two paths from the answer's current
     * like state, because this interface has no toggle endpoint.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/question/answer/like")
    Observable<BaseResponse<Object>> questionLike(@Body RequestBody requestBody);

    /**
     * Reverses questionLike. The body is built by the caller just as it is for the like call.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/question/answer/unlike")
    Observable<BaseResponse<Object>> questionUnLike(@Body RequestBody requestBody);

    /**
     * Posts to /v1/user/undoFollow, the same path as getAgentUnCareState, userUnFollow and
     * undoFollow. Those methods differ only in how the body is passed and in the declared result
     * type.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/undoFollow")
    Observable<BaseResponse<Object>> myFansUnFollow(@Body RequestBody requestBody);

    /**
     * Shares /v1/user/follow with getAgentCareState, userFollow and follow, so any of them follows
     * a user. The choice only changes the body form (RequestBody or FollowBean) and the result
     * type (Object or Boolean).
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/follow")
    Observable<BaseResponse<Object>> myFansFollow(@Body RequestBody requestBody);

    /**
     * Paged list of followed questions. Each page is requested by pageIndex with a pageSize row
     * count, and both ints are always sent.
     */
    @GET("/v1/question/following")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getQuestionFollowList(@Query("pageIndex") int pageIndex,
                                                                          @Query("pageSize") int pageSize);

    /**
     * Sends exactly the same request as getQuestionFollowList, with the same path, query names and
     * result type, so either can serve that feed.
     */
    @GET("/v1/question/following")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getQuestionFollowing(@Query("pageIndex") int pageIndex,
                                                                              @Query("pageSize") int pageSize);

    /**
     * Questions ordered by latest publication, paged the same way as the other AnswerBean feeds.
     */
    @GET("/v1/question/published/latest")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getLastPublishQuestion(@Query("pageIndex") int pageIndex,
                                                                             @Query("pageSize") int pageSize);

    /**
     * Questions ordered by latest answer, returning the same AnswerBean page type, so it can feed
     * the same list as getLastPublishQuestion.
     */
    @GET("/v1/question/answered/latest")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getLastAnswerQuestion(@Query("pageIndex") int pageIndex,
                                                                            @Query("pageSize") int pageSize);

    /**
     * Same paged shape and AnswerBean list as the other question feeds, so one adapter can
     * render any of them.
     */
    @GET("/v1/question/hot")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getHotQuestion(@Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Un-follow for a question goes to /v1/community/question/unfollow, while answerFollow posts
     * to /v1/question/collect. A follow-state switch therefore sends its two directions to
     * different paths.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/community/question/unfollow")
    Observable<BaseResponse<Object>> answerUnFollow(@Body RequestBody requestBody);

    /**
     * Takes no parameters. The whole banner set comes back in one BannerEntityList rather than as
     * a paged result.
     */
    @GET("/v1/bannerList")
    Observable<BaseResponse<BannerEntityList>> getBanner();


    /**
     * 搜索相关
     */
    @GET("/v1/community/byCondition")
    Observable<BaseResponseWithPageNew<List<HotCommunityEntity>>> getCommunityList(@Query("keyword") String keyword,
                                                                                   @Query("pageIndex") int pageIndex,
                                                                                   @Query("pageSize") int pageSize);
    /**
     * Retrofit URL-encodes the keyword; a null keyword drops that query entirely, and then only
     * the two paging ints go out. For example, keyword "car", page 1, size 20 sends
     * keyword=car&pageIndex=1&pageSize=20.
     */
    @GET("/v1/question/search")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> QuestionSearch(@Query("keyword") String keyword,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Topic search by keyword. It returns HotTalkEntity rows, the same type as getHotTalkList, so
     * one topic list can show search results or hot topics.
     */
    @GET("/v1/topic/byCondition")
    Observable<BaseResponseWithPageNew<List<HotTalkEntity>>> getConditionList(@Query("keyword") String keyword,
                                                                              @Query("pageIndex") int pageIndex,
                                                                              @Query("pageSize") int pageSize);


    /**
     * 代理相关
     */
    @GET("/v1/agent/status")
    Observable<BaseResponse<Integer>> requestAgentStatus();

    /**
     * Fetches the area data as a single CustomAreaBean, with no query, so the whole area set
     * arrives in one response.
     */
    @GET("/v1/common/area")
    Observable<BaseResponse<CustomAreaBean>> requestArea();


    /**
     * Company list for the agent filter. The payload is typed as Object, so the caller must read
     * its structure itself.
     */
    @GET("/v1/companies")
    Observable<BaseResponse<Object>> getAgentCorpChooseList();

    /**
     * The int localtionSwtich is a primitive, so it is always present in the query string. The
     * caller must pass the value the server expects.
     */
    @GET("/v1/agent/order/args")
    Observable<BaseResponse<Object>> getAgentCorpOrderList(@Query("localtionSwtich") int localtionSwtich);

    /**
     * Latitude and longitude are boxed Doubles, and uid, sort and companyIds are Strings. Retrofit
     * omits any of them that is null: with no location, latitude=null and longitude=null leave
     * only uid, sort, companyIds and the paging ints in the URL.
     */
    @GET("/v1/agents")
    Observable<BaseResponse<Object>> getAgentList(@Query("uid") String uid,
                                                  @Query("sort") String sort,
                                                  @Query("companyIds") String companyIds,
                                                  @Query("latitude") Double latitude,
                                                  @Query("longitude") Double longitude,
                                                  @Query("pageIndex") int pageIndex,
                                                  @Query("pageSize") int pageSize);

    /**
     * agentCareAState
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/follow")
    Observable<BaseResponse<Object>> getAgentCareState(@Body RequestBody requestBody);

    /**
     * agentUnCareState
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/user/undoFollow")
    Observable<BaseResponse<Object>> getAgentUnCareState(@Body RequestBody requestBody);


    /**
     * 腾讯云文件上传地址
     */
    @GET("/v1/upload/url")
    Observable<BaseResponse<String>> getTengxunUploadUrl(@Query("fileName") String fileName,
                                                         @Query("type") int type);
    //分支社区接口
    @GET("/v1/community/hot")
    Observable<BaseResponse<List<HotCommunityEntity>>> getHotCommunityList();

    /**
     * Paged companies within the community section, returned as CommunityProductEntity rows like
     * getCommunityProduct.
     */
    @GET("/v1/community/companies")
    Observable<BaseResponseWithPageNew<List<CommunityProductEntity>>> getCommunityCompanies(@Query("pageIndex") int pageIndex,
                                                                                            @Query("pageSize") int pageSize);

    /**
     * Overloads getQuestionDetail. Java picks this v2 call when only one String (questionkey) is
     * passed, and the three-argument form below when an id plus paging ints are given. The two
     * return different detail types.
     */
    @GET("/v2/community/queryQuerstionDetails")
    Observable<BaseResponse<HomeQuerstionDetailBean>> getQuestionDetail(@Query("questionkey") String questionkey);

    /**
     * 问题详情: the question, the viewer's actions on it and one page of its answers.
     */
    @GET("/v1/question/detail")
    Observable<BaseResponse<GetQuestionDetailEntity>> getQuestionDetail(@Query("id") String id,
                                                                    @Query("pageIndex") int pageIndex,
                                                                    @Query("pageSize") int pageSize);

    /**
     * Scopes the question feed to one community through communityId. The rows are the same
     * AnswerBean page type as the unscoped getCommunityAnswer.
     */
    @GET("/v1/community/feed/questions")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getBranchCommunityAnswer(@Query("communityId") String communityId,
                                                                                      @Query("pageIndex") int pageIndex,
                                                                                      @Query("pageSize") int pageSize);

    /**
     * Single community detail keyed by id. The result is not paged.
     */
    @GET("/v1/community/detail")
    Observable<BaseResponse<BranchCommunityEntity>> getBranchCommunityInfo(@Query("id") String id);

    /**
     * The three branch-community feeds (latest published, latest answered, hot) take the same id
     * and paging queries and all return BranchCommunityListData. A tabbed screen can therefore
     * switch ordering by changing only which method it calls.
     */
    @GET("/v1/community/feed/latest/published")
    Observable<BaseResponse<BranchCommunityListData>> getBranchCommNewPublishList(@Query("id")String id,
                                                                                  @Query("pageIndex") int pageIndex,
                                                                                  @Query("pageSize") int pageSize);

    /**
     * Latest-answered ordering of the same community feed. Its parameters and result type match
     * the other two feeds.
     */
    @GET("/v1/community/feed/latest/answered")
    Observable<BaseResponse<BranchCommunityListData>> getBranchCommNewReplyList(@Query("id")String id,
                                                                                  @Query("pageIndex") int pageIndex,
                                                                                  @Query("pageSize") int pageSize);

    /**
     * Hot ordering of the community feed. The path is shared with the getMyFollow* list calls,
     * which send no id.
     */
    @GET("/v1/community/feed/hot")
    Observable<BaseResponse<BranchCommunityListData>> getBranchCommHotestList(@Query("id")String id,
                                                                                  @Query("pageIndex") int pageIndex,
                                                                                  @Query("pageSize") int pageSize);

    //分支社区帖子关注
    @Headers("Content-Type:application/json")
    @POST("/v1/community/follow")
    Observable<BaseResponse<Object>> branchCommunityFollow(@Body RequestBody requestBody);
    /**
     * Counterpart of branchCommunityFollow. Both take a caller-built JSON body, and the caller
     * chooses between them from the current follow state.
     */
    @Headers("Content-Type:application/json")
    @POST("/v1/community/unfollow")
    Observable<BaseResponse<Object>> branchCommunityUnFollow(@Body RequestBody requestBody);


    //话题相关接口
    @GET("/v1/topic/detail")
    Observable<BaseResponse<TopicDetailEntity>> getTopicDetailInfo(@Query("topicId") String topicId);

    /**
     * Paged feed for one topic. Use it with getTopicDetailInfo, which loads the topic header by
     * the same topicId.
     */
    @GET("/v1/topic/feed")
    Observable<BaseResponse<TopicDetailListData>> getTopicDetailListInfo(@Query("topicId") String topicId,
                                                                         @Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Takes a count of items instead of pageIndex/pageSize, so it returns one plain list with no
     * paging envelope.
     */
    @GET("/v1/topic/hot")
    Observable<BaseResponse<List<HotTalkEntity>>> getHotTalkList(@Query("count") int count);

    /**
     * 社区推荐
     */
    @GET("/v1/community/products")
    Observable<BaseResponseWithPageNew<List<CommunityProductEntity>>> getCommunityProduct(@Query("pageIndex") int pageIndex,
                                                                                          @Query("pageSize") int pageSize);

    /**
     * Paged recommended communities, returned in the BaseResponseWithPageNew envelope like the
     * other community lists.
     */
    @GET("/v1/community/recommend")
    Observable<BaseResponseWithPageNew<List<CommunityRecommendEntity>>> getCommunityRecommend(@Query("pageIndex") int pageIndex,
                                                                                               @Query("pageSize") int pageSize);

    /**
     * Paged communities the user follows. It is a GET on /v1/community/follow, the path that
     * branchCommunityFollow POSTs to, so the HTTP verb alone tells reading from following.
     */
    @GET("/v1/community/follow")
    Observable<BaseResponseWithPageNew<List<CommunityCareEntity>>> getCommunityCare(@Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pageSize);

    /**
     * Paged AnswerBean list with no community id. Compare getBranchCommunityAnswer, which adds
     * "communityId".
     */
    @GET("/v1/community/questions")
    Observable<BaseResponseWithPageNew<List<AnswerBean>>> getCommunityAnswer(@Query("pageIndex") int pageIndex,
                                                                                    @Query("pageSize") int pageSize);

    /**
     * Takes no parameters. The server decides which user's community profile to return.
     */
    @GET("/v1/community/user")
    Observable<BaseResponse<CommunityUserEntity>> getCommunityUser();



    /**
     * 消息详情
     * @param id
     * @return
     */
    @GET("/v1/resource/detail")
    Observable<BaseResponse<Object>> getArticleDetail(@Query("resourceId") String id);

    /**
     * Account state of the current user, with no parameters. getUserSummaryAccount below reads
     * /v1/account/summary for the summary figures.
     */
    @GET("/v1/account")
    Observable<BaseResponse<UserInfoStateEntity>> getUserInfoState();

    //获取Summary
    @GET("/v1/account/summary")
    Observable<BaseResponse<UserSummaryAccountEntity>> getUserSummaryAccount();

    //获取用户话题已关注列表
    @GET("/v1/account/topic/follow")
    Observable<BaseResponse<List<UserTopicFollowEntity>>> getUserTopicFollow();

    //获取用户社区已关注列表
    @GET("/v1/account/community/follow")
    Observable<BaseResponse<List<UserCommunityFollowEntity>>> getUserCommunityFollow();

    //我的粉丝
    @GET("/v1/user/my/fanList")
    Observable<BaseResponse<MyFansListData>> getMyFansList(@Query("pageIndex") int pageIndex,
                                                           @Query("pageSize") int pagesize);

    //我关注的社区
    @GET("/v1/community/feed/hot")
    Observable<BaseResponse<MyFollowCommunityListData>> getMyFollowCommunityList(@Query("pageIndex") int pageIndex,
                                                                                 @Query("pageSize") int pagesize);

    //我关注的话题
    @GET("/v1/community/feed/hot")
    Observable<BaseResponse<MyFollowTopicListData>> getMyFollowTopicList(@Query("pageIndex") int pageIndex,
                                                                         @Query("pageSize") int pagesize);

    //我关注的用户
    @GET("/v1/community/feed/hot")
    Observable<BaseResponse<MyFollowUserListData>> getMyFollowUserList(@Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pagesize);
    //关注列表
    @GET("/v1/attentionList")
    Observable<BaseResponse<CarListData>> getCareList(@Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pagesize);
    //推荐
    @GET("/v1/feedList")
    Observable<BaseResponse<RecommendListData>> getRecommendList(@Query("pageIndex") int pageIndex,
                                                            @Query("pageSize") int pagesize);

    //点赞
    @POST("/v1/resource/like")
    Observable<BaseResponse<String>> giveThumbsUp(@Body LikeRequestBean likeBean);

    //取消点赞
    @POST("/v1/resource/cancel/like")
    Observable<BaseResponse<String>> cancelLike (@Body LikeRequestBean likeBean);

    //关注用户
    @POST("/v1/user/follow")
    Observable<BaseResponse<Boolean>> follow (@Body FollowBean followBean);

    //取消关注用户
    @POST("/v1/user/undoFollow")
    Observable<BaseResponse<Boolean>> undoFollow(@Body FollowBean followBean);

    /**
     * The only path here under /api rather than /v1, so it resolves to a different prefix on the
     * same base host.
     */
    @GET("/api/popad")
    Observable<BaseResponse<AdvertisementEntity>> getAdv();

    /**
     * The score comes back as a String, not a number, so callers must parse it if they need
     * arithmetic.
     */
    @GET("/v1/activity/analysisReport/myScore")
    Observable<BaseResponse<String>> getMyScore();

    /**
     * 通知消息数量
     */
    @GET("/v1/user/message/count")
    Observable<BaseResponse<NoticeCountBean>> getNoticeCount();

    //topicdetail关注
    @Headers("Content-Type:application/json")
    @POST("/v1/topic/follow")
    Observable<BaseResponse<Object>> topicDetailFollow(@Body RequestBody requestBody);
    //topicdetail取消关注
    @Headers("Content-Type:application/json")
    @POST("/v1/topic/unfollow")
    Observable<BaseResponse<Object>> topicDetailUnFollow(@Body RequestBody requestBody);

    //userdetail关注
    @Headers("Content-Type:application/json")
    @POST("/v1/user/follow")
    Observable<BaseResponse<Object>> userFollow(@Body RequestBody requestBody);
    //userdetail取消关注
    @Headers("Content-Type:application/json")
    @POST("/v1/user/undoFollow")
    Observable<BaseResponse<Object>> userUnFollow(@Body RequestBody requestBody);

    //信息流搜索
    @GET("/v1/feed/search")
    Observable<BaseResponse<RecommendListData>> search(@Query("keyword") String keyword,
                                                   @Query("pageIndex") int pageIndex,
                                                   @Query("pageSize") int pagesize);

    //获取型录
    @GET("/v1/products")
    Observable<BaseResponseWithPageNew<List<ProductListEntity>>> getProductList(@Query("name")String keyword,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pagesize);

    //获取城市列表
    @GET("/v1/common/region/city")
    Observable<BaseResponse<List<CityBean>>> getRegionCity();

    //h5获取分享配置
    @GET("/v1/share")
    Observable<BaseResponse<H5ShareBean>> share(@Query("shareId") String shareId, @Query("shareType") Integer shareType);

    //通用接口：增加积分
    @POST("/v1/share")
    Observable<BaseResponse<ShareAddGoldBean>> getShareAddGoldBeanCount(@Body CommonShareGoldBean commonShareGoldBean);

    /**
     * materialId is a boxed Long; if it is null, Retrofit omits the query and the request carries
     * no materialId. The Boolean result tells the caller whether that material may be shared.
     */
    @GET("/v1/agent/material/judge/share")
    Observable<BaseResponse<Boolean>> judgeShare(@Query("materialId") Long materialId);

}
