/*
 * Wraps ApiService so callers get one Java method per server endpoint. Each method forwards to a
 * single ApiService call and hands back its Observable unchanged, with no threading, retry or
 * error handling added here. Methods that take a JSON string first wrap it in an application/json
 * RequestBody. getAgentList also joins its company ids into one comma-separated string and splits
 * a LocationBean into latitude and longitude. Callers either build their own DataManager around an
 * ApiService or use the lazily created shared instance from getInstance.
 */
package com.velbeto.dongbaohui.mvp.model.source;

import android.util.Log;

import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean;
import com.velbeto.dongbaohui.mvp.model.api.ApiService;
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
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotCommunityEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean;
import com.velbeto.dongbaohui.mylibrary.api.bean.LoginResultEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean;
import com.velbeto.dongbaohui.mylibrary.net.RetrofitManager;
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductListEntity;
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareAddGoldBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <p>数据处理类
 */
public class DataManager {
    /**
     * Every method reads this field at call time, so replacing it redirects all later requests; it
     * is public and can be reassigned from outside.
     */
    public ApiService apiService;
    /**
     * Takes the ApiService that all calls go through. Nothing checks it for null here, so a null
     * service only fails on the first request with a NullPointerException.
     */
    public DataManager(ApiService apiService){
        this.apiService = apiService;
    }

    /**
     * Only getInstance sets this. Objects built directly with the constructor are separate from it
     * and never stored here.
     */
    private static DataManager instance;

    /**
     * One shared DataManager over the app's Retrofit, for callers that keep none of their own.
     */
    public static synchronized DataManager getInstance() {
        // The method is synchronized, so two threads calling it together cannot both see null and
        // build two shared instances; after the first call it returns the same object every time.
        if (instance == null) {
            // Built once on first use: the ApiService implementation comes from the Retrofit held
            // by RetrofitManager, and later calls reuse it.
            instance = new DataManager(RetrofitManager.INSTANCE.initRetrofit().getMRetrofit().create(ApiService.class));
        }
        return instance;
    }
    /**
     * 功能描述:
     * 获取省份列表，省>市>区
     */
    public Observable<BaseResponse<List<CityBean>>> getRegionCity() {
        // Takes no arguments; the returned list holds the whole region tree that the server sends.
        return apiService.getRegionCity();
    }
    /**
     * 功能描述:
     * 定位基础数据
     */
    public Observable<BaseResponse<CustomAreaBean>> requestArea(){
        return apiService.requestArea();
    }
    /**
     * 功能描述:
     * 获取验证码
     */
    public Observable<BaseResponse<VeriCodeEntity>> getVerificationCode(String Json){
        // The caller's string is sent verbatim as the body. Because the media type has no charset,
        // OkHttp encodes the text as UTF-8. No check is made that the text is JSON or has the
        // fields the endpoint needs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.getVerificationCode(requestBody);
    }

    /**
     * 验证码登录
     */
    public Observable<BaseResponse<LoginResultEntity>> veriCodeLogin(String Json){
        // Same wrapping as getVerificationCode; the JSON is built by the caller and is not
        // inspected here.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.veriCodeLogin(requestBody);
    }

