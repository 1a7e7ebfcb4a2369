/*
 * Shared helpers and app-wide flags held in one singleton object. It swaps fragments and reads
 * success codes from status values. It registers per-activity keyboard-visibility listeners, which
 * are kept in a map until the same activity unregisters them. It picks which notification prompt
 * to show from stored dates, and sends search-click tracking through a provider found by ARouter,
 * filling in the pid, uuid and query fields set on this object. Events are posted to an
 * application-scoped event bus.
 */
package com.velbeto.dongbaohui.mylibrary.common.ext

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.TimeUtils
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CardNeed
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchClickBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.provider.TrackProvider
import com.tencent.mmkv.MMKV

object CommonHelper {

    /**
     * These values are plain global state with no synchronization, and `clickTrack` copies `pid`,
     * `uuid` and `query` into every tracked click, so they must be set before tracking.
     */
    var isRunning = false
    var pid = ""
    var uuid = ""
    var query = ""

    /**
     * A null fragment does nothing. `commitAllowingStateLoss` avoids the exception a plain commit
     * throws once the host's state is saved.
     */
    fun switchFragment(manager: FragmentManager, id: Int, fragment: Fragment?, tag: String? = null) {
        if (fragment != null) {
            manager.beginTransaction().replace(id, fragment).addToBackStack(tag)
                .commitAllowingStateLoss()
        }
    }

    fun stateTrue(state: String?): Boolean {
        // The elvis operator binds tighter than `!=`, so null counts as "0". Null or "0" gives
        // false, while "1" or any other string gives true.
        return state ?: "0" != "0"
    }




    /**
     * 判断状态码为成功
     */
    fun isSuccess(state: Int): Boolean {
        return state == 0
    }

    /**
     * 是否跳转搜索建友圈 true 是搜索情况下跳转
     */
    private var isJumpSearch = false
    private var isUpdateApp = false

    /**
     * The map holds a strong reference to each activity until `unRegisterKeyboardListener` removes
     * it.
     */
    private val keyboardListeners =
        mutableMapOf<Activity, MutableList<ViewTreeObserver.OnGlobalLayoutListener>>()


    fun isJumpSearch() = isJumpSearch

    fun isJumpSearch(bool: Boolean) {
        isJumpSearch = bool
    }

    fun isUpdateApp() = isUpdateApp
    fun isUpdateApp(bool: Boolean) {
        isUpdateApp = bool
    }

    /**
     * 注册软键盘高度监听
     */
    fun registerKeyboardListener(activity: Activity, listener: (Boolean) -> Unit) {
        val decorView = activity.window.decorView.findViewById<View>(android.R.id.content)
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            if (isKeyboardShown(decorView)) {
                listener.invoke(true)
            } else {
                listener.invoke(false)
            }
        }
        // Repeated calls for one activity add more listeners rather than replacing the old one.
        keyboardListeners.getOrPut(activity) { mutableListOf() }.add(layoutListener)
        decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }


    fun unRegisterKeyboardListener(activity: Activity) {
        val decorView = activity.window.decorView.findViewById<View>(android.R.id.content)
        // This removes and detaches every listener stored for the activity. An activity with none
        // is a no-op.
        keyboardListeners.remove(activity)?.forEach {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
    }

    // 判断软键盘是否展示
    private fun isKeyboardShown(rootView: View): Boolean {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)

        val displayMetrics = rootView.resources.displayMetrics
        // The threshold is 100 dp in pixels. At density 3.0 it is 300 px, so a root bottom of 2000
        // with a visible frame bottom of 1200 gives 800 > 300, which counts as shown.
        val softKeypadHeight = displayMetrics.density * 100

        return rootView.bottom - rect.bottom > softKeypadHeight
    }

    /**
     * 0 = 不需要显示
     * 1 = 经济公司
     * 2 = 代理
     */

    fun getNoticeType(): Int {
        val date =
            MMKV.defaultMMKV().decodeLong("key_conversation_notice_permission_date", 0)
        // The result is 0 when notifications are already enabled or the prompt date stored in MMKV
        // is today. A missing key decodes as 0, which is never today. Otherwise the result is 1
        // for `isNotAgent` and 2 for an agent.
        return if (NotificationUtils.areNotificationsEnabled() || TimeUtils.isToday(date)) {
            0
        } else {
            if (ConstantCache.isNotAgent) 1 else 2
        }
    }

    fun clickTrack(json: String?, item: CardNeed? = null) {
        val search: SearchClickBean? = JsonFactory.toObj(json, SearchClickBean::class.java)
        search?.run {
            this.pid = CommonHelper.pid
            this.uuid = CommonHelper.uuid
            this.query = CommonHelper.query
            // Without an item, the box fields are set to empty strings.
            this.boxId = item?.boxId ?: ""
            this.boxName = item?.boxName ?: ""
        }
        val provider =
            ARouter.getInstance().navigation(TrackProvider::class.java)
        provider?.postSearchCardClick(
            BaseApp.instance!!,
            JSONObject.toJSON(search).toString(),
        )
    }



    fun hasInThreeDay(): Boolean {
        val now = System.currentTimeMillis()
        // The window is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, and the comparison is done in
        // Long because `now` is a Long.
        return (now - ConstantCache.getLongTime("key_notice_permission_date")) < 3 * 24 * 60 * 60 * 1000
    }

    @SuppressLint("CheckResult")
    fun postCommonEvent(any: Any) {
        // Every payload is posted under the same key, the Java name of `Any`, whatever the
        // payload's type.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(
            EventBusCore::class.java
        ).postEvent(Any::class.java.name, any, 0)
    }

}
