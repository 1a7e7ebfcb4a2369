/*
 * Makes the recommend module's dialogs callable through the RecommendProvider interface, with the
 * class registered under an ARouter path. Each override hands its arguments unchanged to a
 * top-level dialog function from the ui.dialog or ui.view package. init does nothing, so no setup
 * is required before the dialog methods are used.
 */
package com.velbeto.dongbaohui.recommendmodule.tools

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.provider.RecommendProvider
import com.velbeto.dongbaohui.recommendmodule.ui.dialog.showGiftDialog
import com.velbeto.dongbaohui.recommendmodule.ui.view.compareHistoryDialog
import com.velbeto.dongbaohui.recommendmodule.ui.view.showProductAgentDialog

@Route(path = "/recommendmodule/RecommendProviderServiceImp")
class RecommendProviderServiceImpl : RecommendProvider {
    override fun init(context: Context?) {

    }

    override fun recommendProductAgentDialog(activity: FragmentActivity, cardBean: CardBean, pageName: String) {
        showProductAgentDialog(activity,cardBean,pageName)
    }

    override fun recommendCompareHistoryDialog(activity: FragmentActivity, title: String?, productCode: String?) {
        compareHistoryDialog(activity,title,productCode)
    }

    override fun recommendActivityGiftDialog(activity: FragmentActivity) {
        showGiftDialog(activity)
    }
}
