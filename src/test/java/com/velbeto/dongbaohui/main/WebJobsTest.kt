package com.velbeto.dongbaohui.main

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeInsureActivity
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeFragment
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.search.JobSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() = AppHost.endProcess()

    @Test
    fun `J74 a product's H5 page loads with the login cookie and its bridge opens the chat`() {
        AppHost.loginAs("10004", "ordinary")
        // The home's 医疗险, the collect tab of its page, the collected product's card.
        AppHost.tap(HomeHost.runApp().findViewById<View>(R.id.yi_liao_xian_sv)!!)
        val insure = JobSteps.started(HomeInsureActivity::class.java)
        val medical = MineHost.fragments(insure.supportFragmentManager.fragments).first { it is InsureTypeFragment && it.arguments?.getInt("type") == 3 }
        JobSteps.tap(medical.requireView(), "收藏")
        JobSteps.tap(MineHost.fragments(insure.supportFragmentManager.fragments).first { it.arguments?.getString("pidType") == "200021" }.requireView(), "Huaxin Medical Plus")
        val web = JobSteps.started(WebViewActivity::class.java)
        val view = MineHost.find(web) { it is WebView } as WebView
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.contains("/#/productDetail?productCode=P003"))
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=seed-token-10004"))

        // The page's consult button calls the bridge (the page's script does not run here).
        val bridge = shadowOf(view).getJavascriptInterface("androidMethod")!!
        bridge.javaClass.getMethod("PrivateChat", String::class.java).invoke(bridge, """{"imId":"im10001"}""")
        AppHost.settle()
        val chat = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(IMActivity::class.java.name, chat.component!!.className)
        assertEquals("im10001", chat.getStringExtra("key_im_id"))
    }
}
