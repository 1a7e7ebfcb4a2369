/*
 * Reports permissions as held only when the StandardChecker passes and then the StrictChecker also
 * passes, because && skips the strict check after a standard failure. Both checkers are static
 * instances shared by every call.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.content.Context;

import java.util.List;

public final class DoubleChecker {

	// 标准的6.0的宿主 
	private static final PermissionChecker STANDARD_CHECKER = new StandardChecker();
	// 高严格性的宿主 
	private static final PermissionChecker STRICT_CHECKER = new StrictChecker();

	/** 
	 * 是否同时通过标准检测和严格检测
	 */
	public static boolean hasPermission(Context context, String... permissions) {
		return STANDARD_CHECKER.hasPermission(context, permissions)
				&& STRICT_CHECKER.hasPermission(context, permissions);
	}

	/**
	 * Unlike the varargs overload, this one is an instance method, so callers need a DoubleChecker
	 * object.
	 */
	public boolean hasPermission(Context context, List<String> permissions) {
		return STANDARD_CHECKER.hasPermission(context, permissions)
				&& STRICT_CHECKER.hasPermission(context, permissions);
	}

}