    /**
     * 获取角色
     */
    public Observable<BaseResponse<Boolean>> getRole(){
        return apiService.getRole();
    }
    /**
     * 功能描述:
     * 广告位接口
     */
    public Observable<BaseResponse<AdvertisementEntity>> getAdv(){
        return apiService.getAdv();
    }
    /**
     * 功能描述:
     * 轮播图接口
     */
    public Observable<BaseResponse<BannerEntityList>> getBanner(){
        return apiService.getBanner();
    }
    /**
     * 功能描述:
     * 首页-推荐列表接口（包括资讯\产品\问诊\关怀）
     *  * pageIndex
     *  * pageSize
     */
    public Observable<BaseResponse<RecommendListData>> getRecommendList(int pageIndex, int pageSize) {
        // Both paging values go to the server unchanged; nothing here checks their range or
        // whether counting starts at zero or one.
        return apiService.getRecommendList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 获取首页-今日关怀列表接口
     * pageIndex
     * pageSize
     */
    public Observable<BaseResponse<CarListData>> getCareList(int pageIndex, int pageSize){
        // Same pass-through paging as getRecommendList, but the result is a CarListData page.
        return apiService.getCareList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 社区顶部库街细分--圈子-分类查询圈子
     */
    public Observable<BaseResponse<List<HotCommunityEntity>>> getHotCommunityList(){
        return apiService.getHotCommunityList();
    }
    /**
     * 功能描述:
     * 社区圈子-热门话题
     */
    public Observable<BaseResponse<List<HotTalkEntity>>> getHotTalkList(int count){
        // count is forwarded as is; the server alone decides how many topics come back.
        return apiService.getHotTalkList(count);
    }
    /**
     * 功能描述:
     * 用户-查看用户社区关注关怀列表
     */
    public Observable<BaseResponseWithPageNew<List<CommunityCareEntity>>> getCommunityCare(int pageIndex, int pageSize){
        // The paged "New" response type is shared with the other community list calls below.
        return apiService.getCommunityCare(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-查看用户社区关注产品列表
     */
    public Observable<BaseResponseWithPageNew<List<CommunityProductEntity>>> getCommunityProduct(int pageIndex, int pageSize){
        return apiService.getCommunityProduct(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-查看用户社区推荐列表
     */
    public Observable<BaseResponseWithPageNew<List<CommunityRecommendEntity>>> getCommunityRecommend(int pageIndex, int pageSize){
        return apiService.getCommunityRecommend(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-查看用户社区提问回答列表
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getCommunityAnswer(int pageIndex, int pageSize){
        return apiService.getCommunityAnswer(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-查看用户社区关注问题列表
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getQuestionFollowing(int pageIndex, int pageSize){
        return apiService.getQuestionFollowing(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 主页-查看当前用户基本信息
     */
    public Observable<BaseResponse<CommunityUserEntity>> getCommunityUser(){
        return apiService.getCommunityUser();
    }
    /**
     * 功能描述:
     * 查看分支社区提问回答列表
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getBranchCommunityAnswer(String branchCommunityId, int pageIndex, int pageSize){
        // Combines a branch community id with the same pass-through paging as the user-level
        // answer list above.
        return apiService.getBranchCommunityAnswer(branchCommunityId, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 查看社区产品列表
     */
    public Observable<BaseResponseWithPageNew<List<CommunityProductEntity>>> getCommunityCompanies(int pageIndex, int pageSize){
        return apiService.getCommunityCompanies(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 获取用户修改状态的信息
     */
    public Observable<BaseResponse<UserInfoStateEntity>> getUserInfoState(){
        // Takes no arguments; the returned state belongs to the user the server identifies from
        // the request.
        return apiService.getUserInfoState();
    }
    /**
     * 功能描述:
     * 用户-查看用户类目
     */
    public Observable<BaseResponse<UserSummaryAccountEntity>> getUserSummaryAccount(){
        return apiService.getUserSummaryAccount();
    }
    /**
     * 功能描述:
     * 用户-获取所有已关注分支社区
     */
    public Observable<BaseResponse<List<UserCommunityFollowEntity>>> getUserCommunityFollow(){
        return apiService.getUserCommunityFollow();
    }
    /**
     * 功能描述:
     * 用户-获取所有已关注话题
     */
    public Observable<BaseResponse<List<UserTopicFollowEntity>>> getUserTopicFollow(){
        return apiService.getUserTopicFollow();
    }
    /**
     * 功能描述:
     * 获取用户积分
     */
    public Observable<BaseResponse<String>> getMyScore(){
        // The score comes back as a String; it is not parsed into a number here.
        return apiService.getMyScore();
    }
    /**
     * 通知消息数量
     */
    public Observable<BaseResponse<NoticeCountBean>> getNoticeCount(){
        return apiService.getNoticeCount();
    }
    /**
     * 功能描述:
     * 推荐搜索
     */
    public Observable<BaseResponse<RecommendListData>> search(String keywords, int pageIndex, int pageSize){
        // keywords is forwarded unchanged, so an empty or null value reaches ApiService as given.
        return apiService.search(keywords, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 回答问题关注
     */
    public Observable<BaseResponse<Object>> answerFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Follow and unfollow are separate endpoints (see answerUnFollow). The caller picks one
        // from the current state; nothing here toggles or remembers it.
        return apiService.answerFollow(requestBody);
    }
    /**
     * 功能描述:
     * 回答问题取消关注
     */
    public Observable<BaseResponse<Object>> answerUnFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Counterpart of answerFollow with the same JSON wrapping; sending it twice simply makes
        // two requests.
        return apiService.answerUnFollow(requestBody);
    }
    /**
     * 功能描述:
     * 热门问答
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getHotQuestion(int pageIndex, int pageSize){
        return apiService.getHotQuestion(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 最新发布问题
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getLastPublishQuestion(int pageIndex, int pageSize){
        return apiService.getLastPublishQuestion(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 最新回答问题
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getLastAnswerQuestion(int pageIndex, int pageSize){
        return apiService.getLastAnswerQuestion(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 关注问答
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> getQuestionFollowList(int pageIndex, int pageSize){
        return apiService.getQuestionFollowList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 回答搜索
     */
    public Observable<BaseResponseWithPageNew<List<AnswerBean>>> QuestionSearch(String keyword, int pageIndex, int pageSize){
        // Searches questions by keyword and pages like the other question lists; the capitalised
        // method name matches ApiService as written.
        return apiService.QuestionSearch(keyword, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 查看问题详情
     */
    public Observable<BaseResponse<HomeQuerstionDetailBean>> getQuestionDetail(String id){
        // The overload is chosen by argument count: the id alone gives a HomeQuerstionDetailBean.
        return apiService.getQuestionDetail(id);
    }

    /**
     * 问题详情，带一页回答
     */
    public Observable<BaseResponse<GetQuestionDetailEntity>> getQuestionDetail(String id, int pageIndex, int pageSize){
        // With paging arguments the result is a GetQuestionDetailEntity holding the requested
        // page, not the single-argument bean type.
        return apiService.getQuestionDetail(id, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-关注用户
     */
    public Observable<BaseResponse<Object>> userFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Like the answer follow pair, user follow and unfollow are two separate calls, each
        // taking a caller-built JSON body.
        return apiService.userFollow(requestBody);
    }
    /**
     * 功能描述:
     * 用户-取消关注用户
     */
    public Observable<BaseResponse<Object>> userUnFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.userUnFollow(requestBody);
    }
    /**
     * 功能描述:
     * 获取单个分支社区信息
     */
    public Observable<BaseResponse<BranchCommunityEntity>> getBranchCommunityInfo(String id){
        return apiService.getBranchCommunityInfo(id);
    }
    /**
     * 功能描述:
     * 用户-点击点赞
     */
    public Observable<BaseResponse<Object>> questionLike(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Like and unlike are separate requests; each one forwards the caller's JSON unchanged.
        return apiService.questionLike(requestBody);
    }
    /**
     * 功能描述:
     * 用户-取消点赞
     */
    public Observable<BaseResponse<Object>> questionUnLike(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.questionUnLike(requestBody);
    }
    /**
     * 功能描述:
     * 查看分支社区最热问答列表
     */
    public Observable<BaseResponse<BranchCommunityListData>> getBranchCommHotestList(String branchCommunityId, int pageIndex, int pageSize){
        // The hottest, newest-published and newest-reply lists for a branch community all share
        // this signature and return BranchCommunityListData.
        return apiService.getBranchCommHotestList(branchCommunityId, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 查看分支社区最新发布问题
     */
    public Observable<BaseResponse<BranchCommunityListData>> getBranchCommNewPublishList(String branchCommunityId, int pageIndex, int pageSize){
        return apiService.getBranchCommNewPublishList(branchCommunityId, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 查看分支社区最新回答问题
     */
    public Observable<BaseResponse<BranchCommunityListData>> getBranchCommNewReplyList(String branchCommunityId, int pageIndex, int pageSize){
        return apiService.getBranchCommNewReplyList(branchCommunityId, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 险种企业列表
     * 公司ID组合,如:13,40,50,55,59,2
     */
    public Observable<BaseResponse<Object>> getAgentList(String uid, String sort, List<Integer> companyIds, LocationBean local, int pageIndex, int pageSize){
        // Collects each id followed by a comma; the trailing comma is cut off below.
        StringBuilder sb = new StringBuilder();
        // Stays empty when the list is null or empty, so an empty string is sent for the company
        // filter.
        String replys = "";
        if(companyIds != null && companyIds.size() > 0){
            for (Integer item : companyIds) {
                // Appending an empty string turns the int into its decimal text; a null element in
                // the list would throw at intValue.
                sb.append(item.intValue() + "");
                sb.append(",");
            }
            // Example: ids [13, 40, 2] build "13,40,2," and lastIndexOf finds the final comma, so
            // the substring is "13,40,2".
            replys = sb.substring(0,sb.toString().lastIndexOf(","));
        }
        // Without a location, both coordinates go out as null and the request carries no position.
        if(null == local){
            return apiService.getAgentList(uid, sort, replys, null, null, pageIndex, pageSize);
        }else{
            // Latitude comes before longitude, matching the ApiService parameter order.
            return apiService.getAgentList(uid, sort, replys, local.getLatitude(), local.getLongitude(), pageIndex, pageSize);
        }
    }
    /**
     * 功能描述:
     * 品牌推荐企业列表
     * 精选险种
     */
    public Observable<BaseResponse<Object>> getAgentCorpChooseList(){
        // Logs at error level under this tag each time the method is called, before the request is
        // made.
        Log.e("InsureRepo***","getAgentCorpChooseList");
        return apiService.getAgentCorpChooseList();
    }
    /**
     * 功能描述:
     * 顶部公司筛选列表
     */
    public Observable<BaseResponse<Object>> getAgentCorpOrderList(int localtionSwtich){
        // The switch value is forwarded unchanged; this class gives no meaning to particular
        // numbers.
        return apiService.getAgentCorpOrderList(localtionSwtich);
    }
    /**
     * 功能描述:
     * 用户-关怀企业
     */
    public Observable<BaseResponse<Object>> getAgentCareState(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Despite the get prefix, this sends the caller's JSON as a request body, like the other
        // write calls.
        return apiService.getAgentCareState(requestBody);
    }
    /**
     * 功能描述:
     * 用户-取消关怀企业
     */
    public Observable<BaseResponse<Object>> getAgentUnCareState(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Pairs with getAgentCareState: a separate request with its own JSON body, not a toggle.
        return apiService.getAgentUnCareState(requestBody);
    }
    /**
     * 功能描述:
     * 获取话题详情
     */
    public Observable<BaseResponse<TopicDetailEntity>> getTopicDetailInfo(String topicId){
        return apiService.getTopicDetailInfo(topicId);
    }
    /**
     * 功能描述:
     * 查看话题下最热问题列表
     */
    public Observable<BaseResponse<TopicDetailListData>> getTopicDetailListInfo(String topicId, int pageIndex, int pageSize){
        // Fetches one page of questions under a topic; pair it with getTopicDetailInfo for the
        // topic header.
        return apiService.getTopicDetailListInfo(topicId, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 回答问题
     */
    public Observable<BaseResponse<Object>> answerQuestion(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // The answer text and its target question must already be inside the JSON the caller
        // builds.
        return apiService.answerQuestion(requestBody);
    }
    /**
     * 功能描述:
     * 文件上传接口
     */
    public Observable<Object> upLoadEntity(File file, String uploadPath){
        // The file is wrapped with no media type. OkHttp reads its bytes when the body is written,
        // not here, so a file that is missing at send time fails the request then.
        RequestBody requestFile = RequestBody.create(file,null);
        // Unlike most calls, the result is a bare Observable<Object>, not a BaseResponse, so
        // callers get whatever the converter produces.
        return apiService.uploadFile(requestFile, uploadPath);
    }
    /**
     * 功能描述:
     * 爆料-话题-腾讯云获取上传url
     */
    public Observable<BaseResponse<String>> getTengxunUploadUrl(File file, int type){
        // Only the file's name is sent. File.getName reads the path without touching the disk, so
        // the file does not need to exist for this call.
        return apiService.getTengxunUploadUrl(file.getName(), type);
    }
    /**
     * 功能描述:
     * 社区发帖
     */
    public Observable<BaseResponse<Object>> publishQuestion(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Posts a new question from the caller's JSON; the three publish methods further down use
        // the same wrapping for other content kinds.
        return apiService.publishQuestion(requestBody);
    }
    /**
     * 功能描述:
     * 关注分支社区
     */
    public Observable<BaseResponse<Object>> branchCommunityFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Follow and unfollow for branch communities are separate endpoints, each forwarding the
        // caller's JSON as is.
        return apiService.branchCommunityFollow(requestBody);
    }
    /**
     * 功能描述:
     * 取消关注分支社区
     */
    public Observable<BaseResponse<Object>> branchCommunityUnFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.branchCommunityUnFollow(requestBody);
    }
    /**
     * 功能描述:
     * 关注话题
     */
    public Observable<BaseResponse<Object>> topicDetailFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Topic follow mirrors the branch community pair: two requests, no local state kept.
        return apiService.topicDetailFollow(requestBody);
    }
    /**
     * 功能描述:
     * 取消关注话题
     */
    public Observable<BaseResponse<Object>> topicDetailUnFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.topicDetailUnFollow(requestBody);
    }
    /**
     * 功能描述:
     * 用户-获取已关注的用户列表
     */
    public Observable<BaseResponse<MyFollowUserListData>> getMyFollowUserList(int pageIndex, int pageSize){
        // The four "my" lists (users, communities, topics, fans) each forward paging unchanged and
        // return their own list-data type.
        return apiService.getMyFollowUserList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-获取已关注的社区列表
     */
    public Observable<BaseResponse<MyFollowCommunityListData>> getMyFollowCommunityList(int pageIndex, int pageSize){
        return apiService.getMyFollowCommunityList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 用户-获取已关注的话题列表
     */
    public Observable<BaseResponse<MyFollowTopicListData>> getMyFollowTopicList(int pageIndex, int pageSize){
        return apiService.getMyFollowTopicList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 获取用户粉丝列表
     */
    public Observable<BaseResponse<MyFansListData>> getMyFansList(int pageIndex, int pageSize){
        return apiService.getMyFansList(pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 粉丝列表-关注用户
     */
    public Observable<BaseResponse<Object>> myFansFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        // Follows a user from the fans list through its own endpoint, not the general userFollow;
        // the body is still caller-built JSON.
        return apiService.myFansFollow(requestBody);
    }
    /**
     * 功能描述:
     * 粉丝列表-取消关注用户
     */
    public Observable<BaseResponse<Object>> myFansUnFollow(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.myFansUnFollow(requestBody);
    }
    /**
     * 功能描述:
     * 获取推荐话题,调用搜索
     */
    public Observable<BaseResponseWithPageNew<List<HotTalkEntity>>> getConditionList(String keywords, int pageIndex, int pageSize){
        // Returns topics in the paged "New" response type; keywords and paging pass through
        // untouched.
        return apiService.getConditionList(keywords, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 获取推荐分支社区,调用搜索
     */
    public Observable<BaseResponseWithPageNew<List<HotCommunityEntity>>> getCommunityList(String keywords, int pageIndex, int pageSize){
        // Same search-style call as getConditionList, but the results are branch communities.
        return apiService.getCommunityList(keywords, pageIndex, pageSize);
    }
    /**
     * 功能描述:
     * 获取话题推荐产品,调用搜索
     */
    public Observable<BaseResponseWithPageNew<List<ProductListEntity>>> getProductList(String keywords, int pageIndex, int pageSize){
        // Same search-style call again, with product results.
        return apiService.getProductList(keywords, pageIndex, pageSize);
    }
    /**
     * Publishes text and image content from a caller-built JSON body; any images must already be
     * referenced in that JSON.
     */
    public Observable<BaseResponse<Object>> publishTextAndImage(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.publishTextAndImage(requestBody);
    }
    /**
     * Same wrapping as publishTextAndImage, but sent to the video publish endpoint.
     */
    public Observable<BaseResponse<Object>> publishVideo(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.publishVideo(requestBody);
    }
    /**
     * Same wrapping again, sent to the article publish endpoint.
     */
    public Observable<BaseResponse<Object>> publishArticle(String Json){
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Json);
        return apiService.publishArticle(requestBody);
    }
    /**
     * 功能描述:
     * web页使用，获取文章详情
     */
    public Observable<BaseResponse<Object>> getArticleDetail(String resourceId){
        // The detail comes back untyped as Object, so the caller must interpret its contents.
        return apiService.getArticleDetail(resourceId);
    }
    /**
     * 功能描述:
     * 分享接口
     */
    public Observable<BaseResponse<H5ShareBean>> share(String resourceId, Integer type){
        // type is a boxed Integer and may be null; it is passed through without a default.
        return apiService.share(resourceId, type);
    }
    public Observable<BaseResponse<ShareAddGoldBean>> getShareAddGoldBeanCount(String resourceId, Integer type){
        // Takes the same two values as share, but packs them into a CommonShareGoldBean that
        // ApiService receives as one object instead of two separate arguments.
        return apiService.getShareAddGoldBeanCount(new CommonShareGoldBean(resourceId, type));
    }
}
