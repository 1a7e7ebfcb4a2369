/*
 * Freezes one click or display event into final fields at construction, then posts it through
 * EventController.postClickRTInfo or saves it locally, as TaskRunnable.run decides from sNormal.
 * The click constructor also records the click as the current reference click and appends its
 * event id to the shared bounded list UmsContents.mRefClicks; the display constructor touches
 * neither. Both constructors snapshot the page-view reference ids and the time, so a task that
 * runs later still reports the state at the moment it was created.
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

public class ClickRTTask extends TaskRunnable {
	private final String mInfoId;
	private final String mEventId;
	private final String mActivity;
	private final String mContentId;
	/**
	 * Private copy of the caller's params, filled in the constructor, so later changes to the
	 * caller's map do not reach this task; null params leave it empty.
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

	public ClickRTTask(Context context, String eventId, String activity,
					   HashMap<String, String> contentMap, HashMap<String, String> params, String logtype) {
		super(context);
		// Serialized once, and the same string serves as both the reference click content and
		// mContentId.
		String contentStr = JSONUtil.MapToJSON(contentMap);
		String infoId = CommonUtil.generateInfoId();
		// Shared reference click state changes here at construction, even if the task is never
		// run.
		UmsContents.updateRefClickInfo(eventId, contentStr, infoId);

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

		mLogType = logtype;
		mShowType = "";
		mShowId = "";
		mLogCategory = "clicklog";

		// Keeps mRefClicks free of duplicates and capped at MAX_REF_CLICKS_SIZE by dropping index
		// 0, the oldest id. For example, with a cap of 3 and [a,b,c], a new d gives [b,c,d], while
		// a repeated b leaves the list as it is. Failures during eviction are ignored.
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
	public ClickRTTask(Context context, String eventId, String activity,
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

		mLogType = "app";
		mShowType = showType;
		mShowId = showId;
		// Display records use log type "app" and leave the reference click and mRefClicks
		// unchanged.
		mLogCategory = "showlog";
	}

	@Override
	protected boolean checkTask() {
		if (mAppContext == null) {
			return false;
		}
		// A null or empty start time rejects the task, so run skips both posting and caching.
		if (mStartTime == null || "".equals(mStartTime)) {
			return false;
		}
		return true;
	}

	@Override
	protected void doTask() {
		LogUtil.printLog("UMS_Agent", "ClickRTTask do Task");
		ClickInfo clickInfo = new ClickInfo(mAppContext, mInfoId, mEventId,
				mActivity, mContentId, mParams, mStartTime, mRefPVEventId,
				mRefPVContentId, mRefPVMessId, mLogType, mShowType, mShowId,
				mLogCategory);
		EventController.postClickRTInfo(mAppContext, clickInfo);
	}

	@Override
	public void cache() {

		LogUtil.printLog("UMS_Agent", "ClickRTTask do cache");
		ClickInfo clickInfo = new ClickInfo(mAppContext, mInfoId, mEventId,
				mActivity, mContentId, mParams, mStartTime, mRefPVEventId,
				mRefPVContentId, mRefPVMessId, mLogType, mShowType, mShowId,
				mLogCategory);
		clickInfo.save();
	}

}
