/*
 * Mutable result, auth and token strings, each starting empty instead of null.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

class NameValuePairs {
    var resultCode: String = ""
    var authType: String = ""
    var authTypeDes: String = ""
    var openId: String = ""
    var token: String = ""
    var traceId: String = ""
}
