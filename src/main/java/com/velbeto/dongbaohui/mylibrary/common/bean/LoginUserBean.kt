/*
 * Serializable user profile in which every field is private and nullable and starts as null. The
 * class declares no accessors, so the values move with the object through Java serialization
 * rather than through calling code.
 */
package com.velbeto.dongbaohui.mylibrary.common.bean

import java.io.Serializable

/**
 * 用户信息  用户信息封装
 */
class LoginUserBean : Serializable {

    private var id: Int? = null
    private var nickName: String? = null
    private var avatarUrl: String? = null
    private var roleDefault: String? = null
    private var role: String? = null
    private var birthDay: String? = null
    private var age: String? = null
    private var gender: String? = null
    private var mobile: String? = null
    private var wechat: String? = null
    private var province: String? = null
    private var city: String? = null
    private var country: String? = null
    private var platform: String? = null

    private var uId: Long? = null


}
