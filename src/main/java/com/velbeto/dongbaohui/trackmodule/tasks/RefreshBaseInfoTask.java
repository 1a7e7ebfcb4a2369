/*
 * Updates only part of the shared base info: the channel id, the battery level and status held by
 * PhoneUtil, and the orientation and headset entries in UmsContents.baseInfoCache. Other keys set
 * by BaseInfoTask are left as they are. Nothing happens when TaskRunnable.sNormal is false,
 * because cache() is empty.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.PhoneUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;

/**
 * Refresh mobile state data
 */
public class RefreshBaseInfoTask extends TaskRunnable {
	public RefreshBaseInfoTask(Context context) {
		super(context);
	}

	@Override
	protected boolean checkTask() {
		return true;
	}

	@Override
	protected void doTask() {
		LogUtil.printLog("UMS_Agent", "RefreshBaseInfoTask refresh baseInfo");

		UmsContents.baseInfoCache.put(UmsConstants.channelid,
				CommonUtil.getChannelId(mAppContext));
		/*电池状态*/
		Intent batteryIntent = mAppContext.getApplicationContext()
				.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// Missing level or scale extras default to 0 and a missing status to -1, the same as in
		// BaseInfoTask.
		PhoneUtil.setChargeElecity(batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
				batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0));
		PhoneUtil.setBatteryStatus(batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));

		UmsContents.baseInfoCache.put(UmsConstants.landscape,
				PhoneUtil.getOrient(mAppContext));
		UmsContents.baseInfoCache.put(UmsConstants.headset,
				PhoneUtil.getHeadsetStatus(mAppContext));

	}

	@Override
	public void cache() {
		// no cache operation

	}

}
