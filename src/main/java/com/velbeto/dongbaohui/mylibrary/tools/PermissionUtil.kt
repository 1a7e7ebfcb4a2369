/*
 * Wraps runtime permission requests, checks GPS and notification state, and opens the matching
 * system settings screens. requestPermission hands the list to PermissionX and reports only
 * whether everything was granted. showLocalTip and showNoticeTip show a TipDialog whose confirm
 * action calls jumpLocalSetting or jumpNoticeSetting. Those screens are opened for result with
 * LOCAL_CODE or NOTICE_CODE, so the caller's result handler can tell which one returned.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.content.Context
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog
import com.permissionx.guolindev.PermissionX

object PermissionUtil {

    /**
     * 申请权限
     */
    fun requestPermission(activity: FragmentActivity, isNeed: Boolean, permissions: Array<String>, PermissionResultBlock: (flag:Boolean) -> Unit) {
        // Converts the array to a mutable list and delegates to the list overload.
        requestPermission(activity, isNeed, permissions.toMutableList(), PermissionResultBlock)
    }

    fun requestPermission(activity: FragmentActivity, isNeed: Boolean, permissionArray: MutableList<String>, PermissionResultBlock: (flag:Boolean) -> Unit) {
        // When isNeed is false, the explain and forward-to-settings callbacks show nothing, so
        // denied permissions simply end the request with allGranted false.
        PermissionX.init(activity).permissions(permissionArray).onExplainRequestReason { scope, deniedList, _ ->
                    when {
                        isNeed->scope.showRequestReasonDialog(deniedList, "即将申请的权限是程序必须依赖的权限", "确认", "取消")
                    }
                }
                .onForwardToSettings { scope, deniedList ->
                    when {
                        isNeed->scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "确认", "取消")
                    }
                }.request { allGranted, _, _ ->
                    PermissionResultBlock(allGranted)
                }
    }

    fun hasLocalService(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked; network-based location being on still gives false.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Request codes for the location and notification settings screens; they must stay distinct so
     * the returned results can be told apart.
     */
    const val LOCAL_CODE = 1315
    const val NOTICE_CODE  = 1314

    /**
     * 跳转去开启定位服务
     */
    fun jumpLocalSetting(context: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
        ActivityCompat.startActivityForResult(context, intent, LOCAL_CODE, NULL())
    }

    fun jumpNoticeSetting(context: Activity) {
        val intent = Intent()
        // Both branches use ACTION_APP_NOTIFICATION_SETTINGS. Below Android O, the package and uid
        // go in as the plain extras app_package and app_uid instead of EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", AppUtils.getAppPackageName())
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        ActivityCompat.startActivityForResult(context, intent, NOTICE_CODE, NULL())
    }

    fun jumpNoticeSetting(context: androidx.fragment.app.Fragment) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getAppPackageName())
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", AppUtils.getAppPackageName())
            // The uid comes from BaseApp.instance because a Fragment has no applicationInfo of its
            // own; with no instance, the extra is null.
            intent.putExtra("app_uid", BaseApp.instance?.applicationInfo?.uid)
        }
        // Started from the Fragment, so the result comes back to that Fragment's onActivityResult
        // with NOTICE_CODE.
        context.startActivityForResult(intent, NOTICE_CODE)
    }

    /**
     * 定位服务
     */
    @JvmOverloads
    fun showLocalTip(activity: Activity, listener:((confirm:Boolean)->Unit)?=null) {//定位服务
        // The dismiss listener receives the dialog's boolean. The confirm action opens the
        // location settings whatever its flag.
        TipDialog.build().setOnDismissListener { listener?.invoke(it) }.setListener(object : OnDialogCommitTipNextListener {
            override val config: DialogBean get() {
                val message = getString(R.string.base_app_location_service)
                val dialogBean = DialogBean()
                // The message goes through TextExt with the base_000000 color; only the right-hand
                // button text is set.
                dialogBean.mess = TextExt.build().init(message).appendFontColor(R.color.base_000000).toText()
                dialogBean.rightText = TextExt.build().init(getString(R.string.base_ok)).toText()
                return dialogBean
            }

            override fun next(bool: Boolean) {
                jumpLocalSetting(activity)
            }

        }).show(activity)
    }

    /**
     * 是否已开启通知
     */
    fun hasNoticeService(): Boolean {
        // Returns false instead of failing when the application instance is not set.
        val context = BaseApp.instance ?: return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * 通知未开启时提示去开启；提示关闭时回调 listener
     */
    fun showNoticeTip(activity: Activity, listener: () -> Unit) {
        // listener runs whenever the dialog is dismissed and receives no result; confirming calls
        // jumpNoticeSetting for this activity.
        TipDialog.build().setOnDismissListener { listener.invoke() }.setListener(object : OnDialogCommitTipNextListener {
            override val config: DialogBean get() {
                val message = getString(R.string.base_app_notice_service)
                val dialogBean = DialogBean()
                dialogBean.mess = TextExt.build().init(message).appendFontColor(R.color.base_000000).toText()
                dialogBean.rightText = TextExt.build().init(getString(R.string.base_ok)).toText()
                return dialogBean
            }

            override fun next(bool: Boolean) {
                jumpNoticeSetting(activity)
            }

        }).show(activity)
    }
}
