/*
 * Login result with a reassignable token and user data that may be null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class LoginResp(
    var token: String,
    var user: UserData?
)
