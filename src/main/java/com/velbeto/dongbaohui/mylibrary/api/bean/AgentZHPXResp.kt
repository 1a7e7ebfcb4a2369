/*
 * Wraps a response whose JSON "data" field Gson maps into obj.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import com.google.gson.annotations.SerializedName

data class AgentZHPXResp(

    @SerializedName("data")
    var obj: AgentZHPXRespData? = null
)
