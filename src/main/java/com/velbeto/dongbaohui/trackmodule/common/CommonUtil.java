/*
 * Provides static helpers for a tracking SDK: reading app key, channel and plan ids, building and
 * caching device identifiers, generating session and record ids, and loading or updating
 * server-driven config. Most identifier getters check an in-memory static (often in UmsConstants)
 * first, then SharedPrefUtil, then external storage through AutoShare, and only then generate a
 * new value. A generated or corrected value is written back to every tier it was missing from or
 * differed in. Hashing goes through MD5Utility.md5Appkey throughout. updateLocalConfig persists
 * server config that initLocalConfig reloads into UmsConstants and UmsAgent at a later start.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.trackmodule.UmsAgent;
import com.velbeto.dongbaohui.trackmodule.common.checker.DoubleChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * (公共处理函数类)
 */
public class CommonUtil {
    public static String TAG = "CommonUtil";

    /**
     * Exact strings that isValidDeviceID rejects as device ids; the match uses ArrayList.contains,
     * so it is case-sensitive and needs the whole string to be equal. The list is filled once by
     * the static block below and is never changed afterwards.
     */
    private static final ArrayList<String> mBlackList = new ArrayList<>();
    static {
        mBlackList.add("000000000000000");
        mBlackList.add("004999010640000");
        mBlackList.add("0000000000000000");
        mBlackList.add("812345678912345");
        mBlackList.add("Unknown");
        mBlackList.add("867731020001006");
        mBlackList.add("352005048247251");
        mBlackList.add("865407010000009");
        mBlackList.add("012345678912345");
        mBlackList.add("353627050361057");
        mBlackList.add("357507050008880");
        mBlackList.add("352315050191630");
        mBlackList.add("123456789012345");
        mBlackList.add("00000000");
        mBlackList.add("352558067456393");
        mBlackList.add("863777020094057");
        mBlackList.add("352558067456419");
        mBlackList.add("00000000000000");
        mBlackList.add("352558067456401");
        mBlackList.add("358688000000158");
        mBlackList.add("353627051096033");
        mBlackList.add("861622010000056");
        mBlackList.add("354778061279637");
        mBlackList.add("352558067456427");
        mBlackList.add("355167055711954");
        mBlackList.add("352273017386340");
        mBlackList.add("353627055435880");
        mBlackList.add("352315050216080");
        mBlackList.add("865372022646761");
        mBlackList.add("352061064911049");
        mBlackList.add("865813028725372");
        mBlackList.add("001068000000006");
        mBlackList.add("352315050357868");
        mBlackList.add("352067066335442");
        mBlackList.add("865372020031966");
        mBlackList.add("353627051174319");
        mBlackList.add("353627055435898");
        mBlackList.add("864595022088078");
        mBlackList.add("353627051217803");
        mBlackList.add("353627051156357");
        mBlackList.add("865372020520273");
        mBlackList.add("865372022653536");
        mBlackList.add("353627051217423");
        mBlackList.add("354273050379242");
        mBlackList.add("353627055419983");
        mBlackList.add("353627055419637");
        mBlackList.add("353627055437761");
        mBlackList.add("352315050235916");
        mBlackList.add("353627055433836");
        mBlackList.add("353627051222183");
        mBlackList.add("358688000000151");
        mBlackList.add("355899063508911");
        mBlackList.add("353627055419876");
        mBlackList.add("355383062328456");
        mBlackList.add("353627051225921");
        mBlackList.add("865372025155067");
        mBlackList.add("352315050812714");
        mBlackList.add("353627055433844");
        mBlackList.add("351662061220564");
        mBlackList.add("353627055419934");
        mBlackList.add("865982020024033");
        mBlackList.add("353627053034495");
        mBlackList.add("357138050105888");
        mBlackList.add("864375025916751");
        mBlackList.add("353627051893637");
        mBlackList.add("865703020518927");
        mBlackList.add("353163056681595");
        mBlackList.add("353883051168153");
        mBlackList.add("862909029309704");
        mBlackList.add("359092055234490");
        mBlackList.add("353627051932617");
        mBlackList.add("865854021098235");
        mBlackList.add("352315051641088");
        mBlackList.add("353627055435922");
        mBlackList.add("352315051014088");
        mBlackList.add("352315050635289");
        mBlackList.add("864394026895435");
        mBlackList.add("863388027165419");
        mBlackList.add("352248063574106");
        mBlackList.add("A00000402C49B8");
        mBlackList.add("353627051897091");
        mBlackList.add("357507050099996");
        mBlackList.add("352090060256190");
        mBlackList.add("866328020021885");
        mBlackList.add("353627051895004");
        mBlackList.add("352315050651278");
        mBlackList.add("865317026243438");
        mBlackList.add("865316023019551");
        mBlackList.add("865372025384527");
        mBlackList.add("865372020996374");
        mBlackList.add("865372025414522");
        mBlackList.add("358843052047793");
        mBlackList.add("865372029900054");
        mBlackList.add("358021057835955");
        mBlackList.add("352315052315294");
        mBlackList.add("352315051613491");
        mBlackList.add("353627055435955");
        mBlackList.add("352315052232713");
        mBlackList.add("865372025395564");
        mBlackList.add("352621061968787");
        mBlackList.add("352315052230758");
        mBlackList.add("863990021234537");
        mBlackList.add("355195000000017");
        mBlackList.add("352343051617957");
        mBlackList.add("355799051011425");
        mBlackList.add("866333020886089");
        mBlackList.add("862594020568480");
        mBlackList.add("865198020249914");
        mBlackList.add("865291027243806");
        mBlackList.add("355167056141425");
        mBlackList.add("865982020088491");
    }

