/*
 * Reads and writes single values in Android SharedPreferences files opened with MODE_PRIVATE. Each
 * group of related values lives in its own file named by a FILE_ constant, under keys named by the
 * ELEMENT_ and SERVER_MANAGER_ constants. Every getter opens its file on each call and returns a
 * fixed default when the key is absent: 0, "", false, "0" for the online-setting strings, or a
 * default the caller passes for the save-time and session-count values. Most setters write with
 * commit; the session id, UUID, session time, session count and client save time are written with
 * apply. The class keeps no state of its own, so callers pass a Context on every call.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 全局存储工具类,主要是存储相关信息等
 */
public class SharedPrefUtil {
    /**
     * The only public file name here, so code outside this class can open the auto-id file by name
     * with putValue or getValue.
     */
    public static final String FILE_AUTO_ID = "UMS_Auto_ID";
    private static final String FILE_BLACKLIST_CHECK = "UMS_BlackList_Check";

    /**
     * Each FILE_ name is a separate preferences file. Values in different files are read, written
     * and cleared independently, even when they belong to the same session.
     */
    private static final String FILE_DEVICE_ID = "UMS_Device_ID";
    private static final String FILE_SESSION_ID = "UMS_Session_ID";
    private static final String FILE_UUID = "UMS_UUID";
    private static final String FILE_SESSION_ID_SAVE_TIME = "UMS_Session_ID_Save_Time";
    private static final String FILE_CLIENT_DATA_SAVE_TIME = "UMS_Client_data_Save_Time";
    private static final String FILE_ONLINE_SETTING = "UMS_Online_Setting";
    private static final String FILE_SERVER_MANAGER_CONFIG = "SERVER_Manager_Config_File";

    private static final String ELEMENT_AUTO_ID = "autoId";
    private static final String ELEMENT_IS_BLACK = "isBlack";

    /**
     * Device id and sub device id share FILE_DEVICE_ID. Session save time and session count share
     * FILE_SESSION_ID_SAVE_TIME, under different keys.
     */
    private static final String ELEMENT_DEVICE_ID = "deviceId";
    private static final String ELEMENT_SUB_DEVICE_ID = "subDeviceId";
    private static final String ELEMENT_SESSION_ID = "sessionId";
    private static final String ELEMENT_UUID = "mUUID";
    private static final String ELEMENT_SESSION_SAVE_TIME = "sessionSaveTime";
    private static final String ELEMENT_SESSION_SAVE_NUMBER = "sessionSaveNumber";
    private static final String ELEMENT_CLIENT_SAVE_TIME = "clientDataSaveTime";
    /**
     * These keys all live in FILE_ONLINE_SETTING, whose getters fall back to "0" rather than "".
     */
    private static final String ELEMENT_ONLINE_SETTING_AUTOPLAN = "autoPlan";
    private static final String ELEMENT_ONLINE_SETTING_CHANNEL = "channel";
    private static final String ELEMENT_ONLINE_SETTING_IDENTIFIER = "identifier";
    private static final String ELEMENT_ONLINE_SETTING_UVARS = "uvars";
    private static final String ELEMENT_ONLINE_SETTING_OUT_REF = "outRef";
    private static final String ELEMENT_ONLINE_SETTING_GZIP_CACHE = "gzipCache";
    private static final String ELEMENT_ONLINE_SETTING_REPORT_POLICY = "reportPolicy";

    //Server_Manager_config
    private static final String SERVER_MANAGER_CONFIG_REALTIME = "SERVER_Manager_Config_Real_Time"; //服务器返回的配置文件
    /**
     * The version, both intervals, the raw config and the last-request time are all kept in
     * FILE_SERVER_MANAGER_CONFIG.
     */
    private static final String SERVER_MANAGER_CONFIG_VERSION = "SERVER_Manager_Config_Version";//版本号
    private static final String SERVER_MANAGER_CONFIG_REQUEST_INTERVAL = "SERVER_Manager_Config_Interval";//通用请求间隔
    private static final String SERVER_MANAGER_CONFIG_LOCATION_INTERVAL = "SERVER_Manager_location_Interval";//位置请求间隔
    private static final String UPDATE_SERVER_MANAGER_CONFIG_TIME = "SERVER_Manager_Config_Time";//上次请求配置文件时间

    public static Object saveOnlineConfigMutex = new Object();

    /**
     * 保存服务器配置版本号
     */
    public static void putServerManagerConfigVersion(Context context, int version) {
        // commit writes to disk before returning. The boolean it returns is discarded, here and in
        // the other commit calls.
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(SERVER_MANAGER_CONFIG_VERSION, version);
        editor.commit();
    }

