/*
 * Holds process-wide tracking state in static collections: cached base info, the current and
 * previous page view ids, the latest click, and the clicks made since the last page view. It also
 * holds area data, a location listener and a background flag. updateRefPVInfo shifts the current
 * page view into the ref slots before storing the new one. updateRefClicksInfo files the gathered
 * clicks under a page view's eventId and starts a fresh list.
 */
package com.velbeto.dongbaohui.trackmodule.common;

import com.velbeto.dongbaohui.trackmodule.bean.CustomAreaBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

/**
 * SDK的全局状态：基础信息缓存、来源PV与点击、进行中的PV/时长/页面。
 */
public class UmsContents {

    /**
     * 来源PV、当前PV与来源点击的key
     */
    public static final String REF_PV_EVENT_ID_KEY = "refPVEventId";
    public static final String REF_PV_CONTENT_ID_KEY = "refPVContentId";
    public static final String REF_PV_MESS_ID_KEY = "refPVMessId";
    public static final String CUR_PV_EVENT_ID_KEY = "curPVEventId";
    public static final String CUR_PV_CONTENT_ID_KEY = "curPVContentId";
    public static final String CUR_PV_MESS_ID_KEY = "curPVMessId";
    public static final String REF_CLICK_EVENT_ID_KEY = "refClickEventId";
    public static final String REF_CLICK_CONTENT_ID_KEY = "refClickContentId";
    public static final String REF_CLICK_MESS_ID_KEY = "refClickMessId";
    public static final String REF_CLICKS_KEY = "refClicks";
    // 两次PV之间记录的点击数上限
    public static final int MAX_REF_CLICKS_SIZE = 10;

    /**
     * PhoneUtil.getWifiOutIP writes its outIp entry here.
     */
    public static final HashMap<String, String> baseInfoCache = new HashMap<>();
    public static final HashMap<String, String> mRefPVInfo = new HashMap<>();
    public static final HashMap<String, String> mRefClickInfo = new HashMap<>();
    public static final HashMap<String, HashMap<String, String>> mPVTimeAndParams = new HashMap<>();
    public static final HashMap<String, HashMap<String, String>> mEventTimeAndParams = new HashMap<>();
    public static final HashMap<String, String> mPageTimes = new HashMap<>();
    // 上个PV之后点击过的eventId，按先后顺序
    public static final ArrayList<String> mRefClicks = new ArrayList<>();
    // PV的eventId -> 进入该PV前的点击
    public static final HashMap<String, JSONArray> mRefClicksInfo = new HashMap<>();

    public static CustomAreaBean customAreaBean;
    public static LocationListener locationListener;
    public static final AtomicBoolean isRuningBg = new AtomicBoolean(false);

    /**
     * 当前PV成为来源PV，传入的PV成为当前PV
     */
    public static void updateRefPVInfo(String eventId, String contentId, String messId) {
        // Current values move to ref before being overwritten; on the first call the current keys
        // are absent, so the ref ids become null.
        mRefPVInfo.put(REF_PV_EVENT_ID_KEY, mRefPVInfo.get(CUR_PV_EVENT_ID_KEY));
        mRefPVInfo.put(REF_PV_CONTENT_ID_KEY, mRefPVInfo.get(CUR_PV_CONTENT_ID_KEY));
        mRefPVInfo.put(REF_PV_MESS_ID_KEY, mRefPVInfo.get(CUR_PV_MESS_ID_KEY));
        mRefPVInfo.put(CUR_PV_EVENT_ID_KEY, eventId);
        mRefPVInfo.put(CUR_PV_CONTENT_ID_KEY, contentId);
        mRefPVInfo.put(CUR_PV_MESS_ID_KEY, messId);
    }

    public static void updateRefClickInfo(String eventId, String contentId, String messId) {
        // Only the latest click is kept; each call replaces all three values.
        mRefClickInfo.put(REF_CLICK_EVENT_ID_KEY, eventId);
        mRefClickInfo.put(REF_CLICK_CONTENT_ID_KEY, contentId);
        mRefClickInfo.put(REF_CLICK_MESS_ID_KEY, messId);
    }

    /**
     * 把上个PV之后的点击记到该PV下，并重新开始记录
     */
    public static void updateRefClicksInfo(String eventId) {
        // The JSONArray copies the list's elements, so the clear below leaves the stored array
        // intact; a repeated eventId replaces its earlier array.
        mRefClicksInfo.put(eventId, new JSONArray(mRefClicks));
        mRefClicks.clear();
    }
}
