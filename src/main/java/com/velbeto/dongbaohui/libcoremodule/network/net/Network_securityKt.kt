@file:JvmName("Network_securityKt")

package com.velbeto.dongbaohui.libcoremodule.network.net

import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

fun createSSLSocketFactory(): SSLSocketFactory {
    var sSLSocketFactory: SSLSocketFactory? = null
    try {
        val sc = SSLContext.getInstance("TLS")
        // Null trust managers fall back to the platform's default certificate validation
        sc.init(null, null, SecureRandom())
        sSLSocketFactory = sc.socketFactory
    } catch (e: Exception) {
    }
    return sSLSocketFactory!!
}