    /**
     * 获取服务器版本
     */
    public static int getServerManagerConfigVersion(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        // Returns 0 when no version has been saved yet.
        return prefs.getInt(SERVER_MANAGER_CONFIG_VERSION, 0);
    }

    /**
     * 保存配置请求间隔
     */
    public static void putServerManagerConfigRequestInterval(Context context, Long mConfigupdate) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The Long argument is unboxed for putLong, so passing null throws NullPointerException
        // before anything is written.
        editor.putLong(SERVER_MANAGER_CONFIG_REQUEST_INTERVAL, mConfigupdate);
        editor.commit();
    }

    /**
     * 获取配置请求间隔
     */
    public static Long getServerManagerConfigRequestInterval(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        // The primitive 0 default is boxed into a Long, so this never returns null.
        return prefs.getLong(SERVER_MANAGER_CONFIG_REQUEST_INTERVAL, 0);
    }

    /**
     * 保存位置请求间隔
     */
    public static void putServerManagerLocationRequestInterval(Context context, Long locationInterval) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Like the request interval, a null locationInterval fails on unboxing.
        editor.putLong(SERVER_MANAGER_CONFIG_LOCATION_INTERVAL, locationInterval);
        editor.commit();
    }

    /**
     * 获取位置请求间隔
     */
    public static Long getServerManagerLocationRequestInterval(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        return prefs.getLong(SERVER_MANAGER_CONFIG_LOCATION_INTERVAL, 0);
    }

    /**
     * 保存服务器配置内容
     */
    public static void putServerManagerConfigRealTime(Context context, String mConfigRealTime) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SERVER_MANAGER_CONFIG_REALTIME, mConfigRealTime);
        editor.commit();
    }

    /**
     * 获取服务器配置内容
     */
    public static String getServerManagerConfigRealTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        // Returns "" when no config string has been stored.
        return prefs.getString(SERVER_MANAGER_CONFIG_REALTIME, "");
    }

    /**
     * 获取上次请求配置的时间
     */
    public static long getLastRequestConfigTime(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        // Returns 0 when no request time has been recorded.
        return prefs.getLong(UPDATE_SERVER_MANAGER_CONFIG_TIME, 0);
    }

    /**
     * 更新请求配置的时间
     */
    public static void putLastRequestConcigTime(Context context, long mConfigupdate) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SERVER_MANAGER_CONFIG, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored in the server-config file beside the intervals, under its own key.
        editor.putLong(UPDATE_SERVER_MANAGER_CONFIG_TIME, mConfigupdate);
        editor.commit();
    }

    /**
     * 获取黑名单标记
     */
    public static boolean getIsBlack(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_BLACKLIST_CHECK, Context.MODE_PRIVATE);
        // Returns false until putIsBlack has stored a value.
        return prefs.getBoolean(ELEMENT_IS_BLACK, false);
    }

    /**
     * 更新黑名单标记
     */
    public static void putIsBlack(Context context, boolean isBlack) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_BLACKLIST_CHECK, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(ELEMENT_IS_BLACK, isBlack);
        editor.commit();
    }

    /**
     * 获取设备自增id
     */
    public static String getAutoId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_AUTO_ID, Context.MODE_PRIVATE);
        // Returns "" when no auto id has been stored.
        return prefs.getString(ELEMENT_AUTO_ID, "");
    }

    /**
     * 更新设备自增id
     */
    public static void putAutoId(Context context, String autoId) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_AUTO_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ELEMENT_AUTO_ID, autoId);
        editor.commit();
    }

    public static final String UMS_OAID = "UMS_OAID";//标记oaid
    public static final String UMS_AAID = "UMS_AAID";//标记aaid
    public static final String UMS_VAID = "UMS_VAID";//标记vaid

    /**
     * 获取设备id
     */
    public static String getDeviceId(Context context) {
        // Returns "" when no device id is stored. The sub device id, in the same file, is read
        // independently.
        SharedPreferences prefs = context.getSharedPreferences(FILE_DEVICE_ID, Context.MODE_PRIVATE);
        return prefs.getString(ELEMENT_DEVICE_ID, "");
    }

    /**
     * 更新设备id
     *
     * @param deviceId
     */
    public static void putDeviceId(Context context, String deviceId) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_DEVICE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ELEMENT_DEVICE_ID, deviceId);
        editor.commit();
    }

    /**
     * 获取自定义Id
     */
    public static String getSubDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_DEVICE_ID, Context.MODE_PRIVATE);
        // Returns "" when no sub device id is stored.
        return prefs.getString(ELEMENT_SUB_DEVICE_ID, "");
    }

    /**
     * 更新自定义Id
     *
     * @param SubDeviceId
     */
    public static void putSubDeviceId(Context context, String SubDeviceId) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_DEVICE_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ELEMENT_SUB_DEVICE_ID, SubDeviceId);
        editor.commit();
    }

    /**
     * 获取SessionId
     */
    public static String getSessionId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SESSION_ID, Context.MODE_PRIVATE);
        return prefs.getString(ELEMENT_SESSION_ID, "");
    }

    /**
     * 更新SessionId
     */
    public static void putSessionId(Context context, String sessionId) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SESSION_ID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ELEMENT_SESSION_ID, sessionId);
        // apply updates the in-memory copy at once and writes to disk in the background. A
        // following getSessionId sees the new value, but a process killed before the write
        // finishes can lose it.
        editor.apply();
    }

    /**
     * 获取UUID
     */
    public static String getUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_UUID, Context.MODE_PRIVATE);
        return prefs.getString(ELEMENT_UUID, "");
    }

    /**
     * 更新UUID
     */
    public static void putUUID(Context context, String uuId) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_UUID, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(ELEMENT_UUID, uuId);
        // Written with apply like the session id, so the new UUID is readable at once but reaches
        // disk later.
        editor.apply();
    }

    /**
     * 获取客户端session最新日志保存时间
     */
    public static long getSessionSaveTime(Context context, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SESSION_ID_SAVE_TIME, Context.MODE_PRIVATE);
        // No built-in default: the caller's defaultValue comes back when no time has been saved.
        return prefs.getLong(ELEMENT_SESSION_SAVE_TIME, defaultValue);
    }

    /**
     * 更新客户端session最新日志保存时间
     */
    public static void putSessionSaveTime(Context context, long sessionSaveTime) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SESSION_ID_SAVE_TIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(ELEMENT_SESSION_SAVE_TIME, sessionSaveTime);
        editor.apply();
    }

    /**
     * 获取session记录数
     */
    public static long getSessionNumber(Context context, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SESSION_ID_SAVE_TIME, Context.MODE_PRIVATE);
        // Kept in the same file as the session save time, so both come from one preferences
        // instance.
        return prefs.getLong(ELEMENT_SESSION_SAVE_NUMBER, defaultValue);
    }

    /**
     * 写入session记录数
     */
    public static void putSessionNumber(Context context, long sessionSaveNumber) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_SESSION_ID_SAVE_TIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(ELEMENT_SESSION_SAVE_NUMBER, sessionSaveNumber);
        // Uses apply, so the count is visible to getSessionNumber at once and persisted
        // asynchronously.
        editor.apply();
    }

    /**
     * 获取客户端日志保存时间
     */
    public static long getClientSaveTime(Context context, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_CLIENT_DATA_SAVE_TIME, Context.MODE_PRIVATE);
        // Returns the caller's defaultValue when no client save time exists.
        return prefs.getLong(ELEMENT_CLIENT_SAVE_TIME, defaultValue);
    }

    /**
     * 更新客户端日志保存时间
     */
    public static void putClientSaveTime(Context context, long clientSaveTime) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_CLIENT_DATA_SAVE_TIME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(ELEMENT_CLIENT_SAVE_TIME, clientSaveTime);
        // Written with apply, like the other save-time values.
        editor.apply();
    }

    /**
     * 获取渠道号
     */
    public static String getChannelId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        // Returns "0", not "", when no channel has been saved.
        return prefs.getString(ELEMENT_ONLINE_SETTING_CHANNEL, "0");
    }

    /**
     * 更新渠道号
     */
    public static String putChannelId(Context context, String channel) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        prefs.edit().putString(ELEMENT_ONLINE_SETTING_CHANNEL, channel).commit();
        // Re-reads after the commit, so the result is what is now stored. For example, "abc"
        // returns "abc", while null returns "0" because putString with null removes the key.
        return prefs.getString(ELEMENT_ONLINE_SETTING_CHANNEL, "0");
    }

    /**
     * 渠道策略
     */
    public static String getAutoPlanId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        return prefs.getString(ELEMENT_ONLINE_SETTING_AUTOPLAN, "0");
    }

    /**
     * Follows the same pattern as putChannelId: commit the auto-plan value, then return it
     * re-read, or "0" when absent.
     */
    public static String putAutoPlanId(Context context, String autoPlan) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        prefs.edit().putString(ELEMENT_ONLINE_SETTING_AUTOPLAN, autoPlan).commit();
        return prefs.getString(ELEMENT_ONLINE_SETTING_AUTOPLAN, "0");
    }

    /**
     * 用户指定的自定义ID
     */
    public static String getUserIdentifier(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        // Returns "0" when no identifier is stored.
        return prefs.getString(ELEMENT_ONLINE_SETTING_IDENTIFIER, "0");
    }

    /**
     * Commits the identifier and returns the stored value, or "0" if null removed it.
     */
    public static String putUserIdentifer(Context context, String identifier) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        prefs.edit().putString(ELEMENT_ONLINE_SETTING_IDENTIFIER, identifier).commit();
        return prefs.getString(ELEMENT_ONLINE_SETTING_IDENTIFIER, "0");
    }

    /**
     * 用户变量
     */
    public static String getUserVars(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        return prefs.getString(ELEMENT_ONLINE_SETTING_UVARS, "0");
    }

    /**
     * Commits the user-variables string and returns what is stored afterwards, or "0" when nothing
     * is stored.
     */
    public static String putUserVars(Context context, String uvars) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        prefs.edit().putString(ELEMENT_ONLINE_SETTING_UVARS, uvars).commit();
        return prefs.getString(ELEMENT_ONLINE_SETTING_UVARS, "0");
    }

    /**
     * 获取外部来源url
     */
    public static String getOutRefUrl(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_ONLINE_SETTING,
                Context.MODE_PRIVATE);
        // Returns "0" when no outside referrer has been stored.
        return preferences.getString(ELEMENT_ONLINE_SETTING_OUT_REF, "0");
    }

    /**
     * 更新外部来源url
     */
    public static String putOutRefUrl(Context context, String outRefUrl) {
        SharedPreferences prefs = context.getSharedPreferences(FILE_ONLINE_SETTING, Context.MODE_PRIVATE);
        // A null outRefUrl removes the key, so the return value is "0".
        prefs.edit().putString(ELEMENT_ONLINE_SETTING_OUT_REF, outRefUrl).commit();
        return prefs.getString(ELEMENT_ONLINE_SETTING_OUT_REF, "0");
    }

    /**
     * 读取并清空页面/事件开始时间缓存
     * 文件名: "UMS_" + activity + eventid
     *
     * @param context  Context
     * @param activity String
     * @param eventid  String
     */
    public static HashMap<String, String> getEventStartTimeMap(Context context, String activity, String eventid) {
        // The file name joins activity and eventid with no separator. For example, "ab" + "c" and
        // "a" + "bc" both open "UMS_abc"; a null part becomes "null".
        SharedPreferences prefs = context.getSharedPreferences("UMS_" + activity + eventid, Context.MODE_PRIVATE);
        HashMap<String, String> map = new HashMap<>();
        // getAll returns Map<String, ?>, and the unchecked cast copies whatever objects are
        // stored. Only string values, as putEventStartTimeMap writes, come back as usable Strings.
        map.putAll((Map<? extends String, ? extends String>) prefs.getAll());
        // The file is cleared and committed after the copy, so each stored set is returned once
        // and a second call returns an empty map.
        prefs.edit().clear().commit();
        return map;
    }

    public static void putEventStartTimeMap(Context context, String activity, String eventid, String startTime, HashMap<String, String> map) {
        // Opens the same "UMS_" + activity + eventid file that getEventStartTimeMap reads and
        // clears.
        SharedPreferences prefs = context.getSharedPreferences("UMS_" + activity + eventid, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // The start time is stored under "starttime#0" first, so an entry in map with that same
        // key overwrites it.
        edit.putString("starttime#0", startTime);
        // When map is null or empty, only the start time is written.
        if (map != null && map.size() > 0) {
            Iterator iter = map.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                edit.putString((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // All entries go to disk in one commit. Keys already in the file but not in this call stay
        // until getEventStartTimeMap clears the file.
        edit.commit();
    }


    /**
     * 添加新的键值对
     *
     * @param key
     * @param value
     */
    public static void putValue(Context mContext, String FileName, String key, String value) {
        // Generic write to any named file. The value is committed synchronously, like most named
        // setters.
        SharedPreferences.Editor edit = getEditor(mContext, FileName);
        edit.putString(key, value);
        edit.commit();
    }

    /**
     * 按key查询储存的数据
     *
     * @param key
     */
    public static String getValue(Context mContext, String FileName, String key, String defValue) {
        // Returns defValue when the key is absent from the named file.
        return getSharedPreferences(mContext, FileName).getString(key, defValue);
    }

    /**
     * 获取编辑器
     */
    private static SharedPreferences.Editor getEditor(Context mContext, String FileName) {
        return getSharedPreferences(mContext, FileName).edit();
    }

    /**
     * 获取SP对象
     */
    private static SharedPreferences getSharedPreferences(Context mContext, String FileName) {
        // Every file in this class is opened with MODE_PRIVATE, as here.
        return mContext.getSharedPreferences(FileName, Context.MODE_PRIVATE);
    }
}
