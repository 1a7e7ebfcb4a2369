/*
 * Live-streaming screen logic: most methods put their request fields and the current time in a
 * TreeMap, sign them with SignUtils.appHmacSha1 under getSignKey(), and start a repository call
 * through launch. Nothing is returned; each call delivers its result into one of the StateLiveData
 * fields, which the UI observes. Draft state for a live (duration, liveCover, filePathMap,
 * sliceIds) lives in mutable fields, and postLiveUpdate and postLiveCreate read duration and
 * liveCover when called, so those must be set first. The pay and status methods take an order
 * number, which the comment on createOrderBeanLiveData says postLiveOrder returns.
 */
package com.velbeto.dongbaohui.homesmodule.viewmodel

import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveCreateBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveDetailData
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveInfoBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveListBean
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveUpdateBean
import com.velbeto.dongbaohui.homesmodule.repo.HomeRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineCreateOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception
import com.velbeto.dongbaohui.mylibrary.tools.SignUtils
import java.util.TreeMap

/**
 * 直播相关viewModel
 */
class HomeLiveViewModel(private val homedRepo: HomeRepo) : CommViewModel(homedRepo) {
    //订单状态
    val orderBeanLiveData = StateLiveData<MineOrderBean>()
    //创建订单（返回订单号）
    val createOrderBeanLiveData = StateLiveData<CreateOrderResultBean>()
    //支付宝支付数据
    val liveAliAppPayLiveData = StateLiveData<MinePayAliPayResultBean>()
    //微信支付数据
    val liveWxAppPayLiveData = StateLiveData<MinePayWechatBean>()
    //房间详情数据
    val homeLiveDetailDataLiveData = StateLiveData<HomeLiveDetailData>()
    //直播列表数据
    val liveListLiveData = StateLiveData<List<HomeLiveListBean>>()
    //创建直播数据
    val liveCreateBeanLiveData = StateLiveData<Any>()
    //直播信息数据
    val liveInfoBeanLiveData = StateLiveData<HomeLiveInfoBean>()
    //创建直播内容，时长接口
    val liveUpdateLiveData = StateLiveData<Any>()
    //我的直播/我的回放直播列表数据
    val liveContentListLiveData = StateLiveData<BasePagingResp<List<HomeLiveListBean>>>()

//直播内容------------------------------------------------------------------------------------------------------------------

    //直播时长
    var duration = 60

    //直播内容封面
    var liveCover = ""

    //时间戳
    var startTime = System.currentTimeMillis()

    //存放文件名 KEY，path值
    val filePathMap = mutableMapOf<String, String>()

    //封面上传后的地址回调
    val coverLiveData = StateLiveData<String>()

    //文件上传上传成功
    val fileUploadCoverSuccessLiveData = StateLiveData<Any>()

    //直播内容片段ID
    val sliceIds = mutableListOf<Long>()

    //邀请好友观看数据
    val liveInviteLiveData = StateLiveData<HomeLiveListBean>()

