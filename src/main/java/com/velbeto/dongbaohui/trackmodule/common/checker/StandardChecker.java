/*
 * Checks runtime permissions under the API 23 model: apps targeting, or running on, a lower level
 * are treated as holding everything. Otherwise each permission must pass the package permission
 * check and, when it maps to an app op, the AppOps mode check. The first failure returns false,
 * and the AppOpsManager is fetched lazily and cached on the instance.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 标准的6.0的宿主
 */
public final class StandardChecker implements PermissionChecker {

	/**
	 * Fetched at the first permission that maps to an op, then reused by later calls on this
	 * instance.
	 */
	private AppOpsManager mAppOpsManager;

	/**
	 * 是否同时拥有多个权限
	 */
	@Override
	public boolean hasPermission(Context context, String... permissions) {
		return hasPermission(context, Arrays.asList(permissions));
	}

	/**
	 * 是否同时拥有多个权限
	 */
	@Override
	public boolean hasPermission(Context context, List<String> permissions) {
		// Apps targeting below 23 receive install-time grants, so runtime checks are skipped.
		if (context.getApplicationInfo().targetSdkVersion < 23) {
			return true;
		}
		// Also keeps permissionToOp, which needs API 23, from running on older platforms.
		if (Build.VERSION.SDK_INT < 23) {
			return true;
		}
		// An empty list never enters the loop and returns true.
		for (String permission : permissions) {
			// 任一权限未授予则判定为无权限 
			int status = context.checkPermission(permission,
					Process.myPid(), Process.myUid());
			if (status == PackageManager.PERMISSION_DENIED) {
				return false;
			}
			// 再通过 AppOps 检查该权限对应的操作 
			String op = AppOpsManager.permissionToOp(permission);
			// A permission with no corresponding op has nothing further to check.
			if (TextUtils.isEmpty(op)) {
				continue;
			}
			if (mAppOpsManager == null) {
				mAppOpsManager = (AppOpsManager) context
						.getSystemService(Context.APP_OPS_SERVICE);
			}
			// Any mode other than allowed or foreground, including ignored or default, is treated as denied.
			int mode = mAppOpsManager.checkOpNoThrow(op, Process.myUid(),
					context.getPackageName());
			if (mode != AppOpsManager.MODE_ALLOWED && mode != AppOpsManager.MODE_FOREGROUND) {
				return false;
			}
		}
		return true;
	}

}
