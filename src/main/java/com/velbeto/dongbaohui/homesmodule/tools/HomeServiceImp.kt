/*
 * Registered at an ARouter path so callers can look it up as the HomeProvider. init does nothing,
 * and festivalGiftDialog passes the activity to the festival gift dialog extension.
 */
package com.velbeto.dongbaohui.homesmodule.tools

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.ui.dialog.showFestivalGiftDialog
import com.velbeto.dongbaohui.mylibrary.provider.HomeProvider

@Route(path = "/home/HomeProviderServiceImp")
class HomeServiceImp : HomeProvider {
    override fun init(context: Context) {

    }

    override fun festivalGiftDialog(activity: FragmentActivity) {
        activity.showFestivalGiftDialog()
    }

}
