/*
 * Exposes insurance screens and product-cache actions as an InsureService registered under an
 * ARouter path. Most navigation methods read their arguments from RouterCache, which the caller
 * fills beforehand, start an activity, then clear the cache. init hands a context to
 * RouterManager, and every screen-opening method later asks RouterManager for a context. Deleting
 * a product updates InsureCache and then notifies EventBus subscribers. Saving a note parses
 * product JSON and writes a browse record through InsureDBManager.
 */
package com.velbeto.common.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.common.bean.Notebrowse
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.common.manager.InsureDBManager
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductWrapData
import com.velbeto.dongbaohui.mylibrary.common.listener.OnSelectProjectListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.provider.InsureService
import com.velbeto.dongbaohui.mylibrary.tools.md5
import com.velbeto.insure.ui.activity.CompanyInfoActivity
import com.velbeto.insure.ui.activity.CompanyNewActivity
import com.velbeto.insure.ui.activity.InsureSelectProductActivity
import com.velbeto.insure.ui.activity.ProductCompareActivity
import com.velbeto.insure.ui.dialog.SelectInsureDialog

import org.greenrobot.eventbus.EventBus

@Route(path = "/insure/group_insure")
class InsureImpl : InsureService {

    override fun selectProject(listener: OnSelectProjectListener) {
        // The only call here that passes isActivity as true; every other method uses the default
        // false.
        SelectInsureDialog.build().setListener(listener).show(getContext(true))
    }

    override fun addProject() {
        // The selection screen opens seeded with whatever InsureCache returns as its first bean.
        InsureSelectProductActivity.start(getContext(), InsureCache.build().getFirstBean())
    }

    override fun compareProject() {
        val productCode = RouterCache.getString("product_code")
        ProductCompareActivity.start(getContext(), productCode)
        // Clearing after the start means a later route call cannot pick up this call's product
        // code.
        RouterCache.clear()
    }

    override fun deleteProduct(productCode: String?) {
        InsureCache.build().removeProductByCode(productCode)
        // The product is removed before the event is posted, so subscribers reading the cache no
        // longer find it.
        EventBus.getDefault().post(CommonEvent(5, productCode))
    }

    override fun getProductIds(): String = InsureDataHelper.getProductIds()

    override fun jumpCompanyInfo() {
        val companyId = RouterCache.getInt("companyId")
        val companyName = RouterCache.getString("companyName")
        CompanyInfoActivity.start(getContext(), companyId, companyName)
        RouterCache.clear()
    }

    override fun jumpCompany() {
        val companyId = RouterCache.getInt("companyId")
        val companyName = RouterCache.getString("companyName")
        // page is read from the same cache as the company fields.
        val page = RouterCache.getInt("page")
        CompanyNewActivity.start(
            getContext(),
            companyId,
            companyName,
            page,
            RouterCache.getString("key_refer_page_name")
        )
        // key_refer_page_name is read inline while building the call, so it is still present
        // before this clear.
        RouterCache.clear()
    }

    override fun insertOrUpdateNote(json: String?) {
        // Nothing is stored when the JSON does not parse or productList is null.
        val data = JsonFactory.toObj(json, ProductWrapData::class.java)
        data?.productList?.let {
            InsureDBManager.insertOrUpdateBrowse(Notebrowse().apply {
                // MD5 is deterministic, so the same product code always gives the same id; a null
                // digest becomes an empty id.
                id = it.productCode.md5() ?: ""
                createTime = System.currentTimeMillis()
                // This is a separate clock read from createTime, so the two values can differ by a
                // millisecond.
                updateTime = System.currentTimeMillis()
                product = JsonFactory.toJson(it) ?: ""
            })
        }
    }

    override fun init(context: Context?) {
        // A null context is ignored and leaves RouterManager unchanged.
        context?.let { RouterManager.build().initContext(it) }
    }

    private fun getContext(isActivity: Boolean = false) =
        RouterManager.build().getContext(isActivity)
}
