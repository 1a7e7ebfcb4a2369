/*
 * Turns a permission list into a PermissionX PermissionBuilder and, on some SDK levels, moves
 * background location out of the main request. PermissionCollection must store the activity before
 * permissions is called, because both the builder and the target SDK check read it.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.Manifest
import android.os.Build

import androidx.fragment.app.FragmentActivity

import com.permissionx.guolindev.request.PermissionBuilder

object PermissionTest {
    private const val TAG = "PermissionCollection"
    /**
     * Held by a singleton, so this activity stays referenced until PermissionCollection is called
     * again.
     */
    private var activity: FragmentActivity? = null

    fun PermissionCollection(activity: FragmentActivity?) {
        PermissionTest.activity = activity
    }

    fun permissions(vararg permissions: String): PermissionBuilder {
        return permissions(arrayListOf(*permissions))
    }

    fun permissions(permissions: List<String>): PermissionBuilder {
        // Copying the list into sets drops duplicate permission names.
        val permissionList: MutableSet<String> = HashSet(permissions)
        val normalPermissionList: MutableSet<String> = HashSet()
        var hasBackgroundLocation = false

        if (permissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            val sdkInt = Build.VERSION.SDK_INT  //Android版本等级
            // Throws if PermissionCollection has not set a non-null activity; this line only runs
            // when background location is requested.
            val targetSdkVersion = activity!!.applicationInfo.targetSdkVersion //应用的目标SDK版本
            if (sdkInt >= 30 && targetSdkVersion >= 30) {
                // Android 11 或更高版本，并且应用程序的 targetSdkVersion >= 30，后台定位权限不可与前台定位权限一起请求
                hasBackgroundLocation = true
                permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                normalPermissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                // Example: a device on SDK 29, or on SDK 30 with an app target of 29, reaches
                // neither removal, so background location stays in permissionList and is asked for
                // together with the others.
                if (sdkInt < 29) {
                    // Android 10 以下版本，后台定位权限移出请求列表，单独记录
                    permissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    normalPermissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }
        }
        // The builder asks for permissionList first; background location taken out of it above
        // goes in as a special permission, asked for on its own afterwards (skipped below SDK 29).
        return PermissionBuilder(activity, null, permissionList, normalPermissionList)
    }

}
