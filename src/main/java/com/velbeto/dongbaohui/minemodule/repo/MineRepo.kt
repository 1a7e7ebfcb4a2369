/*
 * Exposes the personal-center network calls as suspend functions: courses and their payment, clues
 * and follow-up notes, phone verification and account changes, follows and fans, agent profile,
 * shareable materials, and gold-bean prompts. Every method except fileUploadTengxun wraps one API
 * call in a lambda and hands it, with a StateLiveData owned by the caller, to executeResp
 * inherited from CommRepo. Results therefore reach the caller through that LiveData, not as return
 * values. Most calls go to the constructor's mineApi; a few go to InsureApi or HomedApi, which
 * Koin resolves lazily.
 */
package com.velbeto.dongbaohui.minemodule.repo

import android.util.Log

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.InsureApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountSummaryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentArchivesDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCertificationRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentStatusBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AreaBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClassListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseDescBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FaceDiscernBean
import com.velbeto.dongbaohui.mylibrary.api.bean.FollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GiftBagBean
import com.velbeto.dongbaohui.mylibrary.api.bean.GoldBeanTipBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCoupon
import com.velbeto.dongbaohui.mylibrary.api.bean.MineCreateOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsTypeBody
import com.velbeto.dongbaohui.mylibrary.api.bean.MyFansBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoteParam
import com.velbeto.dongbaohui.mylibrary.api.bean.ReleaseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareMoments
import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Track
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationCodeRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerificationUploadBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VerifyRequestBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommApi
import com.velbeto.dongbaohui.mylibrary.common.request.CommRepo
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils

import okhttp3.RequestBody.Companion.asRequestBody

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The constructor's mineApi is passed on to the CommRepo superclass as well, so both share one
 * instance. Implementing KoinComponent is what lets the `by inject()` delegates below resolve
 * other APIs from the Koin container.
 */
class MineRepo(private val mineApi: MineApi) : CommRepo(mineApi), KoinComponent {
    /**
     * Koin's inject is lazy, so an InsureApi binding is only looked up on first access, inside
     * getProjectListDataByCompany. A missing binding surfaces there rather than at construction.
     */
    private val insureApi: InsureApi by inject()
    /**
     * Read only by getUserInfo, with the same lazy first-use lookup.
     */
    private val homedApi: HomedApi by inject()
    private val commonApi: CommApi by inject()

    /**我的课程*/
    suspend fun getCouponCourse(
        pageIndex: Int,
        pageSize: Int,
        status: Int,
        timestamp: Long,
        sign: String,
        choice: Int,
        liveData: StateLiveData<BasePagingResp<MutableList<MineClassCoupon>>>
    ) {
        // timestamp and sign come straight from the caller and are forwarded untouched; nothing in
        // this repository derives or checks them. The same holds for every signed course call
        // below.
        executeResp({ mineApi.getCouponCourse(pageIndex, pageSize, status, timestamp, sign, choice) },
            liveData)
    }

    /**
     * 获取课程订单状态
     */
    suspend fun getCourseOrderStatus(
        orderNo: String,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<MineOrderBean>
    ) {
        // Shares its argument list and its MineOrderBean result type with getCourseOrderDetail;
        // the two differ only in which mineApi endpoint is called.
        executeResp({ mineApi.getCourseOrderStatus(orderNo, timestamp, sign) }, liveData)
    }

    /**
     * 获取课程支付-微信
     */
    suspend fun postCourseWxAppPay(
        minePayBean: MinePayBean,
        liveData: StateLiveData<MinePayWechatBean>
    ) {
        // The same MinePayBean can drive either payment channel; only the endpoint and the result
        // type differ between this method and postCourseAliAppPay.
        executeResp({ mineApi.postCourseWxAppPay(minePayBean) }, liveData)
    }

