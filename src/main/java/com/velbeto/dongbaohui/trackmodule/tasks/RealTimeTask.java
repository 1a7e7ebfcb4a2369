/*
 * Sends one event record straight away through RealTimeInfo.post, using the given info id, the
 * category, a copy of the params and the construction time. When TaskRunnable.sNormal is false
 * nothing is sent or stored, because cache() is empty.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;

import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.TimeUtil;
import com.velbeto.dongbaohui.trackmodule.objects.RealTimeInfo;

import java.util.HashMap;

public class RealTimeTask extends TaskRunnable {
	private final String mInfoId;
	private final String mCategory;
    private final HashMap<String, String> mParams;
	private final String mStartTime;

	public RealTimeTask(Context context, String infoId, String category,
			HashMap<String, String> params) {
		super(context);
		mInfoId = infoId;
		mCategory = category;
		mParams = new HashMap<String, String>();
		// params must not be null, since HashMap.putAll throws on a null map.
		mParams.putAll(params);
		mStartTime = TimeUtil.getPostFormatTime();
	}

	@Override
	protected boolean checkTask() {
		if (mAppContext == null)
			return false;
		// A null or empty category skips the task.
		if (mCategory == null || "".equals(mCategory))
			return false;
		return true;
	}

	@Override
	protected void doTask() {
		LogUtil.printLog("UMS_Agent", "RealTimeTask do Task");

		RealTimeInfo eventInfo = new RealTimeInfo(mAppContext, mInfoId,
				mCategory, mParams, mStartTime);
		eventInfo.post();
	}

	@Override
	public void cache() {
		// 实时事件不做持久化缓存
	}

}
