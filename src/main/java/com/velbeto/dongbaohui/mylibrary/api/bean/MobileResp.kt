/*
 * Wraps one mutable NameValuePairs value, which stays null until it is assigned.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

class MobileResp {

    var nameValuePairs: NameValuePairs? = null

}
