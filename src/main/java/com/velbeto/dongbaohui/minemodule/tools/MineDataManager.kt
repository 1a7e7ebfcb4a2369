/*
 * Handles checking for a newer app version, downloading its APK and installing it, through one
 * shared instance reached via build(). checkVersion stores the returned VersionBean in version,
 * and download then fetches the file into external storage. Progress appears in a modal
 * ProgressDialog when the update is mandatory, or in a notification otherwise. On completion
 * installApp tries a reflective silent install, falls back to the normal installer, then exits the
 * app. The isDownloading flag links these steps by blocking version checks while a download runs.
 */
package com.velbeto.dongbaohui.minemodule.tools

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.repo.VersionRepo
import com.velbeto.dongbaohui.minemodule.ui.dialog.OnDialogProgressChangeListener
import com.velbeto.dongbaohui.minemodule.ui.dialog.ProgressDialog
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VersionBean
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.listener.OnDownloadFileListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.io.File

class MineDataManager {

	//最新可升级版本
	var version: VersionBean? = null

	/**
	 * APKs are stored in the root of the app's external files directory, named after the last URL
	 * segment.
	 */
	private val savePath = AppExt.getApp().getExternalFilesDir("")
	/**
	 * Set by download and read by installApp; it stays empty until download has run.
	 */
	private var apkPath = ""
	/**
	 * The same id goes to both the progress and cancel notification calls, so they act on one
	 * notification.
	 */
	internal var manageId = 123321
	/**
	 * Set true when a download starts and cleared in fail or complete.
	 */
	private var isDownloading = false
	/**
	 * Succeeds only if the hidden installPackage method is found on the concrete PackageManager
	 * class and invoked without throwing. Any exception is printed and gives false.
	 */
	private fun silentInstall(packageManager: PackageManager, apkPath: String): Boolean {
		@Suppress("NAME_SHADOWING")
		var result = false
		val clazz = packageManager::class.java
		try {
			// From Lollipop on, an observer instance is built through its no-arg constructor;
			// below that, the IPackageInstallObserver signature is used with a null observer.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				val m = clazz.getDeclaredMethod(
					"installPackage",
					Uri::class.java,
					Class.forName("android.app.PackageInstallObserver"),
					Int::class.java,
					String::class.java
				)
				m.isAccessible = true
				val uri = Uri.fromFile(File(apkPath))
				val observer = Class.forName("android.app.PackageInstallObserver").getDeclaredConstructor().run {
					isAccessible = true
					newInstance()
				}
				m.invoke(packageManager, uri, observer, 2, null)
			} else {
				val m = clazz.getDeclaredMethod(
					"installPackage",
					Uri::class.java,
					Class.forName("android.content.pm.IPackageInstallObserver"),
					Int::class.java,
					String::class.java
				)
				m.isAccessible = true
				val uri = Uri.fromFile(File(apkPath))
				//   3、反射调用方法进行操作
				m.invoke(packageManager, uri, null, 2, null)
			}

			// Only shows that invoke returned; nothing waits for the install to finish.
			result = true
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return result
	}

	var order = 0
	/**
	 * 获取最新版本
	 */
	fun checkVersion(appVersion: String, listener: (Int, VersionBean?) -> Unit) {
		// While a download runs, the check is skipped and listener is never called.
		if (isDownloading) {
			return
		}
		val system = "android"
		// Only a successful code updates version, saves privacyVersion (empty if bean is null) and
		// posts the event; listener gets code and bean either way.
		VersionRepo().checkVersion(appVersion, system) { code, bean ->
			if (CommonHelper.isSuccess(code)) {
				version = bean
				ConstantCache.putString("key_last_agree_version", bean?.privacyVersion ?: "")
				EventBus.getDefault().post(CommonEvent(24))
			}
			listener(code, bean)
		}
	}

	var isInit = true
	/**
	 * 下载
	 */

	fun download(
		context: Context, isMust: Boolean, url: String, channelId: String
	) {
		// The dialog's own progress() always returns 0; real progress is pushed later through
		// updateProgress.
		if (isMust)
			ProgressDialog.build()
				.setListener(object : OnDialogProgressChangeListener {
					override val config: DialogBean get() {
						return DialogBean().apply {
							title = TextExt.build().init(getString(R.string.base_hint)).toText()
							messGravity = Gravity.CENTER
							mess = TextExt.build().init(getString(R.string.base_update_app_msg)).toText()
						}
					}

					override fun progress(): Int {
						return 0
					}
				}).show(context)

		// For example, "x/y/app-2.apk" gives "app-2.apk"; a URL with no slash is used whole, since
		// lastIndexOf returns -1.
		val fileName = url.substring(url.lastIndexOf("/") + 1)
		val apkFile = File(savePath, fileName)
		apkPath = apkFile.absolutePath
		var time = System.currentTimeMillis()
		isDownloading = true

		VersionRepo().downloadFile(url, apkFile, object : OnDownloadFileListener {

			override fun fail() {
				isDownloading = false
				Log.i("asasdasda", "fail")
				MainScope().launch(Dispatchers.Main) {
					if (isMust)
						ProgressDialog.build().closeDialog()
					else
						NoticeHelper.cancleNotification(manageId)
				}
			}

			override fun progress(progress: Int) {
				Log.i("asasdasda", progress.toString())
				// Throttles UI updates. Callbacks at 100, 300 and 500 ms after start post only at
				// 500, which then resets time.
				if (System.currentTimeMillis() - time > 400) { //更新通知
					MainScope().launch(Dispatchers.Main) {
						if (isMust)
							ProgressDialog.build().updateProgress(progress)
						else
							NoticeHelper.showNotificationProgressApkDown(
								AppExt.getApp(),
								progress,
								manageId,
								channelId = channelId
							)
					}

					time = System.currentTimeMillis()
				}
			}

			// Since throttling may drop the last updates, 100 is shown before the notification is
			// cancelled.
			override fun complete() {
				isDownloading = false
				Log.e("asasdasda", "complete")
				MainScope().launch(Dispatchers.Main) {
					if (isMust)
						ProgressDialog.build().closeDialog()
					else {
						NoticeHelper.showNotificationProgressApkDown(
							AppExt.getApp(),
							100,
							manageId,
							channelId = channelId
						)
						NoticeHelper.cancleNotification(manageId)
					}
					installApp()
				}
			}
		})

	}

	//安装
	fun installApp() {
		//如果可以静默安装则尝试静默安装
		if (silentInstall(com.velbeto.dongbaohui.mylibrary.common.ext.packageManager, apkPath)) {
		} else {
			AppUtils.installApp(apkPath)
		}
		// Runs whether the silent or the fallback install was used.
		AppUtils.exitApp()
	}

	/*****************************************************************************************
	 *
	 *                                       单例设计模式
	 *
	 ****************************************************************************************/
	companion object {
		fun build(): MineDataManager {
			return instance
		}

		/**
		 * Created on the first build() call; mode NONE means initialization takes no lock.
		 */
		private val instance: MineDataManager by lazy(mode = LazyThreadSafetyMode.NONE) {
			MineDataManager()
		}
	}

	/**
	 * Records the time that hasUpdate later compares through isSameTime.
	 */
	fun saveUpdateTime() {
		ConstantCache.putCurrTime("key_update_date")
	}

    /**
     * A forced upgrade always returns true. An optional one returns false while isSameTime holds
     * for the time saved by saveUpdateTime.
     */
    fun hasUpdate(bean: VersionBean): Boolean {

        if (!bean.upgrade)
            return false

        if (bean.forceUpgrade)

            return true
        else {
            return !ConstantCache.isSameTime("key_update_date")
        }

    }
}
