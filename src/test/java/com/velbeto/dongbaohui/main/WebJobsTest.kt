package com.velbeto.dongbaohui.main

import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() = AppHost.endProcess()

    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun `J74 H5 page loads with the login cookie and its bridge opens the chat`() {
        val splash = AppHost.launch().get()
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tvRight)!!)
        AppHost.settle()
        AppHost.loginAs("10004", "ordinary")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        val url = "http://127.0.0.1:${BackendServer.port()}/h5/product?productCode=P001&id=P001&resourceType=product&referPageId=ProductList"
        openArouterWebPath(url)
        AppHost.settle(300)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, app.nextStartedActivity!!).setup().get()
        AppHost.settle()
        val view = all(web.window.decorView).filterIsInstance<WebView>().first()
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=seed-token-10004"))

        val bridge = shadowOf(view).getJavascriptInterface("androidMethod")!!
        bridge.javaClass.getMethod("PrivateChat", String::class.java).invoke(bridge, """{"imId":"im10001"}""")
        AppHost.settle()
        val chat = generateSequence { app.nextStartedActivity }.last()
        assertEquals(IMActivity::class.java.name, chat.component!!.className)
        assertEquals("im10001", chat.getStringExtra("key_im_id"))
    }
}
