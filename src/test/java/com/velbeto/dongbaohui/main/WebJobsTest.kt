/*
 * Drives the app under Robolectric to one product's H5 page and checks what the native side does
 * around its web view: the address and login cookie it loads, and what the page's JavaScript
 * bridge triggers. Each test gets a fresh process from setUp, logs in as user 10004 and reuses
 * productPage to reach the page. The page's script never runs, so the tests call the bridge
 * object's methods by reflection. They then inspect the started activities or the web view's last
 * loaded URL.
 */
package com.velbeto.dongbaohui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.HomeHost
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeInsureActivity
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeFragment
import com.velbeto.dongbaohui.immodule.ui.activity.IMActivity
import com.velbeto.dongbaohui.main.ui.webview.WebViewActivity
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.search.JobSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WebJobsTest {

    /**
     * Runs before every test so login and navigation begin from a new process; end tears that
     * process down afterwards so no state carries into the next test.
     */
    @Before
    fun setUp() = AppHost.newProcess()

    @After
    fun end() = AppHost.endProcess()

    /** The home's 医疗险, the collect tab of its page, the collected product's card: its H5 page's web view. */
    private fun productPage(): WebView {
        // Each tap starts the next screen, and JobSteps.started picks up the activity just
        // started, so these steps only work in this order.
        AppHost.tap(HomeHost.runApp().findViewById<View>(R.id.yi_liao_xian_sv)!!)
        val insure = JobSteps.started(HomeInsureActivity::class.java)
        // Searches all fragments, nested ones included, for the InsureTypeFragment whose type
        // argument is 3; first throws when none matches, so a wrong screen fails here.
        val medical = MineHost.fragments(insure.supportFragmentManager.fragments).first { it is InsureTypeFragment && it.arguments?.getInt("type") == 3 }
        JobSteps.tap(medical.requireView(), "收藏")
        // The collected product's fragment is chosen by its pidType argument, then the card
        // showing the product name is tapped inside it.
        JobSteps.tap(MineHost.fragments(insure.supportFragmentManager.fragments).first { it.arguments?.getString("pidType") == "200021" }.requireView(), "Huaxin Medical Plus")
        // The cast fails when the started WebViewActivity shows no WebView, since find returns
        // only shown views.
        return MineHost.find(JobSteps.started(WebViewActivity::class.java)) { it is WebView } as WebView
    }

    @Test
    fun `J74 a product's H5 page loads with the login cookie and its bridge opens the chat`() {
        AppHost.loginAs("10004", "ordinary")
        val view = productPage()
        // lastLoadedUrl is the address the app last handed to the web view; it doubles as the
        // assertion message.
        val url = shadowOf(view).lastLoadedUrl
        assertTrue(url, url.contains("/#/productDetail?productCode=P003"))
        // The cookie is read for the very address that was loaded, so the token must have been set
        // for that page before loading.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("token=seed-token-10004"))

        // The page's consult button calls the bridge (the page's script does not run here).
        val bridge = shadowOf(view).getJavascriptInterface("androidMethod")!!
        // The bridge's class is only known at run time, hence the reflective call; the JSON
        // carries the IM id the chat screen must receive.
        bridge.javaClass.getMethod("PrivateChat", String::class.java).invoke(bridge, """{"imId":"im10001"}""")
        AppHost.settle()
        // Drains every activity the application started and keeps the last, skipping the earlier
        // navigation starts; last throws when nothing was started.
        val chat = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertEquals(IMActivity::class.java.name, chat.component!!.className)
        assertEquals("im10001", chat.getStringExtra("key_im_id"))
    }

    @Test
    fun `J74 a picture picked for the H5 page reaches the page only once it is uploaded`() {
        AppHost.loginAs("10004", "ordinary")
        val view = productPage()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
        val bridge = shadowOf(view).getJavascriptInterface("androidMethod")!!
        // One full gallery round: the bridge asks for a picture, the picker intent it started is
        // answered RESULT_OK with one LocalMedia, then 2000 ms let the upload run.
        fun pick(picture: File) {
            bridge.javaClass.getMethod("goToUploadImage").invoke(bridge)
            val media = LocalMedia().apply { realPath = picture.path; path = picture.path; mimeType = "image/png" }
            // receiveResult needs the exact intent the activity started, so the next started
            // activity must be the picker launched by goToUploadImage just above.
            shadowOf(view.context as Activity).receiveResult(shadowOf(app).nextStartedActivity!!, Activity.RESULT_OK, Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
            AppHost.settle(2000)
        }
        // A picture the gallery lists but that is gone from the device: its upload fails, so the page gets no address
        pick(File(app.cacheDir, "gone.png"))
        // The file was never written, so no getUploadImageUrl call may have been loaded.
        assertFalse(shadowOf(view).lastLoadedUrl, shadowOf(view).lastLoadedUrl.contains("getUploadImageUrl"))
        // A real 8x8 PNG in the cache directory gives the upload a readable file.
        pick(File(app.cacheDir, "claim.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } })
        // single fails unless exactly one upload row ends with claim.png, so the failed first pick
        // must have stored nothing.
        val upload = BackendServer.store().all("uploads").single { it["path"].asString.endsWith("claim.png") }
        // The page gets the stored path as a javascript: URL that calls getUploadImageUrl with an
        // http address ending in that path.
        assertTrue(shadowOf(view).lastLoadedUrl, shadowOf(view).lastLoadedUrl.matches(Regex("javascript:getUploadImageUrl\\('http://.*" + upload["path"].asString + "'\\)")))
    }
}
