/*
 * Room entity keyed by id with create and update timestamps, holding a product as JSON text that
 * getNoteProduct parses into ProductData on each call.
 */
package com.velbeto.common.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData

@Entity
data class Notebrowse(
    @PrimaryKey var id: String = "",
    var createTime: Long = 0,
    var updateTime: Long = 0,
    var product: String = "",
) {
    fun getNoteProduct(): ProductData? {
        return JsonFactory.toObj(product, ProductData::class.java)
    }
}