    /**
     * 获取直播邀请信息
     */
    fun getLiveInvite(
        eventId: Long
    ) {
        // The time is read once and used both in the signed map and in the request, so the
        // signature matches the value actually sent; reading the clock twice could give two
        // different values.
        val timestamp = System.currentTimeMillis()
        // A TreeMap with String keys iterates in sorted key order, so getHmacValue always sees
        // eventId before timestamp, whatever order the puts run in.
        val params = TreeMap<String, Any>().apply {
            put("eventId", eventId)
            put("timestamp", timestamp)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        // The second block passed to launch is empty, so the caller learns the outcome only
        // through liveInviteLiveData.
        launch({
            homedRepo.getLiveInvite(eventId, timestamp, sign, liveInviteLiveData)
        }, {})
    }

    /**
     * 上传文件
     * videoFlag 是否是视频
     */
    fun fileUploadTenXun(
        path: String,
        url: String,
        videoFlag: Boolean = false,
        liveData: StateLiveData<Any>
    ) {
        // No signing happens here; the caller chooses which StateLiveData receives the result, for
        // example fileUploadCoverSuccessLiveData.
        launch({
            homedRepo.fileUploadTenXun(path, url, videoFlag, liveData)
        }, {})
    }

    /**
     * 获取腾讯云的文件上传地址
     * path ： 文件本地地址
     */
    fun getTenXunUploadUrl(path: String, type: Int, liveData: StateLiveData<String>) {
        // The key comes from underlineInterception on the path; two paths that yield the same key
        // overwrite each other in filePathMap, and the later path wins.
        val fileName = path.underlineInterception()
        filePathMap[fileName] = path
        // Only the key goes to the repository, so filePathMap is how later code gets back from a
        // key to the local file path.
        launch({ homedRepo.getTenXunUploadUrl(fileName, type, liveData) }, {})
    }

    /**
     * 创建直播内容时长
     */
    fun postLiveUpdate(
        eventId: Long,
        liveScreen: Int = 1,
        startTime: Long,
        summary: String,
        title: String
    ) {
        // The startTime parameter shadows the startTime field, so the caller's value is signed and
        // sent, not the field. duration and liveCover come from the fields.
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            put("duration", duration)
            put("liveScreen", liveScreen)
            put("liveCover", liveCover)
            put("startTime", startTime)
            put("summary", summary)
            put("title", title)
            put("eventId", eventId)
            put("timestamp", timestamp)
        }
        // The signature covers exactly the values that are copied into HomeLiveUpdateBean below,
        // with the same timestamp.
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        val homeLiveUpdateBean = HomeLiveUpdateBean(
            duration, eventId,
            liveCover,
            liveScreen,
            sign,
            startTime, summary, timestamp, title
        )
        launch({
            homedRepo.postLiveUpdate(homeLiveUpdateBean, liveUpdateLiveData)
        }, {})
    }

    /**
     * 创建直播
     */
    fun postLiveCreate(
        type: Int, eventId: Long?,
        liveScreen: Int = 1,
        sliceIds: MutableList<Long>?,
        startTime: Long,
        summary: String,
        title: String
    ) {
        // The list is signed as text, e.g. [1, 2, 3] becomes "[1,2,3]", an empty list gives "[]"
        // and null gives "null". The bean below receives the list itself. The sliceIds parameter
        // shadows the sliceIds field.
        val sliceIdsStr = sliceIds.toString().replace(" ", "")
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            put("duration", duration)
            put("liveScreen", liveScreen)
            put("liveCover", liveCover)
            put("sliceIds", sliceIdsStr)
            put("startTime", startTime)
            put("summary", summary)
            put("title", title)
            // eventId is signed only when it is non-null, and the bean then receives null, so
            // creating a new live and adding content to an existing one both produce a matching
            // signature.
            eventId?.let { put("eventId", it) }
            put("timestamp", timestamp)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        val homeLiveCreateBean = HomeLiveCreateBean(
            duration, eventId,
            liveCover,
            liveScreen,
            sign,
            sliceIds, startTime, summary, timestamp, title
        )
        //0创建直播 2创建直播内容
        when (type) {
            // Both branches send the same bean and report to liveCreateBeanLiveData. A type other
            // than 0 or 2 matches no branch, so nothing is sent and no value is posted.
            0 -> launch({ homedRepo.postLiveCreate(homeLiveCreateBean, liveCreateBeanLiveData) }, {})
            2 -> launch({
                homedRepo.postLiveContentCreate(
                    homeLiveCreateBean, liveCreateBeanLiveData
                )
            }, {})
        }
    }

