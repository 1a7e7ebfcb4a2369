package com.velbeto.dongbaohui.homesmodule

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.homesmodule.ui.fragment.InsureTypeContentFragment
import com.velbeto.dongbaohui.homesmodule.ui.fragment.UnderstandInsureTypeFragment
import com.velbeto.dongbaohui.minemodule.MineHost
import github.xuqk.kdtablayout.KDTabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Insurance by category (J8), insurance basics (J9) and the six-dimension appraisal (J10). */
@RunWith(RobolectricTestRunner::class)
class InsureLearnTest {

    @Before
    fun userLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10004", "ordinary") }

    @After
    fun stop() = AppHost.endProcess()

    private fun texts(path: String, extras: Bundle = Bundle()) = AppHost.texts(HomeHost.route(path, extras).window.decorView)

    @Test
    fun `J8 J9 J10 the category, basics and appraisal pages show the backend's content`() {
        val insure = HomeHost.route("/home/HomeInsureActivity") as FragmentActivity
        assertTrue(AppHost.texts(insure.window.decorView).containsAll(listOf("critical illness", "Insurance in five minutes", "Cover calculator")))
        // The critical-illness news tab lists the videos and articles about critical-illness products only
        val news = AppHost.texts(MineHost.shown(insure, InsureTypeContentFragment::class.java) { it.arguments?.getString("pidType") == "200002" }.requireView())
        assertTrue(news.toString(), news.containsAll(listOf("A claim story", "Cover for a newborn")) && "Reading a medical policy" !in news)
        val basics = HomeHost.route("/home/HomeUnderstandInsureActivity") as FragmentActivity
        assertTrue(AppHost.texts(basics.window.decorView).containsAll(listOf("Critical illness in three minutes", "What a critical illness plan pays and when.")))
        // 产品测评, the fourth of the groups the backend screens
        AppHost.tap(basics.findViewById<KDTabLayout>(R.id.tab_layout)!!.getTab(4)!!)
        AppHost.settle()
        val reviews = AppHost.texts(MineHost.shown(basics, UnderstandInsureTypeFragment::class.java) { it.arguments?.getInt("type") == 4 }.requireView())
        assertTrue(reviews.toString(), "Huaxin Medical Plus reviewed" in reviews && "Critical illness in three minutes" !in reviews)
        // H5 SixAppraisal opens it with its back button; companies with their product counts, and the insurance types.
        assertTrue(texts("/home/HomeSixAppraisalActivity", Bundle().apply { putBoolean("key_back_show", true) })
            .containsAll(listOf("Anning Life", "Huaxin", "Critical illness", "Medical")))
    }
}
