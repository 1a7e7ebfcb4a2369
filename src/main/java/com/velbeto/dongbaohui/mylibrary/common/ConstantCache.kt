/*
 * Process-wide singleton that holds app state in memory and persists part of it in the default
 * MMKV instance. Some fields are plain mutable values such as jump URLs, config and company lists.
 * Others, like ints and the login token, uid and role, are cached in memory and lazily reloaded
 * from MMKV when the memory copy is empty. putLogin writes all three login values to memory and
 * MMKV and also hands them to Constants. Date helpers store day-granularity strings for
 * once-per-day checks, and URL helpers build share links and read a numeric "type" query
 * parameter.
 */
package com.velbeto.dongbaohui.mylibrary.common

import android.net.Uri
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.velbeto.dongbaohui.app.Constants
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonConfigBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.api.bean.LocationBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.event.NetworkErrorEvent
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.mmkv.MMKV
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer
import java.text.SimpleDateFormat
import java.util.Date

object ConstantCache {

    /**
     * 优惠券数量
     */
    var couponCount: Int? = 0

    /**
     * 热销保险详情 跳转url
     */
    var insurePlanServiceUrl: String? = ""

    /**
     * 拼保助理url
     */
    var customerServiceUrl: String? = ""

    /**
     * 高管联络
     */
    var maInterviewJumpUrl: String? = ""

    /**
     * 风险测试
     */
    var analysisJumpUrl: String? = ""

    /**
     * ai拼保导上url
     */
    var aiguideJumpUrl: String? = ""

    /**
     * 帮选保险 跳转url
     */
    var helpChooseInsuranceUrl: String? = ""

    /**
     * 拼保vip
     */
    var vipJumpUrl: String? = ""

    //  地图 隐私政策同意
    fun initLocationAgreePrivacy() {
        // Each privacy flag is read before it is set, so each setter runs only while agreement is
        // still missing; the location SDK and the map SDK keep separate flags, so both must be
        // set.
        if (!TencentLocationManager.getUserAgreePrivacy()) {
            //定位sdk
            TencentLocationManager.setUserAgreePrivacy(true)
        }
        if (!TencentMapInitializer.getAgreePrivacy()) {
            //腾讯地图
            TencentMapInitializer.setAgreePrivacy(true)
        }
    }

