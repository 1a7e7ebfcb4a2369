/*
 * Marks an observer method with the network type it needs; kept at runtime so reflection can read
 * it.
 */
package com.velbeto.dongbaohui.mylibrary.tools.network

/*** description: 网络变化监听 */

@Target (AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkListener constructor(
    // 需要的网络环境, 默认值为NetType.AUTO, 即任何网络状态都能回调
    val type: String = NetType.AUTO
)
