/*
 * Holds read-only string settings, all nullable except aiguideJumpUrl; implementing Serializable
 * lets instances go through Java serialization.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class CommonConfigBean(
    val customerServiceUrl: String?,
    val insurePlanServiceUrl: String?,
    val maInterviewJumpUrl: String?,
    val analysisJumpUrl: String?,
    val aiguideJumpUrl: String,
    val helpChooseInsurance: String?,
    val shop: String?
) : Serializable