    /**
     * 获取课程支付-支付宝
     */
    suspend fun postCourseAliAppPay(
        minePayBean: MinePayBean,
        liveData: StateLiveData<MinePayAliPayResultBean>
    ) {
        // Delivers a MinePayAliPayResultBean, unlike the WeChat variant's MinePayWechatBean, so
        // each payment screen needs a LiveData of the matching type.
        executeResp({ mineApi.postCourseAliAppPay(minePayBean) }, liveData)
    }

    /**
     * 创建课程订单
     */
    suspend fun postCourseOrder(
        mineCreateOrder: MineCreateOrderBean,
        liveData: StateLiveData<CreateOrderResultBean>
    ) {
        // The created order comes back as a CreateOrderResultBean through liveData; the request
        // body is forwarded without changes.
        executeResp({ mineApi.postCourseOrder(mineCreateOrder) }, liveData)
    }

    /**
     * 获取课程订单详情
     */
    suspend fun getCourseOrderDetail(
        orderNo: String,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<MineOrderBean>
    ) {
        // Takes the same orderNo, timestamp and sign as getCourseOrderStatus.
        executeResp({ mineApi.getCourseOrderDetail(orderNo, timestamp, sign) }, liveData)
    }

    /**
     * 获取课程描述
     */
    suspend fun getCourseDesc(
        courseId: Int,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<CourseDescBean>
    ) {
        // courseId is an Int here, while order lookups key on a String orderNo.
        executeResp({ mineApi.getCourseDesc(courseId, timestamp, sign) }, liveData)
    }

    /**
     * 获取课程订单
     */
    suspend fun getCourseOrder(
        pageIndex: Int,
        pageSize: Int,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<BasePagingResp<MutableList<MineOrderBean>>>
    ) {
        // Paged results arrive wrapped in BasePagingResp around a MutableList, so pageIndex and
        // pageSize go to the server unchanged.
        executeResp({ mineApi.getCourseOrder(pageIndex, pageSize, timestamp, sign) }, liveData)
    }

    //获取课程目录
    suspend fun getCourseCatalog(
        pageIndex: Int,
        pageSize: Int,
        courseId: Int,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<BasePagingResp<MutableList<MineClassCategoryListBean>>>
    ) {
        // Argument order matters: courseId sits between the paging values and the signature pair,
        // matching mineApi.getCourseCatalog's positional parameters.
        executeResp({
            mineApi.getCourseCatalog(
                pageIndex,
                pageSize,
                courseId,
                timestamp,
                sign
            )
        }, liveData)
    }

    //获取课程列表
    suspend fun getCourses(
        pageIndex: Int,
        pageSize: Int,
        type: Int,
        timestamp: Long,
        sign: String,
        liveData: StateLiveData<BasePagingResp<MutableList<CourseBean>>>
    ) {
        // type is forwarded as-is to filter the course list; no default is supplied, so every
        // caller chooses it.
        executeResp({ mineApi.getCourses(pageIndex, pageSize, type, timestamp, sign) }, liveData)
    }

    /**
     * 请求Clue回抢详情
     * @param id Int
     * @param liveData StateLiveData<ClueDetailBean>
     */
    suspend fun getMineClueDetail(
        id: Int,
        liveData:StateLiveData<ClueDetailBean>,
    ) {
        // Only the clue id is sent; no paging or signature is needed for the detail lookup.
        executeResp({ mineApi.getMineClueDetail(id) }, liveData)
    }

    /**获取clue回抢成功*/
    suspend fun getClueRob(
        clueRequestBean: ClueRequestBean,
        stateLiveData: StateLiveData<ClueBean>
    ) {
        // The grab request body is forwarded whole, and the resulting ClueBean is posted to
        // stateLiveData.
        executeResp({ mineApi.getClueRob(clueRequestBean) }, stateLiveData)
    }

    /**获取clue回抢列表*/
     suspend fun getClueList(
        pageIndex: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<BasePagingResp<MutableList<ClueBean>>>
    ) {
        // Unlike the course lists, this paged request carries no timestamp or sign.
        executeResp({ mineApi.getClueList(pageIndex, pageSize) }, stateLiveData)
    }


