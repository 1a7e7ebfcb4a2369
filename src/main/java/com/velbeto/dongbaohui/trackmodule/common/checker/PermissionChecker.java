package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.content.Context;

import java.util.List;

/** 
 * 权限测试接口
 */
public interface PermissionChecker {

	/** 
	 * 是否同时拥有多个权限
	 */
	boolean hasPermission(Context context, String... permissions);

	/** 
	 * 是否同时拥有多个权限
	 */
	boolean hasPermission(Context context, List<String> permissions);

}
