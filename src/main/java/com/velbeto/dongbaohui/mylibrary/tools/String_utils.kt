/*
 * Provides loose string helpers for the UI layer: keyword coloring built on getIndexList, HTML to
 * Spanned conversion, truncation and nickname formatting, lenient conversion to number or boolean,
 * a shortened MD5 hex and text joining. getHtmlText rewrites bold tags before fromHtml parses
 * them. getNum compares through changeInt. Most helpers take null receivers and return an empty or
 * zero value instead of throwing.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import com.blankj.utilcode.util.SpanUtils
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

fun getColorSpString(content: String, keyWord: String, @ColorInt color: Int): SpannableString {
    val style = SpannableString(content)

    val list = getIndexList(content, keyWord)
    for (i in list) {
        val colorSpan = ForegroundColorSpan(color)
        // Overlapping matches each get a span. Each span is exclusive at the start and inclusive
        // at the end, so text typed right after a match takes the color.
        style.setSpan(colorSpan, i, i + keyWord.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }

    return style
}

fun getIndexList(content: String, keyWord: String): List<Int> {
    val posList: MutableList<Int> = ArrayList() //用于保存字符在原字符串中的位置
    val substringLength = keyWord.length
    val contentLength = content.length

    // Tries every start index and breaks once the keyword no longer fits, so content "aaa" with
    // keyword "aa" yields [0, 1]. An empty keyword matches at every index from 0 to the content
    // length.
    for (i in 0..contentLength) {
        if (substringLength > contentLength - i) {
            break
        }
        val part = content.substring(i, i + substringLength)
        if (part == keyWord) {
            posList.add(i)
        }
    }
    return posList
}

/**
 * 将html字符串转为为 Spanned
 */
fun String?.getHtmlText(): Spanned {
    // Turns <b> into a red font tag so bold markers render as colored text. A null receiver stays
    // null and becomes an empty Spanned.
    val text = this?.replace("<b>", "<font color='#FF514A'>")?.replace("</b>", "</font>")
    return text.fromHtml()
}

fun String?.fromHtml(): Spanned {
    val content = this ?: ""
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(content)
    }
}

fun String?.getMaxLength(ellipsisCount: Int): Int {
    // The result can be negative: "ab".getMaxLength(5) is -3.
    return this?.length?.minus(ellipsisCount) ?: 0
}

fun String?.getByteLen(): Int {
    if (this == null) {
        return 0
    }
    var len = 0

    for (i in 0 until this.length) {

        val code = this[i].toInt()
        // A char counts 3 when its code is above 303 (0x30 + 255), otherwise 1, so "a中" gives 1 +
        // 3 = 4.
        if (code - 0x30 > 255) {
            len += 3
        } else {
            len += 1
        }
    }

    return len
}

fun String?.subText(end: Int): String? {
    if (this == null) return this
    if (this.length < end) {
        return this
    }
    return this.substring(0, end)
}

fun String?.txt(): String? {
    if (this == null) return this
    return this.replace("<b>", "").replace("</b>", "")
}

fun String?.toTxt(): String? {
    if (this == null) return this
    return this.replace("<b>", "[").replace("</b>", "]()")
}

/*时长格式化*/
fun String?.toPlayTime(): String {
    val times = this ?: "00:00"

    var result = times

    // Drops a leading zero hour only from longer strings: "00:03:25" becomes "03:25", while
    // "00:05" is kept.
    if (times.length > 5 && times.startsWith("00:")) {
        result = times.substring(3, times.length)
    }
    return result
}


fun Any?.getInt(): Int {
    try {
        this?.let {
            if (it is Int) {
                return it
            } else if (it is String) {
                // A non-numeric string throws NumberFormatException, which is caught below to give
                // 0. Other types, such as Double, also give 0.
                return it.toInt()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return 0
}

fun Any?.getBoolean(): Boolean {
    try {
        this?.let {
            if (it is Boolean) {
                return it
            } else if (it is String) {
                return it.toBoolean()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false


}

fun String?.toNick(): String {
    val txt = this ?: return ""

    var nickName = ""
    if (txt.length > 10) {
        // A 12-char name becomes its first 10 chars plus "... |". A name of 10 chars or fewer just
        // gets " |".
        nickName = txt.substring(0, 10) + "... |"
    } else {
        nickName = "$txt |"
    }
    return nickName

}

fun String?.toNick1(): String {
    val txt = this ?: return ""

    var nickName = txt
    if (txt.length > 10) {
        nickName = txt.substring(0, 10) + "..."
    }
    return nickName

}

fun String?.toNick1(size: Int): String {
    val txt = this ?: return ""

    var nickName = txt
    if (txt.length > size) {
        nickName = txt.substring(0, size) + "..."
    }
    return nickName

}

fun String?.md5(): String? {
    val stringBuffer: StringBuffer
    try {
        val md5Digest = MessageDigest.getInstance("MD5")
        val digest = md5Digest.digest((this ?: "").toByteArray())
        stringBuffer = StringBuffer(digest.size * 2)
        for (i in digest.indices) {
            // Masking makes negative bytes 0..255, and the zero pad keeps two hex digits per byte.
            val byteValue = digest[i].toInt() and 0xFF
            if (byteValue < 0x10) {
                stringBuffer.append("0")
            }
            stringBuffer.append(Integer.toHexString(byteValue))
        }
        // Keeps hex chars 8 to 23 of the 32-char digest, a 16-char result. A null receiver is
        // hashed as an empty string.
        return stringBuffer.substring(8, 24)
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return null
}

fun appendText(vararg txt: String?): String {
    val builder = StringBuffer()
    var count = 0
    for (part in txt) {
        if (!part.isNullOrEmpty()) {
            count++
            builder.append(part)
            builder.append(" ")
        }
    }

    // Every non-empty part is followed by a space. With fewer than two parts, pipes are removed,
    // so ("A |", null) gives "A" followed by two spaces.
    return if (count > 1) {
        builder.toString()
    } else {
        builder.toString().replace("|", "")
    }

}


fun String?.changeInt(): Int {
    val text = this ?: return 0
    var result = 0
    if (text.isEmpty()) {
        return result
    }
    try {
        // Parses through Double, so "3.7" becomes 3. Text that cannot be parsed leaves 0.
        result = text.toDouble().toInt()
    } catch (e: Exception) {
    }
    return result
}

//isMax 是max分数，否则就是min分数
fun getNum(isMax: Boolean, strNum1: String?, strNum2: String?): String? {
    val num1 = strNum1.changeInt()
    val num2 = strNum2.changeInt()

    // If num1 > num2, the second value is the smaller one and is picked for min. Otherwise it is
    // picked for max. On a tie, max returns strNum2 and min returns strNum1.
    val pickSecond = if (num1 > num2) {
        !isMax
    } else {
        isMax
    }

    return if (pickSecond) {
        strNum2
    } else {
        strNum1
    }
}

fun setTagBold(tv: TextView, companyShortName: String? = "", productValue: String? = "") {
    // If either argument is null, the TextView is left unchanged. Otherwise the company name is
    // bold and joined to the product by " | ".
    if (companyShortName == null || productValue == null) {
        return
    }
    SpanUtils.with(tv)
        .append(companyShortName)
        .setBold()
        .append(" | ")
        .append(productValue)
        .create()
}
