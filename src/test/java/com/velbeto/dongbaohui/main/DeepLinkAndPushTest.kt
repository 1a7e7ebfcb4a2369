/*
 * Tests of the two outside entries into the app: a deep link carrying a "uo" payload, and a push
 * click on a "tpns" link. Each is tried once from a cold app and once with a logged-in app
 * running. open() resolves the VIEW intent against the app's own manifest and shows the matched
 * activity through HomeHost, and started() then lists the activities that one launched.
 */
package com.velbeto.dongbaohui.main

import com.velbeto.dongbaohui.app.AppHost
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.homesmodule.HomeHost.started
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3 (deep link / install wake-up) and J4 (push notification) from a cold and from a running app. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkAndPushTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() = AppHost.newProcess()

    @After
    fun stop() = AppHost.endProcess()

    /** The activity the system picks for [link], built and shown. */
    private fun open(link: String): Activity {
        // setPackage limits resolution to this app, and the !! on the next line fails if no
        // activity here claims the link.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return HomeHost.show(intent.setClassName(app, target))
    }

    /**
     * NO_WRAP keeps the encoded value on one line, so it stays a single JSON string field.
     */
    private fun base64(s: String) = Base64.encodeToString(s.toByteArray(), Base64.NO_WRAP)

    @Test
    fun `J3 a deep link starts the splash when cold and opens its page with the channel stored when running`() {
        val jump = "dongbaohui/SpecialSubject?{\"id\":\"202\"}"
        // The payload holds a share token and the Base64 form of the in-app route. It is
        // URL-encoded into the link's "uo" query parameter.
        val uo = JsonObject().apply {
            addProperty("share_token", "share-77")
            addProperty("jumpUrl", base64(jump))
        }.toString()
        val link = "dongbaohui://app?uo=" + Uri.encode(uo)

        val cold = open(link)
        // From cold, the raw payload is kept in CommonContant.xInstallUo, and only the splash
        // screen is started.
        assertEquals(uo, CommonContant.xInstallUo)
        assertEquals(listOf("com.velbeto.dongbaohui.main.ui.activity.SplashActivity"), started().map { it.component!!.className })
        assertTrue(cold.isFinishing)

        AppHost.loginAs("10004", "ordinary")
        HomeHost.runApp()
        val warm = open(link)
        // With the app running, the link opens its page directly. The id "202" in the route's JSON
        // arrives as the topic_id extra.
        val next = started().single()
        assertEquals("com.velbeto.dongbaohui.recommendmodule.ui.activity.RecommendActivity", next.component!!.className)
        assertEquals("202", next.getStringExtra("topic_id"))
        // After use, share_token is stored as the channel id and xInstallUo is reset to "".
        assertEquals("share-77", MMKV.defaultMMKV().decodeString("key_channel_id"))
        assertEquals("", CommonContant.xInstallUo)
        assertTrue(warm.isFinishing)
    }

    @Test
    fun `J4 a push click opens the page after the hash, from a cold and from a running app`() {
        // The page is an H5 link with its own "#" route, which the push host joins back.
        val page = "http://127.0.0.1:${BackendServer.port()}/h5/#/gift"
        // Everything after "#" in the link is the page, which itself contains a "#" route.
        val link = "dongbaohui://tpns#$page"
        open(link)
        val cold = started()
        assertEquals(
            listOf("com.velbeto.dongbaohui.mvp.ui.activity.MainActivity", "com.velbeto.dongbaohui.main.ui.webview.WebViewActivity"),
            cold.map { it.component!!.className },
        )
        // The page URL keeps its own hash route and gets "?referPageId=TPNSSchemeHostActivity"
        // appended. From cold, MainActivity is started before the WebViewActivity.
        assertEquals("$page?referPageId=TPNSSchemeHostActivity", cold[1].getStringExtra("jumpurl"))

        AppHost.loginAs("10004", "ordinary")
        HomeHost.runApp()
        val push = open(link)
        // With the app running, only the WebViewActivity is started, with the same URL.
        assertEquals("$page?referPageId=TPNSSchemeHostActivity", started().single().getStringExtra("jumpurl"))
        assertTrue(push.isFinishing)
    }
}
