/*
 * Implements the MineService provider registered under an ARouter path, through which other
 * modules reach mine features. Version checking and the update prompt both go through
 * MineDataManager. checkVersion reports the fetched VersionBean. showUpdateApp reads the version
 * held by MineDataManager and either runs the listener or shows the update dialog. The navigation
 * methods take their context from RouterManager, which init supplies.
 */
package com.velbeto.dongbaohui.minemodule.tools

import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueInfoActivity
import com.velbeto.dongbaohui.minemodule.ui.activity.ClueActivity
import com.velbeto.dongbaohui.minemodule.ui.fragment.MomentsFirstFragment
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.VersionBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getMetaDataByKey
import com.velbeto.dongbaohui.mylibrary.common.router.RouterCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.provider.MineService
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

@Route(path = "/Mine/group_mine")
class MineImpl : MineService {
    override fun momentsFragment(): Fragment {
        return MomentsFirstFragment()
    }

    override fun checkVersion(listener: ((VersionBean?) -> Unit)?) {
        // Only the bean from the callback is forwarded; the first callback argument is ignored.
        MineDataManager.build().checkVersion(AppUtils.getAppVersionName()) { _, bean ->
            listener?.invoke(bean)
        }
    }

    override fun showUpdateApp(activity: AppCompatActivity, listener: () -> Unit) {
        // Falls back to "common" when the UMENG_CHANNEL metadata is null or empty.
        val channelId = getMetaDataByKey("UMENG_CHANNEL").let {
            if (it.isNullOrEmpty()) "common" else it
        }
        // When MineDataManager holds no version, the block is skipped, so neither the listener nor
        // the dialog runs.
        MineDataManager.build().version?.run {
            if (!MineDataManager.build().hasUpdate(this)) {
                listener?.invoke()
            } else {
                MineDialogHelper.showCheckUpdateDialog(activity, channelId, this, listener)
            }
        }
    }

    override fun jumpClueDetail() {
        // Reads the bean stored in RouterCache under key_bean, serialises it to JSON for the
        // detail screen, then clears RouterCache.
        val obj = RouterCache.getObj("key_bean") as ClueBean?
        ClueInfoActivity.start(getContext(), JsonFactory.toJson(obj))
        RouterCache.clear()
    }

    override fun jumpClueList(type: Int) {
        // The list opens only when interceptUser reports success, using the context it supplies;
        // otherwise a short toast is shown.
        RouterManager.build().interceptUser(true) { context, isSuccess ->
            if (isSuccess) {
                ClueActivity.start(context, type)
            } else {
                ToastUtils.showShort("条件不满足")
            }
        }
    }

    override fun init(context: Context?) {
        // A null context skips initContext entirely.
        context?.let {
            RouterManager.build().initContext(it)
        }
    }

    /**
     * Defaults to isActivity false, which is the form jumpClueDetail uses.
     */
    private fun getContext(isActivity: Boolean = false) = RouterManager.build().getContext(isActivity)
}
