/*
 * Open, mutable card record whose constructor requires every field unless the no-argument
 * constructor is used.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.AppExt

open class ItemCard(
    var cardType: String,
    var bizType: String,
    var bizId: String,
    var resourceType: String,
    var videoDirection: String?,
    var boxId: String,
    var title: String,
    var lightTitle: String,
    var resourceClassify: String?,
    var jumpUrl: String,
    var imageType: String,
    var imgUrls: List<String>?
) {

    /**
     * Sets every text field to an empty string except videoDirection, which becomes "2"; imgUrls
     * takes AppExt.NULL().
     */
    constructor() : this("", "", "", "", "2", "", "", "", "", "", "", AppExt.NULL())

}
