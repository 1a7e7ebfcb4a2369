/*
 * Keeps cookies in a synchronized in-memory list. Responses add cookies and replace any with the
 * same name, domain and path. Each request gets the unexpired cookies matching its URL, and
 * expired cookies are dropped at that point.
 */
package com.velbeto.dongbaohui.mylibrary.net

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class LocalCookieJar : CookieJar {
    private val cache: MutableList<Cookie> = ArrayList()

    /**
     * 为地址[url]提供要发送的cookie
     */
    @Synchronized
    override fun loadForRequest(url: HttpUrl): MutableList<Cookie> {
        //cookie已经过期，则将其删除，并且从cache中删除
        val removeCookies = ArrayList<Cookie>()
        //没有过期的cookie
        val availableCookies = ArrayList<Cookie>()
        // Every cached cookie is checked, not just those for this URL, so each load prunes expired
        // cookies for all hosts.
        for (cookie in cache) {
            //如果cookie已经过期，则添加到removeCookies，同时在整个cache中删除
            if (cookie.expiresAt < System.currentTimeMillis()) {
                removeCookies.add(cookie)
            } else if (cookie.matches(url)) {
                //匹配的未过期cookie则添加到availableCookies
                availableCookies.add(cookie)
            }
        }

        //在cache中删除过期的cookie
        cache.removeAll(removeCookies)

        return availableCookies
    }

    /**
     * 保存来自地址[url]的响应的cookie[cookies]
     */
    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        // A new cookie replaces any stored one with the same name, domain and path; for example, a
        // new "sid" for /api drops the old "sid" for /api but keeps "sid" for /.
        cache.removeAll { old -> cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path } }
        //保存的是全部的cookie
        cache.addAll(cookies)
    }
}
