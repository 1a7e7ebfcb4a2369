/*
 * Page-view record built on BaseInfo. It adds the page name, the close time and an outbound
 * referrer URL taken from CommonUtil, and builds its JSON during construction. Its info type
 * serves as both the upload parameter and the array key in the upload JSON.
 */
package com.velbeto.dongbaohui.trackmodule.objects;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;

import org.json.JSONException;

public class ActivityInfo extends BaseInfo {

	private final String mActivity;//页面名称
	private final String mEndTime;//页面关闭时间
	private final String mRefOutUrl;//来源外链

    public ActivityInfo(Context context, String activity, String startTime,
                        String endTime) {
		// Gets a fresh record id from CommonUtil, then runs the full constructor.
		this(context, CommonUtil.generateInfoId(), activity, startTime,
				endTime);

	}

    public ActivityInfo(Context context, String activityId, String activity,
                        String startTime, String endTime) {
		super(context, activityId);

		mActivity = activity;
		mStartTime = startTime;
		mEndTime = endTime;
		mRefOutUrl = CommonUtil.getOutRefUrl(context);
		// This must run after the fields above are set, because containerJSONObject reads them.
		// composeBaseObject has already built the delimited string by the time these keys are
		// added, so they reach mObjectJSON and the upload JSON but not the string that post sends.
		composeJsonObject(_INFOTYPE, _INFOTYPE);

	}

	@Override
	public boolean isValid() {
		// The BaseInfo constructor sets the start time to "0". A record stays invalid until a
		// real, non-null start time replaces that value.
		return !(mStartTime == null || "0".equals(mStartTime)) ;
	}

	@Override
	protected void containerJSONObject() {
		try {

			mObjectJSON.put(UmsConstants.endtime, getEndtime());
			mObjectJSON.put(UmsConstants.activity, getActivity());
			mObjectJSON.put(UmsConstants.ref_url, getRefOutUrl());


		} catch (JSONException e) {
			LogUtil.printError("UMS_AssembJSONObj_getActivityJSONObj",
					"JSONException: " + e.getMessage(), e);
		}
	}

	// 获取活动
	public String getActivity() {
		return mActivity;
	}

	// 获取页面关闭时间
	public String getEndtime() {
		return mEndTime;
	}

	public String getRefOutUrl() {
		return mRefOutUrl;
	}

	@Override
	public String getInfoType() {
		return _INFOTYPE;
	}

	private final static String _INFOTYPE = "activityInfo";
}
