package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * 用户信息
 */
class UserData(
    var uId: String,
    var mobile: String,
    var nickName: String,
    var gender: String,
    var avatarUrl: String,
    var country: String,
    var province: String,
    var city: String,
    var role: String,
    var roleDefault: String,
    var age: String,
    var birthday: String,
    var platform: String,
    var way: String,
    var version: String,
    var bio: String,
    var county: String,
    var wechat:String,
    var imId:String
)
