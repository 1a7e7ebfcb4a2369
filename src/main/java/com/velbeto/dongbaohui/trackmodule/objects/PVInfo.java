/*
 * Builds a page-view record, logged as 'pvlog', from an event id, an activity, an end time and a
 * string map. The constructor reads eight id and type keys from the map and removes them. initData
 * then sets the referrer URL and landing-page fields and updates the global landing-page state.
 * initMap sorts the remaining entries, and composeJsonObject runs last. containerJSONObject writes
 * the fields into mObjectJSON and adds, under baseexpand, the clicks stored in
 * UmsContents.mRefClicksInfo for this event id, removing them from that shared map.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PVInfo extends BaseInfo {
    private final String mLogCategory = "pvlog";
    private final JSONObject mCustArgsObject = new JSONObject();


    private String mRefOutUrl;
    private int mIsLandPage;
    private String mLandPageInfo;


    private final String mLogType;
    private final String mRefPVEventId;
    private final String mRefPVContentId;
    private final String mRefPVMessId;

    private final String mRefClickEventId;
    private final String mRefClickContentId;
    private final String mRefClickMessId;


    private String mActivity;
    private String mEventId;
    private String mEndTime;

    private final String mContentId;


    private String mCustArgv;
    private String mCustArgv1;
    private String mCustArgv2;
    private String mCustArgv3;
    private String mCustArgv4;
    private String mCustArgv5;
    private String mCustArgv6;
    private String mCustArgv7;
    private String mCustArgv8;
    private String mCustArgv9;
    private String mCustArgv10;


    /**
     * map must be non-null, because map.get is called before anything else. The caller's HashMap
     * loses the eight keys read below.
     */
    public PVInfo(Context context, String eventId, String activity, String endTime, HashMap<String, String> map) {
        super(context, map.get("infoId"));

        this.mContentId = map.get("contentId");
        this.mLogType = map.get("logtype");
        this.mRefPVEventId = map.get(UmsContents.REF_PV_EVENT_ID_KEY);
        this.mRefPVContentId = map.get(UmsContents.REF_PV_CONTENT_ID_KEY);
        this.mRefPVMessId = map.get(UmsContents.REF_PV_MESS_ID_KEY);

        this.mRefClickEventId = map.get(UmsContents.REF_CLICK_EVENT_ID_KEY);
        this.mRefClickContentId = map.get(UmsContents.REF_CLICK_CONTENT_ID_KEY);
        this.mRefClickMessId = map.get(UmsContents.REF_CLICK_MESS_ID_KEY);


        // These removals must follow the reads above. Without them, initMap would copy these keys
        // into the custom-argument JSON.
        map.remove("infoId");
        map.remove("contentId");
        map.remove("logtype");
        map.remove(UmsContents.REF_PV_EVENT_ID_KEY);
        map.remove(UmsContents.REF_PV_CONTENT_ID_KEY);
        map.remove(UmsContents.REF_PV_MESS_ID_KEY);
        map.remove(UmsContents.REF_CLICK_EVENT_ID_KEY);
        map.remove(UmsContents.REF_CLICK_CONTENT_ID_KEY);
        map.remove(UmsContents.REF_CLICK_MESS_ID_KEY);

        initData(context, eventId, activity, endTime);
        initMap(map);

        // Called only after initData and initMap, so every field is filled when the record is
        // composed.
        composeJsonObject(mEventId, "eventInfo");
    }

    private void initData(Context context, String eventId, String activity, String endTime) {
        mEventId = eventId;
        mActivity = activity;
        mEndTime = endTime;
        mRefOutUrl = CommonUtil.getOutRefUrl(context);
        // The global values are copied before the block below resets them, so this instance keeps
        // the landing flag. Example: with sIsLandPage at 1 and sLandPageInfo null, page 'home'
        // records 1 and null and leaves the globals at 0 and 'home'. The next page, 'detail', then
        // records 0 and 'home'.
        mIsLandPage = UmsConstants.sIsLandPage;
        mLandPageInfo = UmsConstants.sLandPageInfo;
        // only the first page view after landing is marked as the landing page
        if (UmsConstants.sIsLandPage > 0) {
            // These are shared static fields. The write changes what every later PVInfo and
            // DurationInfo copies in its initData.
            UmsConstants.sIsLandPage = 0;
            UmsConstants.sLandPageInfo = eventId;
        }
    }

    /**
     * Keys of the form "name#N" fill the start time (N = 0) or custom argument N;
     * all other keys are collected into the custom argument JSON.
     */
    private void initMap(HashMap<String, String> map) {
        if (map == null || map.isEmpty()) {
            return;
        }
        Iterator<?> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();

            Object key = entry.getKey();
            Object val = entry.getValue();
            String keyString = ((String) key);

            // Only the text after the first '#' is parsed. 'pos#0' sets mStartTime, 'tag#10' sets
            // mCustArgv10, and 'tag#11' matches no case and is ignored. A key that starts with '#'
            // counts as un-numbered and goes to the JSON object.
            int index = keyString.indexOf('#');
            if (index > 0) {
                int value = index + 1;
                try {
                    // A non-numeric suffix, as in 'a#b', throws NumberFormatException. The entry
                    // is only logged and skipped.
                    int argIndex = Integer.parseInt(keyString.substring(value));
                    String argValue = (String) val;
                    switch (argIndex) {
                        case 0:
                            mStartTime = argValue;
                            break;
                        case 1:
                            mCustArgv1 = argValue;
                            break;
                        case 2:
                            mCustArgv2 = argValue;
                            break;
                        case 3:
                            mCustArgv3 = argValue;
                            break;
                        case 4:
                            mCustArgv4 = argValue;
                            break;
                        case 5:
                            mCustArgv5 = argValue;
                            break;
                        case 6:
                            mCustArgv6 = argValue;
                            break;
                        case 7:
                            mCustArgv7 = argValue;
                            break;
                        case 8:
                            mCustArgv8 = argValue;
                            break;
                        case 9:
                            mCustArgv9 = argValue;
                            break;
                        case 10:
                            mCustArgv10 = argValue;
                            break;
                        default:
                            break;
                    }
                } catch (NumberFormatException e) {
                    LogUtil.printError("UMS_PostObjectEvent_PostObjEvent", "参数索引转换错误，#后存在非数字字符", e);
                } catch (Exception e) {
                    LogUtil.printError("UMS_PostObjectEvent_PostObjEvent", "Exception: " + e.getMessage(), e);
                }
            } else {
                try {
                    mCustArgsObject.put((String) key, (String) val);
                } catch (JSONException e) {
                    LogUtil.printError("UMS_PVInfo_initMap", "Exception: " + e.getMessage(), e);
                }
            }
            // Refreshed inside the loop, so after the last entry it holds every un-numbered key.
            // It is '{}' if all keys were numbered, and null if the map was empty after the
            // removals.
            mCustArgv = mCustArgsObject.toString();

        }
    }

    @Override
    public boolean isValid() {
        // A record with no '#0' entry, or whose start time is the string "0", is reported invalid.
        return (mStartTime != null && !"0".equals(mStartTime));
    }

    @Override
    protected void containerJSONObject() {
        try {
            // A JSONException at any put skips every later put, including the click attachment and
            // the removal below.
            mObjectJSON.put(UmsConstants.logcategory, mLogCategory);
            mObjectJSON.put(UmsConstants.ref_url, mRefOutUrl);
            mObjectJSON.put(UmsConstants.is_landpage, mIsLandPage);
            mObjectJSON.put(UmsConstants.landpage_info, mLandPageInfo);

            mObjectJSON.put(UmsConstants.ref_click_event_id, mRefClickEventId);
            mObjectJSON.put(UmsConstants.ref_click_content_id, mRefClickContentId);
            mObjectJSON.put(UmsConstants.ref_click_message_id, mRefClickMessId);

            mObjectJSON.put(UmsConstants.ref_pv_event_id, mRefPVEventId);
            mObjectJSON.put(UmsConstants.ref_pv_content_id, mRefPVContentId);
            mObjectJSON.put(UmsConstants.ref_pv_message_id, mRefPVMessId);
            mObjectJSON.put(UmsConstants.log_type, mLogType);
            mObjectJSON.put(UmsConstants.activity, mActivity);
            mObjectJSON.put(UmsConstants.eventid, mEventId);
            mObjectJSON.put(UmsConstants.endtime, mEndTime);
            mObjectJSON.put(UmsConstants.content_id, mContentId);
            mObjectJSON.put(UmsConstants.custargv1, mCustArgv1);
            mObjectJSON.put(UmsConstants.custargv2, mCustArgv2);
            mObjectJSON.put(UmsConstants.custargv3, mCustArgv3);
            mObjectJSON.put(UmsConstants.custargv4, mCustArgv4);
            mObjectJSON.put(UmsConstants.custargv5, mCustArgv5);
            mObjectJSON.put(UmsConstants.custargv6, mCustArgv6);
            mObjectJSON.put(UmsConstants.custargv7, mCustArgv7);
            mObjectJSON.put(UmsConstants.custargv8, mCustArgv8);
            mObjectJSON.put(UmsConstants.custargv9, mCustArgv9);
            mObjectJSON.put(UmsConstants.custargv10, mCustArgv10);
            mObjectJSON.put(UmsConstants.cust_argv, mCustArgv);
            // attach the clicks that led to this page view, then drop them
            JSONObject pvInfoJSON = new JSONObject(mBaseExpanded);
            pvInfoJSON.put(UmsContents.REF_CLICKS_KEY, UmsContents.mRefClicksInfo.get(mEventId));
            mObjectJSON.put(UmsConstants.baseexpand, pvInfoJSON.toString());
            // The entry is removed only after it has been put, so the clicks for this event id are
            // attached once and a later call for the same id finds no entry. If the parse above
            // fails, this removal is skipped and the entry stays.
            UmsContents.mRefClicksInfo.remove(mEventId);
        } catch (JSONException e) {
            LogUtil.printError("UMS_AssembJSONObj_getEventJSONObj", "JSONException: " + e.getMessage(), e);
        }
    }


    @Override
    public String getInfoType() {
        // Reports the same type as DurationInfo.
        return "eventInfo";
    }
}
