/*
 * Builds a signed, compressed token for a user id. genTestUserSig passes fixed constants to
 * genTLSSignature, which puts the fields into a JSON document and adds an HMAC-SHA256 signature
 * that hmacsha256 computes over the same fields in a fixed line format. The JSON is then deflated
 * and encoded by base64EncodeUrl. currTime is read once and shared, so the signed text and the
 * JSON carry the same time, expiry and optional user buffer. An empty key or a failed signature
 * yields an empty string.
 */
package com.velbeto.dongbaohui.immodule.tools.signature

import android.text.TextUtils
import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONException
import org.json.JSONObject

object GenerateTestUserSig {
    //腾讯云通信应用的 appid
    const val SDKAPPID = 0
    private const val EXPIRETIME = 604800

    private const val SECRETKEY = "YOUR_SECRET_KEY"

    fun genTestUserSig(userId: String): String {
        return genTLSSignature(SDKAPPID.toLong(), userId, EXPIRETIME.toLong(), null, SECRETKEY)
    }

    private fun genTLSSignature(
        sdkappid: Long, userId: String, expire: Long,
        userbuf: ByteArray?, priKeyContent: String
    ): String {
        // An empty key returns "" at once, before any time is read or any JSON is built.
        if (TextUtils.isEmpty(priKeyContent)) {
            return ""
        }
        // Seconds since the epoch; this single value goes both into TLS.time and into the signed
        // text, so the two agree.
        val currTime = System.currentTimeMillis() / 1000
        val sigDoc = JSONObject()
        try {
            sigDoc.put("TLS.ver", "2.0")
            sigDoc.put("TLS.identifier", userId)
            sigDoc.put("TLS.sdkappid", sdkappid)
            sigDoc.put("TLS.expire", expire)
            sigDoc.put("TLS.time", currTime)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The buffer is base64-encoded once, and that same string goes into both the JSON and the
        // signed text.
        val base64UserBuf: String?
        if (null != userbuf) {
            base64UserBuf = Base64.encodeToString(userbuf, Base64.NO_WRAP)
            try {
                sigDoc.put("TLS.userbuf", base64UserBuf)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            base64UserBuf = null
        }

        // hmacsha256 returns an empty string if the MAC cannot be made, and signing ends here in
        // that case.
        val sig = hmacsha256(sdkappid, userId, currTime, expire, priKeyContent, base64UserBuf)
        if (sig.isEmpty()) {
            return ""
        }
        try {
            sigDoc.put("TLS.sig", sig)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val compressor = Deflater()
        compressor.setInput(sigDoc.toString().toByteArray(Charset.forName("UTF-8")))
        compressor.finish()
        val compressedBytes = ByteArray(2048)
        // deflate fills at most the 2048-byte array and returns the count it wrote; only that
        // prefix is encoded.
        val compressedBytesLength = compressor.deflate(compressedBytes)
        compressor.end()
        return String(base64EncodeUrl(compressedBytes.copyOfRange(0, compressedBytesLength)))
    }

    private fun hmacsha256(
        sdkappid: Long, userId: String, currTime: Long, expire: Long,
        priKeyContent: String, base64UserBuf: String?
    ): String {
        var result = ""
        // Each line ends with \n, in the order identifier, sdkappid, time, expire, then the
        // optional userbuf; for example, user "a" with appid 0 starts as
        // "TLS.identifier:a\nTLS.sdkappid:0\n".
        var contentToBeSigned = ("TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + sdkappid + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expire + "\n")

        contentToBeSigned += if (null != base64UserBuf) {
            "TLS.userbuf:$base64UserBuf\n"
        } else {
        ""
        }
        try {
            val byteKey = priKeyContent.toByteArray(Charset.forName("UTF-8"))
            val hmac = Mac.getInstance("HmacSHA256")
            val keySpec = SecretKeySpec(byteKey, "HmacSHA256")
            hmac.init(keySpec)
            val byteSig = hmac.doFinal(contentToBeSigned.toByteArray(Charset.forName("UTF-8")))
            result = String(Base64.encode(byteSig, Base64.NO_WRAP))
        } catch (e: UnsupportedEncodingException) {
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: InvalidKeyException) {
        }
        return result
    }

    /**
     * Encodes as standard base64 without line breaks, then replaces '+' with '*', '/' with '-' and
     * '=' with '_', so "ab+/==" becomes "ab*-__".
     */
    private fun base64EncodeUrl(input: ByteArray): ByteArray {
        val base64Array = Base64.encode(input, Base64.NO_WRAP)
        var base64 = String(base64Array)
        val bytes = base64.toByteArray()
        val lastNotWhiteSpaceIndex = bytes.size - 1
        var i = 0
        while (true) {
            if (i > lastNotWhiteSpaceIndex) {
                break
            }
            if (bytes[i] == '+'.toByte()) {
                bytes[i] = '*'.toByte()
            } else if (bytes[i] == '/'.toByte()) {
                bytes[i] = '-'.toByte()
            } else if (bytes[i] == '='.toByte()) {
                bytes[i] = '_'.toByte()
            }
            i++
        }
        return bytes
    }
}
