/*
 * Lists the network type strings that StringDef checks at compile time; with source retention the
 * annotation does not exist after compilation.
 */
package com.velbeto.dongbaohui.mylibrary.tools.network

import androidx.annotation.StringDef

/*** description: 枚举网络类型  通过注解校正 */
@StringDef(
    NetType.AUTO,
    NetType.CMNET,
    NetType.CMWAP,
    NetType.WIFI,
    NetType.NONE
)

@Retention(AnnotationRetention.SOURCE)
annotation class NetType {
    companion object {
        const val AUTO = "AUTO"
        const val CMNET = "CMNET"
        const val CMWAP = "CMWAP"
        const val WIFI = "WIFI"
        const val NONE = "NONE"
    }
}
