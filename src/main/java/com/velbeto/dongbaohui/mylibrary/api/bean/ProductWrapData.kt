/*
 * Wraps one nullable, reassignable ProductData object under the productList field.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ProductWrapData(
    var productList: ProductData?
)
