/*
 * Describes one product type by id, name, icon and product size, all optional.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class InsureSixAppraisalTypeBean(

    val firstTypeId: Int? = 0,
    val name: String? = "",
    val icon: String? = "",
    val productSize: String? = "",


    )
