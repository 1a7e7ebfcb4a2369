/*
 * Checks permissions by building a live test for each one and running it, rather than only asking
 * the system. hasPermission walks the list in order, stops at the first failing test, and turns
 * any Throwable into false. Permissions with no test pass, so an empty list returns true.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.Manifest;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * 高严格性的宿主：对能实测的权限实际调用一次对应功能
 */
public final class StrictChecker implements PermissionChecker {

	@Override
	public boolean hasPermission(Context context, String... permissions) {
		return hasPermission(context, Arrays.asList(permissions));
	}

	@Override
	public boolean hasPermission(Context context, List<String> permissions) {
		try {
			for (String permission : permissions) {
				PermissionTest test = getTest(context, permission);
				// 没有实测手段的权限视为已通过
				if (test != null && !test.test()) {
					return false;
				}
			}
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	private PermissionTest getTest(Context context, String permission) {
		switch (permission) {
			case Manifest.permission.ACCESS_COARSE_LOCATION:
				return new LocationCoarseTest(context);
			case Manifest.permission.ACCESS_FINE_LOCATION:
				return new LocationFineTest(context);
			case Manifest.permission.READ_PHONE_STATE:
				return new PhoneStateReadTest(context);
			case Manifest.permission.RECORD_AUDIO:
				return new RecordAudioTest(context);
			case Manifest.permission.READ_EXTERNAL_STORAGE:
			// Both storage permissions share one read test, so write access is judged by whether
			// reading works.
			case Manifest.permission.WRITE_EXTERNAL_STORAGE:
				return new StorageReadTest();
			default:
				return null;
		}
	}

}
