/*
 * Registers an EditProvider with ARouter under a route path; init does nothing, and each
 * showEditDialog call shows a new EditPublishDialog on the given activity.
 */
package com.velbeto.dongbaohui.editmodule.tools

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.editmodule.ui.dialog.EditPublishDialog
import com.velbeto.dongbaohui.mylibrary.provider.EditProvider

@Route(path = "/editModule/TrackProviderServiceImp")
class EditProviderServiceImp :EditProvider{

    override fun init(context: Context) {

    }

    override fun showEditDialog(context: FragmentActivity) {
        EditPublishDialog()
            .show(context)
    }
}
