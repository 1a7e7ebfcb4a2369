/*
 * Mutable holder of upgrade flags, the apk address, an examine flag and privacy version; every
 * field must be supplied.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class VersionBean(
    var upgrade: Boolean,
    var forceUpgrade: Boolean,
    var upgradeAddress: String?,     //apk链接
    var examine: Boolean,
    var privacyVersion: String?
)
