/*
 * Parses the query part of a URL into a name-to-value map, and getParam looks up one name in that
 * map. truncateUrlPage lowercases the whole URL first, so keys and values come back lowercase and
 * lookups need lowercase names.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import java.util.Locale

class UrlUtil {

    companion object {


        fun getParam(url: String, name: String?): String? {
            return urlSplit(url)[name]
        }

        /**
         * 过滤url，获取get后的参数页
         */
        private fun truncateUrlPage(url: String): String? {
            var strAllParam: String? = null
            val arrSplit: Array<String>
            url.trim { it <= ' ' }
                .lowercase(Locale.getDefault()).let { lowerUrl ->
                    arrSplit = lowerUrl.split("[?]".toRegex()).toTypedArray()
                    // Keeps the text after the last '?', so "A?x=1?y=2" yields "y=2". With no '?',
                    // the result is null.
                    if (lowerUrl.length > 1 && arrSplit.size > 1) {
                        if (1 < arrSplit.size) {
                            for (i in 1 until arrSplit.size) {
                                strAllParam = arrSplit[i]
                            }
                        }
                    }
                }
            return strAllParam
        }

        fun urlSplit(url: String): Map<String, String> {
            val mapRequest = HashMap<String, String>()
            val strAllParam = truncateUrlPage(url) ?: return mapRequest
                strAllParam.split("[&]".toRegex()).toTypedArray().forEach { params ->
                    val arrSplit = params.split("[=]".toRegex()).toTypedArray()
                    // Only the first two '='-pieces count, so "a=b=c" maps a to b. A bare name
                    // maps to "", and a repeated name keeps its last value.
                    if (arrSplit.size > 1) {
                        mapRequest[arrSplit[0]] = arrSplit[1]
                    } else {
                        if (arrSplit[0] != "") {
                            mapRequest[arrSplit[0]] = ""
                        }
                    }
                }
            return mapRequest
        }
    }
}
