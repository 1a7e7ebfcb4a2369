/*
 * Builds request parameters for course, order, payment, coupon, moments and share calls, hands
 * them to MineRepo inside launch, and keeps the helpers that format the daily share counts and
 * track selected moment types. Most course, order, coupon and payment calls follow one pattern:
 * take the current time, put the request values into a TreeMap so keys sort the same way every
 * time, sign it with SignUtils.getHmacValue and appHmacSha1 using getSignKey(), then pass the same
 * timestamp and sign to the repo. The repo calls receive a StateLiveData field, and the UI
 * observes that field for the result. The track, class, moments and share calls send no timestamp
 * or sign. Moment type selection lives in the MomentsTypeManager object returned by build(), which
 * initMomentsTypeData fills and cannotClick reads.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.minemodule.tools.MomentsTypeManager
import com.velbeto.dongbaohui.mylibrary.api.bean.ClassListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CourseDescBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CreateOrderResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.H5ShareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryListBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCoupon
import com.velbeto.dongbaohui.mylibrary.api.bean.MineCreateOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayAliPayResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MinePayWechatBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsTypeBody
import com.velbeto.dongbaohui.mylibrary.api.bean.ShareMoments
import com.velbeto.dongbaohui.mylibrary.api.bean.Track
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.request.CommViewModel
import com.velbeto.dongbaohui.mylibrary.tools.SignUtils
import java.util.TreeMap

/**
 * mineRepo goes to CommViewModel too, so this class and its base share one repo.
 */
class BusinessViewModel  (private val mineRepo: MineRepo) : CommViewModel(mineRepo) {

    val trackLiveData = StateLiveData<MutableList<Track>>()
    val classLiveData = StateLiveData<ClassListBean>()
    val momentsTypeLiveData = StateLiveData<MutableList<MomentsType>>()
    val addMomentsTypeLiveData = StateLiveData<Any>()
    val momentsLiveData = StateLiveData<MutableList<MomentsBean>>()
    val checkLiveData = StateLiveData<Any>()
    val shareMomentsLiveData = StateLiveData<MutableList<ShareMoments>>()
    val coursesLiveData = StateLiveData<BasePagingResp<MutableList<CourseBean>>>()

    val coursesDescLiveData = StateLiveData<CourseDescBean>()

    /**
     * orderBeanLiveData is written by both getCourseOrderStatus and getCourseOrderDetail, so its
     * observers get the result of either call.
     */
    val orderListBeanLiveData = StateLiveData<BasePagingResp<MutableList<MineOrderBean>>>()
    val orderBeanLiveData = StateLiveData<MineOrderBean>()

    val createOrderBeanLiveData = StateLiveData<CreateOrderResultBean>()

    val courseCategoryListBeanLiveData = StateLiveData<BasePagingResp<MutableList<MineClassCategoryListBean>>>()

    val courseAliAppPayLiveData= StateLiveData<MinePayAliPayResultBean>()
    val videoShareBeanLiveData = StateLiveData<H5ShareBean>()

    val courseWxAppPayLiveData= StateLiveData<MinePayWechatBean>()
    val mineClassCouponListBeanLiveData = StateLiveData<BasePagingResp<MutableList<MineClassCoupon>>>()

