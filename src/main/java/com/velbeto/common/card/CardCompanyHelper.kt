/*
 * Binds a company card view from JSON parsed into BoxCompanyData, and lets the expand and collapse
 * views toggle the description. The expand control appears only when changeLine reports more than
 * four lines. Other taps route to the company info page through the insure service and record a
 * click track.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxCompanyData
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.search.R
import com.velbeto.search.vh.ItemSearchBoxCompanyHolder
import com.velbeto.search.vh.OnItemSearchBoxCompanyListener

object CardCompanyHelper {

    fun init(v: View, showSpace: Boolean, json: String?, pageName: String) {
        val data = JsonFactory.toObj(json, BoxCompanyData::class.java)
        val holder = ItemSearchBoxCompanyHolder(v)
        // Collapse before init so the first bind renders the short form.
        holder.expandContent(false)
        holder.init(object : OnItemSearchBoxCompanyListener {
            override fun getCover(): String? {
                return data?.icon_url
            }

            override fun getName(): String? {
                return data?.lightTitle
            }

            override fun getContent(): String? {
                return data?.desc
            }

            override fun showSpace(): Boolean {
                return showSpace
            }

            override fun getDes(): String? {
                // Capital and founding year are separated by two spaces, with complaint on its own
                // line; null fields print as "null".
                return "${data?.registeredCapital}  ${data?.startBusinessTime}年成立\n${data?.complaint}"
            }

            override fun changeLine(count: Int) {
                holder.bind.viewExpand.show(count > 4)
            }

            override fun clickItem(v: View) {
                if (v.id == R.id.tvExpand) {
                    holder.expandContent(true)
                } else if (v.id == R.id.tvUnExpand) {
                    holder.expandContent(false)
                } else {
                    // toString turns a null bizId or title into the text "null" rather than
                    // dropping the param.
                    RouterManager.build()
                        .putParams("companyId", data?.bizId.toString())
                        .putParams("companyName", data?.title.toString())
                        .putParams("key_refer_page_name", pageName)
                        .getInsureService()?.jumpCompanyInfo()
                    CommonHelper.clickTrack(json)
                }
            }
        })
    }
}
