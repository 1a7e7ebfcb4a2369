/*
 * Treats coarse location as available when an enabled network provider is listed, or failing that,
 * when the device declares the network-location feature; only when both checks fail does it return
 * false.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.List;

class LocationCoarseTest implements PermissionTest {

	private final Context mContext;

	LocationCoarseTest(Context context) {
		mContext = context;
	}

	@Override
	public boolean test() throws Throwable {
		LocationManager manager = (LocationManager) mContext
				.getSystemService(Context.LOCATION_SERVICE);
		// getProviders(true) lists enabled providers only, so a disabled network provider falls
		// through to the feature check.
		List<String> providers = manager.getProviders(true);
		if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
			return true;
		}
		// 系统无任何位置提供器（状态失效等） 
		PackageManager pm = mContext.getPackageManager();
		if (pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_NETWORK)) {
			return true;
		}
		return false;
	}

}
