/*
 * Supplies the insure module's InsureProvider, registered with ARouter under a route path so other
 * modules can look it up. showCompanyPopWindow builds an InsureProductCompanyPopWindow from the
 * activity, view, view model and listener it is given.
 */
package com.velbeto.insure.tools

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.dongbaohui.mylibrary.provider.InsureProvider
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener
import com.velbeto.insure.ui.dialog.InsureProductCompanyPopWindow

@Route(path = "/insure/LoginProviderImpl")
class InsureProviderImpl : InsureProvider {
    /**
     * init has an empty body, so nothing has to happen before showCompanyPopWindow is called.
     */
    override fun init(context: Context) {

    }

    override fun showCompanyPopWindow(
        activity: FragmentActivity,
        view: View,
        model: CommProductViewModel,
        insureProductCompanyListener: BaseInsureProductCompanyListener
    ) {
        // The window object is neither kept nor returned. Any display has to come from its
        // constructor.
        InsureProductCompanyPopWindow(
            activity,
            view,
            model,
            insureProductCompanyListener
        )
    }
}
