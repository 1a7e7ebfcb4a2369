/*
 * Serializable pair of imId and imSig strings, both empty until set.
 */
package com.velbeto.dongbaohui.mylibrary.common.bean

import java.io.Serializable

class ImBean : Serializable {
    var imId: String = ""
    var imSig: String = ""
}
