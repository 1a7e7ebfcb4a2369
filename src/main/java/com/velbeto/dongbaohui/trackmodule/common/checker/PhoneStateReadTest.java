/*
 * Decides whether phone-state access is usable: devices without the telephony feature, or
 * reporting no phone type, count as granted. Otherwise the test passes if either the device ID or
 * the subscriber ID comes back non-empty, and fails only when both are null or empty.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

class PhoneStateReadTest implements PermissionTest {

	private final Context mContext;

	PhoneStateReadTest(Context context) {
		mContext = context;
	}

	@Override
	public boolean test() throws Throwable {

		// 非标准设备暂且算获得授权 
		PackageManager pm = mContext.getPackageManager();
		if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
			return true;
		}

		TelephonyManager manager = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);

		// 无电话功能 
		if (manager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {
			return true;
		}

		// Both must be empty to fail; for example, a readable device ID with no subscriber ID
		// still returns true.
		if (TextUtils.isEmpty(manager.getDeviceId())
				&& TextUtils.isEmpty(manager.getSubscriberId())) {
			// 无法读取设备标识视为未授权 
			return false;
		}

		return true;
	}

}