    /**获取长链短链实名人脸*/
    suspend fun getAgentCallback(verificationUploadBean: VerificationUploadBean, liveData: StateLiveData<Any>) {
        // The LiveData is typed Any, so observers receive the raw response payload without a
        // specific bean type.
        executeResp({ mineApi.getAgentCallback(verificationUploadBean) }, liveData)
    }


    /**长连短连，实名验证*/
    suspend fun faceDiscern(
        companyId: Int,
        name: String,
        idNo: String,
        liveData: StateLiveData<FaceDiscernBean>
    ) {
        // Passes false as executeResp's third argument, the same position where getMomentsList
        // forwards its showNetErrorMsg flag. The other calls rely on executeResp's default there.
        executeResp({ mineApi.faceDiscern(companyId, name, idNo) }, liveData, false)
    }

    /**手机号三个功能发送验证码，手机号所属地**/
    suspend fun verificationCode(bean: VerificationCodeRequestBean, liveData: StateLiveData<String>) {
        // The verification-code result is delivered as a plain String.
        executeResp({ mineApi.verificationCode(bean) }, liveData)
    }

    /**注销账号**/
    suspend fun userCancel(bean: VerifyRequestBean, liveData: StateLiveData<Boolean>) {
        // Shares VerifyRequestBean with changeMobile; the two differ only in the endpoint hit.
        executeResp({ mineApi.userCancel(bean) }, liveData)
    }

    /**变更手机号**/
    suspend fun changeMobile(bean: VerifyRequestBean, liveData: StateLiveData<Boolean>) {
        // The same body type as userCancel, so callers build it the same way for both operations.
        executeResp({ mineApi.changeMobile(bean) }, liveData)
    }

    /**验证手机号**/
    suspend fun verify(mobile: String, code: String, liveData: StateLiveData<Boolean>) {
        // Sends mobile and code as separate arguments rather than a request bean; the outcome
        // arrives as a Boolean.
        executeResp({ mineApi.verify(mobile, code) }, liveData)
    }

    /**查询我的粉丝**/
    suspend fun getMyFansList(pageIndex: Int, pageSize: Int, liveData: StateLiveData<MyFansBean>) {
        // Note that the repository method name differs from the API method it calls,
        // requestFansList.
        executeResp({ mineApi.requestFansList(pageIndex, pageSize) }, liveData)
    }

    /**
     * 腾讯上传url
     */
    suspend fun getTengxunUploadUrl(
        fileName: String,
        type: Int,
        liveData: StateLiveData<String>
    ) {
        // fileName and type are forwarded positionally; the resulting URL string is posted to
        // liveData.
        executeResp({
            mineApi.getTengxunUploadUrl(
                fileName,
                type
            )
        }, liveData)
    }

    /**
     * 腾讯上传图片
     */
    suspend fun fileUploadTengxun(path: String, url: String) {
        // The image at path is compressed first, and the compressed file, not the original, is
        // what gets uploaded.
        val file = BitmapUtils.compressImage(path)
        // asRequestBody is called without a MediaType, so OkHttp's default applies and the body
        // carries no Content-Type.
        val requestBody1 = file.asRequestBody()
        // Any upload failure is rethrown by the catch, so it reaches the caller. The response is
        // dropped by the empty collector, so a normal return means the upload call completed.
        flow {
            // The flow is cold, so emit, and with it the upload request, only runs once
            // collectLatest below starts collecting inside this same suspend call.
            emit(
                mineApi.fileUploadTengxun(
                    requestBody1,
                    url
                )
            )
        }
            .catch { throw it }
            .collectLatest { }
    }

    /**获取字典**/
    suspend fun requestArea( liveData: StateLiveData<AreaBean>) {
        // No parameters are sent; the whole dictionary comes back as one AreaBean.
        executeResp({ mineApi.requestArea() }, liveData)
    }

