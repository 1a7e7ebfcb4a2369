package com.velbeto.dongbaohui.homesmodule

import android.view.View
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import com.velbeto.dongbaohui.app.AppHost
import com.velbeto.dongbaohui.minemodule.MineHost
import com.velbeto.dongbaohui.backendstub.BackendServer
import com.velbeto.dongbaohui.homesmodule.ui.activity.HomeVideoDetailActivity
import github.xuqk.kdtablayout.KDTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** The home tab: the consumer feed (J5), its customer service (J25), the agent workbench (J6) and the agent's festival gift (J24). */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    @Before
    fun fresh() = AppHost.newProcess()

    @After
    fun stop() = AppHost.endProcess()

    @Test
    fun `J5 and J25 a consumer's home shows the channel menu and the feed, and customer service the config's page`() {
        AppHost.loginAs("10004", "ordinary")
        val main = HomeHost.runApp()
        val texts = AppHost.texts(main.window.decorView)
        // The channel block's five slots, each with the backend's title
        assertTrue(texts.containsAll(listOf("Find an adviser", "Learn insurance", "Compare", "Six-way review", "Cover check-up", "Which accident plan covers cycling?")))
        // A whole page of the feed (the home asks for page size 0), and "说保险" with its three video labels
        assertTrue(texts.toString(), texts.containsAll(listOf("Which cover first for a newborn?", "Basics", "Claims", "Reviews")))
        // Its "more" opens the video page on the label chosen, with the videos of each label
        HomeHost.click(main, "Reviews")
        AppHost.tap((main.findViewById<View>(R.id.tv_say_insure)!!.parent as View).findViewById<View>(R.id.atv_more)!!)
        AppHost.settle(300)
        val videos = AppHost.texts(HomeHost.show(HomeHost.started().last()).window.decorView)
        assertTrue(videos.toString(), videos.containsAll(listOf("All", "Basics", "Claims", "Reviews", "Huaxin Medical Plus reviewed")))
        // The festival gift is the agents' only.
        assertNull(MMKV.defaultMMKV().decodeString("key_show_festival_gift_date"))
        AppHost.tap(main.findViewById<android.view.View>(R.id.iv_customer)!!)
        AppHost.settle(300)
        assertTrue(HomeHost.started().last().extras.toString().contains("/#/customerService"))
    }

    @Test
    fun `J6 and J24 an agent's home shows the workbench below its header, its tabs their pages, and once a day the festival gift`() {
        BackendServer.store().all("config")[0].addProperty("festival", true)
        // Sun Qi likes one of Wang Lin's answers today.
        BackendServer.store().all("likes").add(JsonParser.parseString("""{"uid": "10005", "type": "answer", "target": "5004",
            "time": "${LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))}"}""").asJsonObject)
        AppHost.loginAs("10001", "agency")
        val main = HomeHost.runApp()
        // 分析 opens on 今日: each block its own figures of today, the like among them; 累计 of 兴趣 adds the seeded ones.
        fun interest() = AppHost.texts(MineHost.row(main.window.decorView, "兴趣"))
        assertTrue(AppHost.texts(main.window.decorView).containsAll(listOf("Visits", "New fans", "0items\nPosts")))
        assertTrue(interest().toString(), interest().containsAll(listOf("1times\nLikes", "0times\nComments")))
        HomeHost.click(MineHost.row(main.window.decorView, "兴趣"), "累计")
        assertTrue(interest().toString(), interest().containsAll(listOf("4times\nLikes", "3times\nComments")))
        // The header's last entry (对比), the tab strip and the first figure lie one below the other, none drawn over another.
        val (pk, tabs, figure) = listOf(main.findViewById<View>(R.id.tvPk)!!, MineHost.find(main) { it is KDTabLayout }!!, main.findViewById<View>(R.id.tvNl)!!)
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue(top(pk) + pk.height <= top(tabs) && top(tabs) + tabs.height <= top(figure))
        assertTrue(AppHost.latestDialog()!!.isShowing)
        assertEquals(LocalDate.now().toString(), MMKV.defaultMMKV().decodeString("key_show_festival_gift_date"))
        // 推荐's 在线客服 opens customer service; 重疾险 shows its list, whose video opens.
        AppHost.latestDialog()!!.dismiss()
        AppHost.tap((tabs as KDTabLayout).getTab(3)!!)
        AppHost.settle(2000)
        AppHost.tap(MineHost.find(main) { it.id == R.id.custom_service_layout }!!)
        AppHost.settle(300)
        assertTrue(HomeHost.started().last().extras.toString().contains("/#/customerService"))
        AppHost.tap(tabs.getTab(5)!!)
        AppHost.settle(2000)
        HomeHost.click(main, "A claim story")
        assertEquals(HomeVideoDetailActivity::class.java.name, HomeHost.started().last().component!!.className)
    }
}