    /**
     * pageSize and choice have defaults, but their values are still put into the signed map.
     */
    fun getCouponCourse(status: Int, pageIndex: Int, pageSize: Int = 20, choice: Int = 0) {
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["pageIndex"] = pageIndex
            this["pageSize"] = pageSize
            this["timestamp"] = timestamp
            this["status"] = status
            this["choice"] = choice
        }
        // The map and the repo arguments must stay in step: a value sent without being in the map,
        // or signed with a different value, is not covered by this sign.
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCouponCourse(pageIndex, pageSize, status, timestamp, sign,choice, mineClassCouponListBeanLiveData)
        }, { })

    }
    fun postCourseWxAppPay(orderNo: String, coupons: MutableList<Long>) {
        //微信支付
        var res=coupons.toString().replace(" ", "")
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["orderNo"] = orderNo
            this["timestamp"] = timestamp
            this["coupons"] = res
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        // The bean reuses the timestamp from the map, so the sent time and the signed time are the
        // same.
        val bean= MinePayBean(orderNo=orderNo, timestamp=timestamp, sign=sign, coupons = coupons)
        launch({
            mineRepo.postCourseWxAppPay(bean, courseWxAppPayLiveData)
        }, { })
    }

    /**
     * Works the same as postCourseWxAppPay. Only the repo method and the LiveData that receives
     * the result differ.
     */
    fun postCourseAliAppPay(orderNo: String, coupons: MutableList<Long>) {
        //支付宝支付
        var res=coupons.toString().replace(" ", "")
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["orderNo"] = orderNo
            this["timestamp"] = timestamp
            this["coupons"] = res
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        val bean= MinePayBean(orderNo=orderNo, timestamp= timestamp, sign=sign, coupons = coupons)
        launch({
            mineRepo.postCourseAliAppPay(bean, courseAliAppPayLiveData)
        }, { })
    }

    fun postCourseOrder(courseId: Int) {
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            // appSystem is 2 both here and in the bean below. Changing one without the other
            // breaks the match between the signed and sent values.
            this["appSystem"] = 2
            this["courseId"] = courseId
            this["timestamp"] = timestamp
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))

        val bean= MineCreateOrderBean(appSystem = 2,courseId =courseId,timestamp =timestamp,sign=sign)
        launch({
            mineRepo.postCourseOrder(bean, createOrderBeanLiveData)
        }, { })
    }

    fun getCourseOrderStatus(orderNo: String) {
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["timestamp"] = timestamp
            this["orderNo"] =orderNo
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCourseOrderStatus(orderNo,  timestamp, sign, orderBeanLiveData)
        }, { })
    }

    //课程/直播购买订单:获取/getCourseOrderDetail
    fun getCourseOrderDetail(orderNo: String) {
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["timestamp"] = timestamp
            this["orderNo"] =orderNo
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCourseOrderDetail(orderNo,  timestamp, sign, orderBeanLiveData)
        }, { })
    }

    //课程专题章节:获取/getCourseCatalog
    fun getCourseCatalog(courseId: Int, pageIndex: Int) {
        // The catalog asks for 100 entries per page, while orders and courses use 20.
        val pageSize: Int=100
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["pageIndex"] = pageIndex
            this["pageSize"] =pageSize
            this["timestamp"] = timestamp
            this["courseId"] = courseId
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCourseCatalog(pageIndex,pageSize,courseId,timestamp, sign, courseCategoryListBeanLiveData)
        }, { })
    }
    //课程详情:获取课程详情/getCourseDesc
    fun getCourseDesc(courseId: Int) {

        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["timestamp"] = timestamp
            this["courseId"] = courseId
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCourseDesc(courseId,  timestamp, sign, coursesDescLiveData)
        }, { })
    }

    //课程/直播购买订单:获取/getCourseOrder
    fun getCourseOrder(pageIndex: Int) {
        val pageSize: Int=20
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["pageIndex"] = pageIndex
            this["pageSize"] =pageSize
            this["timestamp"] = timestamp
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCourseOrder(pageIndex,pageSize,timestamp,sign, orderListBeanLiveData)
        }, { })
    }


    //课程分类:获取课程列表/getCourses
    fun getCourses(pageIndex: Int, type: Int) {
        val pageSize: Int=20
        val timestamp: Long = System.currentTimeMillis()
        val map = TreeMap<String, Any>().apply {
            this["pageIndex"] = pageIndex
            this["pageSize"] =pageSize
            this["timestamp"] = timestamp
            this["type"] = type
        }
        val sign: String = SignUtils.appHmacSha1(getSignKey(), SignUtils.getHmacValue(map))
        launch({
            mineRepo.getCourses(pageIndex,pageSize,type,timestamp,sign, coursesLiveData)
        }, { })
    }

    /**获取曝光口播内容列表 */
    fun getTrackList() {
        launch({
            mineRepo.getTrackList(trackLiveData)
        }, { })
    }

    fun getClassList(pageIndex: Int,pageSize:Int=10) {
        launch({
            mineRepo.getClassList(pageIndex ,pageSize,classLiveData)
        }, { })
    }
    /**
     *  获取分享圈所有分类
     */
    fun getMomentsTypeList() {
        launch({
            // If ConstantCache.uid is null, no request is made and momentsTypeLiveData does not
            // change.
            ConstantCache.uid?.let {
                mineRepo.getMomentsTypeList(it, momentsTypeLiveData)
            }

        }, { }
        )
    }
    /**
     *  为用户添加分享分类
     *  userId 用户ID
     *  categoryIds 分类ID，以“,”分隔的字符串
     */
    fun addMomentsTypeToUser(userId: String, categoryIds: String) {
        // The body is sent unsigned. categoryIds is passed through as given, with no splitting or
        // checks here.
        val body = MomentsTypeBody(userId,categoryIds)
        launch({
            mineRepo.addMomentsTypeList(body, addMomentsTypeLiveData)
        }, { })
    }

    /**
     *  获取对应分类分享圈的文案（最热/最新都在这里）
     *  uId userId
     *  typeId 分类id
     *  order （0-最热;1-最新）
     *  pageIndex - 页码
     *  pageSize - 每页记录数
     */
    fun getMomentsList(uId: String, typeId: Int, order: Int, pageIndex: Int, pageSize: Int = 10, showNetErrorMsg: Boolean = true) {
        launch({
            // showNetErrorMsg is forwarded so callers can turn off the repo's network error
            // message, for example on background refreshes.
            mineRepo.getMomentsList(uId, typeId,order, pageIndex, pageSize, momentsLiveData, showNetErrorMsg)
        }, { })
    }
    /**
     * 用户存检分享分类
     */
    fun checkMoments(uId: String, typeId: Int, pageIndex: Int, pageSize: Int = 10, showNetErrorMsg: Boolean = true) {
        launch({
            mineRepo.checkMoments(uId, typeId, pageIndex, pageSize, checkLiveData, showNetErrorMsg)
        }, { })
    }
    /**
     *  获取分享数据的
     */
    fun getShareMomentsCount() {
        launch({
            mineRepo.getShareMomentsCount(shareMomentsLiveData)
        }, { })
    }

    /**
     *
     * 获取当日分享数量的统计
     */
    fun getShareCountText(list: List<ShareMoments>): SpannableString {
        // Each entry adds two spaces, the name, and then "(shareCount/basicCount)". For name "A",
        // 12 shared and 10 basic, this gives "  A(12/10)".
        var shareCount = StringBuilder()
        list.forEachIndexed { _, shareMoments ->
            shareCount.append("  ").append("${shareMoments.name}").append("(${shareMoments.shareCount}/${shareMoments.basicCount})")
        }
        var substring = shareCount.substring(0, shareCount.length)
        val spannableString = SpannableString("今日分享数据:$substring")
        try {
            // index starts where the entries begin, right after the 7-character prefix. In the
            // example the full text is "今日分享数据:  A(12/10)", so index is 7.
            var index = spannableString.length - substring.length
            for (shareMoments in list) {
                // Skipping two spaces, the name and "(" lands on the first digit of shareCount. In
                // the example 7+1+2+1 = 11, which points at the "1" of "12".
                index = index + shareMoments.name.length + 2 + 1
                // Only counts strictly above basicCount get the colour. For 12 over 10, the span
                // covers [11, 13), which is "12". A count equal to basicCount stays plain.
                if (shareMoments.shareCount > shareMoments.basicCount)
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF514A")), index, index + shareMoments.shareCount.toString().length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // Adding the length of "12/10)", which is 6, moves index to 17. That is where the
                // next entry's spaces start.
                index += "${shareMoments.shareCount}/${shareMoments.basicCount})".length
            }
        } catch (e: Exception) {
            // If the offsets ever go out of range, the error is only printed and the text is
            // returned with whatever spans were already set.
            e.printStackTrace()
        }

        return spannableString
    }


    /**
     * 分享圈分类的初始化
     */
    fun initMomentsTypeData(list: ArrayList<MomentsType>) {
        // freeAll runs first, so the manager then holds only the ids the server marks with
        // userSelect == 1, and no selections are left from an earlier list.
        MomentsTypeManager.build().freeAll()
        list.forEachIndexed { _, momentsType ->
            if (momentsType.userSelect == 1) {
                MomentsTypeManager.build().putSelectMomentsType(momentsType.id)
            }
        }
    }
    /**
     *  判断是否能点击
     */
    fun cannotClick(isInit: Boolean): Boolean {
        // The count comes from MomentsTypeManager, so initMomentsTypeData must run first for this
        // to reflect the server's selections.
        val size = MomentsTypeManager.build().getMomentsIdCount()
        // True only when isInit is true and the selected id count has no data. Once any type is
        // selected, or when isInit is false, this returns false.
        return !size.hasData() && isInit
    }

    fun share(shareId: String?, shareType :String?) {
        // Both arguments may be null and are passed to the repo unchanged, without signing.
        launch({
            mineRepo.share(shareId,shareType, videoShareBeanLiveData)
        }, { })
    }

}
