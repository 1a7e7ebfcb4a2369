/*
 * Serializable login result grouping a token with non-null ImBean and LoginUserBean defaults.
 */
package com.velbeto.dongbaohui.mylibrary.common.bean

import java.io.Serializable

class LoginResultBean : Serializable {
    var token: String = ""
    var im: ImBean = ImBean()
    var user: LoginUserBean = LoginUserBean()
}