    /**获取用户信息**/
    suspend fun requestGetUserInfo(liveData: StateLiveData<UserInfoBean>) {
        // The result is a UserInfoBean, the same type requestUpdateUserInfo sends back to the
        // server.
        executeResp({ mineApi.requestGetUserInfo() }, liveData)
    }

    /**获取我的账号信息**/
    suspend fun requestAccountSummary(liveData: StateLiveData<AccountSummaryBean>) {
        // Parameterless; the AccountSummaryBean is posted to liveData.
        executeResp({ mineApi.requestAccountSummary() }, liveData)
    }

    /**修改用户信息**/
    suspend fun requestUpdateUserInfo(
        userInfo: UserInfoBean,
        liveData: StateLiveData<Any>
    ) {
        // The edited UserInfoBean is sent whole, and the untyped response goes to liveData.
        executeResp({ mineApi.requestUpdateUserInfo(userInfo) }, liveData)
    }

    //关注与粉丝
    /**
     * 用户关注列表
     * @param pageIndex 查看第几页，默认为1
     * @param pageSize 每页展示条数，默认为10
     */
    suspend fun requestUserfollowerList(
        pageIndex: Int = 1,
        pageSize: Int = 10,
        liveData: StateLiveData<FollowBean>
    ) {
        // liveData has no default and comes last, so callers relying on the page defaults must
        // name it. For example, requestUserfollowerList(liveData = ld) requests page 1 with 10
        // items.
        executeResp({ mineApi.requestUserfollowerList(pageIndex, pageSize) }, liveData)
    }

    /**
     * 用户关注社区列表
     * @param pageIndex 查看第几页，默认为1
     * @param pageSize 每页展示条数，默认为10
     */
    suspend fun requestCommunityFollow(
        pageIndex: Int = 1,
        pageSize: Int = 10,
        liveData: StateLiveData<FollowBean>
    ) {
        // Same defaults and named-liveData rule as requestUserfollowerList, with results also
        // typed FollowBean.
        executeResp({ mineApi.requestCommunityFollow(pageIndex, pageSize) }, liveData)
    }

    /**
     * 用户关注话题列表
     * @param pageIndex 查看第几页，默认为1
     * @param pageSize 每页展示条数，默认为10
     */
    suspend fun requestTopicFollow(
        pageIndex: Int = 1,
        pageSize: Int = 10,
        liveData: StateLiveData<FollowBean>
    ) {
        // Same paging defaults; topic follows share the FollowBean result type with user and
        // community follows.
        executeResp({ mineApi.requestTopicFollow(pageIndex, pageSize) }, liveData)
    }


    /**
     * 用户关注账号列表
     * @param pageIndex 查看第几页，默认为1
     * @param pageSize 每页展示条数，默认为10
     * @param type 类型，默认为1
     */
    suspend fun accountFollowed(
        pageIndex: Int = 1,
        pageSize: Int = 10,
        type: Int = 1,
        liveData: StateLiveData<AccountFollowBean>
    ) {
        // The extra type defaults to 1, so accountFollowed(liveData = ld) sends (1, 10, 1).
        executeResp({ mineApi.accountFollowed(pageIndex, pageSize, type) }, liveData)
    }

    /**
     * 我的发布列表
     * @param pageIndex 查看第几页，默认为1
     * @param pageSize 每页展示条数，默认为10
     * @param type 栏目标识，默认为1
     */
    suspend fun requestAccountPublished(
        pageIndex: Int = 1,
        pageSize: Int = 10,
        type: Int = 1,
        liveData: StateLiveData<ReleaseBean>
    ) {
        // Published and collected lists share the ReleaseBean result and identical defaults; only
        // the endpoint differs.
        executeResp(
            { mineApi.requestAccountPublished(pageIndex, pageSize, type) },
            liveData
        )
    }

