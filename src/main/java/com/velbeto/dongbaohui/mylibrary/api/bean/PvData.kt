/*
 * Serializable pair of business id and type, both nullable and empty by default.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class PvData(val bizId: String? = "",
                  val bizType: String? = "") : Serializable
