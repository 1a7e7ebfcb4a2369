package com.velbeto.dongbaohui.trackmodule.common.checker;

/**
 * 实际调用一次受权限保护的功能来检测权限
 */
interface PermissionTest {

	/**
	 * 能正常使用该功能时返回true
	 */
	boolean test() throws Throwable;

}