    /**
     * 我的收藏列表
     * @param pageIndex 查看第几页，默认为1
     * @param pageSize 每页展示条数，默认为10
     * @param type 栏目标识，默认为1
     */
    suspend fun requestAccountCollected(
        pageIndex: Int = 1,
        pageSize: Int = 10,
        type: Int = 1,
        liveData: StateLiveData<ReleaseBean>
    ) {
        // With no arguments but liveData, this sends page 1, size 10, type 1, just like
        // requestAccountPublished.
        executeResp(
            { mineApi.requestAccountCollected(pageIndex, pageSize, type) },
            liveData
        )
    }

    /**
     * 取消关注
     */
    suspend fun loginUnFollow(
        followUid: String,
        liveData: StateLiveData<Boolean>
    ) {
        // followUid is wrapped in an AgentCareBean and sent to mineApi.loginFollow.
        executeResp({ mineApi.loginFollow(AgentCareBean(followUid)) }, liveData)
    }

    /**
     * 登录关注
     */
    suspend fun loginFollow(
        followUid: String,
        liveData: StateLiveData<Boolean>
    ) {
        // Builds the same AgentCareBean body as loginUnFollow but sends it to
        // mineApi.followUserV1. The two follow methods differ only in the endpoint.
        executeResp({ mineApi.followUserV1(AgentCareBean(followUid)) }, liveData)
    }

    /**获取所有的经纪人所在公司集合*/
    suspend fun getCompanyList(liveData: StateLiveData<MutableList<CompanyData>>) {
        Log.e("InsureRepo###","getCompanyList")
        // A log line is written before the request on every call.
        executeResp({ mineApi.getCompanyList() }, liveData)
    }

    /**更新经纪人信息*/
    suspend fun updateAgent(body: AgentCertificationRequestBean, liveData: StateLiveData<Any>) {
        // Passes false as executeResp's third argument, like faceDiscern.
        executeResp({ mineApi.updateAgent(body) }, liveData, false)
    }

    /**查询经纪人信息*/
    suspend fun updateAgentArchivesDetai(liveData: StateLiveData<AgentArchivesDetailBean>) {
        // Returns an AgentArchivesDetailBean, the same type agentArchives sends when creating or
        // updating the profile.
        executeResp({ mineApi.updateAgentArchivesDetai() }, liveData)

    }

    /**专长类型*/
    suspend fun agentSpecialtyList(liveData: StateLiveData<MutableList<SimpleBean>>) {
        // Specialty, forward and certificate types all arrive as MutableList<SimpleBean> lists
        // from parameterless calls.
        executeResp({ mineApi.agentSpecialtyList() }, liveData)
    }

    /**转发类型*/
    suspend fun forwardType(liveData: StateLiveData<MutableList<SimpleBean>>) {
        executeResp({ mineApi.forwardType() }, liveData)
    }

    /**经纪人信息创建与修改*/
    suspend fun agentArchives(bean: AgentArchivesDetailBean, liveData: StateLiveData<Boolean>) {
        // The full AgentArchivesDetailBean is sent, and success is reported as a Boolean.
        executeResp({ mineApi.agentArchives(bean) }, liveData)
    }

    /**证件类型*/
    suspend fun certificateType(liveData: StateLiveData<MutableList<SimpleBean>>) {
        // Parameterless lookup, in the same shape as agentSpecialtyList.
        executeResp({ mineApi.certificateType() }, liveData)
    }

    /**根据公司获取产品列表 */
    suspend fun getProjectListDataByCompany(
        companyId: List<Int> = ArrayList(),
        pageIndex: Int = 1,
        pageSize: Int = 200,
        name: String = "",
        liveData: StateLiveData<CompanyProductBean>
    ) {
        // With only liveData supplied, the defaults send an empty company list, page 1 and page
        // size 200.
        executeResp(
            {
                // This goes to InsureApi rather than mineApi. pageIndex, name and pageSize are
                // passed by name, so their order here need not follow the API's parameter order.
                insureApi.getProductListDataByCompany(
                    companyId,
                    pageIndex = pageIndex,
                    name = name,
                    pageSize = pageSize
                )
            }, liveData
        )
    }


