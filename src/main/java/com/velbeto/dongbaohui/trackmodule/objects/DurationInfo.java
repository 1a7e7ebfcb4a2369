/*
 * Builds an event-log record from an event id, an activity, an end time and a string map of
 * parameters, on top of the shared BaseInfo record. The constructor reads the id keys from the
 * caller's map and then removes them. It copies the global landing-page state and sorts the
 * remaining entries into a start time, ten numbered custom arguments and a JSON object of free
 * keys. Only then does it call composeJsonObject. containerJSONObject writes these fields into
 * mObjectJSON, and isValid accepts the record only when it has a start time.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DurationInfo extends BaseInfo {

    /**
     * The initializer never survives construction, because the constructor overwrites it with its
     * category argument, even when that argument is null.
     */
    private String mLogCategory = "eventlog";
    private String mRefOutUrl;
    private int mIsLandPage;
    private String mLandPageInfo;
    private String mLogType;
    private String mActivity;
    private String mEventId;
    private String mEndTime;
    private String mCustArgv;

    private final String mContentId;
    private final String mRefPVEventId;
    private final String mRefPVContentId;
    private final String mRefPVMessId;


    /**
     * Collects each map entry whose key has no '#' after its first character. Its string form ends
     * up in mCustArgv.
     */
    private final JSONObject mCustArgsObject = new JSONObject();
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
     * map must be non-null, since map.get runs before any check. The caller's HashMap is changed
     * in place and loses the five id keys read here.
     */
    public DurationInfo(Context context, String eventId, String activity, String endTime, HashMap<String, String> map, String category) {
        super(context, map.get("infoId"));

        mLogCategory = category;
        mContentId = map.get("contentId");
        mRefPVEventId = map.get(UmsContents.REF_PV_EVENT_ID_KEY);
        mRefPVContentId = map.get(UmsContents.REF_PV_CONTENT_ID_KEY);
        mRefPVMessId = map.get(UmsContents.REF_PV_MESS_ID_KEY);


        // All five keys are read before any is removed. Removing them keeps initMap from copying
        // them into the custom-argument JSON.
        map.remove("infoId");
        map.remove("contentId");
        map.remove(UmsContents.REF_PV_EVENT_ID_KEY);
        map.remove(UmsContents.REF_PV_CONTENT_ID_KEY);
        map.remove(UmsContents.REF_PV_MESS_ID_KEY);
        initData(context, eventId, activity, endTime);

        initMap(map);


        // This runs last, so every field is already set when the record is composed.
        composeJsonObject(mEventId, "eventInfo");
    }

    private void initData(Context context, String eventId, String activity, String endTime) {
        mEventId = eventId;
        mActivity = activity;
        mEndTime = endTime;
        // Copies the global landing-page values as they stand now. Unlike PVInfo.initData, this
        // method never resets them.
        mIsLandPage = UmsConstants.sIsLandPage;
        mLandPageInfo = UmsConstants.sLandPageInfo;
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

            // Worked keys: 'start#0' has '#' at 5, parses 0 and sets mStartTime. 'title#3' sets
            // mCustArgv3. 'x#12' reaches default and is dropped. '#2' has '#' at 0, fails index >
            // 0, and lands in the JSON object under the key '#2'.
            int index = keyString.indexOf('#');
            if (index > 0) {
                int value = index + 1;
                try {
                    // All text after the first '#' must parse as an int, so 'a#b#1' throws
                    // NumberFormatException and the entry is logged and dropped. A signed suffix
                    // such as 'x#-1' parses and falls to default.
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
            // This is re-serialized after every entry, so it ends as the JSON of all un-numbered
            // keys, or '{}' when every key was numbered. An empty map returns early and leaves it
            // null.
            mCustArgv = mCustArgsObject.toString();
        }
    }

    @Override
    public boolean isValid() {
        // In this class only a '#0' map key sets mStartTime. A map without one, or with the value
        // "0", gives an invalid record.
        return (mStartTime != null && !"0".equals(mStartTime));
    }

    @Override
    protected void containerJSONObject() {
        try {
            // A JSONException at any put is logged and skips every later put in this call.
            mObjectJSON.put(UmsConstants.logcategory, mLogCategory);
            mObjectJSON.put(UmsConstants.ref_url, mRefOutUrl);
            mObjectJSON.put(UmsConstants.is_landpage, mIsLandPage);
            mObjectJSON.put(UmsConstants.landpage_info, mLandPageInfo);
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
        } catch (JSONException e) {
            LogUtil.printError("UMS_AssembJSONObj_getEventJSONObj", "JSONException: " + e.getMessage(), e);
        }
    }


    @Override
    public String getInfoType() {
        // Returns the same type string as PVInfo.
        return "eventInfo";
    }
}
