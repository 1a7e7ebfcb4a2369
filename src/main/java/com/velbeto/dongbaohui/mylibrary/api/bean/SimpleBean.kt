package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 通用的bean
 */
data class SimpleBean(
 @SerializedName(value = "id",alternate = ["code"])
 var id: Int?=null,
 var name: String?=null,
 var check: Boolean = false
) : Serializable
