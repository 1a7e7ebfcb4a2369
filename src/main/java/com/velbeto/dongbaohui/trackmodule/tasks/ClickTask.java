/*
 * Builds a ClickInfo from values fixed at construction and, when run, posts it through
 * EventController.postClickInfo. If TaskRunnable.sNormal is false, it saves the record for later
 * instead. Click tasks also mark themselves as the latest reference click and add their event id
 * to the bounded shared list UmsContents.mRefClicks; display tasks only record the event. Both
 * kinds read the page-view reference ids from UmsContents.mRefPVInfo when created, so they refer
 * to the page current at creation rather than at execution.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.JSONUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;
import com.velbeto.dongbaohui.trackmodule.controller.EventController;
import com.velbeto.dongbaohui.trackmodule.objects.ClickInfo;

import java.util.HashMap;

public class ClickTask extends TaskRunnable {

    private final String mInfoId;
    private final String mEventId;
    private final String mActivity;
    private final String mContentId;
    /**
     * Filled from the caller's params in each constructor; a null params map leaves it empty
     * rather than failing.
     */
    private final HashMap<String, String> mParams = new HashMap<String, String>();
    private final String mStartTime;
    private final String mRefPVEventId;
    private final String mRefPVContentId;
    private final String mRefPVMessId;
    private final String mLogType;
    private final String mShowType;
    private final String mShowId;
    private final String mLogCategory;

    /**
     * The task of uploading user clicks
     *
     * @param context
     * @param eventId
     * @param activity
     * @param contentMap
     * @param params
     * @param logtype
     */
    public ClickTask(Context context, String eventId, String activity,
                     HashMap<String, String> contentMap, HashMap<String, String> params, String logtype) {
        super(context);
        // Serialized once and shared by the reference click update and mContentId, so both hold
        // the same string.
        String contentStr = JSONUtil.MapToJSON(contentMap);
        String infoId = CommonUtil.generateInfoId();
        // Runs before any field is assigned, so the shared reference click changes as soon as the
        // task is created, even if run is never called or checkTask later fails.
        UmsContents.updateRefClickInfo(eventId, contentStr, infoId);

        mInfoId = infoId;
        mEventId = eventId;
        mActivity = activity;
        mContentId = contentStr;
        if (params != null) {
            mParams.putAll(params);
        }
        mStartTime = TimeUtil.getPostFormatTime();
        // Read once here, so a page change between creation and run does not alter which page the
        // click refers to.
        mRefPVEventId = UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_EVENT_ID_KEY);
        mRefPVContentId = UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_CONTENT_ID_KEY);
        mRefPVMessId = UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_MESS_ID_KEY);

        mLogType = logtype;
        mShowType = "";
        mShowId = "";
        mLogCategory = "clicklog";

        // Ids already in the list are not added again. When the list has reached
        // MAX_REF_CLICKS_SIZE, the first and oldest entry is removed before appending, which keeps
        // the size at the cap; with a cap of 2 and [a,b], clicking c gives [b,c]. Any exception
        // during eviction is swallowed.
        if (!UmsContents.mRefClicks.contains(eventId)) {
            if (UmsContents.mRefClicks.size() >= UmsContents.MAX_REF_CLICKS_SIZE) {
                try {
                    UmsContents.mRefClicks.remove(0);
                    UmsContents.mRefClicks.add(eventId);
                } catch (Exception e) {
                }
            } else
                UmsContents.mRefClicks.add(eventId);
        }
    }

    /**
     * The task of uploading user clicks(display)
     *
     * @param context
     * @param eventId
     * @param activity
     * @param contentMap
     * @param params
     * @param showType
     * @param showId
     */
    public ClickTask(Context context, String eventId, String activity,
                     HashMap<String, String> contentMap, HashMap<String, String> params, String showType,
                     String showId) {
        super(context);

        String infoId = CommonUtil.generateInfoId();
        String contentStr = JSONUtil.MapToJSON(contentMap);

        mInfoId = infoId;
        mEventId = eventId;
        mActivity = activity;
        mContentId = contentStr;
        if (params != null) {
            mParams.putAll(params);
        }
        mStartTime = TimeUtil.getPostFormatTime();
        mRefPVEventId = UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_EVENT_ID_KEY);
        mRefPVContentId = UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_CONTENT_ID_KEY);
        mRefPVMessId = UmsContents.mRefPVInfo.get(UmsContents.CUR_PV_MESS_ID_KEY);

        // Display records always use "app" as log type and "showlog" as category.
        mLogType = "app";
        mShowType = showType;
        mShowId = showId;
        mLogCategory = "showlog";
    }

    @Override
    protected boolean checkTask() {
        if (mAppContext == null) {
            return false;
        }
        // Without a start time the record is not built, because run returns before either doTask
        // or cache.
        if (mStartTime == null || "".equals(mStartTime)) {
            return false;
        }
        return true;
    }

    @Override
    protected void doTask() {
        LogUtil.printLog("UMS_Agent", "ClickTask do Task");
        ClickInfo clickInfo = new ClickInfo(mAppContext, mInfoId, mEventId,
                mActivity, mContentId, mParams, mStartTime, mRefPVEventId,
                mRefPVContentId, mRefPVMessId, mLogType, mShowType, mShowId,
                mLogCategory);
        EventController.postClickInfo(mAppContext, clickInfo);
    }

    @Override
    public void cache() {

        LogUtil.printLog("UMS_Agent", "ClickTask do cache");
        ClickInfo clickInfo = new ClickInfo(mAppContext, mInfoId, mEventId,
                mActivity, mContentId, mParams, mStartTime, mRefPVEventId,
                mRefPVContentId, mRefPVMessId, mLogType, mShowType, mShowId,
                mLogCategory);
        clickInfo.save();
    }

}
