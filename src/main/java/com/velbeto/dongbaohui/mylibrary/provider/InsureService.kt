/*
 * Declares product actions as an ARouter IProvider: adding and comparing projects, product ids,
 * deletion, selection through a listener, company pages and notes.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.velbeto.dongbaohui.mylibrary.common.listener.OnSelectProjectListener

interface InsureService : IProvider {

    fun addProject()

    fun compareProject()

    fun getProductIds(): String

    fun deleteProduct(productCode: String?)

    fun selectProject(listener: OnSelectProjectListener)

    fun jumpCompany()

    fun jumpCompanyInfo()

    /**
     * 添加或更新笔记
     */
    fun insertOrUpdateNote(json: String?)
}
