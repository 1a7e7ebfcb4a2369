/*
 * Holds one record with a faceId, order number, nonce and sign; code, createTime, modifieTime and
 * result are typed Any, so readers must check them.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class FaceDiscernBean(
    val bizseqNo: String,
    val code: Any,
    val createTime: Any,
    val faceId: String,
    val id: Int,
    val modifieTime: Any,
    val nonce: String,
    val orderNo: String,
    val result: Any,
    val sign: String,
    val state: Int,
    val type: Int,
    val uid: String
)
