/*
 * Keeps the tracking code's run state and server-given settings as public static fields that any
 * class can read and change. It also holds the fixed key strings for base device info, per-event
 * data and SDK performance data. The mutable fields start at the values shown here.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * SDK的运行状态与上报字段名。字段名即上报json中的key。
 */
public class UmsConstants {

    /**
     * 运行状态
     */
    public static boolean debugMode = false;
    public static boolean isAppUseHttp = false;
    public static String autoshareAutoId = "";
    public static String autoshareSubDeviceId = "";
    public static String sMacAddress = "";
    // landing page标识与信息
    public static int sIsLandPage = 1;
    public static String sLandPageInfo = "";
    // 日志序号与失败请求数
    public static long umsIncreNo = 0;
    public static int requestCount = 0;
    // 两次推送客户端数据的最小间隔(毫秒)
    public static long continueSessionMillis = 30 * 1000;

    /**
     * 服务端下发的配置
     */
    public static int LOCAL_CONFIG_VERSION = 0;
    /**
     * The reference is final and never changes; the flag is flipped through set or compareAndSet,
     * and unlike the plain fields here its changes are seen by other threads.
     */
    public static final AtomicBoolean LOCAL_REAL_TIME = new AtomicBoolean(false);
    /**
     * 1000L * 60 * 30 is 1,800,000 ms, or 30 minutes, computed in long.
     */
    public static long REQ_SERVER_INTERVAL = 1000L * 60 * 30;

    public static void setDebugMode(boolean isDebugMode) {
        debugMode = isDebugMode;
    }

    /**
     * 基础信息key
     */
    public static final String platform = "platform";
    /**
     * Each key constant's value is the literal JSON key, so renaming a field leaves reports
     * unchanged but changing a value changes what is reported.
     */
    public static final String os_version = "os_version";
    public static final String language = "language";
    public static final String resolution = "resolution";
    public static final String devicename = "devicename";
    /**
     * The key is all lower case, isjailbroken, unlike the field name; the JSON gets the value, not
     * the field name.
     */
    public static final String isJailBroken = "isjailbroken";
    public static final String thirddeviceid = "thirddeviceid";
    public static final String mac_address = "mac_address";
    public static final String operator = "operator";
    public static final String imsi = "imsi";
    public static final String local = "local";
    public static final String bluetooth = "bluetooth";
    public static final String landscape = "landscape";
    public static final String headset = "headset";
    public static final String appkey = "appkey";
    public static final String version = "version";
    public static final String sdk_version = "sdk_version";
    public static final String channelid = "channelid";
    /**
     * cityId and outIp are camelCase keys among mostly lower-case ones and are reported exactly as
     * written.
     */
    public static final String cityId = "cityId";
    /**
     * PhoneUtil.getWifiOutIP stores the Wi-Fi or local IP address in UmsContents.baseInfoCache
     * under this key.
     */
    public static final String outIp = "outIp";
    public static final String idfv = "idfv";
    public static final String uploadtime = "uploadtime";

    /**
     * 事件信息key
     */
    public static final String logcategory = "logcategory";
    public static final String ref_url = "ref_url";
    public static final String is_landpage = "is_landpage";
    public static final String landpage_info = "landpage_info";
    public static final String showtype = "showtype";
    public static final String showid = "showid";
    public static final String ref_click_event_id = "ref_click_event_id";
    public static final String ref_click_content_id = "ref_click_content_id";
    public static final String ref_click_message_id = "ref_click_message_id";
    public static final String ref_pv_event_id = "ref_pv_event_id";
    public static final String ref_pv_content_id = "ref_pv_content_id";
    public static final String ref_pv_message_id = "ref_pv_message_id";
    public static final String log_type = "log_type";
    public static final String activity = "activity";
    public static final String eventid = "eventid";
    public static final String endtime = "endtime";
    public static final String content_id = "content_id";
    /**
     * custargv1 to custargv10 are ten numbered custom argument keys, separate from the single
     * cust_argv key below.
     */
    public static final String custargv1 = "custargv1";
    public static final String custargv2 = "custargv2";
    public static final String custargv3 = "custargv3";
    public static final String custargv4 = "custargv4";
    public static final String custargv5 = "custargv5";
    public static final String custargv6 = "custargv6";
    public static final String custargv7 = "custargv7";
    public static final String custargv8 = "custargv8";
    public static final String custargv9 = "custargv9";
    public static final String custargv10 = "custargv10";
    public static final String cust_argv = "cust_argv";
    public static final String baseexpand = "baseexpand";

    /**
     * SDK性能信息key
     */
    public static final String sdkinfos = "sdkinfos";
    public static final String sdkerros = "sdkerros";
    public static final String sdkinventory = "sdkinventory";
    public static final String networkrequestnum = "networkrequestnum";
    public static final String sdkcachesize = "sdkcachesize";
    public static final String flushsceneinfo = "flushsceneinfo";
}