    /**
     * 获取直播内容，直播信息
     * //1直播信息 2直播内容信息
     */
    fun getLiveInfo(type: Int, eventId: Long) {
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            put("eventId", eventId)
            put("timestamp", timestamp)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        // Both types report into liveInfoBeanLiveData, so an observer cannot tell from the data
        // alone which request filled it. Any other type sends nothing, although the signature has
        // already been computed.
        when (type) {
            1 -> launch({
                homedRepo.getLiveInfo(
                    eventId,
                    timestamp,
                    sign,
                    liveInfoBeanLiveData
                )
            }, {})
            2 -> launch({
                homedRepo.getLiveContentInfo(
                    eventId,
                    timestamp,
                    sign,
                    liveInfoBeanLiveData
                )
            }, {})
        }
    }

    /**
     * 获取直播内容列表
     */
    fun getLiveContentList(pageIndex: Int, pageSize: Int = 20) {
        val timestamp = System.currentTimeMillis()
        // Paging values are part of the signature, so pageSize (20 by default) must be passed to
        // the repository unchanged.
        val params = TreeMap<String, Any>().apply {
            put("pageIndex", pageIndex)
            put("pageSize", pageSize)
            put("timestamp", timestamp)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        launch({
            homedRepo.getLiveContentList(
                pageIndex,
                pageSize,
                timestamp,
                sign,
                liveContentListLiveData
            )
        }, {})
    }

    /**
     * 获取我的预告列表（直播内容）
     */
    fun getLiveList() {
        val timestamp = System.currentTimeMillis()
        // Only the timestamp is signed because this request has no other fields.
        val params = TreeMap<String, Any>().apply { put("timestamp", timestamp) }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        launch({ homedRepo.getLiveList(timestamp, sign, liveListLiveData) }, {})
    }

    /**
     * 获取直播详情数据
     */
    fun getLiveDetail() {
        // This call is sent without a timestamp or signature.
        launch({ homedRepo.getLiveDetail(homeLiveDetailDataLiveData) }, {})
    }

//支付直播房间------------------------------------------------------------------------------------------------------------------

    /**
     * 微信支付
     */
    fun postLiveWxAppPay(orderNo: String, coupons: MutableList<Long>) {
        // coupons goes into MinePayBean but not into the signed map, so the signature covers only
        // orderNo and timestamp.
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            put("orderNo", orderNo)
            put("timestamp", timestamp)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        val minePayBean = MinePayBean(orderNo, sign, timestamp, coupons)
        launch({ homedRepo.postLiveWxAppPay(minePayBean, liveWxAppPayLiveData) }, {})
    }


    /**
     * 支付宝支付
     */
    fun postLiveAliAppPay(
        orderNo: String,
        coupons: MutableList<Long>
    ) {
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            put("orderNo", orderNo)
            put("timestamp", timestamp)
        }
        // Same signing as postLiveWxAppPay; only the repository method and the target
        // StateLiveData differ.
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        val minePayBean = MinePayBean(orderNo, sign, timestamp, coupons)
        launch({ homedRepo.postLiveAliAppPay(minePayBean, liveAliAppPayLiveData) }, {})
    }

    /**
     * 直播下单
     */
    fun postLiveOrder() {
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            // The signed map holds the fixed appSystem value and the timestamp, and
            // MineCreateOrderBean is built from fixed arguments plus this sign and timestamp.
            put("appSystem", 2)
            put("timestamp", timestamp)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        val mineCreateOrderBean = MineCreateOrderBean(2, 0, sign, timestamp)
        launch({ homedRepo.postLiveOrder(mineCreateOrderBean, createOrderBeanLiveData) }, {})
    }

    /**
     * 获取订单状态
     * orderNo 订单号
     */
    fun getLiveOrderStatus(orderNo: String) {
        val timestamp = System.currentTimeMillis()
        val params = TreeMap<String, Any>().apply {
            // Although timestamp is put first, the TreeMap still yields orderNo before timestamp
            // when the value to sign is built.
            put("timestamp", timestamp)
            put("orderNo", orderNo)
        }
        val sign = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(params))
        launch({ homedRepo.getLiveOrderStatus(orderNo, timestamp, sign, orderBeanLiveData) }, {})
    }
}