    //是否主动推送
    public static boolean isNeedPostClientData(Context context) {

        // A client-data post is due once at least UmsConstants.continueSessionMillis has passed
        // since the time stored by saveClientTime. If the stored time reads as 0, the gap is the
        // whole epoch time and the method returns true.
        long now = System.currentTimeMillis();
        long last = SharedPrefUtil.getClientSaveTime(context, 0);
        if ((now - last) >= UmsConstants.continueSessionMillis) {
            LogUtil.printLog("UMS_UmsAgent_isNeedPostClientData", "need to post client data");
            return true;
        }
        return false;
    }

    // 全局唯一号
    public static String mUUID = "";
    // 来源
    public static String APP_TYPE = "03";

    /**
     * Static cache that is not written by generateSessionID, which returns its result only to the
     * caller.
     */
    public static String sessionId = "";

    /**
     * oaid, vaid and aaid are lazy in-memory copies of values in the "UMS_Auto_ID" preference
     * file; an empty string means not yet loaded.
     */
    public static String oaid = "";

    public static String vaid = "";

    public static String aaid = "";
    /**
     * 从配置文件读取appkey
     */
    public static String getAppKey(Context context) {

        // A null context yields "" rather than an exception. A null from the meta-data lookup also
        // falls through to "", so callers never get null.
        if (context == null) {
            return "";
        }
        String strAppKey = "";
        try {
            // 从配置文件读取
            strAppKey = PackageUtil.getAppKeyFromMeta(context);
            if (strAppKey != null) {
                return strAppKey;
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_getAppKey", "Exception: " + e.getMessage(), e);
        }
        return "";
    }

    /**
     * 渠道号 优先读取本地缓存，否则从配置文件中读取
     */
    public static String getChannelId(Context context) {

        if (context == null) {
            return "";
        }
        String mChannelId = "";
        try {
            // The cached channel wins unless it is null or the literal "0", which is treated as
            // unset. In that case the manifest meta-data value is used instead.
            mChannelId = SharedPrefUtil.getChannelId(context);
            if (mChannelId != null && !"0".equals(mChannelId)) {
                return mChannelId;
            }
            mChannelId = PackageUtil.getChannelIdFromMeta(context);
            if (mChannelId != null) {
                return mChannelId;
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_getChannelId", "Exception: " + e.getMessage(), e);
        }
        return "";
    }

    public static String bindChannelId(Context context, String channelId) {
        return SharedPrefUtil.putChannelId(context, channelId);
    }

    public static String getAutoPlanId(Context context) {

        if (context == null) {
            return "";
        }
        String mAutoPlanId = "";
        try {
            // Only the cached value is consulted here, with "0" meaning unset. There is no
            // meta-data fallback like the one getChannelId has.
            mAutoPlanId = SharedPrefUtil.getAutoPlanId(context);
            if (mAutoPlanId != null && !"0".equals(mAutoPlanId)) {
                return mAutoPlanId;
            }
        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_getPlanId", "Exception: " + e.getMessage(), e);
        }
        return "";
    }

    public static String getOaId(Context context) {

        // Without a context, the field is returned as it stands, which may still be the empty
        // default. With a context, an empty field is reloaded from preferences on each call until
        // a non-empty value is found.
        if (context == null) {
            return oaid;
        }
        if (TextUtils.isEmpty(oaid)) {
            oaid = SharedPrefUtil.getValue(context, "UMS_Auto_ID", "UMS_OAID", "");
        }
        return oaid;
    }

    public static String getVaId(Context context) {

        if (context == null) {
            return vaid;
        }
        if (TextUtils.isEmpty(vaid)) {
            vaid = SharedPrefUtil.getValue(context, "UMS_Auto_ID", "UMS_VAID", "");
        }
        return vaid;
    }

    public static String getAaId(Context context) {

        if (context == null) {
            return aaid;
        }
        if (TextUtils.isEmpty(aaid)) {
            aaid = SharedPrefUtil.getValue(context, "UMS_Auto_ID", "UMS_AAID", "");
        }
        return aaid;
    }

    public static String bindAutoPlanId(Context context, String planId) {
        return SharedPrefUtil.putAutoPlanId(context, planId);
    }

    /**
     * Returns "" for a null context; otherwise returns whatever PackageUtil reports.
     */
    public static String getAppVersion(Context context) {

        if (context == null) {
            return "";
        }
        return PackageUtil.getAppVersion(context);
    }

    private static String generateRandomDeviceID() {
        String newDeviceId = "";
        try {
            // 采用uuid生成
            UUID uuid = java.util.UUID.randomUUID();
            // A UUID string such as 8-4-4-4-12 hex groups keeps its 36 characters and has its four
            // dashes changed to underscores. If generation throws, the fixed fallback "UUID" is
            // returned.
            newDeviceId = uuid.toString().replace("-", "_");
            LogUtil.printLog("UMS_CommonUtil_generateRandomDeviceID", "new deviceId: " + newDeviceId);
        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_generateRandomDeviceID", "UUID Exception: " + e.getMessage(), e);
            newDeviceId = "UUID";
        }

        return newDeviceId;
    }

    /**
     * 产生一个随机subdeviceId "-"为非法字符 用"_"替换
     * @return
     */
    private static String generateRandomSubDeviceID() {
        String newSubDeviceId = "";
        try {
            // 采用uuid生成
            String deviceid = java.util.UUID.randomUUID().toString();
            long startTime = System.currentTimeMillis(); // 获取开始时间
            // The input is the random UUID plus wall-clock millis plus nanoTime, joined by
            // underscores. Two calls in the same millisecond still differ through the UUID and the
            // nano counter before hashing.
            String formattime = deviceid + "_" + startTime;
            try {
                long hours = System.nanoTime(); // 获取系统时间，依据机器内部时钟的分辨率来确定
                formattime = formattime + "_" + hours;
            } catch (Exception e) {
                formattime = formattime + "_nano";
            }

            formattime = MD5Utility.md5Appkey(formattime);
            formattime = formattime.replace("-", "_");
            newSubDeviceId = formattime;
            LogUtil.printLog("UMS_CommonUtil_generateRandomSubDeviceID", "new subdeviceId: " + newSubDeviceId);
        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_generateRandomSubDeviceID", "UUID Exception: " + e.getMessage(), e);
            // Any failure during building or hashing yields the fixed string "UUID", so the caller
            // always gets a non-null value.
            newSubDeviceId = "UUID";
        }

        return newSubDeviceId;
    }

    public static boolean isValidDeviceID(Context context, String deviceid) {
        // Checks run in order from cheapest to costliest: null, then length under 6 (for example
        // "12345" is rejected), then a lower-cased prefix or exact match for placeholder text,
        // then the regexes, the static list and finally the stored black flag.
        if (deviceid == null) {
            return false;
        }

        if (deviceid.length() < 6) {
            return false;
        }
        String lowerDeviceid = deviceid.toLowerCase(Locale.getDefault());
        if (lowerDeviceid.startsWith("undefine")) {// 过滤运行异常数据
            return false;
        }

        if (lowerDeviceid.equals("unknown")) {
            return false;
        }

        // Matches strings made only of zeros with at least three characters; since length is
        // already at least 6, "000000" is rejected here. The pattern is compiled on every call.
        Pattern patternWithZero = Pattern.compile("^0[0]+0$");
        Matcher matcherWithZero = patternWithZero.matcher(deviceid);
        if (matcherWithZero.find()) {
            return false;
        }

        // Same rule for strings made only of ones, for example "111111".
        Pattern patternWithOne = Pattern.compile("^1[1]+1$");
        Matcher matcherWithOne = patternWithOne.matcher(deviceid);
        if (matcherWithOne.find()) {
            return false;
        }

        if (mBlackList.contains(deviceid)) {
            return false;
        }

        // 在黑名单之中
        if (SharedPrefUtil.getIsBlack(context)) {
            return false;
        }

        return true;
    }

    /**
     * 获取autoId，依次从内存、外部存储、本地缓存中读取，都不存在时重新生成
     */
    public static String getAutoId(Context context) {
        // Lookup order is: process memory, then external storage if both storage permissions are
        // held, then preferences, then generation. Every path stores its result in
        // UmsConstants.autoshareAutoId, so later calls in the process return at the first check.
        LogUtil.printLog("UMS_CommonUtil_getAutoId", "");
        if (context == null) {
            return "";
        }
        // 内存缓存
        String autoId = UmsConstants.autoshareAutoId;
        if (!TextUtils.isEmpty(autoId)) {
            return autoId;
        }
        // Both write and read permissions must be held to use the external copy; with only one of
        // them, the method takes the no-permission path at the end.
        if (DoubleChecker.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE")) {
            // 从外部存储中读取
            String sdcardAutoId = AutoShare.readAUTOID();
            LogUtil.printLog("UMS_CommonUtil_getAutoId", "get autoid from SDcard: " + sdcardAutoId);
            if (TextUtils.isEmpty(sdcardAutoId)) {
                LogUtil.printLog("UMS_CommonUtil_getAutoId", "get autoid from SDcard is empty ");
                String localAutoId = SharedPrefUtil.getAutoId(context);
                if (TextUtils.isEmpty(localAutoId)) {
                    // 外部存储和本地缓存都不存在，重新生成
                    String newAutoId = generateAUTOIDByAndroidId(context);
                    LogUtil.printLog("UMS_CommonUtil_getAutoId", "generateAUTOID:" + newAutoId);
                    AutoShare.writeAUTOID(context, newAutoId);
                    SharedPrefUtil.putAutoId(context, newAutoId);
                    LogUtil.printLog("UMS_CommonUtil_getAutoId", "put autoid to SDCard !");
                    LogUtil.printLog("UMS_CommonUtil_getAutoId", "put autoid to sharedpreference!");
                    UmsConstants.autoshareAutoId = newAutoId;
                    return newAutoId;
                }
                // 以androidId生成的值为准
                String md5AutoId = AndroidIdMd5(context);
                if (!TextUtils.isEmpty(md5AutoId) && !md5AutoId.equals(localAutoId)) {
                    SharedPrefUtil.putAutoId(context, md5AutoId);
                    localAutoId = md5AutoId;
                }
                LogUtil.printLog("UMS_CommonUtil_getAutoId", "get autoid from SharedPrefUtil :" + localAutoId);
                AutoShare.writeAUTOID(context, localAutoId);
                LogUtil.printLog("UMS_CommonUtil_getAutoId", "put autoid to SDCard !");
                UmsConstants.autoshareAutoId = localAutoId;
                return localAutoId;
            }
            // 以androidId生成的值为准
            String md5AutoId = AndroidIdMd5(context);
            if (!TextUtils.isEmpty(md5AutoId) && !md5AutoId.equals(sdcardAutoId)) {
                AutoShare.writeAUTOID(context, md5AutoId);
                sdcardAutoId = md5AutoId;
            }
            LogUtil.printLog("UMS_CommonUtil_getAutoId", "put autoid to sharedpreference!");
            SharedPrefUtil.putAutoId(context, sdcardAutoId);
            UmsConstants.autoshareAutoId = sdcardAutoId;
            return sdcardAutoId;
        }
        // 没有外部存储权限
        autoId = AndroidIdMd5(context);
        if (TextUtils.isEmpty(autoId)) {
            autoId = generateRandomAndroidID();
        }
        UmsConstants.autoshareAutoId = autoId;
        SharedPrefUtil.putAutoId(context, autoId);
        LogUtil.printLog("没有外部存储权限 UMS_CommonUtil_getAutoId", "autoId=" + autoId);
        return autoId;
    }

    public static String getBRAND() {
      // Build.BRAND feeds the Android ID hash input, so an empty brand becomes "" and keeps the
      // separator layout fixed.
      String brand = Build.BRAND;
      if (TextUtils.isEmpty(brand))
      {
        return "";
      }
      LogUtil.printLog(TAG, "getBRAND :" + brand);
      return brand;
    }

    public static String getMODEL() {
        // Build.MODEL is normalised to "" when empty, as getBRAND does.
        String model = Build.MODEL;

        if (TextUtils.isEmpty(model)) // adb devices 机器不支持显示为空
        {
            return "";
        }
        LogUtil.printLog(TAG, "model :" + model);
        return model;
    }

    public static String getAndroidId(Context context) {
        // The context is dereferenced without a null check, so callers must pass a non-null one.
        // An empty or null setting is turned into "".
        String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        LogUtil.printLog(TAG, "ANDROID_ID :" + androidId);
        return androidId;
    }

    public static String AndroidIdMd5(Context context) {
        String autoId = "";
        LogUtil.printLog(TAG, "generateAUTOIDByAndroidId--------------");
        String androidId = getAndroidId(context);
        // Returning "" when there is no Android ID is the signal that generateAUTOIDByAndroidId
        // and getAutoId use to fall back to a random id.
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        String brand = getBRAND();
        String model = getMODEL();
        // For example, android id "abc123", brand "Brand" and model "M1" give "abc123_Brand_M1",
        // and its MD5 is the id. The result changes only if one of the three inputs changes.
        String autoValue = androidId + "_" + brand + "_" + model;
        LogUtil.printLog(TAG, "autoValue:" + autoValue);
        autoId = MD5Utility.md5Appkey(autoValue);
        LogUtil.printLog(TAG, "autoId:" + autoId);
        return autoId;
    }

    private static String generateRandomAndroidID() {
        String autoId = "";
        String autoValue = generateRandomDeviceID();
        // The random UUID string is suffixed with the current standard time before hashing.
        autoValue = autoValue + TimeUtil.getStandardTime();
        LogUtil.printLog(TAG, "autoValue:" + autoValue);
        autoId = MD5Utility.md5Appkey(autoValue);
        LogUtil.printLog(TAG, "autoId:" + autoId);

        // String.replace substitutes every occurrence of the hash's last three characters with
        // "bdp", not only the final ones. Ids made this way usually end in "bdp", which sets them
        // apart from Android ID hashes.
        String endThreeStr = autoId.substring(autoId.length() - 3);
        LogUtil.printLog(TAG, "endThreeStr:" + endThreeStr);
        autoId = autoId.replace(endThreeStr, "bdp");
        LogUtil.printLog(TAG, "autoId:" + autoId);
        return autoId;
    }

    public static String generateAUTOIDByAndroidId(Context context) {
        String autoId = "";
        LogUtil.printLog(TAG, "generateAUTOIDByAndroidId--------------");
        // Prefers the deterministic Android ID hash and uses the random generator only when that
        // hash is empty.
        autoId = AndroidIdMd5(context);
        if (!TextUtils.isEmpty(autoId)) {
            return autoId;
        } else {
            autoId = generateRandomAndroidID();
        }
        return autoId;
    }

    private static void postCookieDeviceInfo(Context context, String cookieDeviceId) {

        // Sends the cookie device id as the single attribute of a fixed-name event through
        // UmsAgent.postEvent.
        HashMap<String, String> umsAgentHashMap = new HashMap<>();
        umsAgentHashMap.put("cookie_deviceid", cookieDeviceId);
        UmsAgent.postEvent(context,
                "ums_cookie_device_id_relationship_special",
                "ums_cookie_device_id_relationship", null, umsAgentHashMap);
    }

    /**
     * 从cookie中获取 deviceid
     */
    public static String getDeviceidFromCookie() {
        LogUtil.printLog("UMS_CommonUtil_getDeviceIDFromCookie", "~~~");
        // On API level 18 and below, "" is returned without touching CookieManager.
        if (Build.VERSION.SDK_INT <= 18) {
            return "";
        }
        String cookieDeviceId = "";
        CookieManager contentCookie = null;
        try {
            contentCookie = CookieManager.getInstance();
            String cookieStr = contentCookie.getCookie(".sample.example");
            if (!TextUtils.isEmpty(cookieStr)) {
                LogUtil.printLog("UMS_CommonUtil_getDeviceIDFromCookie", "cookie: " + cookieStr);
                // Cookie pairs are split on ";". The first piece containing "app_deviceid"
                // supplies the text between its first and second "="; for example "
                // app_deviceid=A1" gives "A1". A piece with no "=" throws, which the catch turns
                // into an empty result.
                String[] mCookies = cookieStr.split(";");
                for (String item : mCookies) {
                    if (item.contains("app_deviceid")) {
                        String[] mItems = item.split("=");
                        cookieDeviceId = mItems[1];
                        LogUtil.printLog("UMS_CommonUtil_getDeviceIDFromCookie", "cookieDeviceId: " + cookieDeviceId);
                        break;
                    }
                }
            } else {
                LogUtil.printLog("UMS_CommonUtil_getDeviceIDFromCookie", "获取到的cookie为空");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cookieDeviceId;
    }

    /**
     * 将引流端的cookie暂时写入到系统的cookie池中
     */
    public static void setCookie() {
        // Splits a fixed cookie string on ";" and sets each piece separately for the same domain
        // that getDeviceidFromCookie reads. Pieces keep any leading space left by the split.
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieStr = "ahpau=1;__ah_uuid=CA788FBA-ADBD-484F-AA49-A7BD9D777721; fvlid=1532685886526hxRsy51Cg6; jpvareaid=3265255; newsinfo={\\\"appid\\\":2,\\\"pm\\\":2,\\\"version\\\":\\\"9.3.5\\\",\\\"smallpicmodule\\\":0,\\\"nightmodule\\\":0,\\\"fountsize\\\":0,\\\"screenwidth\\\":360, \\\"deviceid\\\":\\\"A0000000000001\\\",\\\"au\\\":\\\"YOUR_AUTH_TOKEN\\\",\\\"network\\\":\\\"4G\\\",\\\"netprovider\\\":\\\"-1\\\",\\\"imsi\\\":\\\"460000000000000\\\",\\\"lng\\\":\\\"116.000000\\\",\\\"lat\\\":\\\"39.000000\\\"}\\\"; tuanpvareaid=3523181; ref=0%7C0%7C0%7C0%7C2019-01-26+16%3A05%3A46.156%7C2018-07-27+18%3A04%3A48.442; ahrlid=1548489892054WkbpyVDDvM-1548489976108; seriesid=; ahuuid=12AC9D5D-C156-433E-B55B-76BDD7BE194D; Mapplink=1; sessionid=9c260845-990d-712d-852a-974a845eb271; uarea=530400; app_cityid=530400; sessionVisit=04a0235d-336d-e1c4-aaaf-c1ef779424e9; isFromRN=1; isFromApp=1; app_sign=YOUR_APP_SIGN; sessionip=203.0.113.10; sessionuid=9c260845-990d-712d-852a-974a845eb271; app_issetupwx=true; sessionlogin=; pcpopclub=YOUR_AUTH_TOKEN; app_ver=9.3.5; app_userid=10000001; app_cityid_new=530400; app_key=YOUR_APP_KEY; app_provinceid=530000; area=530199; app_devicename=OPPO+R11; app_deviceid=A0000000000001; app_sysver=7.1.1; app_platform=android; pluginfo=com.sample.plugin.violation_270|com.sample.plugin.usergrowth_935|com.sample.plugin.uchuang_935|com.sample.plugin.sevenstepsbuycar_20|com.sample.plugin.setting_200|com.sample.plugin.search_935|com.sample.plugin.quality_195|com.sample.plugin.price_295|com.sample.plugin.live_380|com.sample.plugin.koubei_435|com.sample.plugin.interesting_930|com.sample.plugin.imgocr_290|com.sample.plugin.garage_345|com.sample.plugin.carscontrast_935|com.sample.plugin.carfriend_195|com.sample.plugin.attention_935|com.sample.plugin.assistant_935|com.sample.plugin.ask_385|com.sample.main.me_440|com.sample.main.discovery_355|com.sample.main.club_455|com.sample.main.car_935|com.sample.main.article_935|com.sample.plugin.tour_937|com.sample.plugin.artool_931\"";
        String[] mCookies = cookieStr.split(";");
        for (String item : mCookies) {
            cookieManager.setCookie(".sample.example", item);
            LogUtil.printLog("UMS_CommonUtil_setCookie", "setCookie:" + item);
        }
    }

    /**
     * 缓存deviceId到本地，有外部存储权限时同时写入外部存储
     */
    public static void cacheRawDeviceId(Context context, String deviceId) {

        LogUtil.printLog("UMS_CommonUtil_cacheRawDeviceId", "缓存的deviceid=" + deviceId);

        // 本地持久化deviceID
        if (!deviceId.equals(SharedPrefUtil.getDeviceId(context))) {
            SharedPrefUtil.putDeviceId(context, deviceId);
        }
        // Only write permission is checked here, unlike getAutoId, which requires both write and
        // read permissions.
        if (DoubleChecker.hasPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            LogUtil.printLog("UMS_CommonUtil_getDeviceID", "有外部读写权限");
            String mdeviceId = AutoShare.readDeviceId();
            if (!deviceId.equals(mdeviceId)) {
                AutoShare.writeDeviceId(context, deviceId);
            }
        } else {
            LogUtil.printLog("UMS_CommonUtil_getDeviceID", "无外部读写权限");
        }
    }

    public static String getSubDeviceId(Context context) {

        if (context == null) {
            return "";
        }

        // Lookup order is memory, then preferences, then external storage, then generation. The
        // value is never validated, so any non-empty stored string is accepted as is.
        String subDeviceId = UmsConstants.autoshareSubDeviceId;
        if (subDeviceId != null && !"".equals(subDeviceId)) {
            return subDeviceId;
        }

        subDeviceId = SharedPrefUtil.getSubDeviceId(context);
        // 不需要判断是否合法
        if ("".equals(subDeviceId)) {
            // 从外部存储中获取
            subDeviceId = AutoShare.readSubDeviceId();
            // Both stores are empty, so a new id is generated and written to external storage; the
            // preference write below then covers the local copy.
            if ("".equals(subDeviceId)) {
                subDeviceId = generateRandomSubDeviceID();
                // 写入外部存储
                AutoShare.writeSubDeviceId(context, subDeviceId);
            }
            // 写入本地缓存
            SharedPrefUtil.putSubDeviceId(context, subDeviceId);
            UmsConstants.autoshareSubDeviceId = subDeviceId;
        } else {
            // 在外部存储中不存在数据，将本地数据写入外部存储
            String readSub = AutoShare.readSubDeviceId();
            // Preferences had a value but external storage did not, so the external copy is
            // refilled from it.
            if ("".equals(readSub)) {
                AutoShare.writeSubDeviceId(context, subDeviceId);
            }
            // 本地缓存中存在数据
            UmsConstants.autoshareSubDeviceId = subDeviceId;
        }

        return subDeviceId;
    }

    // 缓存不需要持久化数据
    public static String getLocalMacAddress(Context context) {
        // Only an empty cache triggers a lookup. If PhoneUtil returns "", each later call tries
        // again, and the value is never persisted.
        if ("".equals(UmsConstants.sMacAddress)) {
            UmsConstants.sMacAddress = PhoneUtil.getLocalMacAddress(context);
            return UmsConstants.sMacAddress;
        }
        return UmsConstants.sMacAddress;
    }

    public static void saveSessionTime(Context context, long time) {
        SharedPrefUtil.putSessionSaveTime(context, time);
    }

    public static void saveClientTime(Context context, long time) {
        SharedPrefUtil.putClientSaveTime(context, time);
    }

    // 当前时区
    public static String getCurrentTimeZone() {
        // Returns the default zone's ID string, for example "Asia/Shanghai", not an offset.
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone.getID();
    }

    public static void checkLocation() {
        LogUtil.printLog("UMS_CommonUtil_checkLocation", "checkLocation=");
        try {
            // Only logs when latitude is missing or "0"; it does not request a new location.
            String lat = UmsContents.baseInfoCache.get("bdlat");
            if (TextUtils.isEmpty(lat) || "0".equals(lat)) {
                LogUtil.printLog("UMS_CommonUtil_checkLocation", "checkLocation=lat为0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static  void getLocation() {
        LogUtil.printLog("UMS_CommonUtil_checkLocation", "checkLocation=");
        try {
            // After the listener call returns, the six location keys are reset to "0", which
            // checkLocation then reports as no latitude.
            UmsContents.locationListener.getLocation();
            UmsContents.baseInfoCache.put("bdlat", "0");
            UmsContents.baseInfoCache.put("bdlot", "0");
            UmsContents.baseInfoCache.put("province_id", "0");
            UmsContents.baseInfoCache.put("city_id", "0");
            UmsContents.baseInfoCache.put("district_id", "0");
            UmsContents.baseInfoCache.put("address", "0");
            LogUtil.printLog("UMS_Agent", "getLocation " + " baseInfo=" + UmsContents.baseInfoCache.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 生成防伪数据字符串：deviceid与时间拼接后取MD5
     * 
     * @param deviceid
     * @param startTime
     * @return
     */
    public static String generateAntiFakeValue(final String deviceid, String startTime) {
        LogUtil.printLog("generateAntiFakeValue", "deviceid=" + deviceid + "startTime=" + startTime);
        // 时间戳转时间
        String date = TimeUtil.timeStamp2Date(startTime, null);
        LogUtil.printLog("generateAntiFakeValue", "date=" + date);
        // 拼装防伪数据字符串
        String initValue = deviceid + "_" + date;
        LogUtil.printLog("generateAntiFakeValue", "initValue=" + initValue);

        String fake = MD5Utility.md5Appkey(initValue);
        LogUtil.printLog("generateAntiFakeValue", "fake=" + fake);

        return fake;
    }

    /**
     * 生成 sessionId
     * 
     * @return
     */
    public static String generateSessionID() {
        // 获取设备唯一id，为空，置为默认字符串
        String deviceId = OtherUtils.INSTANCE.getAndroidId();
        // An empty Android ID becomes the literal "null" so the input format stays fixed.
        if (deviceId == null || "".equals(deviceId)) {
            deviceId = "null";
        }
        // session格式化时间
        String format = TimeUtil.getSessionFormatTime();
        // 从系统开机时间以来到现在的纳秒数
        String nanos = String.valueOf(System.nanoTime());

        // The nanoTime part makes ids differ even when two sessions start within the same
        // formatted time on the same device.
        String deviceSource = deviceId + "_" + format + "_" + nanos;
        String sessionId = MD5Utility.md5Appkey(deviceSource);
        LogUtil.printLog("UMS_Agent", "deviceId " + deviceId + " localDate " + format + " randomStr " + nanos
                + " sessionId " + sessionId);
        return sessionId;
    }


    /**
     * 生成每条日志的唯一id
     */
    public static String generateInfoId() {
        // Gives 32 hex characters: a random UUID with its four dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String getSdkVersion(Context context){
        if (context == null){
            return "";
        }
        // Any non-null context gets the same fixed version string; the context is used only for
        // the null check.
        return "7.12.7";
    }

    public static void initLocalConfig(Context context) {

        try {
            // A stored version of 0 or below means no server config has been saved, so defaults
            // stay untouched.
            int localversion = SharedPrefUtil.getServerManagerConfigVersion(context);
            LogUtil.printLog("UMS_CommonUtil_initLocalConfig", "localConfVersion=" + localversion);
            if (localversion > 0) {
                UmsConstants.LOCAL_CONFIG_VERSION = localversion;
                String localrealTime = SharedPrefUtil.getServerManagerConfigRealTime(context);
                Long localrequestInterval = SharedPrefUtil.getServerManagerConfigRequestInterval(context);
                Long localLocationInterval = SharedPrefUtil.getServerManagerLocationRequestInterval(context);

                LogUtil.printLog("UMS_CommonUtil_initLocalConfig", "localrealTime=" + localrealTime
                        + "localReqInterval=" + localrequestInterval);
                if (!TextUtils.isEmpty(localrealTime)) {
                    // Only "1" changes the flag, setting it to true; any other stored value leaves
                    // LOCAL_REAL_TIME as it already is.
                    if ("1".equals(localrealTime)) {
                        UmsConstants.LOCAL_REAL_TIME.set(true);
                    }
                }
                // Intervals are applied as stored, without scaling; updateLocalConfig has already
                // multiplied the location interval into milliseconds before saving it. Values of 0
                // or below keep the defaults.
                if (localrequestInterval > 0) {
                    UmsConstants.REQ_SERVER_INTERVAL = localrequestInterval;
                }

                if (localLocationInterval > 0) {
                    UmsAgent.REFRESH_BASE_INFO_INTERVAL = localLocationInterval;
                }

            }

        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_initLocalConfig", e.getMessage());
        }

    }

    public static void updateLocalConfig(Context context, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // code arrives as a string and is parsed to an int; a non-numeric value throws into
            // the catch, and nothing is updated.
            int code = Integer.parseInt(jsonObject.getString("code"));
            LogUtil.printLog("UMS_CommonUtil_onSuccess", "服务端返回的code=" + code);
            if (code == 1) {
                // 解析服务端返回的配置数据
                JSONObject jsonData = jsonObject.getJSONObject("data");
                // 服务端版本号更新时更新本地的缓存config
                if (jsonData != null) {
                    int serverConfigVersion = Integer.parseInt(jsonData.getString("config_version"));
                    LogUtil.printLog("UMS_CommonUtil_onSuccess", "服务端返回的版本号=" + serverConfigVersion);
                    // Config is applied only when the server version is strictly newer. An equal
                    // or older version, for example server 3 against local 3, changes nothing.
                    if (serverConfigVersion > UmsConstants.LOCAL_CONFIG_VERSION) {
                        LogUtil.printLog("UMS_CommonUtil_onSuccess", "更新本地缓存");
                        String realTime = jsonData.getString("real_time");
                        String requestInterval = jsonData.getString("request_interval");
                        String locationInterval = jsonData.getString("location_interval");
                        // The new version is persisted only after all fields have been read.
                        UmsConstants.LOCAL_CONFIG_VERSION = serverConfigVersion;
                        SharedPrefUtil.putServerManagerConfigVersion(context, serverConfigVersion);
                        // An empty real_time leaves both the flag and the stored value unchanged.
                        if (!TextUtils.isEmpty(realTime)) {
                            // Only "1" switches real-time mode on. Any other value turns it
                            // off.
                            if ("1".equals(realTime)) {
                                LogUtil.printLog("UMS_CommonUtil_onSuccess", "realTime=" + realTime);
                                UmsConstants.LOCAL_REAL_TIME.set(true);
                                SharedPrefUtil.putServerManagerConfigRealTime(context, realTime);
                            } else {
                                UmsConstants.LOCAL_REAL_TIME.set(false);
                                SharedPrefUtil.putServerManagerConfigRealTime(context, realTime);
                            }
                        }
                        if (!TextUtils.isEmpty(requestInterval)) {
                            // request_interval must parse as a long; a non-numeric value ends the
                            // update in the catch below, after the version has already been saved.
                            // It is stored and used without scaling.
                            if (Long.parseLong(requestInterval) > 0) {
                                LogUtil.printLog("UMS_CommonUtil_onSuccess", "requestInterval=" + requestInterval);
                                UmsConstants.REQ_SERVER_INTERVAL = Long.parseLong(requestInterval);
                                SharedPrefUtil.putServerManagerConfigRequestInterval(context,
                                        Long.parseLong(requestInterval));
                            }
                        }

                        if (!TextUtils.isEmpty(locationInterval)) {
                            if (Long.parseLong(locationInterval) > 0) {
                                LogUtil.printLog("UMS_CommonUtil_onSuccess", "locationInterval=" + locationInterval);
                                // location_interval is multiplied by 1000 before use and storage,
                                // so "30" becomes 30000. The stored value is already scaled when
                                // initLocalConfig reloads it.
                                UmsAgent.REFRESH_BASE_INFO_INTERVAL = Long.parseLong(locationInterval) * 1000;
                                SharedPrefUtil.putServerManagerLocationRequestInterval(context,
                                        Long.parseLong(locationInterval) * 1000);
                            }
                        }
                    }

                }
            } else {
                // 过滤不成功信息
                String message = jsonObject.getString("message");
                // For any code other than 1, the message field is read only for logging; if it is
                // missing, the read throws into the catch.
                LogUtil.printLog("UMS_CommonUtil_onSuccess", "服务端返回的code=" + code + "--message=" + message);

            }

        } catch (Exception e) {
            LogUtil.printError("UMS_CommonUtil_getServerData", e.getMessage());
        }

    }

    public static String getUserIdentifier(Context context) {
        // The user id, user vars and outside referrer URL are passed straight to and from
        // SharedPrefUtil, and each bind method returns what SharedPrefUtil returns.
        return SharedPrefUtil.getUserIdentifier(context);
    }

    public static String bindUserIdentifier(Context context, String identifier) {
        return SharedPrefUtil.putUserIdentifer(context, identifier);
    }

    public static String getUserVars(Context context) {
        return SharedPrefUtil.getUserVars(context);
    }

    public static String bindUserVars(Context context, String uvars) {
        return SharedPrefUtil.putUserVars(context, uvars);
    }

    public static String getOutRefUrl(Context context) {
        return SharedPrefUtil.getOutRefUrl(context);
    }

    public static String bindOutRefUrl(Context context, String url) {
        return SharedPrefUtil.putOutRefUrl(context, url);
    }

}
