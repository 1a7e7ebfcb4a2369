/*
 * Supplies a ProductData with its index, and a delete callback that receives both back.
 */
package com.velbeto.insure.ui.adapter

import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData

interface OnInsureSelectProjectItemListener {

    val data: ProductData?

    val index: Int

    fun delete(index:Int, data: ProductData)

}
