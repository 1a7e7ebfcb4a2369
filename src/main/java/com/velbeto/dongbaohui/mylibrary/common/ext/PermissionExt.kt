/*
 * Runtime permission helpers for activities and fragments. checkPermissions tests one permission,
 * and getApplyPermissions filters an array down to those not yet granted. applyPermissions uses
 * that list: if nothing is missing it calls the listener with true. Otherwise it requests the
 * missing permissions with code 123321, unless one of them is flagged for a rationale. The
 * onRequestPermissionsResult extensions only log the request code.
 */
package com.velbeto.dongbaohui.mylibrary.common.ext

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

/**
 * 检查权限
 */
fun Context.checkPermissions(permission: String): Boolean {
    // PermissionChecker also takes app-op state into account, not only the manifest grant.
    val check = PermissionChecker.checkSelfPermission(this, permission)
    return check == PermissionChecker.PERMISSION_GRANTED
}

/**
 * 获取未授予的权限 list
  */
fun Context.getApplyPermissions(permissions: Array<out String>): MutableList<String> {
    val applyPermissionList = mutableListOf<String>()
    // Input order is kept. For example, [CAMERA, RECORD_AUDIO] with only CAMERA granted returns
    // [RECORD_AUDIO].
    permissions.forEach {
        if (!checkPermissions(it)) {
            applyPermissionList.add(it)
        }
    }
    return applyPermissionList
}

fun Activity.applyPermissions(permissions: Array<String>, listener: (Boolean) -> Unit) {
    //  获取还没有权限的
    getApplyPermissions(permissions).run {
        //  对于API　＞　23的设备，未授予的权限＞０
        //  对于API　＜　23的设备，未授予的权限恒为０。

        //  判断size大小
        //  大于０　按正常走，申请
        if (hasData(getSize())) {

            // Collects missing permissions for which the system advises showing a rationale, which
            // are ones the user denied before.
            val deniedPermission = mutableListOf<String>()
            forEach {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this@applyPermissions, it))
                    deniedPermission.add(it)
            }
            //  注意长度是否有变化
            run {
                //  没变化，申请该次权限
                if (!hasData(deniedPermission.getSize()))
                    // Reached only when no missing permission is flagged. With two missing and one
                    // flagged, no request is made and the listener gets false. The result comes
                    // back to the activity with code 123321, not through listener.
                    ActivityCompat.requestPermissions(this@applyPermissions, toTypedArray(), 123321)
                else
                    listener(false)
            }
        }

        //不要的时候直接关闭 listener(true)
        else {
            //  为零
            listener(true)
        }
    }
}

fun Fragment.applyPermissions(permissions: Array<String>, listener: (Boolean) -> Unit) {
    // When the fragment has no activity, nothing happens, not even the listener call.
    activity?.run {
        //  获取还没有权限的
        getApplyPermissions(permissions).run {
            //  对于API　＞　23的设备，未授予的权限＞０
            //  对于API　＜　23的设备，未授予的权限恒为０。
            //  判断size大小
            //  大于０　按正常走，申请
            if (hasData(getSize())) {

                val deniedPermission = mutableListOf<String>()
                forEach {
                    // The host activity, so both the rationale check and the request
                    // go through the activity rather than the fragment.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@applyPermissions.requireActivity(), it))
                        deniedPermission.add(it)
                }
                //  注意长度是否有变化
                run {
                    //  没变化，申请该次权限
                    if (!hasData(deniedPermission.getSize()))
                        ActivityCompat.requestPermissions(this@applyPermissions.requireActivity(), toTypedArray(), 123321)
                    else
                        listener(false)
                }
            }

            else {
                //  为零
                listener(true)
            }
        }
    }
}

fun Activity.onRequestPermissionsResult(requestCode:Int,permissions:Array<out String>,grantResults:IntArray){
    // Only logs the request code and ignores permissions and grantResults.
    Log.e("azxxza","Activity$requestCode")

}

fun Fragment.onRequestPermissionsResult(requestCode:Int,permissions:Array<out String>,grantResults:IntArray){
    Log.e("azxxza","Fragment$requestCode")
}