    //个人中心-我的足迹
    suspend fun getTrackList(
        liveData: StateLiveData<MutableList<Track>>
    ) {
        // Parameterless; the footprint list is posted as MutableList<Track>.
        executeResp({ mineApi.getTrackList() }, liveData)
    }

    // 查询宣导会列表
    suspend fun getClassList(pageIndex: Int, pageSize: Int, liveData: StateLiveData<ClassListBean>) {
        // Paged with caller-chosen values and no defaults.
        executeResp({ mineApi.getClassList(pageIndex, pageSize) }, liveData)
    }

    /**
     * 根据用户id查询用户的栏目类型列表
     * @param userId String
     * @param liveData StateLiveData<MutableList<MomentsType>>
     */
    suspend fun getMomentsTypeList(
        userId: String,
        liveData: StateLiveData<MutableList<MomentsType>>
    ) {
        // Only the userId is sent; each MomentsType in the result describes one column for that
        // user.
        executeResp({
            mineApi.getMomentsTypeList(userId)
        }, liveData)
    }

    /**
     * 用户新增栏目类型列表
     * @param body MomentsTypeBody
     * @param liveData StateLiveData<Any>
     */
    suspend fun addMomentsTypeList(
        body: MomentsTypeBody,
        liveData: StateLiveData<Any>
    ) {
        // The MomentsTypeBody is forwarded as-is.
        executeResp({
            mineApi.addMomentsTypeToUser(body)
        }, liveData)
    }


    /**
     * 根据类型查询素材列表
     * @param userId String
     * @param typeId Int
     * @param order Int
     * @param pageIndex Int
     * @param pageSize Int
     * @param liveData StateLiveData<MutableList<MomentsBean>>
     */
    suspend fun getMomentsList(
        userId: String,
        typeId: Int,
        order: Int,
        pageIndex: Int,
        pageSize: Int,
        liveData: StateLiveData<MutableList<MomentsBean>>,
        showNetErrorMsg :Boolean
    ) {
        // showNetErrorMsg is passed through as executeResp's third argument, so each caller
        // decides it per request.
        executeResp({
            mineApi.getAgentMaterialsList(userId, typeId, order, pageIndex, pageSize)
        }, liveData, showNetErrorMsg)
    }

    /**
     * Takes the same arguments as getMomentsList but calls getAgentMaterialsList1 and posts
     * MutableList<Any>, leaving item typing to the observer.
     */
    suspend fun getMomentsList1(
        userId: String,
        typeId: Int,
        order: Int,
        pageIndex: Int,
        pageSize: Int,
        liveData: StateLiveData<MutableList<Any>>,
        showNetErrorMsg :Boolean
    ) {
        // Forwards showNetErrorMsg exactly as getMomentsList does.
        executeResp({
            mineApi.getAgentMaterialsList1(userId, typeId, order, pageIndex, pageSize)
        }, liveData, showNetErrorMsg)
    }

    /**
     * 检查素材
     * @param userId String
     * @param typeId Int
     * @param pageIndex Int
     * @param pageSize Int
     * @param liveData StateLiveData<Any>
     */
    suspend fun checkMoments(
        userId: String,
        typeId: Int,
        pageIndex: Int,
        pageSize: Int,
        liveData: StateLiveData<Any>,
        showNetErrorMsg :Boolean
    ) {
        // Unlike getMomentsList, no order argument is sent; the untyped result goes to liveData
        // along with the caller's error-message flag.
        executeResp({
            mineApi.checkMoments(userId, typeId, pageIndex, pageSize)
        }, liveData,showNetErrorMsg)
    }


    /**获取可分享数量集合*/
    suspend fun getShareMomentsCount(
        liveData: StateLiveData<MutableList<ShareMoments>>
    ) {
        // Parameterless; the counts arrive as a list of ShareMoments.
        executeResp({ mineApi.getShareMomentsCount() }, liveData)
    }

