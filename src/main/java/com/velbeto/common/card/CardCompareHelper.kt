/*
 * Binds a two-product comparison card. init parses the card JSON into BoxPKData once and hands
 * ItemSearchBoxCompareHolder a listener. Each time that listener's getters are called, they read
 * the first or second entry of dataList. Tapping the card joins both product codes into a
 * comparison URL. It opens that URL through H5JumplNativePageUtils with the caller's page name,
 * then reports the raw JSON to click tracking.
 */
package com.velbeto.common.card

import android.view.View
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxPKData
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.contant.URLContant
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.search.vh.ItemSearchBoxCompareHolder
import com.velbeto.search.vh.OnItemSearchBoxCompareListener

object CardCompareHelper {

    fun init(v: View, json: String?, pageName: String) {
        // The parse result may be null. Every getter uses safe calls, so a null parse yields null
        // names, companies, prices and scores instead of throwing.
        val data = JsonFactory.toObj(json, BoxPKData::class.java)
        ItemSearchBoxCompareHolder(v).init(object : OnItemSearchBoxCompareListener {
            override fun getName1(): String? {
                return data?.dataList.getBean(0)?.product?.shortName
            }

            override fun getName2(): String? {
                return data?.dataList.getBean(1)?.product?.shortName
            }

            override fun getCompany1(): String? {
                return data?.dataList.getBean(0)?.product?.companyShortName
            }

            override fun getCompany2(): String? {
                return data?.dataList.getBean(1)?.product?.companyShortName
            }

            override fun getPrice1(): String? {
                return data?.dataList.getBean(0)?.product?.minPremium
            }

            override fun getPrice2(): String? {
                return data?.dataList.getBean(1)?.product?.minPremium
            }

            override fun getScore1(): String? {
                return data?.dataList.getBean(0)?.product?.totalScore

            }

            override fun getScore2(): String? {
                return data?.dataList.getBean(1)?.product?.totalScore
            }

            override fun getTitle(): String? {
                return data?.lightTitle
            }

            override fun clickItem(v: View) {
                // Codes are joined with a comma in first-then-second order: products A1 and B2
                // give "A1,B2", which URL_CONTRAST turns into the contrast page address.
                val codes = "${data?.dataList.getBean(0)?.product?.productCode}," +
                        "${data?.dataList.getBean(1)?.product?.productCode}"
                val url = URLContant.URL_CONTRAST(codes)
                H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
                // Tracking runs after the jump is requested and receives the unparsed JSON string,
                // not the parsed object.
                CommonHelper.clickTrack(json)
            }

            // This card always reports no more option to the holder.
            override fun showMore(): Boolean {
                return false
            }
        })
    }
}
