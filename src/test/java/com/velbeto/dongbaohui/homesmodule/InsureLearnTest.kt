package com.velbeto.dongbaohui.homesmodule

import android.os.Bundle
import com.velbeto.dongbaohui.app.AppHost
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
        assertTrue(texts("/home/HomeInsureActivity").containsAll(listOf("critical illness", "Insurance in five minutes", "Cover calculator")))
        assertTrue(texts("/home/HomeUnderstandInsureActivity").containsAll(listOf("Critical illness in three minutes", "What a critical illness plan pays and when.")))
        // H5 SixAppraisal opens it with its back button; companies with their product counts, and the insurance types.
        assertTrue(texts("/home/HomeSixAppraisalActivity", Bundle().apply { putBoolean("key_back_show", true) })
            .containsAll(listOf("Anning Life", "Huaxin", "Critical illness", "Medical")))
    }
}
