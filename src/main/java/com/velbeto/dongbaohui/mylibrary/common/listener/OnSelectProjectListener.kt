/*
 * Single callback through which a list of chosen ProductData items is handed back.
 */
package com.velbeto.dongbaohui.mylibrary.common.listener

import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData

interface OnSelectProjectListener {

    /**
     * 展示跳转数据内容 传回具体产品
     */
    fun resultProject(data: List<ProductData>)
}
