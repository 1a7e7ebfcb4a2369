/*
 * Treats fine location as available when the GPS or passive provider is enabled, or failing that,
 * when the device declares the GPS feature; only when both checks fail does it return false.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import java.util.List;

class LocationFineTest implements PermissionTest {

	private final Context mContext;

	LocationFineTest(Context context) {
		mContext = context;
	}

	@Override
	public boolean test() throws Throwable {
		LocationManager manager = (LocationManager) mContext
				.getSystemService(Context.LOCATION_SERVICE);
		List<String> providers = manager.getProviders(true);
		// The passive provider also counts, so a device with GPS switched off but the passive
		// provider enabled still passes.
		if (providers.contains(LocationManager.GPS_PROVIDER)
				|| providers.contains(LocationManager.PASSIVE_PROVIDER)) {
			return true;
		}
		// 系统无任何位置提供器（状态失效等） 
		PackageManager pm = mContext.getPackageManager();
		if (pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)) {
			return true;
		}
		return false;
	}

}