    /**获取城市*/
    suspend fun getRegionCity(
        liveData: StateLiveData<MutableList<CityBean>>,
    ) {
        // The whole city list is fetched in one parameterless call.
        executeResp({ mineApi.getRegionCity() }, liveData)
    }

    /**查询我的积分*/
    suspend fun getMyScore(
        liveData: StateLiveData<String>,
    ) {
        // The score is delivered as a String, not a number.
        executeResp({ mineApi.getMyScore() }, liveData)
    }

    /**查询分享*/
    suspend fun getMomentsShare(liveData: StateLiveData<MomentsShare>) {
        // The repository name getMomentsShare maps to mineApi.getShare.
        executeResp({ mineApi.getShare() }, liveData)
    }

    /**
     * Parameterless; the agent status is posted as an AgentStatusBean.
     */
    suspend fun requestAgentStatus( liveData: StateLiveData<AgentStatusBean>) {
        executeResp({ mineApi.requestAgentStatus() }, liveData)
    }

    /**
     * 获取用户详情
     */
    suspend fun getUserInfo(
        stateLiveData: StateLiveData<Int>
    ) {
        // Goes to HomedApi, and the result is typed Int rather than a user bean, unlike
        // requestGetUserInfo.
        executeResp({ homedApi.getUserInfo() }, stateLiveData)
    }

    /**
     * Parameterless; the gift bag arrives as a GiftBagBean.
     */
    suspend fun getMineGift(
        stateLiveData: StateLiveData<GiftBagBean>
    ) {
        executeResp({ mineApi.getMineGift() }, stateLiveData)
    }

    //查询login用户的跟进列表
    suspend fun getMineClueList(type: Int, pageIndex: Int, pageSize: Int, stateLiveData: StateLiveData<ClueNoteList>){
        // type is forwarded with the paging values, in the order mineApi.getMineClueList expects.
        executeResp({ mineApi.getMineClueList(type, pageIndex, pageSize) }, stateLiveData)
    }

    //新增线索跟进
    suspend fun putMineClueList(param: NoteParam, stateLiveData: StateLiveData<Any>){
        // The NoteParam is forwarded unchanged to putClueNote.
        executeResp({ mineApi.putClueNote(param) }, stateLiveData)
    }

    //收藏clue
    suspend fun putClue(clueNo: String?, stateLiveData: StateLiveData<Any>){
        // A nullable clueNo is wrapped in a ClueRequestBean without any null check here.
        executeResp({ mineApi.putClue(ClueRequestBean(clueNo)) }, stateLiveData)
    }

    //取消收藏clue
    suspend fun deleteClue(clueNo: String?, stateLiveData: StateLiveData<Any>){
        // Builds the same ClueRequestBean as putClue but calls the delete endpoint.
        executeResp({ mineApi.deleteClue(ClueRequestBean(clueNo)) }, stateLiveData)
    }

    //根据clueNo查询clue 的详细信息
    suspend fun getClueInfo(clueNo: String?, stateLiveData: StateLiveData<ClueBean>){
        // Unlike putClue and deleteClue, clueNo is passed directly rather than wrapped in a
        // request bean.
        executeResp({ mineApi.getClueInfo(clueNo) }, stateLiveData)
    }
    /**
     * Bubble and window prompts share the GoldBeanTipBean result type and differ only in the
     * endpoint called.
     */
    suspend fun myGoldBeanBubble(stateLiveData: StateLiveData<GoldBeanTipBean>){
        executeResp({ mineApi.myGoldBeanBubble() }, stateLiveData)
    }
    /**
     * Parameterless, delivering into the same GoldBeanTipBean LiveData type as myGoldBeanBubble.
     */
    suspend fun myGoldBeanWindow(stateLiveData: StateLiveData<GoldBeanTipBean>){
        executeResp({ mineApi.myGoldBeanWindow() }, stateLiveData)
    }
}
