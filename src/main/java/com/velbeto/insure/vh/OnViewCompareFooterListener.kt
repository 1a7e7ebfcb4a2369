/*
 * Extends OnBaseVActionEmptyListener with defaults for its empty-state view: a no-data icon, tip
 * text, a login action label and a no-op item click. It adds seekAll, which implementers must
 * provide.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.view.OnBaseVActionEmptyListener
import com.velbeto.insure.R

interface OnViewCompareFooterListener:OnBaseVActionEmptyListener {
    override fun clickItem(v: View?) {
    }

    override fun emptyIcon(): Int {
        return R.mipmap.base_net_none_data
    }

    override fun tipText(): String {
        return ""
    }

    override fun actionText(): String {
        return getString(R.string.base_login)
    }

    abstract fun seekAll()
}
