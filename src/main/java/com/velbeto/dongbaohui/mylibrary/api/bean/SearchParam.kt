/*
 * Holds the fields of a search request: caller and device identity, location, paging, optional
 * filter lists and price range, and a sort flag, all mutable.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.velbeto.dongbaohui.libcoremodule.network.AppExt

data class SearchParam(
    var userId: String?,
    var appVersion: String?,
    var appPlatform: Int,
    var deviceId: String?,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var pageIndex: Int,
    var pageSize: Int,
    var ageGroup: String? = null,
    var period: String? = null,
    var secondTypeId: MutableList<Int>? = null,
    var companyId: MutableList<Int>? = null,
    var minPrice: String? = null,
    var maxPrice: String? = null,
    var sortFlag: String? = null
) {
    /**
     * The no-argument form sets appPlatform to 2, both coordinates to 0.0, and pageIndex and
     * pageSize to 1, leaving every filter null.
     */
    constructor() : this(AppExt.NULL(), AppExt.NULL(), 2, AppExt.NULL(), 0.0, 0.0, 1, 1)
}