    /**
     * h5跳转链接
     */
    fun configUrlToWeb(jumpUrl: String?, KeyConstantStr: String, pageName: String,type: Boolean=false) {
        // The in-memory URL wins; only when it is null or empty is the copy stored in MMKV under
        // KeyConstantStr used. With type true, "&sixdseval=1" is appended with an ampersand, so
        // the URL is expected to already carry a query string.
        if (!jumpUrl.isNullOrEmpty()) {
            H5JumplNativePageUtils.jumpPage(if (type) jumpUrl +"&sixdseval=1"  else jumpUrl, pageName = pageName)
        } else {
            val kvHelper = MMKV.defaultMMKV()
            val url = kvHelper.decodeString(KeyConstantStr)
            if (!url.isNullOrEmpty()) {
                H5JumplNativePageUtils.jumpPage(if (type) url +"&sixdseval=1"  else url, pageName = pageName)
            } else {
                // With neither URL available, a connected device gets a NetworkErrorEvent(true)
                // posted on the application-scoped event bus with no delay; an offline device gets
                // a short toast instead.
                if (NetworkUtils.isConnected()) {
                    val event = NetworkErrorEvent(true)
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).postEvent(
                        NetworkErrorEvent::class.java.name, event, 0L
                    )
                } else {
                    ToastUtils.showShort(R.string.base_net_fail.getString())
                }
            }
        }
    }

    //别人拼保我也拼保界面Tab下标
    var mainPage: Int = 0

    //别人拼保我也拼保界面Tab当前页面
    var homeUserPosition = 1

    //别人拼保我也拼保界面是否滚动页面
    var isScrolled: Boolean = true

    //热门保险 详情跳转记录地址标识
    var hotPvDataTrack: String? = ""

    //热门保险中的 热门公司
    var hotInsureCompanyData: List<CompanyData>? = mutableListOf()

    //最近城市
    var cityName: String? = ""

    /**
     * Memory cache for getValue and putValue, so repeated reads of the same key skip MMKV; a null
     * lookup is treated as not cached.
     */
    private val lenMap = mutableMapOf<String, Int?>()

    //定位
    var local: LocationBean? = null

    //首页通用配置数据
    var commonConfigBean: CommonConfigBean? = null

    //获取公司数据
    var allInsureCompanyData: MutableList<CompanyData>? = mutableListOf()


    /**
     * Takes x as the width and y as the height from the shared screen point.
     */
    fun init() {
        val screen = com.velbeto.dongbaohui.mylibrary.common.ext.screen
        screenWidth = screen.x
        screenHeight = screen.y
    }

    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Zero means not yet measured, so the first call runs init; if the screen reports 0, init runs
     * again on every call.
     */
    fun screenWidth(): Int {
        if (screenWidth != 0) {
            return screenWidth
        }
        init()
        return screenWidth
    }

    fun screenHeight(): Int {
        if (screenHeight != 0) {
            return screenHeight
        }
        init()
        return screenHeight
    }

    /**
     * On a cache miss, MMKV is read with default 0 and the result is cached, so an absent key
     * yields 0 and later calls return that cached 0 without touching MMKV.
     */
    fun getValue(key: String): Int {
        val len = lenMap.getBean(key)
        return if (len == null) {
            val kvHelper = MMKV.defaultMMKV()
            val res = kvHelper.getInt(key, 0)
            lenMap[key] = res
            res
        } else {
            len
        }
    }

    /**
     * Updates the cache before disk so getValue sees the new number at once.
     */
    fun putValue(key: String, len: Int) {
        lenMap[key] = len
        val kvHelper = MMKV.defaultMMKV()
        kvHelper.putInt(key, len)
    }

    /**
     * Not cached; an absent key reads as false.
     */
    fun getBoolean(key: String): Boolean {
        val kvHelper = MMKV.defaultMMKV()
        return kvHelper.getBoolean(key, false)
    }

    fun putBoolean(key: String, bool: Boolean) {
        val kvHelper = MMKV.defaultMMKV()
        kvHelper.putBoolean(key, bool)
    }

    private const val PB_TOKEN = "pbToken"
    private const val PB_UID = "pbUid"
    private const val PB_ROLE = "pbRole"
    /**
     * Memory fields are set before persisting, so the token, uid and role getters return the new
     * values immediately.
     */
    fun putLogin(token: String?, uid: String?, role: String?) {
        pbToken = token
        pbUid = uid
        pbRole = role
        val kvHelper = MMKV.defaultMMKV()
        kvHelper.putString(PB_TOKEN, token)
        kvHelper.putString(PB_UID, uid)
        kvHelper.putString(PB_ROLE, role)
        Constants.syncLogin(token, uid, role)
    }

    private var pbToken: String? = ""
    /**
     * A null or empty memory value triggers a read from MMKV with "" as default, so while no token
     * is stored every access goes back to MMKV.
     */
    val token: String?
        get() {
            if (pbToken.isNullOrEmpty()) {
                val kvHelper = MMKV.defaultMMKV()
                pbToken = kvHelper.getString(PB_TOKEN, "")
            }
            return pbToken
        }

    private var pbUid: String? = ""
    val uid: String?
        get() {
            if (pbUid.isNullOrEmpty()) {
                val kvHelper = MMKV.defaultMMKV()
                pbUid = kvHelper.getString(PB_UID, "")
            }
            return pbUid
        }

    private var pbRole: String? = ""
    val role: String?
        get() {
            if (pbRole.isNullOrEmpty()) {
                val kvHelper = MMKV.defaultMMKV()
                pbRole = kvHelper.getString(PB_ROLE, "")
            }
            return pbRole
        }

    /**
     * True for any role other than "agency", including an empty role when nobody is logged in.
     */
    val isNotAgent: Boolean
        get() {
            return role != "agency"
        }

    /**
     * Goes through the token getter, so a token persisted earlier but not yet loaded still counts
     * as logged in.
     */
    val isNotLogin: Boolean
        get() {
            return token.isNullOrEmpty()
        }

    val appVersionName: String
        get() {
            return AppUtils.getAppVersionName()
        }

    private const val FORM_TIME = "yyyy-MM-dd"
    /**
     * Stores the current date as yyyy-MM-dd; isSameTime later compares it with a fresh createTime,
     * so it is true only on the same calendar day.
     */
    fun putCurrTime(timeKey: String) {
        putString(timeKey, createTime())
    }

    fun putString(key: String, value: String) {
        val kvHelper = MMKV.defaultMMKV()
        kvHelper.putString(key, value)
    }

    fun getString(key: String): String? {
        val kvHelper = MMKV.defaultMMKV()
        return kvHelper.getString(key, "")
    }

    fun isSameTime(timeKey: String): Boolean {
        return getString(timeKey) == createTime()
    }

    /**
     * A missing key reads as "" and uid is also "" when no uid is stored, so two empty values
     * compare equal.
     */
    fun isSameUser(uidKey: String): Boolean {
        return getString(uidKey) == uid
    }

    /**
     * A new SimpleDateFormat per call, using the default time zone and locale.
     */
    fun createTime(): String {
        return SimpleDateFormat(FORM_TIME).format(System.currentTimeMillis())
    }

    /**
     * Returns epoch milliseconds at the start of the stored day. A missing key gives "", whose
     * parse throws, and the catch falls through to return 0.
     */
    fun getLongTime(timeKey: String): Long {
        val format = SimpleDateFormat(FORM_TIME)
        try {
            val result: Date? = format.parse(getString(timeKey) ?: "")
            return result?.time ?: 0
        } catch (e: Exception) {

        }
        return 0
    }

    fun getChannelId(): String {
        // Normalizes a null or empty channel id to "".
        var channelId: String? = MMKV.defaultMMKV().decodeString("key_channel_id", "")
        if (channelId.isNullOrEmpty()) {
            channelId = ""
        }
        return channelId
    }

    /**
     * An empty webPageUrl yields "". For shareType 1, a URL carrying the device id and shareType
     * is Base64-encoded. For shareType 3, the caller's jumpUrl is Base64-encoded instead. Either
     * encoding is stored in CommonContant.shareXInstallJumpUrl and appended as jumpUrl along with
     * flag=1. For example, shareType 2 returns webPageUrl unchanged.
     */
    fun getXInstallJumpUrl(webPageUrl: String?, shareType: Int, jumpUrl: String = ""): String {
        return if (!webPageUrl.isNullOrEmpty()) {
            when (shareType) {
                1, 3 -> {
                    if (shareType == 1) {
                        var shareResultUrl = "${webPageUrl}&deviceId=${OtherUtils.getAndroidId()}&shareType=${shareType}"
                        CommonContant.shareXInstallJumpUrl =
                            EncodeUtils.base64Encode2String(shareResultUrl.toByteArray())
                        webPageUrl + "&flag=1&jumpUrl=${
                            EncodeUtils.base64Encode2String(shareResultUrl.toByteArray())
                        }&shareType=${shareType}"
                    } else {
                        CommonContant.shareXInstallJumpUrl =
                            EncodeUtils.base64Encode2String(jumpUrl.toByteArray())
                        webPageUrl + "&flag=1&jumpUrl=${
                            EncodeUtils.base64Encode2String(jumpUrl.toByteArray())
                        }&shareType=${shareType}"
                    }
                }
                else -> {
                    webPageUrl.toString()
                }
            }
        } else {
            ""
        }

    }

    /**
     * Every "#/" is removed so Uri can read a query placed after a hash route: "a/#/b?type=3"
     * becomes "a/b?type=3" and yields 3. A missing parameter becomes the string "null" and a
     * non-numeric one also fails toInt; both land in the catch and return 0.
     */
    fun getShareType(jumpUrl: String?): Int {
        if (jumpUrl.isNullOrEmpty()) {
            return 0
        } else {
            val tempUrl=jumpUrl.replace("#/".toRegex(),"")
            LogUtils.e("tempUrl "+tempUrl)
            var type = 0
            if (tempUrl.isNotEmpty()) {
                try {
                    val uri: Uri? = Uri.parse(tempUrl)
                    uri?.let {
                        val paramType = uri.getQueryParameter("type").toString()
                        type = if (paramType.isNotEmpty()) paramType.toInt() else 0
                    } ?: run {
                        type = 0
                    }
                } catch (e: Exception) {
                    LogUtils.e(e.toString())
                    type = 0
                }
            }
            return type
        }
    }
}
