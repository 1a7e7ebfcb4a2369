/*
 * Implements AppProvider as a routed service. Publishing opens a PublishPopupWindow that is built
 * from the given bundle and anchored on parentView. Exposure clicks go straight to UmsAgent. init
 * and showEditDialog do nothing.
 */
package com.velbeto.dongbaohui.utils.tools

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.editmodule.ui.view.PublishPopupWindow
import com.velbeto.dongbaohui.mylibrary.provider.AppProvider
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper
import com.velbeto.dongbaohui.trackmodule.UmsAgent

@Route(path = "/app/AppProviderImpl")
class AppProviderImpl : AppProvider {
    override fun init(context: Context) {
    }

    override fun showEditDialog(
        bundle: Bundle?,
        content: Activity?
    ) {

    }

    override fun showPublishPopu(bundle: Bundle?, activity: Activity?, parentView: View, plusView: View?) {
        // When the popup is dismissed, the rotate animation on plusView is ended. A null plusView
        // skips that step.
        PublishPopupWindow.build().setBundle(bundle).create(parentView).setOnWindowDismissListener {
            plusView?.let {
                AnimHelper.endRotateAnim(it)
            }
        }.show()
    }

    override fun postMainExposeClick(context: Context?, position: Int, eventType: String?) {
        UmsAgent.postMainExposeClick(context, position, eventType)
    }

}
