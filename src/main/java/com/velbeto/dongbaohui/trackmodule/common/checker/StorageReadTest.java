/*
 * Infers read access to external storage from its root directory existing, being readable and
 * reporting a positive last-modified time; any one failing returns false.
 */
package com.velbeto.dongbaohui.trackmodule.common.checker;

import android.os.Environment;

import java.io.File;

class StorageReadTest implements PermissionTest {

	@Override
	public boolean test() throws Throwable {
		File sdcardRoot = Environment.getExternalStorageDirectory();
		if (!sdcardRoot.exists()) {
			return false;
		}
		if (!sdcardRoot.canRead()) {
			return false;
		}
		if (sdcardRoot.lastModified() <= 0l) {
			return false;
		}
		return true;
	}

}
