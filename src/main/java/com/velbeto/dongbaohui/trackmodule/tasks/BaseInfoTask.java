/*
 * Fills the shared UmsContents.baseInfoCache with platform, language, resolution, device, Android
 * id, time zone, app key, versions and channel. It also pushes battery level and status into
 * PhoneUtil, records orientation and headset state, and zeroes PhoneUtil.sLatAndLong.
 * TaskRunnable.run only calls doTask while TaskRunnable.sNormal is true; otherwise the empty
 * cache() runs and nothing is filled.
 */
package com.velbeto.dongbaohui.trackmodule.tasks;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.velbeto.dongbaohui.mylibrary.tools.OtherUtils;
import com.velbeto.dongbaohui.trackmodule.common.CommonUtil;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;
import com.velbeto.dongbaohui.trackmodule.common.PackageUtil;
import com.velbeto.dongbaohui.trackmodule.common.PhoneUtil;
import com.velbeto.dongbaohui.trackmodule.common.UmsConstants;
import com.velbeto.dongbaohui.trackmodule.common.UmsContents;

import java.util.Locale;

/**
 * Refresh mobile state data
 */
public class BaseInfoTask extends TaskRunnable {

	public BaseInfoTask(Context appContext) {
		super(appContext);
	}

	@Override
	protected boolean checkTask() {
		// Always passes, so a null context only appears as an exception inside doTask, which run
		// catches and logs.
		return true;
	}

	@Override
	protected void doTask() {
		LogUtil.printLog("UMS_Agent", "get baseInfo cache");
		//初始化基础空间数据
		UmsContents.baseInfoCache.put(UmsConstants.platform, "android");
		// Entries are written one by one; if a later step throws, the keys already put stay in the
		// cache and the remaining ones keep their old values.
		UmsContents.baseInfoCache.put(UmsConstants.language, Locale.getDefault().getLanguage());
		UmsContents.baseInfoCache.put(UmsConstants.resolution, PhoneUtil.getResolution(mAppContext));
		UmsContents.baseInfoCache.put(UmsConstants.devicename, PhoneUtil.getDeviceName());
		UmsContents.baseInfoCache.put(UmsConstants.thirddeviceid, OtherUtils.INSTANCE.getAndroidId());
		UmsContents.baseInfoCache.put(UmsConstants.local, CommonUtil.getCurrentTimeZone());
		UmsContents.baseInfoCache.put(UmsConstants.appkey, CommonUtil.getAppKey(mAppContext));
		UmsContents.baseInfoCache.put(UmsConstants.version, PackageUtil.getAppVersion(mAppContext));
		// Fixed literal, not read from the package as the app version above is.
		UmsContents.baseInfoCache.put(UmsConstants.sdk_version, "7.12.7");
		UmsContents.baseInfoCache.put(UmsConstants.channelid, CommonUtil.getChannelId(mAppContext));
		/*电池状态*/
		Intent batteryIntent = mAppContext.getApplicationContext()
				.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// Reads the sticky battery broadcast; a missing level or scale extra falls back to 0 and a
		// missing status to -1.
		PhoneUtil.setChargeElecity(batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0),
				batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, 0));
		PhoneUtil.setBatteryStatus(batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1));

		UmsContents.baseInfoCache.put(UmsConstants.landscape, PhoneUtil.getOrient(mAppContext));
		UmsContents.baseInfoCache.put(UmsConstants.headset, PhoneUtil.getHeadsetStatus(mAppContext));


		// Both coordinates are reset to 0 each time base info is gathered.
		PhoneUtil.sLatAndLong[0] = 0;
		PhoneUtil.sLatAndLong[1] = 0;

	}

	@Override
	public void cache() {
		// no cache operation

	}

}
