package com.velbeto.dongbaohui.homesmodule

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The video detail (J15) and its comments (J16). */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

    @Before
    fun userLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10004", "ordinary") }

    @After
    fun stop() = AppHost.endProcess()

    private fun liked() = BackendServer.store().where("likes") { it["uid"].asString == "10004" && it["target"].asString == "3001" }.size

    @Test
    fun `J15 and J16 a video shows its title, a like is stored and its comments open`() {
        val video = HomeHost.route("/home/HomeVideoDetailActivity", Bundle().apply { putString("key_resource_id", "3001") })
        AppHost.settle()
        assertTrue(AppHost.texts(video.window.decorView).containsAll(listOf("Critical illness in three minutes", "Wang Lin")))
        // The seeded user already likes this video: a tap takes the like back, a second one gives it again.
        val praise = video.findViewById<View>(R.id.praise_tv)!!
        assertEquals(1, liked())
        AppHost.tap(praise)
        AppHost.settle()
        assertEquals(0, liked())
        AppHost.tap(praise)
        AppHost.settle()
        assertEquals(1, liked())
        AppHost.tap(video.findViewById<View>(R.id.comment_tv)!!)
        AppHost.settle()
        val comments = ShadowDialog.getLatestDialog()
        assertTrue(AppHost.texts(comments.window!!.decorView).contains("2条评论"))
        // A comment sent from the dialog's input is stored and the list shows it at once
        AppHost.tap(comments.findViewById<View>(R.id.rl_comment)!!)
        AppHost.settle()
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.et_input_message)!!.setText("Is cancer covered twice?")
        AppHost.tap(input.findViewById<View>(R.id.atv_send)!!)
        AppHost.settle()
        assertTrue(AppHost.texts(comments.window!!.decorView).containsAll(listOf("3条评论", "Is cancer covered twice?")))
        comments.dismiss()

        // "Not interested" from the player's long press: the backend's answer shows as a toast
        AppHost.tap(video.findViewById<View>(R.id.custom_cover_video)!!, long = true)
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tv_share)!!)
        AppHost.settle()
        assertEquals("Fewer videos like \"Critical illness in three minutes\" from now on", HomeHost.toast())
    }
}
