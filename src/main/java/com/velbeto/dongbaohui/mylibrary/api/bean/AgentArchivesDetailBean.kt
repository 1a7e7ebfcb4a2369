/*
 * Holds an agent's profile as a mutable data class with location, avatar, bio, company, contact
 * details, license flag, and lists of background, certificate, product and specialty entries;
 * every property has a default, so an empty instance can be built.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

/**
 * Java serialization of an instance also writes the lists and the Any-typed city, country and
 * county, so their runtime values must be Serializable.
 */
data class AgentArchivesDetailBean(
    var address: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var avatarUrl: String? = "",
    var background: MutableList<Background>? = null,
    var bio: String? = "",
    var birthday: String? = "",
    var certificate: MutableList<Certificate>? = null,
    var city: Any? = null,
    var companyId: Int? = 0,
    var companyName: String? = "",
    var country: Any? = null,
    var county: Any? = null,
    var gender: String? = "",
    var mobile: String? = "",
    var nickName: String? = "",
    var position: String? = "",
    var products: MutableList<Product>? = null,
    var province: String? = "",
    var specialtyName: String? = "",
    var specialtys: MutableList<SimpleBean>? = null,
    var specialtyId: Int? = 0,
    var uid: Long? = 0,
    var wechat: String? = "",
    var workTime: String? = "",
    var wxImg: String? = "",
    var isLicense: Boolean? = false
) : Serializable {
}
