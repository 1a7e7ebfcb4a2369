package com.velbeto.dongbaohui.homesmodule

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeVideoActivity
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeVideoDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The video detail (J15) and its comments (J16), from the home's 说保险. */
@RunWith(RobolectricTestRunner::class)
class VideoTest {

    @Before
    fun userLoggedIn() = AppHost.newProcess().also { AppHost.loginAs("10004", "ordinary") }

    @After
    fun stop() = AppHost.endProcess()

    private fun liked() = BackendServer.store().where("likes") { it["uid"].asString == "10004" && it["target"].asString == "3001" }.size

    @Test
    fun `J15 and J16 a video from the home shows its title, a like is stored, a comment and a reply are sent`() {
        // Nine older comments beside the two seeded: a page of ten and a second page
        repeat(9) { i -> BackendServer.store().all("comments").add(JsonObject().apply {
            addProperty("commentId", "610$i"); addProperty("resourceId", "3001"); addProperty("uid", "10006")
            addProperty("content", "Noted, part $i"); addProperty("time", "2024-04-2$i 09:00")
        }) }
        val main = HomeHost.runApp()
        val videos = HomeHost.open(main, (main.findViewById<View>(R.id.tv_say_insure)!!.parent as View).findViewById(R.id.atv_more)!!, HomeVideoActivity::class.java)
        val video = HomeHost.open(videos, "Critical illness in three minutes", HomeVideoDetailActivity::class.java)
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
        assertTrue(AppHost.texts(comments.window!!.decorView).contains("11条评论"))
        // A pull up loads the second page, the oldest comment
        val list = comments.findViewById<RecyclerView>(R.id.rv_list)!!
        comments.findViewById<SmartRefreshLayout>(R.id.refresh_layout)!!.autoLoadMore()
        AppHost.settle()
        assertTrue(AppHost.rows(list).flatten().contains("Noted, part 0"))
        // A comment sent from the dialog's input is stored and the list shows it at once
        AppHost.tap(comments.findViewById<View>(R.id.rl_comment)!!)
        AppHost.settle()
        fun send(text: String) = ShadowDialog.getLatestDialog().let {
            it.findViewById<EditText>(R.id.et_input_message)!!.setText(text)
            AppHost.tap(it.findViewById<View>(R.id.atv_send)!!)
            AppHost.settle()
        }
        send("Is cancer covered twice?")
        // (the list is the first page anew: each comment once)
        assertEquals(1, AppHost.rows(list).flatten().count { it == "Clear, thanks." })
        assertTrue(AppHost.texts(comments.window!!.decorView).containsAll(listOf("12条评论", "Is cancer covered twice?")))
        // 回复 under Sun Qi's question: the reply is stored for her comment
        val question = MineHost.row(comments.window!!.decorView, "Does this cover early cancer?")
        AppHost.tap(question.findViewById<View>(R.id.atv_comment)!!)
        AppHost.settle()
        send("Yes, at 30 percent.")
        assertTrue(BackendServer.store().where("replies") { it["commentId"].asString == "6002" && it["uid"].asString == "10004" && it["content"].asString == "Yes, at 30 percent." }.size == 1)
        // A comment no one liked yet offers 点赞; a tap stores the like and shows the count
        val like = MineHost.row(comments.window!!.decorView, "Does this cover early cancer?").findViewById<android.widget.TextView>(R.id.atv_like)!!
        assertEquals("点赞", like.hint.toString())
        AppHost.tap(like)
        AppHost.settle()
        assertTrue(BackendServer.store().where("likes") { it["uid"].asString == "10004" && it["target"].asString == "6002" }.size == 1)
        comments.dismiss()

        // "Not interested" from the player's long press: the backend's answer shows as a toast
        AppHost.tap(video.findViewById<View>(R.id.custom_cover_video)!!, long = true)
        AppHost.settle()
        AppHost.tap(AppHost.latestDialog()!!.findViewById<View>(R.id.tv_share)!!)
        AppHost.settle()
        assertEquals("Fewer videos like \"Critical illness in three minutes\" from now on", HomeHost.toast())
    }
}
