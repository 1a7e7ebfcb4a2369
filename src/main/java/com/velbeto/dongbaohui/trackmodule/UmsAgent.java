/*
 * Static entry point for a tracking SDK: callers report page views, clicks, exposures, timed
 * events, H5 URLs and custom records, and each call builds a parameter map, stores state in the
 * static maps of UmsContents and queues a task object with TaskManager. initSDK must run first,
 * because it sets mContext, which the network listener and onKillProcess pass to NetworkMonitor.
 * Page views pair through mPVTimeAndParams: a begin stores params under the event id, and a
 * matching end queues a PVTask only while that key is still present, then removes it. Timed events
 * pair the same way through mEventTimeAndParams, keyed by activity and event id. onKillProcess
 * calls cache() on tasks for pages, page views and events still open instead of queuing them, then
 * unregisters the network listener.
 */
package com.velbeto.dongbaohui.trackmodule;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils;
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.JSONUtil;
import com.velbeto.dongbaohui.trackmodule.common.LocationListener;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.NetworkMonitor;
import com.velbeto.dongbaohui.trackmodule.common.PhoneUtil;
import com.velbeto.dongbaohui.trackmodule.common.SharedPrefUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimerUtils;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.velbeto.dongbaohui.trackmodule.common.UrlUtil;
import com.velbeto.dongbaohui.trackmodule.tasks.BaseInfoTask;
import com.velbeto.dongbaohui.trackmodule.tasks.ClickRTTask;
import com.velbeto.dongbaohui.trackmodule.tasks.ClickTask;
import com.velbeto.dongbaohui.trackmodule.tasks.CustomTask;
import com.velbeto.dongbaohui.trackmodule.tasks.DurationTask;
import com.velbeto.dongbaohui.trackmodule.tasks.PVTask;
import com.velbeto.dongbaohui.trackmodule.tasks.RealTimeTask;
import com.velbeto.dongbaohui.trackmodule.tasks.TaskRunnable;
import com.velbeto.dongbaohui.trackmodule.tasks.TracPageTask;
import com.velbeto.dongbaohui.trackmodule.tasks.UploadLogTask;
import com.velbeto.dongbaohui.trackmodule.utils.AreaUtils;
import com.luck.picture.lib.permissions.PermissionUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UmsAgent {

    private static final String TAG = "UMS_Agent";

    /**
     * Keys written into the parameter maps built by the begin methods; onKillProcess reads
     * EVENT_ACTIVITY_KEY and EVENT_EVENT_ID_KEY back from those maps to rebuild tasks.
     */
    public static final String EVENT_LOG_TYPE = "logtype";
    public static final String EVENT_EVENT_ID_KEY = "eventId";
    public static final String EVENT_INFO_ID_KEY = "infoId";
    public static final String EVENT_START_TIME_KEY = "startTime#0";
    public static final String EVENT_ACTIVITY_KEY = "activity";
    public static final String EVENT_CONTENT_ID_KEY = "contentId";
    public static final int EVENT_BEGIN = 4;
    public static final int EVENT_END = 5;

    public static final boolean isOpen = true;
    /**
     * Set only by initSDK; the network listener's upload and onKillProcess's unRegister both use
     * it, so both depend on initSDK having run.
     */
    public static Context mContext;
    /**
     * AB分流标识，为"1"时点击事件走实时上报
     */
    public static String mABFlag = "0";

    /**
     * Current page-view id: postPVBeginCommon records it in the PV params and ref info, postPVEnd
     * replaces it with a fresh id so the next page gets a new one, and getCurPVId creates one
     * lazily if it is still empty.
     */
    private static String mPVId = "";
    /**
     * 上传缓存磁盘数据间隔
     */
    private static final long UPLOAD_CACHE_INTERVAL = 30 * 1000;
    public static TimerUtils uploadCacheTimer;
    /**
     * 配置信息请求间隔(单位：毫秒)
     */
    public static long REFRESH_ABFLAG_INTERVAL = 1000L * 60 * 30;
    /**
     * 基础信息上传配置请求间隔(单位：毫秒)
     */
    public static long REFRESH_BASE_INFO_INTERVAL = 1000L * 60 * 5;

    /**
     * Parameters parsed from the last H5 page-view URL; its "cur" entry is the event id of the
     * open WebView page view, which is ended before the next app or H5 page view begins. It stays
     * null until the first H5 page view.
     */
    public static HashMap<String, String> mLastH5PVParams;

    static {
        // Every ref key is seeded with an empty string, so the get calls that copy these values
        // into params return "" rather than null before the first page view or click updates them.
        UmsContents.mRefPVInfo.put(UmsContents.REF_PV_EVENT_ID_KEY, "");
        UmsContents.mRefPVInfo.put(UmsContents.REF_PV_CONTENT_ID_KEY, "");
        UmsContents.mRefPVInfo.put(UmsContents.REF_PV_MESS_ID_KEY, "");
        UmsContents.mRefPVInfo.put(UmsContents.CUR_PV_EVENT_ID_KEY, "");
        UmsContents.mRefPVInfo.put(UmsContents.CUR_PV_CONTENT_ID_KEY, "");
        UmsContents.mRefPVInfo.put(UmsContents.CUR_PV_MESS_ID_KEY, "");
        UmsContents.mRefClickInfo.put(UmsContents.REF_CLICK_EVENT_ID_KEY, "");
        UmsContents.mRefClickInfo.put(UmsContents.REF_CLICK_CONTENT_ID_KEY, "");
        UmsContents.mRefClickInfo.put(UmsContents.REF_CLICK_MESS_ID_KEY, "");
    }

    /**
     * All members are static; the private constructor blocks instances.
     */
    private UmsAgent() {
    }

    /**
     * 初始化默认信息
     *
     * @param context
     */
    public static void initSDK(final Context context) {
        // Stored before anything else because initNetorkMonitor below reads mContext.
        mContext = context;
        LogUtil.printLog(TAG, "initSDK");
        // 更新经纬度
        if (PermissionUtil.hasPermissions(mContext, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Location is requested only when both coarse and fine permissions are granted; the
            // callback hands the coordinates to AreaUtils and returns null to satisfy the
            // callback's return type.
            LocationUtils.INSTANCE.getLocation((latitude, longitude, tencentLocation) -> {
                AreaUtils.INSTANCE.getLocation(latitude, longitude, tencentLocation);
                return null;
            });
        }
        // Start with a fresh page-view id so the first postPVBegin has one to record.
        mPVId = CommonUtil.generateInfoId();
        BaseInfoTask baseInfoTask = new BaseInfoTask(context);
        // Base info is queued through TaskManager like every other report rather than being sent
        // here.
        TaskManager.getInstance().addTask(baseInfoTask);
        initTimer();
        //注册网络监听
        initNetorkMonitor();
        CommonUtil.initLocalConfig(context);
        PhoneUtil.getWifiOutIP(context);


    }

    private static void initTimer() {
    }

    private static void initNetorkMonitor() {
        // Any network change triggers uploadLog, which queues an UploadLogTask; the listener stays
        // registered until onKillProcess calls unRegister.
        NetworkMonitor.register(mContext,
                new NetworkMonitor.NetworkChangedListener() {
                    @Override
                    public void onNetworkChanged() {
                        LogUtil.printLog("onNetworkChanged", "onNetworkChanged");
                        uploadLog(mContext);
                    }
                });
    }

    public static void setDebug(boolean isDebugMode) {
        UmsConstants.setDebugMode(isDebugMode);
    }

    /**
     * 默认使用https,只对app生效
     */
    public static void setUseHttp(boolean isUseHttpUrl) {
        // Only a true value changes the flag; passing false does not switch it back once it has
        // been set.
        if (isUseHttpUrl) {
            UmsConstants.isAppUseHttp = true;
        }
    }

    /**
     * 实时统计事件
     *
     * @param context
     * @param eventId
     * @param extenInfo
     */
    public static void realTimeStatistics(final Context context, final String eventId, final HashMap<String, String> extenInfo) {
        // Each real-time report gets its own generated id, and the task receives the application
        // context rather than the caller's.
        String RealTimeId = CommonUtil.generateInfoId();
        RealTimeTask realTimeTask = new RealTimeTask(
                context.getApplicationContext(), RealTimeId, eventId, extenInfo);
        TaskManager.getInstance().addTask(realTimeTask);

    }

    /**
     * 人群分析
     *
     * @param context
     * @param userId
     * @param userVars 用户业务字段
     */
    public static String bindUserIdentifier(final Context context, final String userId, final HashMap<String, String> userVars) {
        // Returns "0" for a null context or a null or empty user id; otherwise the result comes
        // from CommonUtil.bindUserIdentifier.
        String result = "0";
        if (context == null) {
            return result;
        }
        if (userId != null && !"".equals(userId)) {
            JSONObject userJson = new JSONObject();
            if (userVars != null && userVars.size() > 0) {
                // Each user var becomes a JSON field; a failing put is logged and skipped, so the
                // remaining entries are still added.
                for (Map.Entry<String, String> entry : userVars.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    try {
                        userJson.put(key, value);
                    } catch (JSONException e) {
                        LogUtil.printError("UmsAgent_bindUserIdentifier", "params json error");
                    }

                }
            }

            // A user id of "0" still binds vars and the identifier but leaves mUUID and the stored
            // UUID alone; for example, userId "42" sets mUUID to "u_42" and saves "42".
            if (!TextUtils.isEmpty(userId) && !"0".equals(userId)) {
                CommonUtil.mUUID = "u_" + userId;
                SharedPrefUtil.putUUID(context, userId);
            }
            // 组装uservar（业务字段）
            CommonUtil.bindUserVars(context, userJson.toString());

            result = CommonUtil.bindUserIdentifier(context, userId);
        }
        return result;
    }

    /**
     * 活动渠道绑定
     *
     * @param context
     * @param channelId
     */
    public static String bindChannel(final Context context, final String channelId) {
        // Same shape as bindAutoPlanId below: "0" for a null context or a null or empty id,
        // otherwise CommonUtil's result.
        String result = "0";
        if (context == null) {
            return result;
        }
        if (channelId != null && !"".equals(channelId)) {
            result = CommonUtil.bindChannelId(context, channelId);
        }
        return result;
    }

    public static String bindAutoPlanId(final Context context, final String autoPlanId) {
        String result = "0";
        if (context == null) {
            return result;
        }
        if (autoPlanId != null && !"".equals(autoPlanId)) {
            result = CommonUtil.bindAutoPlanId(context, autoPlanId);
        }
        return result;
    }

    /**
     * 设置外跳referUrl
     */
    public static String bindOutRef(final Context context, final String referUrl) {
        // Unlike the other bind methods, this one does no null or empty check; the context and URL
        // go straight to CommonUtil.
        return CommonUtil.bindOutRefUrl(context, referUrl);
    }

    /**
     * 获取当前PVId
     */
    public static String getCurPVId(final Context context) {
        // Creates an id lazily if initSDK has not run or the id was left empty; the context
        // argument is not read.
        if (TextUtils.isEmpty(mPVId)) {
            mPVId = CommonUtil.generateInfoId();
        }
        return mPVId;
    }

    /**
     * 刷新PVId
     */
    public static void refreshPVId() {
        mPVId = CommonUtil.generateInfoId();
    }

    /**
     * 直接上传
     */
    public static void uploadLog(final Context context) {
        // context must be non-null, because its application context is taken here.
        UploadLogTask uploadLogTask = new UploadLogTask(
                context.getApplicationContext());
        TaskManager.getInstance().addTask(uploadLogTask);
    }

    /**
     * activity:页面名称，postPVBegin与postPVEnd须成对使用
     *
     * @param context
     * @param contentId
     * @param activity
     */
    public static void postPVBegin(final Context context, final String eventId, final String activity,
                                   final HashMap<String, String> contentId, final HashMap<String, String> eventParams) {
        // An H5 page view still open from postEventH5 is ended first, using its "cur" event id (or
        // "" if absent) and activity "WebView", so it does not stay pending once a native page
        // begins.
        if (mLastH5PVParams != null && mLastH5PVParams.size() > 0) {
            postPVEnd(context, mLastH5PVParams.containsKey("cur") ? mLastH5PVParams.get("cur") : "", "WebView");
            mLastH5PVParams.clear();
        }
        LogUtil.printLog(TAG, "postPVBegin: " + activity + " ** " + eventId);
        // Native pages are tagged with log type "app"; postEventH5 reuses the same path with "h5".
        postPVBeginCommon(context, eventId, activity, contentId, eventParams, "app");
    }

    /**
     * Builds the page-view record and makes it the only pending one: mPVTimeAndParams is cleared
     * and refilled with just this event id, so if a page view was begun without its postPVEnd, it
     * is replaced and a later end for it queues nothing.
     */
    private static void postPVBeginCommon(final Context context, final String eventId, final String activity,
                                          final HashMap<String, String> contentId, final HashMap<String, String> eventParams, String showType) {
        String contentStr = JSONUtil.MapToJSON(contentId);
        // Runs before the REF_PV values are read below, so those values reflect whatever this
        // update stores.
        UmsContents.updateRefPVInfo(eventId, contentStr, mPVId);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(EVENT_INFO_ID_KEY, mPVId);
        params.put(EVENT_ACTIVITY_KEY, activity);
        params.put(EVENT_CONTENT_ID_KEY, contentStr);
        params.put(EVENT_LOG_TYPE, showType);
        // Start time of the page view, kept with the other params under eventId until postPVEnd or
        // onKillProcess.
        params.put(EVENT_START_TIME_KEY, TimeUtil.getPostFormatTime());
        params.put(UmsContents.REF_PV_EVENT_ID_KEY, UmsContents.mRefPVInfo.get(UmsContents.REF_PV_EVENT_ID_KEY));
        params.put(UmsContents.REF_PV_CONTENT_ID_KEY, UmsContents.mRefPVInfo.get(UmsContents.REF_PV_CONTENT_ID_KEY));
        params.put(UmsContents.REF_PV_MESS_ID_KEY, UmsContents.mRefPVInfo.get(UmsContents.REF_PV_MESS_ID_KEY));
        //写入mRefClickInfo值
        params.put(UmsContents.REF_CLICK_EVENT_ID_KEY, UmsContents.mRefClickInfo.get(UmsContents.REF_CLICK_EVENT_ID_KEY));
        params.put(UmsContents.REF_CLICK_CONTENT_ID_KEY, UmsContents.mRefClickInfo.get(UmsContents.REF_CLICK_CONTENT_ID_KEY));
        params.put(UmsContents.REF_CLICK_MESS_ID_KEY, UmsContents.mRefClickInfo.get(UmsContents.REF_CLICK_MESS_ID_KEY));
        // Caller params are added last, so a key such as "activity" or "logtype" in eventParams
        // overrides the value set above.
        if (eventParams != null && eventParams.size() > 0) {
            params.putAll(eventParams);
        }
        UmsContents.mPVTimeAndParams.clear();
        UmsContents.mPVTimeAndParams.put(eventId, params);
        // Click ref info is blanked only after it has been copied into params, and then
        // updateRefClicksInfo adjusts it for this event id; doing the reset earlier would put
        // empty click refs into this record.
        UmsContents.updateRefClickInfo("", "", "");
        //根据pv更新相对上个pv的点击信息mRefClickInfo值
        UmsContents.updateRefClicksInfo(eventId);
        LogUtil.printLog(TAG, "postPVBeginCommon" + eventId + "---" + UmsContents.mPVTimeAndParams.toString());
    }

    /**
     * activity:页面名称，postPVBegin与postPVEnd须成对使用
     *
     * @param context
     * @param eventId
     * @param activity
     */
    public static void postPVEnd(final Context context, final String eventId, final String activity) {
        LogUtil.printLog(TAG, "postPVEnd: " + activity + " ** " + eventId);
        // A new page-view id is generated on every end, even when no matching begin exists, so the
        // next begin records a new id.
        mPVId = CommonUtil.generateInfoId();
        // A PVTask is queued only if the stored begin is for this same event id; the entry is then
        // removed either way, so a second postPVEnd for the same id queues nothing.
        if (UmsContents.mPVTimeAndParams != null
                && UmsContents.mPVTimeAndParams.containsKey(eventId)) {
            LogUtil.printLog(TAG, "mEventId一致");

            PVTask pvTask = new PVTask(context, eventId, activity);
            TaskManager.getInstance().addTask(pvTask);
        }
        if (UmsContents.mPVTimeAndParams != null) {
            UmsContents.mPVTimeAndParams.remove(eventId);
        }
    }

    /**
     * 增加点击事件
     *
     * @param context
     * @param eventId
     * @param activity
     * @param contentId
     * @param eventParams
     */
    public static void postEvent(final Context context, final String eventId, final String activity,
                                 final HashMap<String, String> contentId, final HashMap<String, String> eventParams) {
        LogUtil.printLog(TAG, "postEvent: " + activity + " ** " + eventId);
        // Plain clicks are queued at once with log type "app"; unlike page views, there is no
        // begin/end pairing.
        ClickTask clickTask = new ClickTask(context, eventId, activity, contentId, eventParams, "app");
        TaskManager.getInstance().addTask(clickTask);

    }

    /**
     * 增加点击事件(精准打点)
     *
     * @param context
     * @param eventId
     * @param activity
     * @param contentId
     * @param eventParams
     */
    public static void postRTEvent(final Context context, final String eventId, final String activity,
                                   final HashMap<String, String> contentId, final HashMap<String, String> eventParams) {
        LogUtil.printLog(TAG, "postRTEvent: " + activity + " ** " + eventId);
        LogUtil.printLog(TAG, "postRTEvent mABFlag: " + mABFlag);
        // Clicks go to the real-time task only when mABFlag equals "1"; any other value, including
        // the default "0", falls back to postEvent.
        if ("1".equals(mABFlag)) {
            ClickRTTask clickRTTask = new ClickRTTask(context, eventId, activity, contentId, eventParams, "app");
            TaskManager.getInstance().addTask(clickRTTask);
        } else {
            postEvent(context, eventId, activity, contentId, eventParams);
        }

    }


    /**
     * 增加曝光事件
     *
     * @param context
     * @param eventId
     * @param activity
     * @param contentId
     * @param eventParams
     */
    public static void postEventShow(final Context context, final String eventId, final String activity,
                                     final HashMap<String, String> contentId, final HashMap<String, String> eventParams, String reqType, String recoId) {
        LogUtil.printError("postEventShow", "postEventShow----------");
        // Exposure reuses ClickTask with the caller's reqType and recoId in place of the fixed
        // "app" type; context must be non-null.
        ClickTask clickTask = new ClickTask(context.getApplicationContext(), eventId, activity, contentId, eventParams, reqType, recoId);
        TaskManager.getInstance().addTask(clickTask);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public static void postEventBegin(final Context context, final String eventId, final String activity,
                                      final HashMap<String, String> contentId, final HashMap<String, String> eventParams) {
        LogUtil.printLog(TAG, "postEventBegin:" + activity + " ** " + eventId);
        // A fresh info id for each begin; unlike page views, the event id is also stored in
        // params, and onKillProcess rebuilds DurationTasks from these stored values alone.
        final String infoId = CommonUtil.generateInfoId();
        String contentStr = JSONUtil.MapToJSON(contentId);
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(EVENT_INFO_ID_KEY, infoId);
        params.put(EVENT_EVENT_ID_KEY, eventId);
        params.put(EVENT_ACTIVITY_KEY, activity);
        params.put(EVENT_CONTENT_ID_KEY, contentStr);
        params.put(EVENT_START_TIME_KEY, TimeUtil.getPostFormatTime());
        // Copies the CUR_PV entries of mRefPVInfo under the REF_PV keys, whereas postPVBeginCommon
        // copies the REF_PV entries.
        params.put(UmsContents.REF_PV_EVENT_ID_KEY, UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_EVENT_ID_KEY));
        params.put(UmsContents.REF_PV_CONTENT_ID_KEY, UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_CONTENT_ID_KEY));
        params.put(UmsContents.REF_PV_MESS_ID_KEY, UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_MESS_ID_KEY));
        if (eventParams != null && eventParams.size() > 0) {
            params.putAll(eventParams);
        }

        // Keyed by activity and event id, so the same event id can be timed on two activities at
        // once; beginning again with the same pair overwrites the earlier start.
        String eventKey = getEventKey(activity, eventId);
        UmsContents.mEventTimeAndParams.put(eventKey, params);
    }

    public static void postEventEnd(final Context context, final String eventId, final String activity) {
        LogUtil.printLog(TAG, "postEventEnd: " + activity + " ** " + eventId);
        String eventKey = getEventKey(activity, eventId);
        // An end without a matching begin queues nothing; the remove runs either way.
        if (UmsContents.mEventTimeAndParams.containsKey(eventKey)) {
            DurationTask durationTask = new DurationTask(context.getApplicationContext(), eventId, activity,
                    eventKey);
            TaskManager.getInstance().addTask(durationTask);
        }
        UmsContents.mEventTimeAndParams.remove(eventKey);
    }

    private static String getEventKey(String activity, String eventId) {
        // Example: activity "Home" and eventId "e1" give "UMS_Home_e1".
        return "UMS" + "_" + activity + "_" + eventId;
    }

    public static void postEventH5(final Context context, final String url) {
        try {
            // A URL containing "altype=pv" is treated as an H5 page view; any other URL is treated
            // as an H5 click, which is reported only if its parsed parameters contain "reqType".
            if (url.contains("altype=pv")) {
                if (mLastH5PVParams != null && mLastH5PVParams.size() > 0) {
                    // Ends the previous H5 page view before starting the next one, as postPVBegin
                    // does for native pages.
                    postPVEnd(context, mLastH5PVParams.containsKey("cur") ? mLastH5PVParams.get("cur") : "", "WebView");
                    mLastH5PVParams.clear();
                }
                HashMap<String, String> map = UrlUtil.parseH5Url(url);
                // Nothing is begun if the parsed map lacks "cur"; mLastH5PVParams is then left
                // empty or null.
                if (map != null && map.containsKey("cur")) {
                    // The whole parsed map is passed as eventParams, so every URL parameter lands
                    // in the page-view record and can override the default keys.
                    postPVBeginCommon(context, map.get("cur"), "WebView", null, map, "h5");
                    //更新mLastH5PVParams
                    if (mLastH5PVParams != null) {
                        mLastH5PVParams.clear();
                    } else {
                        mLastH5PVParams = new HashMap<>();
                    }
                    // Kept so the next page view, native or H5, can end this one using its "cur"
                    // value.
                    mLastH5PVParams.putAll(map);
                }
            } else {
                HashMap<String, String> map = UrlUtil.parseH5Url(url);
                if (map != null && map.containsKey("reqType")) {
                    String eventId = map.get("reqType");
                    ClickTask clickTask = new ClickTask(context, eventId, "webview"
                            , null, map, "h5");
                    TaskManager.getInstance().addTask(clickTask);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a null url, is logged and not rethrown.
            LogUtil.printError("UmsAgent_postEventH5",
                    "Exception: " + e.getMessage());
        }
    }

    /**
     * 是否切换到后台
     *
     * @param context
     */
    public static void onPause(final Context context) {

        // The context's simple class name is used as the page key, so it must match the key that
        // startTracPage stored; session and client time are saved with the same timestamp.
        if (context == null) {
            return;
        }
        String clsName = context.getClass().getSimpleName();
        LogUtil.printLog(TAG, "onPause is begin!" + clsName);
        long currentTime = System.currentTimeMillis();
        CommonUtil.saveSessionTime(context.getApplicationContext(),
                currentTime);
        CommonUtil.saveClientTime(context.getApplicationContext(),
                currentTime);
        endTracPage(context.getApplicationContext(), clsName);
        LogUtil.printLog(TAG, "onPause  using time =====" + (System.currentTimeMillis() - currentTime));
    }

    private static void startTracPage(final Context context, final String activity) {
        LogUtil.printLog(TAG, "startTracPage" + activity);
        // Stores the start time keyed by activity; a second start for the same key overwrites the
        // first.
        UmsContents.mPageTimes.put(activity, TimeUtil.getPostFormatTime());
    }

    private static void endTracPage(final Context context, final String activity) {
        LogUtil.printLog(TAG, "endTracPage" + activity);
        // A page is reported once: its entry is removed after the TracPageTask is queued, so a
        // repeated onPause for it sends nothing.
        if (UmsContents.mPageTimes.containsKey(activity)) {
            String pageStartTime = UmsContents.mPageTimes.get(activity);
            TracPageTask tracPageTask = new TracPageTask(context, activity, pageStartTime);
            TaskManager.getInstance().addTask(tracPageTask);
            UmsContents.mPageTimes.remove(activity);
        }
    }

    public static void onKillProcess(final Context context) {
        LogUtil.printLog(TAG, "onKillProcess");
        //防止线程任务还在执行时退出应用
        TaskRunnable.sNormal = false;
        if (UmsContents.mPageTimes != null) {
            // 存在有些页面的startTracPage方法执行，却未执行到endTracPage方法。这里增加对该情况的处理
            for (Map.Entry<String, String> pageInfo : UmsContents.mPageTimes.entrySet()) {
                // Pages left open are written with cache() instead of being queued, and the map is
                // cleared afterward so they are not written twice.
                TracPageTask tracPageTask = new TracPageTask(context, pageInfo.getKey(), pageInfo.getValue());
                tracPageTask.cache();
            }
            UmsContents.mPageTimes.clear();
        }
        if (UmsContents.mPVTimeAndParams != null
                && UmsContents.mPVTimeAndParams.size() > 0) {
            LogUtil.printLog(TAG, "mPVTimeAndParams is not null");
            Set<String> eventIdS = UmsContents.mPVTimeAndParams.keySet();
            // Each page view still pending is cached as a PVTask, with the activity read back from
            // its stored params.
            for (String eventId : eventIdS) {
                HashMap<String, String> params = UmsContents.mPVTimeAndParams.get(eventId);
                PVTask pvTask = new PVTask(context.getApplicationContext(), eventId, params.get(EVENT_ACTIVITY_KEY));
                pvTask.cache();
            }
        }
        if (UmsContents.mEventTimeAndParams != null
                && UmsContents.mEventTimeAndParams.size() > 0) {
            LogUtil.printLog(TAG, "mEventTimeAndParams is not null");
            Collection<HashMap<String, String>> eventCollection = UmsContents.mEventTimeAndParams.values();
            for (HashMap<String, String> params : eventCollection) {
                // The key is recomputed with getEventKey from the stored eventId and activity
                // values.
                DurationTask durationTask = new DurationTask(context.getApplicationContext(), params.get(EVENT_EVENT_ID_KEY),
                        params.get(EVENT_ACTIVITY_KEY), getEventKey(params.get(EVENT_ACTIVITY_KEY), params.get(EVENT_EVENT_ID_KEY)));
                durationTask.cache();
            }
        }
        if (mLastH5PVParams != null) {
            mLastH5PVParams.clear();
        }
        // Uses mContext from initSDK rather than the passed context, matching the register call.
        NetworkMonitor.unRegister(mContext);
    }

    /**
     * 注册地址监听器
     *
     * @param listener
     */
    public static void registLocationListener(LocationListener listener) {
        // Only one listener is held; a new registration replaces the previous one.
        UmsContents.locationListener = listener;
    }


    /**
     * 埋点统计方法
     */
    public static void postCustomInfo(final Context context, String productId, String pageId
            , String areaId, String referProductId, String referPageId, String referAreaId
            , String itemIds, String eventType, String pvData, String customArgs, String eventId) {


        // All custom reports, including the helpers below, go through this one task; no field is
        // checked for null here.
        CustomTask customTask = new CustomTask(context, productId, pageId
                , areaId, referProductId, referPageId, referAreaId
                , itemIds, eventType, pvData, customArgs, eventId);
        TaskManager.getInstance().addTask(customTask);

    }

    /**
     * @param context
     * @param page    1我的社区,2我的宝惠,3个人中心,其他为首页;
     * @param type    click,pv
     */
    public static void postMainExposeClick(Context context, int page, String type) {

        // Example: page 2 with type "click" gives productId and pageId "product" and eventId
        // "30003", while any other type, such as "pv", gives "20003". A page other than 1 to 3
        // keeps "index" and uses 30001 or 20001.
        String productId = "index";
        String pageId = productId;
        String eventId;

        if (page == 1) {
            eventId = "click".equals(type) ? "30002" : "20002";
            productId = "community";
            pageId = productId;
        } else if (page == 2) {
            eventId = "click".equals(type) ? "30003" : "20003";
            productId = "product";
            pageId = productId;
        } else if (page == 3) {
            eventId = "click".equals(type) ? "30004" : "20004";
            productId = "user";
            pageId = "mine";
        } else {
            eventId = "click".equals(type) ? "30001" : "20001";
        }

        postCustomInfo(context, productId, pageId, "", "", "", ""
                , "", type, "", "", eventId);
    }

    /**
     * @param context
     * @param companyName 保险公司名
     */
    public static void postInsureCompanyNameClick(Context context, String companyName) {
        String productId = "xuanbaoxian";
        String pageId = productId;
        String areaId = "hotCompany";
        // customArgs is a one-field JSON object built by formatting, so name X gives
        // {"companyName":"X"}; the event id is fixed.
        postCustomInfo(context, productId, pageId
                , areaId, "", "", "", "", "click"
                , "", String.format("{\"companyName\":\"%s\"}", companyName), "xuanbaoxian-xuanbaoxian-hotCompany-click");


    }

    /**
     * 选保险点击事件上传
     *
     * @param context
     * @param areaId  (view字典)
     * @param eventId 事件ID
     * @param pvData
     */
    public static void postInsureClick(Context context, String areaId, String eventId, String pvData) {

        // Same fixed product and page as the company click, but the caller supplies the area,
        // event id and pvData, and customArgs is empty.
        String productId = "xuanbaoxian";
        String pageId = productId;
        postCustomInfo(context, productId, pageId
                , areaId, "", "", "", "", "click"
                , pvData, "", eventId);
    }
}
